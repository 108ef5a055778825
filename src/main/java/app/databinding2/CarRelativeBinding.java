package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class CarRelativeBinding extends RelativeBaseBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linearLayout6, 1);
    viewIds.put(R.id.carImageView, 2);
    viewIds.put(R.id.carNameTextView, 3);
  }

  public final CardView cardView;

  /**
   * -1 sets all bits, so hasPendingBindings() is true until executeBindings() clears them.
   */
  public long dirtyFlags = -1;

  public CarRelativeBinding(DataBindingComponent component, View view) {
    // Four slots: 0 is the root CardView, and 1 to 3 follow viewIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, CarRelativeBinding.viewIds));
  }

  private CarRelativeBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Arguments follow RelativeBaseBinding's order, not index order.
    super(component, view, 0,
        (View) bindings[2],
        (TextView) bindings[3],
        (RelativeLayout) bindings[1]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock; hasPendingBindings() then stays false until invalidateAll.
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
