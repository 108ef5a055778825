package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import b.k.a.a_2;
import b.k.d_2;

import com.talrenex.app.R;

public class MainImageBinding extends ImageCardBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.mainImageView, 1);
  }

  /**
   * -1 sets all bits, so c() is true until a() clears them.
   */
  public long dirtyFlags = -1;

  public MainImageBinding(d_2 component, View view) {
    // Two slots: 0 is the root CardView and 1 is mainImageView.
    this(component, view, ViewDataBinding.a(component, view, 2, MainImageBinding.viewIds));
  }

  private MainImageBinding(d_2 component, View view, Object[] bindings) {
    super(component, view, 0,
        (ImageView) bindings[1],
        (CardView) bindings[0]);
    // cardView was assigned by the base constructor, so it is already set here.
    this.cardView.setTag(null);
    view.setTag(a_2.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock, so c() stays false until invalidateAll.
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
