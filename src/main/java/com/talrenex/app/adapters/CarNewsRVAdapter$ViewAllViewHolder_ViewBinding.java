/*
 * Binds the closing view-all row of CarNewsRVAdapter into its ViewAllViewHolder; the row comes
 * from the same adapter_magazine_viewall layout the buying-advice list uses. Only
 * viewAllBlogsLayout is kept on the holder. Unbind drops the holder reference and nulls that one
 * field, and a second unbind throws IllegalStateException.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class CarNewsRVAdapter$ViewAllViewHolder_ViewBinding implements Unbinder {

    public CarNewsRVAdapter.ViewAllViewHolder target;

    public CarNewsRVAdapter$ViewAllViewHolder_ViewBinding(CarNewsRVAdapter.ViewAllViewHolder target, View source) {

        this.target = target;


        TextView textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
        Guideline guideline12 = Utils.findRequiredViewAsType(source, R.id.guideline12, "field 'guideline12'", Guideline.class);
        ImageView imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        // Throws IllegalStateException naming 'viewAllBlogsLayout' if the row lacks that id or the
        // view is not a ConstraintLayout.
        target.viewAllBlogsLayout = Utils.findRequiredViewAsType(source, R.id.viewAllBlogsLayout, "field 'viewAllBlogsLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CarNewsRVAdapter.ViewAllViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAllBlogsLayout = null;
    }
}
