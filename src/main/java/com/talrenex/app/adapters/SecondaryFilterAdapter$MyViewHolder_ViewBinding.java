/*
 * Binds a secondary filter row's tick image and label onto its holder and clears both on unbind,
 * which may be called only once.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class SecondaryFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {

  public SecondaryFilterAdapter.MyViewHolder target;

  public SecondaryFilterAdapter$MyViewHolder_ViewBinding(
      SecondaryFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type, so both views must exist in the row layout.
    target.selectedImageView = Utils.findRequiredViewAsType(source, R.id.selectedImageView, "field 'selectedImageView'", ImageView.class);
    target.subFilterTextView = Utils.findRequiredViewAsType(source, R.id.subFilterTextView, "field 'subFilterTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondaryFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedImageView = null;
    target.subFilterTextView = null;
  }
}
