package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class CarWishlistBinding extends CarCardBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linearLayout6, 1);
    viewIds.put(R.id.carImageView, 2);
    viewIds.put(R.id.carNameTextView, 3);
    viewIds.put(R.id.remove_img, 4);
    viewIds.put(R.id.removeItemButton, 5);
    viewIds.put(R.id.remove_wishlist_tv, 6);
    viewIds.put(R.id.guideline6, 7);
    viewIds.put(R.id.buyNowButton, 8);
  }

  public final CardView cardView;

  /**
   * -1 sets all bits, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1;

  public CarWishlistBinding(DataBindingComponent component,
      View view) {
    // Nine slots: 0 is the root CardView, and 1 to 8 follow viewIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, CarWishlistBinding.viewIds));
  }

  private CarWishlistBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Arguments follow CarCardBinding's parameter order, so index 8 comes first.
    super(component, view, 0,
        (Button) bindings[8],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (Guideline) bindings[7],
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[4],
        (LinearLayout) bindings[5],
        (TextView) bindings[6]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock, so hasPendingBindings() turns false until the next invalidateAll.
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
   * Sets one flag under the lock, then calls requestRebind() outside it.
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
