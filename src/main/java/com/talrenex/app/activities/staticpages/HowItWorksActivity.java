/*
 * Six pager pages, each built from the same layout by its own binder, sit over scene views that
 * live outside the pager and are reset and animated by page index. The binders, the page-change
 * listener and the finish touch listener are each built on this activity. headingTextViews and
 * subHeadingTextViews are indexed by page and checked for null, so a page whose views are not yet
 * recorded is skipped. Scene animators are posted to a main-looper handler.
 */
package com.talrenex.app.activities.staticpages;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talrenex.app.R;
import com.talrenex.app.views.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.cars.model.IndexedItem;
import app.howitworks.CarAnimStartListener;
import app.howitworks.HowItWorksFinishAnimation;
import app.howitworks.HowItWorksHouseAnimator;
import app.howitworks.HowItWorksPageAnimator;
import app.howitworks.HowItWorksPageBinder;
import app.howitworks.HowItWorksPageListener;
import app.howitworks.PageFiveBinder;
import app.howitworks.PageFourBinder;
import app.howitworks.PageThreeBinder;
import app.howitworks.PageTwoBinder;
import app.howitworks.StepOneBinder;
import app.network.BaseActivity;
import app.ui.adapters.ViewPagerAdapter;

import butterknife.ButterKnife;

/**
 * "How it works": six swipeable pages over one animated scene (a car that becomes a cart, a
 * laptop with a web page and a tick, a road through the city, a house for delivery). Each page's
 * heading and text come in as its page is shown; the last page has the Finished button.
 */
public class HowItWorksActivity extends BaseActivity {

    /**
     * Sets the sizes of the per-page arrays, the pager's offscreen limit and the indicator count.
     * The pages list in onCreate must hold this many entries, and the last page is index 5.
     */
    public static final int PAGE_COUNT = 6;
    /**
     * Static, so every instance shares the one interpolator.
     */
    public static BounceInterpolator bounceInterpolator = new BounceInterpolator();

    public DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public ViewPager viewPager;
    public PageIndicatorView pageIndicator;
    public ImageView animCarImageView;
    public ImageView animCartImageView;
    public ImageView animCityImageView;
    public ImageView houseImageView;
    public ImageView frontTyreImageView;
    public ImageView backTyreImageView;
    public ImageView tickImageView;
    public View roadLayout;
    public View gradientBg;
    public View view5Bg;
    public TextView headingTextView;
    public TextView subHeadingTextView;
    public Button finishedButton;

    /**
     * Entries stay null until a page's views are recorded in them; resetScene and animatePage skip
     * null entries.
     */
    public View[] pageLayouts = new View[PAGE_COUNT];
    public TextView[] headingTextViews = new TextView[PAGE_COUNT];
    public TextView[] subHeadingTextViews = new TextView[PAGE_COUNT];

    public Animation carFadeInAnimation;
    public Animation laptopFadeInAnimation;
    public Animation laptopFadeOutAnimation;
    public Animation webPageFadeInAnimation;
    public Animation webPageFadeOutAnimation;

