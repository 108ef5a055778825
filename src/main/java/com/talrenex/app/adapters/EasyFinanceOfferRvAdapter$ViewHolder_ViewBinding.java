/*
 * Assigns an EasyFinanceOfferRvAdapter.ViewHolder's image field from a source view, and keeps the
 * holder so unbind can clear it later. Unbind succeeds once per binding.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class EasyFinanceOfferRvAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  public EasyFinanceOfferRvAdapter.ViewHolder target;
  
  public EasyFinanceOfferRvAdapter$ViewHolder_ViewBinding(EasyFinanceOfferRvAdapter.ViewHolder target, View source)
  {
    this.target = target;
    // Checks that easy_finance_test resolves to a TextView. A missing id or wrong type throws
    // IllegalStateException.
    TextView easyFinanceTest = ((TextView)Utils.findRequiredViewAsType(source, R.id.easy_finance_test, "field 'easyFinanceTest'", TextView.class));
    target.mainImageView = ((ImageView)Utils.findRequiredViewAsType(source, R.id.mainImageView, "field 'mainImageView'", ImageView.class));
  }
  
  @Override
  public void unbind()
  {
    EasyFinanceOfferRvAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped first, so a second unbind throws.
    this.target = null;
    target.mainImageView = null;
  }
}
