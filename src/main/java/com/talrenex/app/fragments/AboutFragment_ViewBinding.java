/*
 * Assigns AboutFragment's view fields from the inflated layout and clears them again.
 * ButterKnife.bind in onCreateView returns this object as the fragment's unbinder. Each lookup
 * throws if its id is missing or has another type, so a broken layout fails at bind time rather
 * than at first use.
 */
package com.talrenex.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talrenex.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
    public AboutFragment target;

    public AboutFragment_ViewBinding(AboutFragment target, View source) {
        this.target = target;

        target.mobNumberTextView = Utils.findRequiredViewAsType(source, R.id.mobNumberTextView, "field 'mobNumberTextView'", TextView.class);
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", TextView.class);
        target.editMobButton = Utils.findRequiredViewAsType(source, R.id.editMobButton, "field 'editMobButton'", ImageButton.class);
        target.editEmailButton = Utils.findRequiredViewAsType(source, R.id.editEmailButton, "field 'editEmailButton'", ImageButton.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
        target.editAddressButton = Utils.findRequiredViewAsType(source, R.id.editAddressButton, "field 'editAddressButton'", ImageButton.class);
        // The logout card and layout are looked up only so that their absence fails the bind;
        // neither is stored.
        CardView logoutCardView = Utils.findRequiredViewAsType(source, R.id.logoutCardView, "field 'logoutCardView'", CardView.class);
        ConstraintLayout logoutLayout = Utils.findRequiredViewAsType(source, R.id.logoutLayout, "field 'logoutLayout'", ConstraintLayout.class);

        target.logoutButton = Utils.findRequiredViewAsType(source, R.id.logoutButton, "field 'logoutButton'", Button.class);
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mobNumberTextView = null;
        target.emailTextView = null;
        target.editMobButton = null;
        target.editEmailButton = null;
        target.addressTextView = null;
        target.editAddressButton = null;

        target.logoutButton = null;
    }
}
