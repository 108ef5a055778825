package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class CarPriceItemBinding extends CarListBaseBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linearLayout9, 1);
    viewIds.put(R.id.carImageView, 2);
    viewIds.put(R.id.carNameTextView, 3);
    viewIds.put(R.id.carPriceTextView, 4);
    viewIds.put(R.id.carBenefitsTextView, 5);
    viewIds.put(R.id.wishlistButton, 6);
  }

  public final CardView cardView;

  /**
   * -1 sets all bits, so hasPendingBindings() is true until executeBindings() clears them.
   */
  public long dirtyFlags = -1;

  public CarPriceItemBinding(DataBindingComponent component, View view) {
    // Seven slots: 0 is the root CardView, and 1 to 6 follow viewIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, CarPriceItemBinding.viewIds));
  }

  private CarPriceItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Arguments follow CarListBaseBinding's parameter order, not index order.
    super(component, view, 0,
        (TextView) bindings[5],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[6]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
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

  /**
   * Sets the flag under the lock, then calls requestRebind() outside it.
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
