/*
 * Binds the blog category screen's views into a BlogCategoryActivity and wires click listeners
 * onto the search bar, the back button and eight category cards; unbind undoes the binding. The
 * constructor looks up each view in source by resource id and stores some of them in the
 * activity's fields. Every clickable view is also kept in a field of this binding so that unbind
 * can later detach its listener. Every listener is built with both this binding and the activity.
 * unbind may run only once, because it clears target and a second call fails at the guard.
 */
package com.talrenex.app.activities.media;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.liveo.searchliveo.SearchLiveo;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.media.ui.BlogCategoryBackClickListener;
import app.media.ui.BlogCategoryClickListener;
import app.media.ui.BlogCategoryClickListener2;
import app.media.ui.BlogCategoryClickListener3;
import app.media.ui.BlogCategoryClickListener4;
import app.media.ui.BlogCategoryClickListener5;
import app.media.ui.BlogCategoryClickListener6;
import app.media.ui.BlogCategoryClickListener7;
import app.media.ui.BlogCategoryClickListener8;
import app.media.ui.BlogCategoryClickListener9;

public class BlogCategoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public BlogCategoryActivity target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener. Most
   * of these views have no field in the activity.
   */
  public View searchRelativeLayoutView;

  public View backButtonView;

  public View buyingAdviceCardView;

  public View offersCardView;

  public View newCarCardView;

  public View drivingTipsCardView;

  public View carMaintainanceTipsCardView;

  public View latestAutoNewsCardView;

  public View glossaryCardView;

  public View expertReviewCardView;

  public BlogCategoryActivity_ViewBinding(final BlogCategoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchViewOverLay = Utils.findRequiredViewAsType(source, R.id.searchViewOverLay, "field 'searchViewOverLay'", SearchLiveo.class);
    // searchRelativeLayout is both an activity field and a click target. It is looked up once as a
    // plain View, cast for the field, and that same view then receives the listener.
    view = Utils.findRequiredView(source, R.id.searchRelativeLayout, "field 'searchRelativeLayout' and method 'onViewClicked'");
    target.searchRelativeLayout = Utils.castView(view, R.id.searchRelativeLayout, "field 'searchRelativeLayout'", RelativeLayout.class);
    searchRelativeLayoutView = view;
    view.setOnClickListener(new BlogCategoryClickListener9(this, target));
    target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchResultRecyclerView, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
    // The back button and the eight cards are looked up only to attach listeners; the activity
    // gets no field for them. A layout missing any of these ids fails here when the view is bound.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onBackPressed'");
    backButtonView = view;
    view.setOnClickListener(new BlogCategoryBackClickListener(this, target));
    // Each card gets a separate listener type, each constructed with this binding and the
    // activity.
    view = Utils.findRequiredView(source, R.id.buyingAdviceCard, "method 'onViewClicked'");
    buyingAdviceCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.offersCard, "method 'onViewClicked'");
    offersCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.newCarCard, "method 'onViewClicked'");
    newCarCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.drivingTipsCard, "method 'onViewClicked'");
    drivingTipsCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.carMaintainanceTipsCard, "method 'onViewClicked'");
    carMaintainanceTipsCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.latestAutoNewsCard, "method 'onViewClicked'");
    latestAutoNewsCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.glossaryCard, "method 'onViewClicked'");
    glossaryCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.expertReviewCard, "method 'onViewClicked'");
    expertReviewCardView = view;
    view.setOnClickListener(new BlogCategoryClickListener8(this, target));
  }

  @Override
  public void unbind() {
    BlogCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the activity's fields are touched, so any later unbind call throws
    // at the guard above.
    this.target = null;

    target.toolbar = null;
    target.searchViewOverLay = null;
    target.searchRelativeLayout = null;
    target.searchResultRecyclerView = null;
    target.bottomLayout = null;

    // Listeners are removed before the references are dropped. Each listener holds this binding
    // and the activity, so a listener left on a view would keep the activity reachable through the
    // view tree.
    searchRelativeLayoutView.setOnClickListener(null);
    searchRelativeLayoutView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    buyingAdviceCardView.setOnClickListener(null);
    buyingAdviceCardView = null;
    offersCardView.setOnClickListener(null);
    offersCardView = null;
    newCarCardView.setOnClickListener(null);
    newCarCardView = null;
    drivingTipsCardView.setOnClickListener(null);
    drivingTipsCardView = null;
    carMaintainanceTipsCardView.setOnClickListener(null);
    carMaintainanceTipsCardView = null;
    latestAutoNewsCardView.setOnClickListener(null);
    latestAutoNewsCardView = null;
    glossaryCardView.setOnClickListener(null);
    glossaryCardView = null;
    expertReviewCardView.setOnClickListener(null);
    expertReviewCardView = null;
  }
}
