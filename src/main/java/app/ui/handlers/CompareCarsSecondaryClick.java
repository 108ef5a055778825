/*
 * On a tap, opens the product detail for the second variant id. The id is read through
 * getVariantId2 at click time, so a choice made after the listener was attached is used.
 */
package app.ui.handlers;

import android.view.View;

import com.talrenex.app.activities.common.CompareCarsActivity;

import app.wishlist.Navigator;

public class CompareCarsSecondaryClick implements View.OnClickListener {

  public final CompareCarsActivity activity;

  public CompareCarsSecondaryClick(CompareCarsActivity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(View v) {
    Navigator.openProductDetail(activity, CompareCarsActivity.getVariantId2(activity), false);
  }
}
