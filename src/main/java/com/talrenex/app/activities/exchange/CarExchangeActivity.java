/*
 * Sets up the car exchange screen by binding its views, wiring the car picker tags field, filling
 * the city spinner and attaching a listener to the km seek bar. The car picker callback acts only
 * on the city row views (cityTag, citySpinner), and the spinner listener acts only on the km row
 * views (kmTag, kmDrivenBar). Neither callback reads its own arguments. The seek bar listener is
 * given the activity itself rather than single views.
 */
package com.talrenex.app.activities.exchange;

import android.os.Bundle;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;
import com.warkiz.widget.IndicatorSeekBar;

import app.cars.model.LabeledSelectableItem;
import app.exchange.listeners.ExchangeSeekBarListener;
import app.network.BaseActivity;
import app.wishlist.CarPickerHelper;
import app.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import mabbas007.tagsedittext.TagsEditText;

public class CarExchangeActivity extends BaseActivity {

    public TagsEditText carDetailsTagsEditText;
    public TextInputLayout carNameTextInputLayout;
    public TextView cityTag;
    public MaterialSpinner citySpinner;
    public TextView kmTag;
    public IndicatorSeekBar kmDrivenBar;
    public TextView priceTagTextView;
    public CardView carCustomizationCard;
    public TextView priceTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_exchange);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Before this call, every view field is still null.
        ButterKnife.bind(this);

        // The helper receives the application context, the tags field and its input layout. The
        // lambda's four parameters are ignored, and its only effect is the two clearError calls on
        // the city row.
        CarPickerHelper.setUpTagsView(getApplicationContext(), carDetailsTagsEditText, carNameTextInputLayout,
                (carModel, variantId, variantName, cityLabel) -> {
                    StringUtils.clearError(cityTag);
                    StringUtils.clearError(citySpinner);
                });

        // The spinner gets six LabeledSelectableItem entries, each with the same label and an
        // empty second argument, and they are set in insertion order.
        List<LabeledSelectableItem> cityList = new ArrayList<>();
        cityList.add(new LabeledSelectableItem("Bangalore", ""));
        cityList.add(new LabeledSelectableItem("Bangalore", ""));
        cityList.add(new LabeledSelectableItem("Bangalore", ""));
        cityList.add(new LabeledSelectableItem("Bangalore", ""));
        cityList.add(new LabeledSelectableItem("Bangalore", ""));
        cityList.add(new LabeledSelectableItem("Bangalore", ""));
        citySpinner.setItems(cityList);
        // A selection at any position runs the same two clearError calls on the km row; view,
        // position, id and item are not used.
        citySpinner.setOnItemSelectedListener((view, position, id, item) -> {
            StringUtils.clearError(kmTag);
            StringUtils.clearError(kmDrivenBar);
        });

        kmDrivenBar.setOnSeekChangeListener(new ExchangeSeekBarListener(this));
    }
}
