package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.k.a.a_2;
import b.k.d_2;

public class TitleBinding extends TitleBaseBinding {
  public static final SparseIntArray viewIds = null;

  /**
   * -1 sets all bits, so c() is true until a() clears them.
   */
  public long dirtyFlags = -1;

  public TitleBinding(d_2 component, View view) {
    // A single slot: index 0 is the root, which is itself the title TextView.
    super(component, view, 0,
        (TextView) ViewDataBinding.a(component, view, 1, TitleBinding.viewIds)[0]);
    // titleText is already set by TitleBaseBinding's constructor at this point.
    this.titleText.setTag(null);
    view.setTag(a_2.dataBinding, this);
    invalidateAll();
  }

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
