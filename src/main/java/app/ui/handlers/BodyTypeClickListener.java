/*
 * Handles taps on a body-type row. Tapping a selected item deselects it; tapping any other item
 * marks it selected. The adapter then redraws every row so the borders follow the flags.
 */
package app.ui.handlers;

import android.view.View;

import app.cars.model.MakeTypeItem;

import java.util.List;

public class BodyTypeClickListener implements View.OnClickListener {
    public final BodyTypeAdapter adapter;
    public final MakeTypeItem item;

    public BodyTypeClickListener(BodyTypeAdapter adapter, MakeTypeItem item) {
        this.adapter = adapter;

        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The items are read through the activity's bodyTypeAdapter field, not through the adapter
        // passed in.
        List items = adapter.browseActivity.bodyTypeAdapter.items;
        if (item.selected) {
            item.selected = false;
        } else {
            for (int i = 0; i < items.size(); i++) {
                if (((MakeTypeItem) items.get(i)).selected) {
                    ((MakeTypeItem) items.get(i)).selected = true;
                } else {
                    ((MakeTypeItem) items.get(i)).selected = false;
                }
            }
            this.item.selected = true;
        }
        // The whole list is refreshed because the listener has no row position to update.
        adapter.notifyDataSetChanged();
    }
}
