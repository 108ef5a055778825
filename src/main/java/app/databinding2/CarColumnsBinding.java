package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class CarColumnsBinding extends TwoTextBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.colOneTextView, 1);
    viewIds.put(R.id.colTwoTextView, 2);
    viewIds.put(R.id.guideline4, 3);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings() is true until executeBindings() runs.
   */
  public long dirtyFlags = -1;

  public CarColumnsBinding(DataBindingComponent component,
      View view) {
    // Four slots: 0 is the root ConstraintLayout, and 1 to 3 follow viewIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, CarColumnsBinding.viewIds));
  }

  private CarColumnsBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (Guideline) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock; hasPendingBindings() then returns false until invalidateAll.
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

  /**
   * The flag is set before requestRebind() is called, and the lock is released first.
   */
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
