/*
 * Assigns a DealOfMonthRvAdapter.ViewHolder's image view and CardView from a source view, and
 * keeps the holder so unbind can clear both fields later. Unbind succeeds once per binding.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class DealOfMonthRvAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  public DealOfMonthRvAdapter.ViewHolder target;
  
  public DealOfMonthRvAdapter$ViewHolder_ViewBinding(DealOfMonthRvAdapter.ViewHolder target, View source)
  {
    this.target = target;
    // Checks that deal_of_month_test resolves to a TextView. This and each lookup below throw
    // IllegalStateException, naming the field, on a missing id or wrong type.
    TextView dealOfMonthTest = ((TextView)Utils.findRequiredViewAsType(source, R.id.deal_of_month_test, "field 'dealOfMonthTest'", TextView.class));
    target.mainImageView = ((ImageView)Utils.findRequiredViewAsType(source, R.id.mainImageView, "field 'mainImageView'", ImageView.class));
    target.root = ((CardView)Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class));
  }
  
  @Override
  public void unbind()
  {
    DealOfMonthRvAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so a second unbind throws.
    this.target = null;
    target.mainImageView = null;
    target.root = null;
  }
}
