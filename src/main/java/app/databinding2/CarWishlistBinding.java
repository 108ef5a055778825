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

import b.k.a.a_2;
import b.k.d_2;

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
   * -1 sets all bits, so c() reports pending work until a() clears it.
   */
  public long dirtyFlags = -1;

  public CarWishlistBinding(d_2 component,
      View view) {
    // Nine slots: 0 is the root CardView, and 1 to 8 follow viewIds.
    this(component, view, ViewDataBinding.a(component, view, 9, CarWishlistBinding.viewIds));
  }

  private CarWishlistBinding(d_2 component, View view, Object[] bindings) {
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
    view.setTag(a_2.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock, so c() turns false until the next invalidateAll.
   */
  @Override
  public void a() {
    synchronized(this) {
        long dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean c() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets one flag under the lock, then calls d() outside it.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }

    d();
  }
}