    /**
     * Bound to the main looper, so the posted animators touch views on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_works);
        ButterKnife.bind(this);

        // Every fade runs 500 ms and keeps its end alpha.
        carFadeInAnimation = newFade(0f, 1f);
        laptopFadeInAnimation = newFade(0f, 1f);
        laptopFadeOutAnimation = newFade(1f, 0f);
        webPageFadeInAnimation = newFade(0f, 1f);
        webPageFadeOutAnimation = newFade(1f, 0f);

        List<IndexedItem> pages = new ArrayList<>();
        // All six pages use the same layout; only the binder differs, and the list order is the
        // page order.
        pages.add(new IndexedItem(R.layout.layout_how_it_works_page, new HowItWorksPageBinder(this)));
        pages.add(new IndexedItem(R.layout.layout_how_it_works_page, new StepOneBinder(this)));
        pages.add(new IndexedItem(R.layout.layout_how_it_works_page, new PageTwoBinder(this)));
        pages.add(new IndexedItem(R.layout.layout_how_it_works_page, new PageThreeBinder(this)));
        pages.add(new IndexedItem(R.layout.layout_how_it_works_page, new PageFourBinder(this)));
        pages.add(new IndexedItem(R.layout.layout_how_it_works_page, new PageFiveBinder(this)));

        // All pages stay built, so every page's heading views exist when its page is shown.
        viewPager.setOffscreenPageLimit(PAGE_COUNT);
        viewPager.setAdapter(new ViewPagerAdapter(getApplicationContext(), pages));
        viewPager.addOnPageChangeListener(new HowItWorksPageListener(this));
        pageIndicator.setPageCount(PAGE_COUNT);
        // view5Bg is visible only on the last page (see resetScene), so this touch listener can
        // act only there.
        view5Bg.setOnTouchListener(new HowItWorksFinishAnimation(this, this));
        // Starts on page 0: the Finished button, the shared headings and view5Bg are hidden, and
        // the tick is scaled to 0.
        resetScene(0);
    }

    /**
     * fillAfter keeps the end alpha once the animation stops: a 1 to 0 fade leaves the view
     * invisible rather than popping back.
     */
    public Animation newFade(float from, float to) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(500);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Puts the scene back to its start before a page's animation runs.
     */
    public void resetScene(int index) {
        // A zero scale hides the tick until a page animation grows it.
        tickImageView.setScaleX(0f);
        tickImageView.setScaleY(0f);
        animCartImageView.setTranslationX(0);
        houseImageView.setVisibility(View.INVISIBLE);
        animCityImageView.setAlpha(1f);
        roadLayout.setAlpha(1f);
        frontTyreImageView.setRotation(0f);
        backTyreImageView.setRotation(0f);
        // True only for index 5 (PAGE_COUNT - 1), which shows the button, the shared headings and
        // view5Bg.
        boolean last = index == PAGE_COUNT - 1;
        finishedButton.setVisibility(last ? View.VISIBLE : View.GONE);
        finishedButton.setAlpha(1f);
        headingTextView.setVisibility(last ? View.VISIBLE : View.GONE);
        subHeadingTextView.setVisibility(last ? View.VISIBLE : View.GONE);
        headingTextView.setTranslationX(0);
        subHeadingTextView.setTranslationX(0);
        gradientBg.setTranslationX(0);
        view5Bg.setTranslationX(0);
        view5Bg.setVisibility(last ? View.VISIBLE : View.GONE);
        // Hides every other page's headings. The current page's headings are left as they are, and
        // null entries are passed over.
        for (int i = 0; i < PAGE_COUNT; i++) {
            if (headingTextViews[i] != null && i != index) {
                headingTextViews[i].setVisibility(View.INVISIBLE);
                subHeadingTextViews[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Runs the scene of one page: the car, laptop and web page on the first page, the drive to
     * the house on the delivery page, the car moving in on the others.
     */
    public void animatePage(int index) {
        // Nothing runs for a page whose heading view has not been recorded yet.
        if (headingTextViews[index] == null) {
            return;
        }
        if (index == 0) {
            // A 1 to 1 fade leaves the car unchanged; it acts as a 500 ms timer whose callbacks go
            // to CarAnimStartListener.
            Animation start = newFade(1f, 1f);
            start.setAnimationListener(new CarAnimStartListener(this));
            animCarImageView.startAnimation(start);
        }
        // Page 4 gets the house animator; every other index, page 0 included, also gets the page
        // animator below.
        if (index == 4) {
            handler.post(new HowItWorksHouseAnimator(this, index));
        } else {
            // Width in pixels, read when the page is animated, is handed to the animator.
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            handler.post(new HowItWorksPageAnimator(this, screenWidth, index));
        }
    }

    public void onFinished() {
        finish();
    }

    /**
     * The close button.
     */
    public void onViewClicked() {
        // Routes the close button through the normal back handling.
        onBackPressed();
    }
}
