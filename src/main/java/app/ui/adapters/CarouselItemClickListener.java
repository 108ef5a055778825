/*
 * Opens the carousel item's target when tapped, but only if the item at the stored position has an
 * empty button URL. In that case it passes the item's url, true and the adapter's enabled value to
 * Navigator.openTarget along with the adapter's activity.
 */
package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.HomeCarouselAdapter;

import app.wishlist.Navigator;
import app.common.StringUtils;

public class CarouselItemClickListener implements View.OnClickListener {
    public final HomeCarouselAdapter adapter;
    public final int position;

    public CarouselItemClickListener(HomeCarouselAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(StringUtils.isEmpty(adapter.items.get(position).buttonUrl)
            && StringUtils.isEmpty(adapter.items.get(position).buttonUrl)) {
            Navigator.openTarget(adapter.activity, adapter.items.get(position).url, true, adapter.enabled);
        }
    }
}
