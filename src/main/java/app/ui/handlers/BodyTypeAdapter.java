/*
 * Binds body-type entries into rows of the browse screen. Each row shows the item's image and name
 * and draws a border when the item's selected flag is set. Each row also gets a
 * BodyTypeClickListener that flips that flag and redraws the adapter. The row layout comes from
 * the resource id passed to the parent adapter.
 */
package app.ui.handlers;

import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.R;
import com.talrenex.app.activities.common.BrowseCarsActivity;

import app.databinding2.MakeTypeItemBase;
import app.cars.model.MakeTypeItem;
import com.squareup.picasso.Picasso;

import app.adapter.LoadMoreAdapter;

public class BodyTypeAdapter extends LoadMoreAdapter {

    /**
     * Kept so the click listener can reach the activity's body-type list.
     */
    public final BrowseCarsActivity browseActivity;

    public BodyTypeAdapter(BrowseCarsActivity browseActivity, int listItemResourceId) {
        super(listItemResourceId);
        this.browseActivity = browseActivity;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data) {
        MakeTypeItemBase makeTypeItemBase = (MakeTypeItemBase) binding;
        MakeTypeItem bodyType = (MakeTypeItem) data;
        System.out.println(BrowseCarsActivity.TAG + " loaddata  bodyTypeAdapter= " + bodyType.getImage());
        // The null second argument means no success or error callback runs for the image load.
        Picasso.get().load(bodyType.getImage()).into(makeTypeItemBase.makeTypeImageView, null);
        makeTypeItemBase.makeTypeTextView.setText(bodyType.proTypeName);
        // Both backgrounds are fetched on every bind, and one is set in either branch below. A
        // recycled row that last showed a selected item therefore loses its border when the new
        // item is unselected.
        Drawable mBorder = browseActivity.getResources().getDrawable(R.drawable.recyclerview_border);
        Drawable mBorderLess = browseActivity.getResources().getDrawable(R.drawable.recyclerview_borderless);
        if (bodyType.selected) {
            makeTypeItemBase.rootLayout.setBackground(mBorder);
        } else {
            makeTypeItemBase.rootLayout.setBackground(mBorderLess);
        }
        // A fresh listener is attached on each bind, so a recycled row's click refers to the item
        // it now shows.
        makeTypeItemBase.rootLayout.setOnClickListener(new BodyTypeClickListener(this, bodyType));
    }

}
