/*
 * On a tap, opens the product detail for the first variant id. The id is read through
 * getVariantId1 at click time, so a choice made after the listener was attached is used.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;

import app.wishlist.Navigator;

public class CompareCarsPrimaryClick implements View.OnClickListener {
  public final CompareCarsActivity activity;
  public CompareCarsPrimaryClick(CompareCarsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Navigator.openProductDetail(activity, CompareCarsActivity.getVariantId1(activity), false);
  }
}
