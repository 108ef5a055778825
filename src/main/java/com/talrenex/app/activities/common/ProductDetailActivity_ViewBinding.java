package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.youtube.player.YouTubePlayerView;
import com.talrenex.app.R;
import com.talrenex.app.views.ColorRadioGroup;
import com.talrenex.app.views.MNCVerticalButton;
import com.synnapps.carouselview.CarouselView;

import d.a.c_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.handlers.ProductCallBackClickListener;
import app.ui.handlers.ProductDetailBackClick;

/**
 * Binds ProductDetailActivity's view fields from one root view and attaches two click listeners.
 * unbind() undoes only the field assignments and listeners made in the constructor.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * This also marks whether the binding is live: unbind() sets it to null and checks it on entry,
   * so a second unbind() throws.
   */
  public ProductDetailActivity target;

  /**
   * The two clickable views are kept here so unbind() can detach their listeners. The activity
   * does not hold them.
   */
  public View requestCallbackView;

  public View backButtonView;

  /**
   * Every view is looked up once, in order, under source. Fields on target are assigned directly,
   * so they must stay accessible from this package.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.scrollView = c_2.b(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.buyNowButton = c_2.b(source, R.id.buyNowButton, "field 'buyNowButton'", TextView.class);
    target.colorTextView = c_2.b(source, R.id.colorTextView, "field 'colorTextView'", TextView.class);
    target.overViewLabel = c_2.b(source, R.id.overViewLabel, "field 'overViewLabel'", TextView.class);
    target.compareLabel = c_2.b(source, R.id.compareLabel, "field 'compareLabel'", TextView.class);
    target.latestNewsLabel = c_2.b(source, R.id.latestNewsLabel, "field 'latestNewsLabel'", TextView.class);
    // This is fetched as a plain View because setOnClickListener needs nothing more. The same
    // object goes into requestCallbackView so unbind() can reach it.
    View view = c_2.a(source, R.id.requestCallbackButton, "field 'requestCallbackButton' and method 'requestCallBack'");
    // Views without a field on the activity are still looked up, so a missing view fails here
    TextView requestCallbackButton = c_2.a(view, R.id.requestCallbackButton, "field 'requestCallbackButton'", TextView.class);
    requestCallbackView = view;
    // The listener holds both this binding and the activity. Those references remain until
    // unbind() clears the listener.
    view.setOnClickListener(new ProductCallBackClickListener(this,target));
    target.productDetailImageView = c_2.b(source, R.id.productDetailImageView, "field 'productDetailImageView'", ImageView.class);
    target.cardView = c_2.b(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.bottomActionLayout = c_2.b(source, R.id.bottomActionLayout, "field 'bottomActionLayout'", LinearLayout.class);
    // Locals like this one are looked up and then dropped when the constructor returns. Their R.id
    // constants must still exist, or this class stops compiling.
    AppBarLayout appBarLayout = c_2.b(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    Button button2 = c_2.b(source, R.id.button2, "field 'button2'", Button.class);
    // The result is discarded. The call is kept only for the lookup itself.
    c_2.a(source, R.id.view, "field 'view'");
    Button button3 = c_2.b(source, R.id.button3, "field 'button3'", Button.class);
    TextView carNameSpinner4 = c_2.b(source, R.id.carNameSpinner4, "field 'carNameSpinner4'", TextView.class);
    ImageView expertRatingBar2 = c_2.b(source, R.id.expertRatingBar2, "field 'expertRatingBar2'", ImageView.class);
    ImageView expertRatingBar3 = c_2.b(source, R.id.expertRatingBar3, "field 'expertRatingBar3'", ImageView.class);
    ImageView expertRatingBar4 = c_2.b(source, R.id.expertRatingBar4, "field 'expertRatingBar4'", ImageView.class);
    target.cardView3 = c_2.b(source, R.id.cardView3, "field 'cardView3'", CardView.class);
    CircleImageView expertRatingBar22 = c_2.b(source, R.id.expertRatingBar22, "field 'expertRatingBar22'", CircleImageView.class);
    CircleImageView expertRatingBar32 = c_2.b(source, R.id.expertRatingBar32, "field 'expertRatingBar32'", CircleImageView.class);
    CircleImageView expertRatingBar42 = c_2.b(source, R.id.expertRatingBar42, "field 'expertRatingBar42'", CircleImageView.class);
    LinearLayout textLayout = c_2.b(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
    target.cardView7 = c_2.b(source, R.id.cardView7, "field 'cardView7'", CardView.class);
    target.mncOffersLabel = c_2.b(source, R.id.mncOffersLabel, "field 'mncOffersLabel'", TextView.class);
    target.offersCardView = c_2.b(source, R.id.offersCardView, "field 'offersCardView'", CardView.class);
    target.userRatingCard = c_2.b(source, R.id.userRatingCard, "field 'userRatingCard'", CardView.class);
    target.expertRatingCard = c_2.b(source, R.id.expertRatingCard, "field 'expertRatingCard'", CardView.class);
    target.ratingCard = c_2.b(source, R.id.ratingCard, "field 'ratingCard'", CardView.class);
    target.cardView4 = c_2.b(source, R.id.cardView4, "field 'cardView4'", CardView.class);
    target.productDetailCarouselView = c_2.b(source, R.id.productDetailCarouselView, "field 'productDetailCarouselView'", CarouselView.class);
    target.variantRecyclerView = c_2.b(source, R.id.variantRecyclerView, "field 'variantRecyclerView'", ShimmerRecyclerView.class);
    target.offerRecyclerView = c_2.b(source, R.id.offerRecyclerView, "field 'offerRecyclerView'", ShimmerRecyclerView.class);
    // The field name and the view id differ (comparisonRecyclerView and compareRecyclerView). A
    // rename on either side must keep this pair matched, and the same holds for the snake_case ids
    // further down.
    target.comparisonRecyclerView = c_2.b(source, R.id.compareRecyclerView, "field 'comparisonRecyclerView'", ShimmerRecyclerView.class);
    target.youtubeView = c_2.b(source, R.id.youtube_view, "field 'youtubeView'", YouTubePlayerView.class);
    target.magazineRecyclerView = c_2.b(source, R.id.magazineRecyclerView, "field 'magazineRecyclerView'", ShimmerRecyclerView.class);
    target.purchaseOptionsRecyclerView = c_2.b(source, R.id.purchaseOptionsRecyclerView, "field 'purchaseOptionsRecyclerView'", RecyclerView.class);
    target.infoImageView = c_2.b(source, R.id.infoImageView, "field 'infoImageView'", ImageView.class);
    Button leasingInfoButton = c_2.b(source, R.id.leasingInfoButton, "field 'leasingInfoButton'", Button.class);
    // The view variable is reused for the second click target. requestCallbackView already holds
    // the first one, so reassigning it here loses nothing.
    view = c_2.a(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    ImageView backButton = c_2.a(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // This listener is also removed in unbind(). Both click targets must be assigned before the
    // constructor ends, or unbind() would dereference null.
    view.setOnClickListener(new ProductDetailBackClick(this,target));
    target.wishListButton = c_2.b(source, R.id.wishListButton, "field 'wishListButton'", ImageView.class);
    TextView carDetailsTextView = c_2.b(source, R.id.carDetailsTextView, "field 'carDetailsTextView'", TextView.class);
    target.carRatingBar = c_2.b(source, R.id.carRatingBar, "field 'carRatingBar'", RatingBar.class);
    target.writeReviewButton = c_2.b(source, R.id.writeReviewButton, "field 'writeReviewButton'", Button.class);
    target.downloadBrochureButton = c_2.b(source, R.id.downloadBrochureButton, "field 'downloadBrochureButton'", Button.class);
    target.expertRatingBar = c_2.b(source, R.id.expertRatingBar, "field 'expertRatingBar'", ImageView.class);
    target.viewGalleryButton = c_2.b(source, R.id.viewGalleryButton, "field 'viewGalleryButton'", MNCVerticalButton.class);
    target.colorRadioGroup = c_2.b(source, R.id.colorRadioGroup, "field 'colorRadioGroup'", ColorRadioGroup.class);
    target.moreOffersButton = c_2.b(source, R.id.moreOffersButton, "field 'moreOffersButton'", Button.class);
    target.engineTextView = c_2.b(source, R.id.engineTextView, "field 'engineTextView'", TextView.class);
    target.transmissionTextView = c_2.b(source, R.id.transmissionTextView, "field 'transmissionTextView'", TextView.class);
    target.mileageTextView = c_2.b(source, R.id.mileageTextView, "field 'mileageTextView'", TextView.class);
    target.viewAllSpecsButton = c_2.b(source, R.id.viewAllSpecsButton, "field 'viewAllSpecsButton'", Button.class);
    target.featureOneTextView = c_2.b(source, R.id.featureOneTextView, "field 'featureOneTextView'", TextView.class);
    target.featureThreeTextView = c_2.b(source, R.id.featureThreeTextView, "field 'featureThreeTextView'", TextView.class);
    target.featureTwoTextView = c_2.b(source, R.id.featureTwoTextView, "field 'featureTwoTextView'", TextView.class);
    target.viewAllFeaturesButton = c_2.b(source, R.id.viewAllFeaturesButton, "field 'viewAllFeaturesButton'", Button.class);
    target.userRatingImageView = c_2.b(source, R.id.userRatingImageView, "field 'userRatingImageView'", ImageView.class);
    target.expertRatingImageView = c_2.b(source, R.id.expertRatingImageView, "field 'expertRatingImageView'", ImageView.class);
    target.stockTextView = c_2.b(source, R.id.stockTextView, "field 'stockTextView'", TextView.class);
    CardView leasingVariantCardView = c_2.b(source, R.id.leasingVariantCardView, "field 'leasingVariantCardView'", CardView.class);
    target.carNameSpinner = c_2.b(source, R.id.carNameSpinner, "field 'carNameSpinner'", AppCompatSpinner.class);
    target.carNameToolbarTextView = c_2.b(source, R.id.carNameToolbarTextView, "field 'carNameToolbarTextView'", TextView.class);
    target.modelNameToolbarTextView = c_2.b(source, R.id.modelNameToolbarTextView, "field 'modelNameToolbarTextView'", TextView.class);
    target.proNameToolbarTextView = c_2.b(source, R.id.proNameToolbarTextView, "field 'proNameToolbarTextView'", TextView.class);
    target.userReview = c_2.b(source, R.id.userReview, "field 'userReview'", LinearLayout.class);
    target.numberofUserReviews = c_2.b(source, R.id.numberofUserReviews, "field 'numberofUserReviews'", TextView.class);
    TextView userReviewsTextView = c_2.b(source, R.id.userReviewsTextView, "field 'userReviewsTextView'", TextView.class);
    TextView expertReview = c_2.b(source, R.id.expertReview, "field 'expertReview'", TextView.class);
    RelativeLayout expertReviewLinearLayout = c_2.b(source, R.id.expertReviewLinearLayout, "field 'expertReviewLinearLayout'", RelativeLayout.class);
    target.expertReviewRecycalerView = c_2.b(source, R.id.expertReviewRecycalerView, "field 'expertReviewRecycalerView'", RecyclerView.class);
    target.expertReviewViewMoreTV = c_2.b(source, R.id.expertReviewViewMoreTV, "field 'expertReviewViewMoreTV'", TextView.class);
    CoordinatorLayout coordinatorLayout = c_2.b(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.engineDisplacement = c_2.b(source, R.id.engine_displacement, "field 'engineDisplacement'", TextView.class);
    target.enginePower = c_2.b(source, R.id.engine_power, "field 'enginePower'", TextView.class);
    target.transmissionGear = c_2.b(source, R.id.transmission_gear, "field 'transmissionGear'", TextView.class);
    target.latesBrandNewslable = c_2.b(source, R.id.latest_brand_news_lable, "field 'latesBrandNewslable'", TextView.class);
    TextView upcomingCarTextView = c_2.b(source, R.id.upcomingcar_textview, "field 'upcomingCarTextView'", TextView.class);
    target.bookTestDrive = c_2.b(source, R.id.book_test_drive, "field 'bookTestDrive'", TextView.class);
    target.variantBrandModelName = c_2.b(source, R.id.variant_brand_model_name, "field 'variantBrandModelName'", TextView.class);
  }

  /**
   * Releases the activity's view references so the view tree is no longer reachable through them.
   * It may be called only once.
   */
  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled. From here on, any further unbind() call
    // fails at the check above.
    this.target = null;

    // Only fields assigned in the constructor are nulled. A new target field bound there needs a
    // matching line here, or it will keep its view after unbind.
    target.scrollView = null;
    target.buyNowButton = null;
    target.colorTextView = null;
    target.overViewLabel = null;
    target.compareLabel = null;
    target.latestNewsLabel = null;
    target.productDetailImageView = null;
    target.cardView = null;
    target.bottomActionLayout = null;
    target.cardView3 = null;
    target.cardView7 = null;
    target.mncOffersLabel = null;
    target.offersCardView = null;
    target.userRatingCard = null;
    target.expertRatingCard = null;
    target.ratingCard = null;
    target.cardView4 = null;
    target.productDetailCarouselView = null;
    target.variantRecyclerView = null;
    target.offerRecyclerView = null;
    target.comparisonRecyclerView = null;
    target.youtubeView = null;
    target.magazineRecyclerView = null;
    target.purchaseOptionsRecyclerView = null;
    target.infoImageView = null;
    target.wishListButton = null;
    target.carRatingBar = null;
    target.writeReviewButton = null;
    target.downloadBrochureButton = null;
    target.expertRatingBar = null;
    target.viewGalleryButton = null;
    target.colorRadioGroup = null;
    target.moreOffersButton = null;
    target.engineTextView = null;
    target.transmissionTextView = null;
    target.mileageTextView = null;
    target.viewAllSpecsButton = null;
    target.featureOneTextView = null;
    target.featureThreeTextView = null;
    target.featureTwoTextView = null;
    target.viewAllFeaturesButton = null;
    target.userRatingImageView = null;
    target.expertRatingImageView = null;
    target.stockTextView = null;
    target.carNameSpinner = null;
    target.carNameToolbarTextView = null;
    target.modelNameToolbarTextView = null;
    target.proNameToolbarTextView = null;
    target.userReview = null;
    target.numberofUserReviews = null;
    target.expertReviewRecycalerView = null;
    target.expertReviewViewMoreTV = null;
    target.engineDisplacement = null;
    target.enginePower = null;
    target.transmissionGear = null;
    target.latesBrandNewslable = null;
    target.bookTestDrive = null;
    target.variantBrandModelName = null;

    // Detaching the listeners drops their references to this binding and the activity. Clearing
    // the two fields afterwards leaves nothing pointing back.
    requestCallbackView.setOnClickListener(null);
    requestCallbackView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
