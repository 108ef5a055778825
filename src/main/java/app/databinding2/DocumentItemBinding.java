package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.k.a.a_2;
import b.k.d_2;

import com.talrenex.app.R;

public class DocumentItemBinding extends ThreeTextBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.docnameTextView, 1);
    viewIds.put(R.id.deleteDocument, 2);
    viewIds.put(R.id.updateDocument, 3);
    viewIds.put(R.id.isDocSubmittedImageView, 4);
  }

  public final ConstraintLayout rootLayout;

  /**
   * -1 sets all bits, so c() is true until a() first runs.
   */
  public long dirtyFlags = -1;

  public DocumentItemBinding(d_2 component,
      View view) {
    // Five slots: 0 is the root ConstraintLayout, and 1 to 4 follow viewIds.
    this(component, view, ViewDataBinding.a(component, view, 5, DocumentItemBinding.viewIds));
  }

  private DocumentItemBinding(d_2 component, View view, Object[] bindings) {
    // Arguments follow ThreeTextBinding's parameter order, not index order.
    super(component, view, 0,
        (TextView) bindings[2],
        (TextView) bindings[1],
        (ImageView) bindings[4],
        (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(a_2.dataBinding, this);
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock; c() stays false until invalidateAll.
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
