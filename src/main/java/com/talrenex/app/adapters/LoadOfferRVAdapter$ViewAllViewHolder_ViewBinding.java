/*
 * Validates the view-all row layout and stores its clickable container on the holder; unbind
 * clears that one field and may run only once.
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

public class LoadOfferRVAdapter$ViewAllViewHolder_ViewBinding implements Unbinder {

  public LoadOfferRVAdapter.ViewAllViewHolder target;

  public LoadOfferRVAdapter$ViewAllViewHolder_ViewBinding(
      LoadOfferRVAdapter.ViewAllViewHolder target, View source) {
    this.target = target;

    // These three results stay local and are never stored, yet each lookup still makes the bind
    // fail if its view is missing or of another type.
    TextView textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    Guideline guideline12 = Utils.findRequiredViewAsType(source, R.id.guideline12, "field 'guideline12'", Guideline.class);
    ImageView imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.viewAllBlogsLayout = Utils.findRequiredViewAsType(source, R.id.viewAllBlogsLayout, "field 'viewAllBlogsLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoadOfferRVAdapter.ViewAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the stored field needs clearing; the locals above went out of scope when the
    // constructor returned.
    target.viewAllBlogsLayout = null;
  }
}
