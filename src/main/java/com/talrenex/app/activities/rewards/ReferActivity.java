package com.talrenex.app.activities.rewards;

import android.os.Bundle;

import com.talrenex.app.R;

import app.network.BaseActivity;

import butterknife.ButterKnife;

/**
 * The "refer and earn" page: a static text with a back button.
 */
public class ReferActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);
        ButterKnife.bind(this);
    }
}
