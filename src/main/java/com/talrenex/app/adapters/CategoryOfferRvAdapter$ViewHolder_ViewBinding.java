/*
 * Assigns the image field of a CategoryOfferRvAdapter.ViewHolder from a source view and keeps the
 * holder, so that unbind can clear that field later. Unbind succeeds once per binding.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class CategoryOfferRvAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  public CategoryOfferRvAdapter.ViewHolder target;
  
  public CategoryOfferRvAdapter$ViewHolder_ViewBinding(CategoryOfferRvAdapter.ViewHolder target, View source)
  {
    this.target = target;
    // Checks that category_test resolves to a TextView. A missing id or a wrong type throws
    // IllegalStateException.
    TextView categoryTest = ((TextView)Utils.findRequiredViewAsType(source, R.id.category_test, "field 'categoryTest'", TextView.class));
    target.mainImageView = ((ImageView)Utils.findRequiredViewAsType(source, R.id.mainImageView, "field 'mainImageView'", ImageView.class));
  }
  
  @Override
  public void unbind()
  {
    CategoryOfferRvAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the field is cleared, so a second unbind hits the null check
    // and throws.
    this.target = null;
    target.mainImageView = null;
  }
}
