/*
 * Wires a HowItWorksActivity to its inflated layout with ButterKnife. The constructor looks up
 * each required view under source, stores it in the activity's fields, and attaches click
 * listeners to the finish button and the close image. unbind reverses this. The binding keeps its
 * own references to the two clickable views because unbind clears the activity's fields first and
 * still needs those views to remove their listeners. Build one binding per inflated layout and
 * call unbind once.
 */
package com.talrenex.app.activities.staticpages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;
import com.talrenex.app.views.PageIndicatorView;

import app.howitworks.HowItWorksFinishClickListener;
import app.howitworks.HowItWorksViewClickListener;

public class HowItWorksActivity_ViewBinding implements Unbinder {
  public HowItWorksActivity target;

  public View finishedButtonView;

  public View closeImageView;

  public HowItWorksActivity_ViewBinding(final HowItWorksActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given description, when the id is
    // absent from source or the view is not of the requested class, so a layout missing any of
    // these views fails here rather than later on a null field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", PageIndicatorView.class);
    target.animCarImageView = Utils.findRequiredViewAsType(source, R.id.animCarImageView, "field 'animCarImageView'", ImageView.class);
    target.animCartImageView = Utils.findRequiredViewAsType(source, R.id.animCartImageView, "field 'animCartImageView'", ImageView.class);
    target.animCityImageView = Utils.findRequiredViewAsType(source, R.id.animCityImageView, "field 'animCityImageView'", ImageView.class);
    target.houseImageView = Utils.findRequiredViewAsType(source, R.id.houseImageView, "field 'houseImageView'", ImageView.class);
    target.frontTyreImageView = Utils.findRequiredViewAsType(source, R.id.frontTyreImageView, "field 'frontTyreImageView'", ImageView.class);
    target.backTyreImageView = Utils.findRequiredViewAsType(source, R.id.backTyreImageView, "field 'backTyreImageView'", ImageView.class);
    target.tickImageView = Utils.findRequiredViewAsType(source, R.id.tickImageView, "field 'tickImageView'", ImageView.class);
    // These three are stored as plain View, so only their presence is checked, not their type.
    target.roadLayout = Utils.findRequiredView(source, R.id.roadLayout, "field 'roadLayout'");
    target.gradientBg = Utils.findRequiredView(source, R.id.gradientBg, "field 'gradientBg'");
    target.view5Bg = Utils.findRequiredView(source, R.id.view5Bg, "field 'view5Bg'");
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.headingTextView, "field 'headingTextView'", TextView.class);
    target.subHeadingTextView = Utils.findRequiredViewAsType(source, R.id.subHeadingTextView, "field 'subHeadingTextView'", TextView.class);
    // The finish button is found once as a plain View and then cast for the activity field. The
    // same object is kept in finishedButtonView and is the one that gets the listener.
    view = Utils.findRequiredView(source, R.id.finishedButton, "field 'finishedButton' and method 'onFinished'");
    target.finishedButton = Utils.castView(view, R.id.finishedButton, "field 'finishedButton'", Button.class);
    finishedButtonView = view;
    view.setOnClickListener(new HowItWorksFinishClickListener(this, target));
    // The close image has no field on the activity, so this binding holds the only reference to
    // it, which unbind uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.closeImageView, "method 'onViewClicked'");
    closeImageView = view;
    view.setOnClickListener(new HowItWorksViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    HowItWorksActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pageIndicator = null;
    target.animCarImageView = null;
    target.animCartImageView = null;
    target.animCityImageView = null;
    target.houseImageView = null;
    target.frontTyreImageView = null;
    target.backTyreImageView = null;
    target.tickImageView = null;
    target.roadLayout = null;
    target.gradientBg = null;
    target.view5Bg = null;
    target.headingTextView = null;
    target.subHeadingTextView = null;
    target.finishedButton = null;

    finishedButtonView.setOnClickListener(null);
    finishedButtonView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
  }
}
