/*
 * Binds the approval screen's pager and three buttons, and attaches a separate listener class to
 * each arrow button, each built from this binding and the activity. The arrow views are also kept
 * in fields so unbind can detach their listeners after clearing the activity's fields. The
 * approval button gets no listener here. unbind may run once; a second call throws.
 */
package com.talrenex.app.activities.finance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.talrenex.app.R;
import com.talrenex.app.views.NonSwipeableViewPager;

import butterknife.internal.Utils;

import app.finance.listeners.ApprovalClickListener;
import app.finance.listeners.ApprovalSecondClickListener;

public class GetApprovalActivity_ViewBinding implements Unbinder {
  public GetApprovalActivity target;

  /**
   * Plain View handles for the arrow buttons, held only so unbind can remove their listeners.
   */
  public View previousPageButtonView;

  public View nextPageButtonView;

  public GetApprovalActivity_ViewBinding(final GetApprovalActivity target, View source) {
    this.target = target;

    View view;
    target.getAprrovalViewPager = Utils.findRequiredViewAsType(source, R.id.getAprrovalViewPager, "field 'getAprrovalViewPager'", NonSwipeableViewPager.class);
    // Each arrow is fetched as a View, cast for the typed field, then given its listener. The same
    // instance backs both the field and the kept handle.
    view = Utils.findRequiredView(source, R.id.previousPageButton, "field 'previousPageButton' and method 'onViewClicked'");
    target.previousPageButton = Utils.castView(view, R.id.previousPageButton, "field 'previousPageButton'", ImageButton.class);
    previousPageButtonView = view;
    view.setOnClickListener(new ApprovalClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.nextPageButton, "field 'nextPageButton' and method 'onViewClicked'");
    target.nextPageButton = Utils.castView(view, R.id.nextPageButton, "field 'nextPageButton'", ImageButton.class);
    nextPageButtonView = view;
    view.setOnClickListener(new ApprovalSecondClickListener(this, target));
    // Bound as a typed field only; without a listener here, taps on it depend on code elsewhere.
    target.getApprovalButton = Utils.findRequiredViewAsType(source, R.id.getApprovalButton, "field 'getApprovalButton'", Button.class);
  }

  @Override
  public void unbind() {
    GetApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right after the check means a repeat call throws rather than clearing fields
    // twice.
    this.target = null;

    target.getAprrovalViewPager = null;
    target.previousPageButton = null;
    target.nextPageButton = null;
    target.getApprovalButton = null;

    // Listeners are removed through the kept handles because the activity's fields were already
    // nulled above.
    previousPageButtonView.setOnClickListener(null);
    previousPageButtonView = null;
    nextPageButtonView.setOnClickListener(null);
    nextPageButtonView = null;
  }
}
