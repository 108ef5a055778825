/*
 * Looks up three required child views by id in a given view through ButterKnife's Utils, checks
 * each against its expected widget type, and implements ButterKnife's Unbinder interface.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class CarReviewRVAdapter$ItemViewHolder_ViewBinding
  implements Unbinder
{
  public CarReviewRVAdapter$ItemViewHolder_ViewBinding(CarReviewRVAdapter$ItemViewHolder target, View view)
  {
    // findRequiredViewAsType throws IllegalStateException, naming the field from its description
    // string, when the id is missing under the view or the found view has another type.
    ImageView articleImageView = ((ImageView) Utils.findRequiredViewAsType(view, R.id.articleImageView, "field 'articleImageView'", ImageView.class));
    LinearLayout view3 = ((LinearLayout) Utils.findRequiredViewAsType(view, R.id.view3, "field 'view3'", LinearLayout.class));
    TextView articleHeadingTextView = ((TextView) Utils.findRequiredViewAsType(view, R.id.articleHeadingTextView, "field 'articleHeadingTextView'", TextView.class));
  }
  
  @Override
  public void unbind()
  {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
