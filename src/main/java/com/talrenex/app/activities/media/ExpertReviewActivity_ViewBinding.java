/*
 * Looks up each view of the review layout in source and writes it into ExpertReviewActivity's
 * fields, then wires three click listeners; unbind reverses both steps. Three views are also kept
 * in this binding's own fields, because unbind clears the activity's fields before it detaches
 * listeners, and the call-back button has no activity field at all. Build the binding once, after
 * the layout is set. Unbind it once: a second call throws.
 */
package com.talrenex.app.activities.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrenex.app.R;
import com.talrenex.app.views.CollapsibleRecyclerView;

import app.media.ui.ExpertReviewCallClickListener;
import app.media.ui.ExpertReviewProductClickListener;
import app.media.ui.ExpertReviewProductClickListener2;

/**
 * Binds ExpertReviewActivity's views. The price text and its arrow both open the product page;
 * the call-back button asks for a call back. A missing id or wrong view type throws here, before
 * loadExpertReview uses any of these fields.
 */
public class ExpertReviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind uses null here to mean the bindings are
   * already cleared.
   */
  public ExpertReviewActivity target;

  /**
   * The only reference to the call-back button, kept so unbind can remove its click listener.
   */
  public View viewRequestCallbackButton;

  /**
   * The same view as target.priceTextView, kept here because unbind sets that field to null before
   * it detaches listeners.
   */
  public View viewPriceTextView;

  public View viewTextView53;

  public ExpertReviewActivity_ViewBinding(ExpertReviewActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has another type.
    target.expertReviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.expertReviewRecyclerView, "field 'expertReviewRecyclerView'", CollapsibleRecyclerView.class);
    target.suggestedReviewRecyclerView = Utils.findRequiredViewAsType(source, R.id.suggestedReviewRecyclerView, "field 'suggestedReviewRecyclerView'", CollapsibleRecyclerView.class);
    target.shareFab = Utils.findRequiredViewAsType(source, R.id.shareFab, "field 'shareFab'", FloatingActionButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.descTextView, "field 'descTextView'", TextView.class);
    target.writerTextView = Utils.findRequiredViewAsType(source, R.id.writerTextView, "field 'writerTextView'", TextView.class);
    target.ratingImageView = Utils.findRequiredViewAsType(source, R.id.ratingImageView, "field 'ratingImageView'", ImageView.class);
    target.performanceRatingImageView = Utils.findRequiredViewAsType(source, R.id.performanceRatingImageView, "field 'performanceRatingImageView'", ImageView.class);
    target.featuresRatingImageView = Utils.findRequiredViewAsType(source, R.id.featuresRatingImageView, "field 'featuresRatingImageView'", ImageView.class);
    target.designRatingImageView = Utils.findRequiredViewAsType(source, R.id.designRatingImageView, "field 'designRatingImageView'", ImageView.class);
    target.mediaRatingImageView = Utils.findRequiredViewAsType(source, R.id.mediaRatingImageView, "field 'mediaRatingImageView'", ImageView.class);
    target.theGoodTextView = Utils.findRequiredViewAsType(source, R.id.theGoodTextView, "field 'theGoodTextView'", TextView.class);
    target.theBadTextView = Utils.findRequiredViewAsType(source, R.id.theBadTextView, "field 'theBadTextView'", TextView.class);
    target.theBottomlineTextView = Utils.findRequiredViewAsType(source, R.id.theBottomlineTextView, "field 'theBottomlineTextView'", TextView.class);
    target.blogBgImageView = Utils.findRequiredViewAsType(source, R.id.blogBgImageView, "field 'blogBgImageView'", ImageView.class);
    target.reviewAppBar = Utils.findRequiredViewAsType(source, R.id.reviewAppBar, "field 'reviewAppBar'", AppBarLayout.class);
    target.textView68 = Utils.findRequiredViewAsType(source, R.id.textView68, "field 'textView68'", TextView.class);
    // The price text and the arrow beside it are fields and open the product page.
    view = Utils.findRequiredView(source, R.id.priceTextView, "field 'priceTextView' and method 'openProductPage'");
    // castView reuses the view found just above, so one lookup serves both the field and the click
    // listener. The lookup's message names both, since a missing view breaks both.
    target.priceTextView = Utils.castView(view, R.id.priceTextView, "field 'priceTextView'", TextView.class);
    viewPriceTextView = view;
    // Each clickable view gets its own listener object, built from this binding and the activity.
    view.setOnClickListener(new ExpertReviewProductClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.textView53, "field 'textView53' and method 'openProductPage'");
    target.textView53 = Utils.castView(view, R.id.textView53, "field 'textView53'", ImageView.class);
    viewTextView53 = view;
    view.setOnClickListener(new ExpertReviewProductClickListener2(this, target));
    // The activity keeps no field for the call-back button, only its click.
    view = Utils.findRequiredView(source, R.id.requestCallbackButton, "method 'requestCallBack'");
    // Found without a cast because only its click is used.
    viewRequestCallbackButton = view;
    view.setOnClickListener(new ExpertReviewCallClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A local copy lets the field be set to null before clearing, so a repeated unbind hits the
    // check below and throws.
    ExpertReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expertReviewRecyclerView = null;
    target.suggestedReviewRecyclerView = null;
    target.shareFab = null;
    target.titleTextView = null;
    target.descTextView = null;
    target.writerTextView = null;
    target.ratingImageView = null;
    target.performanceRatingImageView = null;
    target.featuresRatingImageView = null;
    target.designRatingImageView = null;
    target.mediaRatingImageView = null;
    target.theGoodTextView = null;
    target.theBadTextView = null;
    target.theBottomlineTextView = null;
    target.blogBgImageView = null;
    target.reviewAppBar = null;
    target.textView68 = null;
    target.priceTextView = null;
    target.textView53 = null;

    // Listeners are removed through this binding's own references, because the activity's
    // priceTextView and textView53 are already null at this point.
    viewPriceTextView.setOnClickListener(null);
    viewPriceTextView = null;
    viewTextView53.setOnClickListener(null);
    viewTextView53 = null;
    viewRequestCallbackButton.setOnClickListener(null);
    viewRequestCallbackButton = null;
  }
}
