/*
 * Connects InsuranceActivity's view fields to views in its layout and clears them on unbind. The
 * constructor finds each view by id and fails binding if a required view is missing or has the
 * wrong type, naming the field in the error. unbind drops the target reference and then nulls the
 * fields. The views' listeners are not removed, so the views still hold them.
 */
package com.talrenex.app.activities.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.talrenex.app.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import mabbas007.tagsedittext.TagsEditText;

public class InsuranceActivity_ViewBinding implements Unbinder {
    public InsuranceActivity target;

    public InsuranceActivity_ViewBinding(InsuranceActivity target, View source) {
        this.target = target;

        target.prevPolicyTag = Utils.findRequiredViewAsType(source, R.id.prevPolicyTag, "field 'prevPolicyTag'", TextView.class);
        target.previousPolicySelectionSegmentGroup = Utils.findRequiredViewAsType(source, R.id.previousPolicySelectionSegmentGroup, "field 'previousPolicySelectionSegmentGroup'", SegmentedGroup.class);
        target.prevClaimTag = Utils.findRequiredViewAsType(source, R.id.prevClaimTag, "field 'prevClaimTag'", TextView.class);
        target.prevClaimSelectionSegmentGroup = Utils.findRequiredViewAsType(source, R.id.prevClaimSelectionSegmentGroup, "field 'prevClaimSelectionSegmentGroup'", SegmentedGroup.class);
        // Uses the untyped lookup because this field is a plain View and needs no cast.
        target.showInsuranceBorder = Utils.findRequiredView(source, R.id.showInsuranceBorder, "field 'showInsuranceBorder'");
        target.showInsuraceOptionsButton = Utils.findRequiredViewAsType(source, R.id.showInsuraceOptionsButton, "field 'showInsuraceOptionsButton'", Button.class);
        target.carDetailsTagsEditText = Utils.findRequiredViewAsType(source, R.id.carDetailsTagsEditText, "field 'carDetailsTagsEditText'", TagsEditText.class);
        target.carNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.carNameTextInputLayout, "field 'carNameTextInputLayout'", TextInputLayout.class);
        // Binding still fails if the layout lacks carConditionTag, although the view is kept only
        // in this local and never stored on the activity.
        TextView carConditionTag = Utils.findRequiredViewAsType(source, R.id.carConditionTag, "field 'carConditionTag'", TextView.class);
        target.carConditionSelectionSegmentGroup = Utils.findRequiredViewAsType(source, R.id.carConditionSelectionSegmentGroup, "field 'carConditionSelectionSegmentGroup'", SegmentedGroup.class);
    }

    /**
     * Nulling the target reference first means a repeated call throws at the guard rather than
     * running twice.
     */
    @Override
    public void unbind() {
        InsuranceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prevPolicyTag = null;
        target.previousPolicySelectionSegmentGroup = null;
        target.prevClaimTag = null;
        target.prevClaimSelectionSegmentGroup = null;
        target.showInsuranceBorder = null;
        target.showInsuraceOptionsButton = null;
        target.carDetailsTagsEditText = null;
        target.carNameTextInputLayout = null;
        target.carConditionSelectionSegmentGroup = null;
    }
}
