/*
 * Wires the user review activity to its layout: each required view is looked up in the root view,
 * checked against its declared type and mostly stored on the activity. The back button gets a
 * ProductUserReviewBackListener built from this binding and the activity. unbind reverses this by
 * nulling the stored fields and detaching the listener, and it throws if called twice.
 */
package com.talrenex.app.activities.reviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;

import app.productreview.ProductUserReviewBackListener;

public class ProductUserReviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  public ProductUserReviewActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  public View backButtonView;

  public ProductUserReviewActivity_ViewBinding(final ProductUserReviewActivity target,
      View source) {
    this.target = target;

    View view;
    // appBarLayout is bound first; onCreate registers the activity as its offset listener right
    // after bind, so a missing id fails before that registration.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The back button is checked to be an ImageView but stored as a plain View; the listener
    // receives both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new ProductUserReviewBackListener(this, target));
    target.variantImage = Utils.findRequiredViewAsType(source, R.id.variantImage, "field 'variantImage'", ImageView.class);
    target.variantPrice = Utils.findRequiredViewAsType(source, R.id.variantPrice, "field 'variantPrice'", TextView.class);
    target.variantListSpinner = Utils.findRequiredViewAsType(source, R.id.variantListSpinner, "field 'variantListSpinner'", MaterialSpinner.class);
    target.userRatingBar = Utils.findRequiredViewAsType(source, R.id.userRatingBar, "field 'userRatingBar'", RatingBar.class);
    // The result is discarded, so the lookup only enforces that the view exists with the right
    // type; removing it from the layout makes binding fail.
    Utils.findRequiredViewAsType(source, R.id.averageUserRating, "field 'averageUserRating'", TextView.class);
    target.helpfulTextView = Utils.findRequiredViewAsType(source, R.id.helpfulTextView, "field 'helpfulTextView'", TextView.class);
    target.ratedTextView = Utils.findRequiredViewAsType(source, R.id.ratedTextView, "field 'ratedTextView'", TextView.class);
    target.readTextView = Utils.findRequiredViewAsType(source, R.id.readTextView, "field 'readTextView'", TextView.class);
    target.recentTextView = Utils.findRequiredViewAsType(source, R.id.recentTextView, "field 'recentTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.variantSummaryRL, "field 'variantSummaryRL'", RelativeLayout.class);
    target.reviewRecyclarView = Utils.findRequiredViewAsType(source, R.id.reviewRecyclarView, "field 'reviewRecyclarView'", RecyclerView.class);
    // The indicators use untyped lookups, so any View subclass is accepted; the activity only
    // passes them to showView and hideView.
    target.helpfulIndicatorView = Utils.findRequiredView(source, R.id.helpfulIndicatorView, "field 'helpfulIndicatorView'");
    target.ratedIndicatorView = Utils.findRequiredView(source, R.id.ratedIndicatorView, "field 'ratedIndicatorView'");
    target.readIndicatorView = Utils.findRequiredView(source, R.id.readIndicatorView, "field 'readIndicatorView'");
    target.recentIndicatorView = Utils.findRequiredView(source, R.id.recentIndicatorView, "field 'recentIndicatorView'");
    target.varientNameToolBar = Utils.findRequiredViewAsType(source, R.id.varientNameToolBar, "field 'varientNameToolBar'", TextView.class);
    target.variantImageToolbar = Utils.findRequiredViewAsType(source, R.id.variantImageToolbar, "field 'variantImageToolbar'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is captured and then cleared first, so a repeated call throws
    // IllegalStateException instead of nulling a released activity's fields.
    ProductUserReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; lookups whose results were discarded
    // left no reference to clear.
    target.appBarLayout = null;
    target.variantImage = null;
    target.variantPrice = null;
    target.variantListSpinner = null;
    target.userRatingBar = null;
    target.helpfulTextView = null;
    target.ratedTextView = null;
    target.readTextView = null;
    target.recentTextView = null;
    target.reviewRecyclarView = null;
    target.helpfulIndicatorView = null;
    target.ratedIndicatorView = null;
    target.readIndicatorView = null;
    target.recentIndicatorView = null;
    target.varientNameToolBar = null;
    target.variantImageToolbar = null;

    // Detaching drops the button's hold on the listener, which references this binding and the
    // activity; this must run before backButtonView is nulled.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
