/*
 * Lets the user pick a reason for cancelling an order and submits it. onCreate reads a JSON array
 * of reason strings and a configuration id from the starting intent and builds one radio button
 * per reason, and checking a button stores its text in reason. onViewClicked sends the reason and
 * the id to the server. On success it shows the returned message and finishes with the cancelled
 * extra set to true, while going back finishes with it set to false.
 */
package com.talrenex.app.activities.account;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.util.AppUtils;
import app.common.StringUtils;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CancelOrderActivity extends BaseActivity {

    public RadioGroup cancelOrderRadioGroup;

    /**
     * Stays empty until a radio button is checked, and onViewClicked refuses to submit while it is
     * empty.
     */
    public String reason = "";
    public String configurationId = "";
    public ApiClient apiClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        apiClient = new ApiClient(this);

        String reasons = getIntent().getStringExtra("reasons");
        configurationId = getIntent().getStringExtra("configurationId");

        // If the extra is not a valid JSON array, the exception is only printed and
        // populateReasons never runs, so no reason buttons are added and the user has nothing to
        // choose.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(reasons);
            List<String> reasonsList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                reasonsList.add(jsonArray.getString(i));
            }
            populateReasons(reasonsList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request parameters are named cancelled_reason and car_configuration_id; the reason sent
     * is the displayed button text, not an index.
     */
    public void onViewClicked() {
        if (StringUtils.isEmpty(reason)) {
            StringUtils.showMessage(this, "Choose a reason for cancellation");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("cancelled_reason", reason);
        map.put("car_configuration_id", configurationId);

        utils.getDisposables().add(apiClient.makeApiCall("https://images.carportal.example/MNC-TESTDRIVE/api_mnc/order_cancel/", 1, map, false, true, true)
                .map((ApiResponse response) -> {
                    JSONObject jsonObject = response.toJsonObject();
                    return jsonObject.getString("data");
                }).subscribe(this::showMessageAndFinish,
                        throwable -> StringUtils.showMessage(this, "Could not cancel the order, please try again")));
    }

    /**
     * This path and onBackPressed both return RESULT_OK, so the caller must read the cancelled
     * extra to tell them apart.
     */
    public void showMessageAndFinish(String message) {
        StringUtils.showMessage(this, message);
        Intent intent = new Intent();
        intent.putExtra("cancelled", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void populateReasons(List<String> reasons) {
        // Existing children are removed first so the group holds exactly one button per reason.
        cancelOrderRadioGroup.removeAllViews();
        for (int i = 0; i < reasons.size(); i++) {
            RadioButton radioButton = new RadioButton(getApplicationContext());
            radioButton.setText(reasons.get(i));
            // The id is the reason's index in the list; for example, the third reason gets id 2.
            // The change listener below finds the checked button by this id to read its text.
            radioButton.setId(i);
            radioButton.setPadding(40, 40, 0, 40);
            radioButton.setTextSize(12f);
            radioButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CenturyGothic.ttf"));
            radioButton.setTextColor(getResources().getColor(R.color.textBlack));
            // setButtonTintList exists only from API 21, so devices on older versions keep the
            // default button colours.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // States are matched in order: an unchecked button takes midGray and a checked one
                // takes benefitsGreen.
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked},
                                new int[]{android.R.attr.state_checked}
                        },
                        new int[]{
                                ContextCompat.getColor(getApplicationContext(), R.color.midGray),
                                ContextCompat.getColor(getApplicationContext(), R.color.benefitsGreen)
                        }
                );
                radioButton.setButtonTintList(colorStateList);
                radioButton.invalidate();

            }
            cancelOrderRadioGroup.addView(radioButton);
        }

        // The listener is installed after all buttons are added, and each change of selection
        // replaces reason with the newly checked button's text.
        cancelOrderRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            AppUtils.logValue(CancelOrderActivity.class, checkedId);
            reason = ((RadioButton) findViewById(checkedId)).getText().toString();
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("cancelled", false);
        setResult(RESULT_OK, intent);
        finish();
    }
}
