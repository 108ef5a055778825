/*
 * Picasso target that paints a loaded bitmap as the background of the fragment's deal-of-month
 * view, reaching that view through the stored fragment.
 */
package app.hotdeal.offer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.talrenex.app.activities.hotdeal.OfferHotDealFragment;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class DealOfMonthTarget implements Target {
  public final OfferHotDealFragment fragment;

  public DealOfMonthTarget(OfferHotDealFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    // Wrapping the bitmap in a BitmapDrawable with the fragment's resources lets it scale to the
    // screen's density.
    fragment.mDealOfMonthBackGround.setBackground(new BitmapDrawable(fragment.getResources(), bitmap));
  }

  /**
   * A failed load leaves the current background as it was.
   */
  @Override
  public void onBitmapFailed(Exception e, Drawable errorDrawable) {

  }

  @Override
  public void onPrepareLoad(Drawable placeHolderDrawable) {

  }
}
