/*
 * Fills a filter holder's text field from the inflated row and empties it again on unbind, which
 * throws IllegalStateException if called twice.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class PrimaryFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {

  public PrimaryFilterAdapter.MyViewHolder target;

  public PrimaryFilterAdapter$MyViewHolder_ViewBinding(
      PrimaryFilterAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Fails the bind if the row layout has no TextView with this id.
    target.listItemTextView = Utils.findRequiredViewAsType(source, R.id.listItemTextView, "field 'listItemTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrimaryFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemTextView = null;
  }
}
