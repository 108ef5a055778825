/*
 * Assigns a DealerOfferAdapter.DealerViewHolder's price text view and breakup button from a source
 * view, and keeps the holder so unbind can clear both fields later. Unbind works once per binding.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class DealerOfferAdapter$DealerViewHolder_ViewBinding
  implements Unbinder
{
  public DealerOfferAdapter.DealerViewHolder target;
  
  public DealerOfferAdapter$DealerViewHolder_ViewBinding(DealerOfferAdapter.DealerViewHolder target, View source)
  {
    this.target = target;
    // Each lookup throws IllegalStateException, naming the field, when its id is missing or the
    // view has another type.
    target.dealPriceTextView = ((TextView)Utils.findRequiredViewAsType(source, R.id.dealPriceTextView, "field 'dealPriceTextView'", TextView.class));
    target.breakupDetailsButton = ((ImageButton)Utils.findRequiredViewAsType(source, R.id.breakupDetailsButton, "field 'breakupDetailsButton'", ImageButton.class));
  }
  
  @Override
  public void unbind()
  {
    DealerOfferAdapter.DealerViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is nulled before the fields, so a repeated unbind hits the null check and throws.
    this.target = null;
    target.dealPriceTextView = null;
    target.breakupDetailsButton = null;
  }
}
