/*
 * Keeps the approval pager's navigation buttons in step with the selected page. The previous
 * button is gone on the first page and the next button is gone on the last, and both are visible
 * everywhere else.
 */
package app.finance.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.talrenex.app.activities.finance.GetApprovalActivity;

public class ApprovalPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GetApprovalActivity activity;

    public ApprovalPageChangeListener(GetApprovalActivity getApprovalActivity) {
        this.activity = getApprovalActivity;
    }

    public void onPageScrollStateChanged(int position) {
    }

    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    public void onPageSelected(int position) {
        if (position == 0) {
            this.activity.previousPageButton.setVisibility(View.GONE);
        } else {
            this.activity.previousPageButton.setVisibility(View.VISIBLE);
        }
        // The last index is approvalPages.size() - 1, so with three pages, position 2 hides next.
        // With one page, position 0 hides both buttons.
        if (position == this.activity.approvalPages.size() - 1) {
            this.activity.nextPageButton.setVisibility(View.GONE);
        } else {
            this.activity.nextPageButton.setVisibility(View.VISIBLE);
        }
    }
}
