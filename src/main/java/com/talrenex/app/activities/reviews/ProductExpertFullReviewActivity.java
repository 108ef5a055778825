/*
 * Shows an expert's full review by inflating the layout and binding views through ButterKnife,
 * then setting fixed text on the review TextView, so bind must run before that text is set.
 */
package com.talrenex.app.activities.reviews;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.talrenex.app.R;

/**
 * View for an expert's full review
 */
public class ProductExpertFullReviewActivity extends AppCompatActivity {
    public TextView expertFullReviewTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_full_review);
        ButterKnife.bind(this);
        expertFullReviewTv.setText("review 1");
    }
}
