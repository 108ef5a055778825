package com.talrenex.app.activities.staticpages;

import android.os.Bundle;

import com.talrenex.app.R;

import app.network.BaseActivity;

import butterknife.ButterKnife;

/**
 * The "About Us" page from the drawer's About section: a static text with a back button.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
    }
}
