/*
 * Binds PoliciesActivity's layout by attaching one click listener to the back image and one to
 * each of seven policy rows; no views are stored on the activity itself. The binding keeps each
 * clicked view in its own field so unbind can remove that view's listener and drop the reference.
 * Each listener is given both this binding and the activity.
 */
package com.talrenex.app.activities.staticpages;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

import app.howitworks.PoliciesBackListener;
import app.howitworks.PoliciesViewClickListener1;
import app.howitworks.PoliciesViewClickListener2;
import app.howitworks.PoliciesViewClickListener3;
import app.howitworks.PoliciesViewClickListener4;
import app.howitworks.PoliciesViewClickListener5;
import app.howitworks.PoliciesViewClickListener6;
import app.howitworks.PoliciesViewClickListener7;

public class PoliciesActivity_ViewBinding implements Unbinder {
  public PoliciesActivity target;

  public View backImageView;

  public View termsTextViewView;

  public View privacyTextViewView;

  public View refundTextViewView;

  public View cancellationTextViewView;

  public View bookingTextViewView;

  public View paymentTextViewView;

  public View disclaimerTextViewView;

  public PoliciesActivity_ViewBinding(final PoliciesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, so all eight of these views
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.backImageView, "method 'onBackPressed'");
    backImageView = view;
    view.setOnClickListener(new PoliciesBackListener(this, target));
    // All seven row descriptions name 'onViewClicked', which in PoliciesActivity picks the policy
    // by view id, so each row's id must match one of its branches.
    view = Utils.findRequiredView(source, R.id.termsTextView, "method 'onViewClicked'");
    termsTextViewView = view;
    view.setOnClickListener(new PoliciesViewClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.privacyTextView, "method 'onViewClicked'");
    privacyTextViewView = view;
    view.setOnClickListener(new PoliciesViewClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.refundTextView, "method 'onViewClicked'");
    refundTextViewView = view;
    view.setOnClickListener(new PoliciesViewClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.cancellationTextView, "method 'onViewClicked'");
    cancellationTextViewView = view;
    view.setOnClickListener(new PoliciesViewClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.bookingTextView, "method 'onViewClicked'");
    bookingTextViewView = view;
    view.setOnClickListener(new PoliciesViewClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.paymentTextView, "method 'onViewClicked'");
    paymentTextViewView = view;
    view.setOnClickListener(new PoliciesViewClickListener6(this, target));
    view = Utils.findRequiredView(source, R.id.disclaimerTextView, "method 'onViewClicked'");
    disclaimerTextViewView = view;
    view.setOnClickListener(new PoliciesViewClickListener7(this, target));
  }

  @Override
  public void unbind() {
    // Checking and clearing target first makes a second call throw. The activity has no bound
    // fields to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each view's listener is removed before its field is cleared, because after that the binding
    // has no other path to the view.
    backImageView.setOnClickListener(null);
    backImageView = null;
    termsTextViewView.setOnClickListener(null);
    termsTextViewView = null;
    privacyTextViewView.setOnClickListener(null);
    privacyTextViewView = null;
    refundTextViewView.setOnClickListener(null);
    refundTextViewView = null;
    cancellationTextViewView.setOnClickListener(null);
    cancellationTextViewView = null;
    bookingTextViewView.setOnClickListener(null);
    bookingTextViewView = null;
    paymentTextViewView.setOnClickListener(null);
    paymentTextViewView = null;
    disclaimerTextViewView.setOnClickListener(null);
    disclaimerTextViewView = null;
  }
}
