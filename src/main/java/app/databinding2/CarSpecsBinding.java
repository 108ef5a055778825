package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.talrenex.app.R;

public class CarSpecsBinding extends PriceDetailsBaseBinding {
  public static final SparseIntArray viewIds;

  // View id -> index in the mapped bindings
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.textView5, 1);
    viewIds.put(R.id.textView6, 2);
    viewIds.put(R.id.textView7, 3);
    viewIds.put(R.id.textView8, 4);
    viewIds.put(R.id.textView9, 5);
    viewIds.put(R.id.textView10, 6);
    viewIds.put(R.id.textView11, 7);
    viewIds.put(R.id.view2, 8);
    viewIds.put(R.id.textView12, 9);
    viewIds.put(R.id.textView13, 10);
  }

  public final CardView cardView;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  public long dirtyFlags = -1;

  public CarSpecsBinding(DataBindingComponent component, View view) {
    // Eleven slots: index 0 is the root CardView, and 1 to 10 are the views listed in viewIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, CarSpecsBinding.viewIds));
  }

  private CarSpecsBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Arguments follow PriceDetailsBaseBinding's parameter order, not index order.
    super(component, view, 0,
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (View) bindings[8]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field above is assigned.
    invalidateAll();
  }

  /**
   * Zeroes the flags under the lock, so hasPendingBindings() stays false until the next invalidateAll.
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
