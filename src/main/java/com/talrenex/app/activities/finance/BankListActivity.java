/*
 * Shows a bank list screen. After binding views and setting the toolbar as the action bar, it
 * attaches a BankOfferAdapter over bankItems and fills the tenure and amount spinners. Both
 * spinners are given the same tenureOptions list instance.
 */
package com.talrenex.app.activities.finance;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.talrenex.app.R;

import app.cars.model.MessageException;
import app.ui.adapters.BankOfferAdapter;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends AppCompatActivity {

    public ShimmerRecyclerView bankListRecyclerView;
    public Toolbar toolbar;
    public MaterialSpinner tenureSpinner;
    public MaterialSpinner amountSpinner;

    /**
     * These lists are created with the activity, so setupViews appends to them. Each call to
     * setupViews adds five more entries to each list.
     */
    public List<MessageException> bankItems = new ArrayList<>();
    public List<String> tenureOptions = new ArrayList<>();
    public BankOfferAdapter bankListAdapter;
    
    public void setupViews() {
        // The adapter is built over bankItems before the five entries are added. It is attached to
        // the RecyclerView only after they are in place.
        bankListAdapter = new BankOfferAdapter(bankItems, getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        bankListRecyclerView.setLayoutManager(layoutManager);

        bankItems.add(new MessageException(""));
        bankItems.add(new MessageException(""));
        bankItems.add(new MessageException(""));
        bankItems.add(new MessageException(""));
        bankItems.add(new MessageException(""));

        bankListRecyclerView.setAdapter(bankListAdapter);

        // Five identical labels go into tenureOptions, and this same list then feeds both spinners
        // below.
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");
        tenureOptions.add("Select Tenure");

        tenureSpinner.setItems(tenureOptions);
        amountSpinner.setItems(tenureOptions);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        // setSupportActionBar and setupViews both use bound fields, so they must come after
        // ButterKnife.bind.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setupViews();
    }
}
