/*
 * Wires the product-detail screen's views into a ProductDetailActivity with Butter Knife's Utils
 * helpers, and undoes that wiring in unbind. The constructor looks up every view by resource id
 * inside the given source view and stores most of them in the activity's fields. It also attaches
 * click listeners to the request-callback and back-button views and keeps those two views in
 * fields of its own. unbind later nulls the activity's fields, detaches both listeners and drops
 * the reference to the activity, so it works only once. The fields reset in unbind have to stay in
 * step with the fields assigned in the constructor.
 */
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

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.handlers.ProductCallBackClickListener;
import app.ui.handlers.ProductDetailBackClick;

/**
 * Implements Unbinder so whoever creates the binding can release the views later through unbind.
 * Its only state is the target activity and the two clickable views.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public ProductDetailActivity target;

  /**
   * The view that gets the callback listener. No activity field holds it, so it is kept here so
   * that unbind can remove the listener.
   */
  public View requestCallbackView;

  /**
   * Same role for the back button: held only so that unbind can detach its listener.
   */
  public View backButtonView;

  /**
   * The layout holding all these ids must already be inside source. Each required lookup throws
   * IllegalStateException, with the description string in its message, if the id is absent or the
   * view has another type. One missing view therefore aborts the whole binding, and the fields
   * assigned before it stay set.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    // Stored so that unbind can later clear this same activity's fields.
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.buyNowButton = Utils.findRequiredViewAsType(source, R.id.buyNowButton, "field 'buyNowButton'", TextView.class);
    target.colorTextView = Utils.findRequiredViewAsType(source, R.id.colorTextView, "field 'colorTextView'", TextView.class);
    target.overViewLabel = Utils.findRequiredViewAsType(source, R.id.overViewLabel, "field 'overViewLabel'", TextView.class);
    target.compareLabel = Utils.findRequiredViewAsType(source, R.id.compareLabel, "field 'compareLabel'", TextView.class);
    target.latestNewsLabel = Utils.findRequiredViewAsType(source, R.id.latestNewsLabel, "field 'latestNewsLabel'", TextView.class);
    // Uses the untyped findRequiredView because the plain View is what receives the click
    // listener. The description string names both the field and the click method, so a failure
    // here points at both.
    View view = Utils.findRequiredView(source, R.id.requestCallbackButton, "field 'requestCallbackButton' and method 'requestCallBack'");
    // Views without a field on the activity are still looked up, so a missing view fails here
    TextView requestCallbackButton = Utils.castView(view, R.id.requestCallbackButton, "field 'requestCallbackButton'", TextView.class);
    // Remembered so that unbind can clear its click listener; the local TextView above goes out of
    // scope when the constructor ends.
    requestCallbackView = view;
    // The listener is built with both this binding and the activity and stays attached until
    // unbind replaces it with null.
    view.setOnClickListener(new ProductCallBackClickListener(this,target));
    target.productDetailImageView = Utils.findRequiredViewAsType(source, R.id.productDetailImageView, "field 'productDetailImageView'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.bottomActionLayout = Utils.findRequiredViewAsType(source, R.id.bottomActionLayout, "field 'bottomActionLayout'", LinearLayout.class);
    AppBarLayout appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    Button button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    Utils.findRequiredView(source, R.id.view, "field 'view'");
    Button button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", Button.class);
    TextView carNameSpinner4 = Utils.findRequiredViewAsType(source, R.id.carNameSpinner4, "field 'carNameSpinner4'", TextView.class);
    ImageView expertRatingBar2 = Utils.findRequiredViewAsType(source, R.id.expertRatingBar2, "field 'expertRatingBar2'", ImageView.class);
    ImageView expertRatingBar3 = Utils.findRequiredViewAsType(source, R.id.expertRatingBar3, "field 'expertRatingBar3'", ImageView.class);
    ImageView expertRatingBar4 = Utils.findRequiredViewAsType(source, R.id.expertRatingBar4, "field 'expertRatingBar4'", ImageView.class);
    target.cardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'cardView3'", CardView.class);
    CircleImageView expertRatingBar22 = Utils.findRequiredViewAsType(source, R.id.expertRatingBar22, "field 'expertRatingBar22'", CircleImageView.class);
    CircleImageView expertRatingBar32 = Utils.findRequiredViewAsType(source, R.id.expertRatingBar32, "field 'expertRatingBar32'", CircleImageView.class);
    CircleImageView expertRatingBar42 = Utils.findRequiredViewAsType(source, R.id.expertRatingBar42, "field 'expertRatingBar42'", CircleImageView.class);
    LinearLayout textLayout = Utils.findRequiredViewAsType(source, R.id.textLayout, "field 'textLayout'", LinearLayout.class);
    target.cardView7 = Utils.findRequiredViewAsType(source, R.id.cardView7, "field 'cardView7'", CardView.class);
    target.mncOffersLabel = Utils.findRequiredViewAsType(source, R.id.mncOffersLabel, "field 'mncOffersLabel'", TextView.class);
    target.offersCardView = Utils.findRequiredViewAsType(source, R.id.offersCardView, "field 'offersCardView'", CardView.class);
    target.userRatingCard = Utils.findRequiredViewAsType(source, R.id.userRatingCard, "field 'userRatingCard'", CardView.class);
    target.expertRatingCard = Utils.findRequiredViewAsType(source, R.id.expertRatingCard, "field 'expertRatingCard'", CardView.class);
    target.ratingCard = Utils.findRequiredViewAsType(source, R.id.ratingCard, "field 'ratingCard'", CardView.class);
    target.cardView4 = Utils.findRequiredViewAsType(source, R.id.cardView4, "field 'cardView4'", CardView.class);
    // The class argument makes each lookup fail at bind time if the layout declares a different
    // view type at the id. This applies equally to library views such as CarouselView,
    // ShimmerRecyclerView and YouTubePlayerView.
    target.productDetailCarouselView = Utils.findRequiredViewAsType(source, R.id.productDetailCarouselView, "field 'productDetailCarouselView'", CarouselView.class);
    target.variantRecyclerView = Utils.findRequiredViewAsType(source, R.id.variantRecyclerView, "field 'variantRecyclerView'", ShimmerRecyclerView.class);
    target.offerRecyclerView = Utils.findRequiredViewAsType(source, R.id.offerRecyclerView, "field 'offerRecyclerView'", ShimmerRecyclerView.class);
    // Field name and resource id differ here: comparisonRecyclerView versus compareRecyclerView.
    // The description string follows the field, so an error message names the field and not the
    // id.
    target.comparisonRecyclerView = Utils.findRequiredViewAsType(source, R.id.compareRecyclerView, "field 'comparisonRecyclerView'", ShimmerRecyclerView.class);
    target.youtubeView = Utils.findRequiredViewAsType(source, R.id.youtube_view, "field 'youtubeView'", YouTubePlayerView.class);
    target.magazineRecyclerView = Utils.findRequiredViewAsType(source, R.id.magazineRecyclerView, "field 'magazineRecyclerView'", ShimmerRecyclerView.class);
    target.purchaseOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.purchaseOptionsRecyclerView, "field 'purchaseOptionsRecyclerView'", RecyclerView.class);
    target.infoImageView = Utils.findRequiredViewAsType(source, R.id.infoImageView, "field 'infoImageView'", ImageView.class);
    Button leasingInfoButton = Utils.findRequiredViewAsType(source, R.id.leasingInfoButton, "field 'leasingInfoButton'", Button.class);
    // The shared local view is reused for the second clickable view. Its earlier value is already
    // saved in requestCallbackView, so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    ImageView backButton = Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // Same pattern as the callback button: the listener gets this binding and the activity, and
    // unbind removes it through backButtonView.
    view.setOnClickListener(new ProductDetailBackClick(this,target));
    target.wishListButton = Utils.findRequiredViewAsType(source, R.id.wishListButton, "field 'wishListButton'", ImageView.class);
    TextView carDetailsTextView = Utils.findRequiredViewAsType(source, R.id.carDetailsTextView, "field 'carDetailsTextView'", TextView.class);
    target.carRatingBar = Utils.findRequiredViewAsType(source, R.id.carRatingBar, "field 'carRatingBar'", RatingBar.class);
    target.writeReviewButton = Utils.findRequiredViewAsType(source, R.id.writeReviewButton, "field 'writeReviewButton'", Button.class);
    target.downloadBrochureButton = Utils.findRequiredViewAsType(source, R.id.downloadBrochureButton, "field 'downloadBrochureButton'", Button.class);
    target.expertRatingBar = Utils.findRequiredViewAsType(source, R.id.expertRatingBar, "field 'expertRatingBar'", ImageView.class);
    // MNCVerticalButton and ColorRadioGroup are the app's own view classes. If the layout changed
    // this id to a plain Button, the cast check would fail here rather than at first use.
    target.viewGalleryButton = Utils.findRequiredViewAsType(source, R.id.viewGalleryButton, "field 'viewGalleryButton'", MNCVerticalButton.class);
    target.colorRadioGroup = Utils.findRequiredViewAsType(source, R.id.colorRadioGroup, "field 'colorRadioGroup'", ColorRadioGroup.class);
    target.moreOffersButton = Utils.findRequiredViewAsType(source, R.id.moreOffersButton, "field 'moreOffersButton'", Button.class);
    target.engineTextView = Utils.findRequiredViewAsType(source, R.id.engineTextView, "field 'engineTextView'", TextView.class);
    target.transmissionTextView = Utils.findRequiredViewAsType(source, R.id.transmissionTextView, "field 'transmissionTextView'", TextView.class);
    target.mileageTextView = Utils.findRequiredViewAsType(source, R.id.mileageTextView, "field 'mileageTextView'", TextView.class);
    target.viewAllSpecsButton = Utils.findRequiredViewAsType(source, R.id.viewAllSpecsButton, "field 'viewAllSpecsButton'", Button.class);
    target.featureOneTextView = Utils.findRequiredViewAsType(source, R.id.featureOneTextView, "field 'featureOneTextView'", TextView.class);
    target.featureThreeTextView = Utils.findRequiredViewAsType(source, R.id.featureThreeTextView, "field 'featureThreeTextView'", TextView.class);
    target.featureTwoTextView = Utils.findRequiredViewAsType(source, R.id.featureTwoTextView, "field 'featureTwoTextView'", TextView.class);
    target.viewAllFeaturesButton = Utils.findRequiredViewAsType(source, R.id.viewAllFeaturesButton, "field 'viewAllFeaturesButton'", Button.class);
    target.userRatingImageView = Utils.findRequiredViewAsType(source, R.id.userRatingImageView, "field 'userRatingImageView'", ImageView.class);
    target.expertRatingImageView = Utils.findRequiredViewAsType(source, R.id.expertRatingImageView, "field 'expertRatingImageView'", ImageView.class);
    target.stockTextView = Utils.findRequiredViewAsType(source, R.id.stockTextView, "field 'stockTextView'", TextView.class);
    CardView leasingVariantCardView = Utils.findRequiredViewAsType(source, R.id.leasingVariantCardView, "field 'leasingVariantCardView'", CardView.class);
    // Bound as AppCompatSpinner, so the layout must declare that class or a subclass at this id.
    target.carNameSpinner = Utils.findRequiredViewAsType(source, R.id.carNameSpinner, "field 'carNameSpinner'", AppCompatSpinner.class);
    target.carNameToolbarTextView = Utils.findRequiredViewAsType(source, R.id.carNameToolbarTextView, "field 'carNameToolbarTextView'", TextView.class);
    target.modelNameToolbarTextView = Utils.findRequiredViewAsType(source, R.id.modelNameToolbarTextView, "field 'modelNameToolbarTextView'", TextView.class);
    target.proNameToolbarTextView = Utils.findRequiredViewAsType(source, R.id.proNameToolbarTextView, "field 'proNameToolbarTextView'", TextView.class);
    target.userReview = Utils.findRequiredViewAsType(source, R.id.userReview, "field 'userReview'", LinearLayout.class);
    target.numberofUserReviews = Utils.findRequiredViewAsType(source, R.id.numberofUserReviews, "field 'numberofUserReviews'", TextView.class);
    TextView userReviewsTextView = Utils.findRequiredViewAsType(source, R.id.userReviewsTextView, "field 'userReviewsTextView'", TextView.class);
    TextView expertReview = Utils.findRequiredViewAsType(source, R.id.expertReview, "field 'expertReview'", TextView.class);
    RelativeLayout expertReviewLinearLayout = Utils.findRequiredViewAsType(source, R.id.expertReviewLinearLayout, "field 'expertReviewLinearLayout'", RelativeLayout.class);
    target.expertReviewRecycalerView = Utils.findRequiredViewAsType(source, R.id.expertReviewRecycalerView, "field 'expertReviewRecycalerView'", RecyclerView.class);
    target.expertReviewViewMoreTV = Utils.findRequiredViewAsType(source, R.id.expertReviewViewMoreTV, "field 'expertReviewViewMoreTV'", TextView.class);
    CoordinatorLayout coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // The ids from here on use underscores while the fields use camel case. To trace a field to
    // its layout entry, search by the id in the second argument, not by the field name.
    target.engineDisplacement = Utils.findRequiredViewAsType(source, R.id.engine_displacement, "field 'engineDisplacement'", TextView.class);
    target.enginePower = Utils.findRequiredViewAsType(source, R.id.engine_power, "field 'enginePower'", TextView.class);
    target.transmissionGear = Utils.findRequiredViewAsType(source, R.id.transmission_gear, "field 'transmissionGear'", TextView.class);
    target.latesBrandNewslable = Utils.findRequiredViewAsType(source, R.id.latest_brand_news_lable, "field 'latesBrandNewslable'", TextView.class);
    TextView upcomingCarTextView = Utils.findRequiredViewAsType(source, R.id.upcomingcar_textview, "field 'upcomingCarTextView'", TextView.class);
    target.bookTestDrive = Utils.findRequiredViewAsType(source, R.id.book_test_drive, "field 'bookTestDrive'", TextView.class);
    target.variantBrandModelName = Utils.findRequiredViewAsType(source, R.id.variant_brand_model_name, "field 'variantBrandModelName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local first so that the null check and all the resets below act on
    // one reference.
    ProductDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding itself no longer references the activity, even before its fields
    // are cleared.
    this.target = null;

    // Only fields that the constructor assigned on the activity are reset. Views the constructor
    // kept only in locals were never stored, so they need no clearing.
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

    // The listeners are removed after the fields are reset. After this, a click on either view no
    // longer reaches a listener built with this binding and activity.
    requestCallbackView.setOnClickListener(null);
    // Nulling the field after detaching the listener leaves the binding with no view references at
    // all.
    requestCallbackView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
