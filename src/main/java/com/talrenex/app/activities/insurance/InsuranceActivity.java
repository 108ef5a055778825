/*
 * Runs an insurance form that reveals its questions one step at a time. A car pick from the tags
 * view shows the previous-policy question. An answer of "expired under 90 days" or "not yet
 * expired" then shows the previous-claim question, while "expired over 90 days" skips it and shows
 * the options button straight away. A claim answer also shows the button, and a tap on the button
 * opens InsuranceListActivity. onCreate must bind the views before setUpListeners runs, because
 * every listener dereferences the bound fields.
 */
package com.talrenex.app.activities.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.talrenex.app.R;

import app.network.BaseActivity;
import app.wishlist.CarPickerHelper;

import app.common.StringUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import mabbas007.tagsedittext.TagsEditText;

public class InsuranceActivity extends BaseActivity {

    public TextView prevPolicyTag;
    public SegmentedGroup previousPolicySelectionSegmentGroup;



    public TextView prevClaimTag;
    public SegmentedGroup prevClaimSelectionSegmentGroup;
    public View showInsuranceBorder;
    public Button showInsuraceOptionsButton;
    public TagsEditText carDetailsTagsEditText;
    public TextInputLayout carNameTextInputLayout;
    public SegmentedGroup carConditionSelectionSegmentGroup;

    /**
     * Each listener only expands, collapses or fades views in through StringUtils, so the revealed
     * state builds up as the user answers.
     */
    public void setUpListeners() {

        // The picker callback ignores its four arguments, so any car pick reveals the
        // previous-policy question.
        CarPickerHelper.setUpTagsView(getApplicationContext(), carDetailsTagsEditText, carNameTextInputLayout, (suggestion, temp, tibDescription, content) -> {

            StringUtils.expand(prevPolicyTag);
            StringUtils.expand(previousPolicySelectionSegmentGroup);


        });
        carConditionSelectionSegmentGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {

            StringUtils.expand(carNameTextInputLayout);

        });
        previousPolicySelectionSegmentGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // The first two cases fall through to the same branch; a checked id matching none of
            // the three buttons changes nothing.
            switch (checkedId) {
                case R.id.expiredLT90RadioButton:
                case R.id.notYetExpiredRadioButton:
                    StringUtils.expand(prevClaimTag);
                    StringUtils.expand(prevClaimSelectionSegmentGroup);

                    break;
                case R.id.expiredGT90RadioButton:
                    // The collapse runs only if an earlier answer had shown the claim question,
                    // for example on a switch from "not yet expired" to "expired over 90 days".
                    if (prevClaimTag.getVisibility() == View.VISIBLE) {
                        StringUtils.collapse(prevClaimTag);
                        StringUtils.collapse(prevClaimSelectionSegmentGroup);
                    }

                    StringUtils.expand(showInsuranceBorder);
                    StringUtils.fadeIn(showInsuraceOptionsButton);
                    break;
            }

        });

        prevClaimSelectionSegmentGroup.setOnCheckedChangeListener((radioGroup, i) -> {

            // Only a claim answer given while the button is still GONE reveals it, so changing the
            // claim answer later does not fade the button in again.
            if (showInsuraceOptionsButton.getVisibility() == View.GONE) {

                StringUtils.expand(showInsuranceBorder);
                StringUtils.fadeIn(showInsuraceOptionsButton);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        setUpListeners();
        // The options button leads to the list of insurance plans.
        showInsuraceOptionsButton.setOnClickListener(view -> startActivity(new Intent(this, InsuranceListActivity.class)));

    }

}
