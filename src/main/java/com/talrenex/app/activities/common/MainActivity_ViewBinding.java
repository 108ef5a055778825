/*
 * Connects a MainActivity instance to the views of an inflated layout and later disconnects them.
 * The constructor looks up each view under `source` by id and stores most of them in the
 * activity's fields. For eleven clickable views it installs a handler object that receives both
 * this binding and the activity, and it keeps its own reference to each of those eleven views.
 * unbind() reverses this: it nulls the activity's view fields, detaches the eleven listeners and
 * drops the binding's references. It may run only once per binding.
 */
package com.talrenex.app.activities.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.talrenex.app.R;
import com.talrenex.app.views.DoubleDrawerView;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.handlers.MainChangeCityClick;
import app.ui.handlers.MainBuyAdviceClick;
import app.ui.handlers.MainLatestNewsClick;
import app.ui.handlers.MainLoadAllCarsClick;
import app.ui.handlers.MainOfferClick;
import app.ui.handlers.MainPushLogsClick;
import app.ui.handlers.MainReviewButtonClick;
import app.ui.handlers.MainViewClickHandler;
import app.ui.handlers.MainViewClickHandlerAlt;
import app.ui.handlers.MainViewClickHandlerSecond;
import app.ui.handlers.MainViewClickListener;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets this to null, and that null is what marks the bindings
   * as already cleared.
   */
  public MainActivity target;

  /**
   * Views that got a click handler are kept here, apart from the activity's fields, so that
   * unbind() can remove each listener; several of them (the three back-to-main views,
   * viewAllBlogsLayout, viewAllCarsCardView, changeCityButton) are never stored on the activity at
   * all.
   */
  public View latestNewsButtonView;

  public View reviewsButtonView;

  public View buyingAdviceButtonView;

  public View offersButtonView;

  public View pushLogsButtonView;

  public View backToMainImageView;

  public View changeCityButtonView;

  public View viewAllBlogsLayoutView;

  public View backToMainTextView;

  public View viewAllCarsCardView;

  public View backToMainLayoutView;

  /**
   * `source` must contain every id looked up below: the Utils.findRequired* calls throw an
   * IllegalStateException naming the quoted field or method when an id is missing, and the typed
   * variants and castView also throw when the view is not of the requested class, so a layout
   * change that drops or retypes one of these views fails here rather than later.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; it is overwritten only after that view's
    // listener and binding field are set.
    View view;
    target.searchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.searchRelativeLayout, "field 'searchRelativeLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.carTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.carTabRecyclerView, "field 'carTabRecyclerView'", ShimmerRecyclerView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.magazineRecyclerView = Utils.findRequiredViewAsType(source, R.id.magazineRecyclerView, "field 'magazineRecyclerView'", RecyclerView.class);
    target.youtubeRecyclerView = Utils.findRequiredViewAsType(source, R.id.youtubeRecycalrView, "field 'youtubeRecyclerView'", RecyclerView.class);
    target.justLaunchedButton = Utils.findRequiredViewAsType(source, R.id.justLaunchedButton, "field 'justLaunchedButton'", TextView.class);
    // Indicator views are fetched without a type check and assigned as plain View, so no cast
    // happens for them.
    target.justLaunchedIndicator = Utils.findRequiredView(source, R.id.justLaunchedIndicator, "field 'justLaunchedIndicator'");
    target.upcomingCarsButton = Utils.findRequiredViewAsType(source, R.id.upcomingCarsButton, "field 'upcomingCarsButton'", TextView.class);
    target.upcomingCarsIndicator = Utils.findRequiredView(source, R.id.upcomingCarsIndicator, "field 'upcomingCarsIndicator'");
    target.popularCarsButton = Utils.findRequiredViewAsType(source, R.id.popularCarsButton, "field 'popularCarsButton'", TextView.class);
    target.popularCarsIndicator = Utils.findRequiredView(source, R.id.popularCarsIndicator, "field 'popularCarsIndicator'");
    LinearLayout rgTask = Utils.findRequiredViewAsType(source, R.id.rgTask, "field 'rgTask'", LinearLayout.class);
    // For clickable views the lookup and the cast are split: the raw View is kept for the listener
    // and for unbind(), while castView only checks that it is a TextView; the description names
    // both the field and the click method, so a missing-view error mentions both.
    view = Utils.findRequiredView(source, R.id.reviewsButton, "field 'reviewsButton' and method 'reviewButtonClick'");
    TextView reviewsButton = Utils.castView(view, R.id.reviewsButton, "field 'reviewsButton'", TextView.class);
    reviewsButtonView = view;
    // Each handler is built with this binding and the activity, so the view holds references to
    // both until unbind() clears the listener.
    view.setOnClickListener(new MainReviewButtonClick(this, target));
    target.reviewsIndicator = Utils.findRequiredView(source, R.id.reviewsIndicator, "field 'reviewsIndicator'");
    view = Utils.findRequiredView(source, R.id.latestNewsButton, "field 'latestNewsButton' and method 'latestNewsClick'");
    TextView latestNewsButton = Utils.castView(view, R.id.latestNewsButton, "field 'latestNewsButton'", TextView.class);
    latestNewsButtonView = view;
    view.setOnClickListener(new MainLatestNewsClick(this, target));
    target.latestNewsIndicator = Utils.findRequiredView(source, R.id.latestNewsIndicator, "field 'latestNewsIndicator'");
    view = Utils.findRequiredView(source, R.id.buyingAdviceButton, "field 'buyingAdviceButton' and method 'buyAdviceBttnClick'");
    TextView buyingAdviceButton = Utils.castView(view, R.id.buyingAdviceButton, "field 'buyingAdviceButton'", TextView.class);
    buyingAdviceButtonView = view;
    view.setOnClickListener(new MainBuyAdviceClick(this, target));
    target.buyingAdviceIndicator = Utils.findRequiredView(source, R.id.buyingAdviceIndicator, "field 'buyingAdviceIndicator'");
    view = Utils.findRequiredView(source, R.id.offersButton, "field 'offersButton' and method 'offerBttnClick'");
    TextView offersButton = Utils.castView(view, R.id.offersButton, "field 'offersButton'", TextView.class);
    offersButtonView = view;
    view.setOnClickListener(new MainOfferClick(this, target));
    target.offersIndicator = Utils.findRequiredView(source, R.id.offersIndicator, "field 'offersIndicator'");
    target.toggleNavigationDrawer = Utils.findRequiredViewAsType(source, R.id.toggleNavigationDrawer, "field 'toggleNavigationDrawer'", ImageView.class);
    target.browseButton = Utils.findRequiredViewAsType(source, R.id.browseButton, "field 'browseButton'", LinearLayout.class);
    target.carAdviceButton = Utils.findRequiredViewAsType(source, R.id.carAdviceButton, "field 'carAdviceButton'", LinearLayout.class);
    target.compareButton = Utils.findRequiredViewAsType(source, R.id.compareButton, "field 'compareButton'", LinearLayout.class);
    target.testDriveButton = Utils.findRequiredViewAsType(source, R.id.testDriveButton, "field 'testDriveButton'", LinearLayout.class);
    target.wishListButton = Utils.findRequiredViewAsType(source, R.id.wishListButton, "field 'wishListButton'", ImageView.class);
    target.offerRecyclerView = Utils.findRequiredViewAsType(source, R.id.offerRecyclerView, "field 'offerRecyclerView'", ShimmerRecyclerView.class);
    target.mainNavigationView = Utils.findRequiredViewAsType(source, R.id.main_navigation_view, "field 'mainNavigationView'", NavigationView.class);
    target.aboutNavigationView = Utils.findRequiredViewAsType(source, R.id.about_navigation_view, "field 'aboutNavigationView'", NavigationView.class);
    target.doubleDrawerView = Utils.findRequiredViewAsType(source, R.id.double_drawer_view, "field 'doubleDrawerView'", DoubleDrawerView.class);
    target.profileLayout = Utils.findRequiredView(source, R.id.profileLayout, "field 'profileLayout'");
    TextView textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    TextView textView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'textView31'", TextView.class);
    target.profilePictureImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profilePictureImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.username, "field 'nameTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTextView'", TextView.class);
    target.navDrawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.navDrawerRecyclerView, "field 'navDrawerRecyclerView'", RecyclerView.class);
    target.aboutNavDrawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.aboutNavDrawerRecyclerView, "field 'aboutNavDrawerRecyclerView'", RecyclerView.class);
    target.cityNameTextView = Utils.findRequiredViewAsType(source, R.id.cityNameTextView, "field 'cityNameTextView'", TextView.class);
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
    target.homeTopRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeTopRecyclerView, "field 'homeTopRecyclerView'", RecyclerView.class);
    // Unlike the four tab buttons above, whose cast results stay in locals, this cast result is
    // kept in the activity's pushLogsButton field, typed Button.
    view = Utils.findRequiredView(source, R.id.pushLogsButton, "field 'pushLogsButton' and method 'pushLogs'");
    target.pushLogsButton = Utils.castView(view, R.id.pushLogsButton, "field 'pushLogsButton'", Button.class);
    pushLogsButtonView = view;
    view.setOnClickListener(new MainPushLogsClick(this, target));
    target.hotdealsBackground = Utils.findRequiredViewAsType(source, R.id.hotdeals_background, "field 'hotdealsBackground'", ImageView.class);
    target.hotdealCardView = Utils.findRequiredViewAsType(source, R.id.hotdeal_cardview, "field 'hotdealCardView'", CardView.class);
    // From here on the descriptions name only a click method and no field, so nothing is cast or
    // stored on the activity; the View is kept only in the binding so unbind() can reach it.
    view = Utils.findRequiredView(source, R.id.viewAllCarsCardView, "method 'loadAllCarsPage'");
    viewAllCarsCardView = view;
    view.setOnClickListener(new MainLoadAllCarsClick(this, target));
    // The three back-to-main views and viewAllBlogsLayout share the description 'onViewClicked',
    // but each gets a different handler class, so what a click does is set per view by its handler
    // type.
    view = Utils.findRequiredView(source, R.id.backToMainImageView, "method 'onViewClicked'");
    backToMainImageView = view;
    view.setOnClickListener(new MainViewClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.backToMainTextView, "method 'onViewClicked'");
    backToMainTextView = view;
    view.setOnClickListener(new MainViewClickHandlerAlt(this, target));
    view = Utils.findRequiredView(source, R.id.backToMainLayout, "method 'onViewClicked'");
    backToMainLayoutView = view;
    view.setOnClickListener(new MainViewClickHandlerSecond(this, target));
    view = Utils.findRequiredView(source, R.id.viewAllBlogsLayout, "method 'onViewClicked'");
    viewAllBlogsLayoutView = view;
    view.setOnClickListener(new MainViewClickListener(this, target));
    // This is the last lookup; every view field that unbind() touches has been assigned by this
    // point, so unbind() calls setOnClickListener on each without a null check.
    view = Utils.findRequiredView(source, R.id.changeCityButton, "method 'changeCity'");
    changeCityButtonView = view;
    view.setOnClickListener(new MainChangeCityClick(this, target));
  }

  /**
   * Call once, when the activity's views are no longer needed; a second call throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding stops referencing the activity; the rest of
    // the method works through the local copy.
    this.target = null;

    // Only fields that the constructor assigned on the activity are reset; views kept only in
    // constructor locals need no clearing.
    target.searchRelativeLayout = null;
    target.toolbar = null;
    target.carTabRecyclerView = null;
    target.drawer = null;
    target.magazineRecyclerView = null;
    target.youtubeRecyclerView = null;
    target.justLaunchedButton = null;
    target.justLaunchedIndicator = null;
    target.upcomingCarsButton = null;
    target.upcomingCarsIndicator = null;
    target.popularCarsButton = null;
    target.popularCarsIndicator = null;
    target.reviewsIndicator = null;
    target.latestNewsIndicator = null;
    target.buyingAdviceIndicator = null;
    target.offersIndicator = null;
    target.toggleNavigationDrawer = null;
    target.browseButton = null;
    target.carAdviceButton = null;
    target.compareButton = null;
    target.testDriveButton = null;
    target.wishListButton = null;
    target.offerRecyclerView = null;
    target.mainNavigationView = null;
    target.aboutNavigationView = null;
    target.doubleDrawerView = null;
    target.profileLayout = null;
    target.profilePictureImageView = null;
    target.nameTextView = null;
    target.emailTextView = null;
    target.navDrawerRecyclerView = null;
    target.aboutNavDrawerRecyclerView = null;
    target.cityNameTextView = null;
    target.appVersionTextView = null;
    target.homeTopRecyclerView = null;
    target.pushLogsButton = null;
    target.hotdealsBackground = null;
    target.hotdealCardView = null;

    // Each listener is removed before its field is nulled, because the call needs the still-set
    // reference; removing it drops the view's hold on the handler, which in turn holds this
    // binding and the activity.
    reviewsButtonView.setOnClickListener(null);
    reviewsButtonView = null;
    latestNewsButtonView.setOnClickListener(null);
    latestNewsButtonView = null;
    buyingAdviceButtonView.setOnClickListener(null);
    buyingAdviceButtonView = null;
    offersButtonView.setOnClickListener(null);
    offersButtonView = null;
    pushLogsButtonView.setOnClickListener(null);
    pushLogsButtonView = null;
    viewAllCarsCardView.setOnClickListener(null);
    viewAllCarsCardView = null;
    backToMainImageView.setOnClickListener(null);
    backToMainImageView = null;
    backToMainTextView.setOnClickListener(null);
    backToMainTextView = null;
    backToMainLayoutView.setOnClickListener(null);
    backToMainLayoutView = null;
    viewAllBlogsLayoutView.setOnClickListener(null);
    viewAllBlogsLayoutView = null;
    changeCityButtonView.setOnClickListener(null);
    changeCityButtonView = null;
  }
}
