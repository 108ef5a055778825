/*
 * Shows the list of policy rows. When a row is tapped, it opens a web page whose address is
 * POLICY_URL followed by that row's key, such as "terms" for the terms row.
 */
package com.talrenex.app.activities.staticpages;

import android.os.Bundle;
import android.view.View;

import com.talrenex.app.R;

import app.network.BaseActivity;
import app.wishlist.Navigator;

import butterknife.ButterKnife;

/**
 * The "Policies" page from the drawer's About section: one row per policy, each opening that
 * policy's web page.
 */
public class PoliciesActivity extends BaseActivity {

    public static final String POLICY_URL = "http://api.example/TESTDRIVE/api/policy/?/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policies);
        // ButterKnife.bind builds PoliciesActivity_ViewBinding for this activity, which attaches a
        // listener to the back image and to each policy row.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        String policy;
        // A view id not listed below returns without opening anything. For every policy, both
        // boolean flags passed to Navigator.openWebPage are false.
        int id = view.getId();
        if (id == R.id.termsTextView) {
            policy = "terms";
        } else if (id == R.id.privacyTextView) {
            policy = "privacy";
        } else if (id == R.id.refundTextView) {
            policy = "refund";
        } else if (id == R.id.cancellationTextView) {
            policy = "cancellation";
        } else if (id == R.id.bookingTextView) {
            policy = "booking";
        } else if (id == R.id.paymentTextView) {
            policy = "payment";
        } else if (id == R.id.disclaimerTextView) {
            policy = "disclaimer";
        } else {
            return;
        }
        Navigator.openWebPage(this, POLICY_URL + policy, false, false);
    }
}
