/*
 * Resolves four required views by id from a given view through ButterKnife's Utils: a text view, a
 * ConstraintLayout guideline, an image view and a ConstraintLayout. It also implements
 * ButterKnife's Unbinder interface.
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

public class CarReviewRVAdapter$ViewAllViewHolder_ViewBinding
  implements Unbinder
{
  public CarReviewRVAdapter$ViewAllViewHolder_ViewBinding(CarReviewRVAdapter$ViewAllViewHolder target, View view)
  {
    // Each lookup throws IllegalStateException, naming the field, if its id isn't found under the
    // view or the view has another type. The layout must therefore hold all four ids for
    // construction to complete.
    TextView textView14 = ((TextView) Utils.findRequiredViewAsType(view, R.id.textView14, "field 'textView14'", TextView.class));
    Guideline guideline12 = ((Guideline) Utils.findRequiredViewAsType(view, R.id.guideline12, "field 'guideline12'", Guideline.class));
    ImageView imageView3 = ((ImageView) Utils.findRequiredViewAsType(view, R.id.imageView3, "field 'imageView3'", ImageView.class));
    ConstraintLayout viewAllBlogsLayout = ((ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.viewAllBlogsLayout, "field 'viewAllBlogsLayout'", ConstraintLayout.class));
  }
  
  @Override
  public void unbind()
  {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
