/*
 * Binds a list row's label and marker image onto the holder and clears both fields on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class SimpleListAdapter$SimpleViewHolder_ViewBinding implements Unbinder {

  public SimpleListAdapter.SimpleViewHolder target;

  public SimpleListAdapter$SimpleViewHolder_ViewBinding(
      SimpleListAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    target.listItemTextView = Utils.findRequiredViewAsType(source, R.id.listItemTextView, "field 'listItemTextView'", TextView.class);
    // The image id differs from its field name; a missing view, or one that is not an ImageView,
    // with this id fails the whole bind.
    target.listItemIv = Utils.findRequiredViewAsType(source, R.id.list_item_iv, "field 'listItemIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SimpleListAdapter.SimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemTextView = null;
    target.listItemIv = null;
  }
}
