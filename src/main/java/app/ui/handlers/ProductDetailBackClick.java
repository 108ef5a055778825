/*
 * Sends a tap on the bound view to the activity's onBackPressed, so it is handled like the back
 * action. The debouncing base class drops further taps until the main thread enables clicks again.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.ProductDetailActivity;
import com.talrenex.app.activities.common.ProductDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ProductDetailBackClick extends DebouncingOnClickListener {
  public final ProductDetailActivity activity;
  public ProductDetailBackClick(ProductDetailActivity_ViewBinding binding, ProductDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackPressed();
  }
}
