package app.ui.adapters;

import android.view.View;

import com.talrenex.app.adapters.HomeCarouselAdapter;

import app.wishlist.Navigator;
import e.m.a.b.k.f_2;

/**
 * Opens the target of the carousel item at a position fixed when the listener was built.
 */
public class CarouselItemClickListener implements View.OnClickListener {
    public final HomeCarouselAdapter adapter;
    public final int position;

    public CarouselItemClickListener(HomeCarouselAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The item is looked up by the stored position at click time, so adapter.items must still
        // hold that index.
        if(f_2.j(adapter.items.get(position).link)
            && f_2.j(adapter.items.get(position).link)) {
            Navigator.openTarget(adapter.activity, adapter.items.get(position).target, true, adapter.enabled);
        }
    }
}
