package app.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.cars.model.IndexedItem;

import java.util.List;

/**
 * Each page is inflated from the layout id stored in its IndexedItem and then bound by that item.
 */
public class ViewPagerAdapter extends PagerAdapter {

    public List<IndexedItem> items;


    /**
     * Return true if the value returned from::instantiateItem(ViewGroup, int)
     * is the same object as the given value
     */
    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        // This holds because instantiateItem returns the inflated view itself as the page key.
        return view == object;
    }

    /**
     * Return total number of pages
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Return tab title for each page positions
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same fixed title, whatever its position.
        return "Title";
    }


    /**
     * Instantiate the layout, adding to the container
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Log.d("ad", "asd");
        IndexedItem drawable = items.get(position);
        // drawable.position is used as a layout resource id here, not as an index. attachToRoot is
        // false, so the view is added explicitly below.
        ViewGroup view = (ViewGroup) LayoutInflater.from(container.getContext())
                .inflate(drawable.position, container, false);
        drawable.item.onView(view);
        container.addView(view);
        return view;
    }

    /**
     * Remove pages when left screen memory
     */
    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    /**
     * @param context       not used
     * @param listModelList pages to show
     */
    public ViewPagerAdapter(final Context context, List<IndexedItem> listModelList) {
        // The list is kept by reference, so later changes to it change getCount.
        this.items = listModelList;
    }

}
