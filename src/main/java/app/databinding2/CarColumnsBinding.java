package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import b.k.a.a_2;
import b.k.d_2;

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
   * -1 sets every bit, so c() is true until a() runs.
   */
  public long dirtyFlags = -1;

  public CarColumnsBinding(d_2 component,
      View view) {
    // Four slots: 0 is the root ConstraintLayout, and 1 to 3 follow viewIds.
    this(component, view, ViewDataBinding.a(component, view, 4, CarColumnsBinding.viewIds));
  }

  private CarColumnsBinding(d_2 component, View view, Object[] bindings) {
    super(component, view, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (Guideline) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(a_2.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock; c() then returns false until invalidateAll.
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
   * The flag is set before d() is called, and the lock is released first.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }

    d();
  }
}
