package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import b.k.a.a_2;
import b.k.d_2;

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
   * -1 sets all bits, so c() is true until a() clears them.
   */
  public long dirtyFlags = -1;

  public CarRelativeBinding(d_2 component, View view) {
    // Four slots: 0 is the root CardView, and 1 to 3 follow viewIds.
    this(component, view, ViewDataBinding.a(component, view, 4, CarRelativeBinding.viewIds));
  }

  private CarRelativeBinding(d_2 component, View view, Object[] bindings) {
    // Arguments follow RelativeBaseBinding's order, not index order.
    super(component, view, 0,
        (View) bindings[2],
        (TextView) bindings[3],
        (RelativeLayout) bindings[1]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    view.setTag(a_2.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock; c() then stays false until invalidateAll.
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

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }

    d();
  }
}
