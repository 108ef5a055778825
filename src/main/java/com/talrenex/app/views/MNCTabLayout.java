/*
 * Material TabLayout that loads a font from the app's assets and, when linked to a ViewPager,
 * rebuilds the tabs so each title uses that font. Each constructor calls applyCustomFont(), so
 * customTypeface is already set when setupWithViewPager runs. The override lets the base class
 * link the pager first, then removes its tabs and adds one per adapter page, titled from the
 * adapter and selected when it is the pager's current item.
 */
package com.talrenex.app.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MNCTabLayout extends TabLayout {

    public Typeface customTypeface;

    public MNCTabLayout(Context context) {
        super(context);
        applyCustomFont();
    }

    public MNCTabLayout(Context context, AttributeSet attrs) {
        // Passes the Material tabStyle attribute as the default style, so theme-level tab styling
        // still applies.
        super(context, attrs, com.google.android.material.R.attr.tabStyle);
        applyCustomFont();
    }

    public MNCTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont();
    }

    public final void applyCustomFont() {
        // createFromAsset throws when the asset cannot be read, so construction fails instead of
        // leaving this field null.
        customTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/CenturyGothic.ttf");
    }

    @Override
    public void setupWithViewPager(final ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
        if (customTypeface!=null) {
            this.removeAllTabs();
            // Takes the first child to be the strip holding one view per tab, in tab order, so
            // child i matches the tab added at index i.
            ViewGroup tabStrip = (ViewGroup) this.getChildAt(0);
            androidx.viewpager.widget.PagerAdapter pagerAdapter = viewPager.getAdapter();
            // get number of pages.
            int count = pagerAdapter.getCount();
            // add a tab per page and apply the font to its title view.
            for(int i=0;i<count;i++){
                TabLayout.Tab tab = this.newTab();
                tab.setText(pagerAdapter.getPageTitle(i));
                this.addTab(tab, i == viewPager.getCurrentItem());
                // Child 1 of each tab view is cast to AppCompatTextView. The cast fails if the tab
                // view is laid out differently.
                ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
                ((AppCompatTextView) tabView.getChildAt(1)).setTypeface(customTypeface, Typeface.NORMAL);
            }

        }
    }
}
