/*
 * Responds to page selection in the how-it-works pager by moving the page indicator, resetting the
 * scene and animating the new page. Scroll and scroll-state callbacks are left empty.
 */
package app.howitworks;

import androidx.viewpager.widget.ViewPager;

import com.talrenex.app.activities.staticpages.HowItWorksActivity;

public class HowItWorksPageListener implements ViewPager.OnPageChangeListener {
    public final HowItWorksActivity activity;

    public HowItWorksPageListener(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndicator.setCurrentItem(position);
        // The reset runs before the animation for the same position. The car chain listeners check
        // getCurrentItem, so leaving page 0 halts that chain at its next step.
        activity.resetScene(position);
        activity.animatePage(position);
    }
}
