package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class SameCorAdBinding extends CheckBoxBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.sameCorAdCheckBox, 1);
    viewIds.put(R.id.priceTextView, 2);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 sets all bits, so hasPendingBindings() is true until executeBindings() clears them.
   */
  public long dirtyFlags = -1;

  public SameCorAdBinding(DataBindingComponent component, View view) {
    // Three slots: 0 is the root ConstraintLayout, 1 is the check box and 2 is the price text.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, SameCorAdBinding.viewIds));
  }

  private SameCorAdBinding(DataBindingComponent component, View view, Object[] bindings) {
    // The price text goes first because CheckBoxBinding takes it before the check box.
    super(component, view, 0,
        (TextView) bindings[2],
        (AppCompatCheckBox) bindings[1]);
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
