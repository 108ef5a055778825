package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.k.a.a_2;
import b.k.d_2;

import com.talrenex.app.R;

public class TextCardBinding extends TextOnlyBaseBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.textView, 1);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 sets all bits, so c() is true until a() clears them.
   */
  public long dirtyFlags = -1;

  public TextCardBinding(d_2 component, View view) {
    // Two slots: 0 is the root ConstraintLayout and 1 is the single text view.
    this(component, view, ViewDataBinding.a(component, view, 2, TextCardBinding.viewIds));
  }

  private TextCardBinding(d_2 component, View view, Object[] bindings) {
    super(component, view, 0,
        (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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

  /**
   * Sets the flag before calling d(), outside the lock.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }

    d();
  }
}
