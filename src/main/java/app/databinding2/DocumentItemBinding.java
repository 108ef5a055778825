package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class DocumentItemBinding extends ThreeTextBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.docnameTextView, 1);
    viewIds.put(R.id.deleteDocument, 2);
    viewIds.put(R.id.updateDocument, 3);
    viewIds.put(R.id.isDocSubmittedImageView, 4);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 sets all bits, so hasPendingBindings() is true until executeBindings() first runs.
   */
  public long dirtyFlags = -1;

  public DocumentItemBinding(DataBindingComponent component,
      View view) {
    // Five slots: 0 is the root ConstraintLayout, and 1 to 4 follow viewIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, DocumentItemBinding.viewIds));
  }

  private DocumentItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Arguments follow ThreeTextBinding's parameter order, not index order.
    super(component, view, 0,
        (TextView) bindings[2],
        (TextView) bindings[1],
        (ImageView) bindings[4],
        (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock; hasPendingBindings() stays false until invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        long dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so no id is taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is bound (the local field count is 0).
    return false;
  }
}
