package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class MainImageBinding extends ImageCardBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.mainImageView, 1);
  }

  /**
   * -1 sets all bits, so hasPendingBindings() is true until executeBindings() clears them.
   */
  public long dirtyFlags = -1;

  public MainImageBinding(DataBindingComponent component, View view) {
    // Two slots: 0 is the root CardView and 1 is mainImageView.
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, MainImageBinding.viewIds));
  }

  private MainImageBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0,
        (ImageView) bindings[1],
        (CardView) bindings[0]);
    // cardView was assigned by the base constructor, so it is already set here.
    this.cardView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock, so hasPendingBindings() stays false until invalidateAll.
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
