/*
 * Wires an AddressAdapter.AddressViewHolder to the eight child views of its adapter_address row;
 * ButterKnife finds this class by the holder's binary name plus _ViewBinding. The constructor
 * assigns every holder field. Unbind drops the holder reference and then nulls the same eight
 * fields, so the holder must be bound before it is unbound, and it can be unbound only once.
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {

    public AddressAdapter.AddressViewHolder target;

    public AddressAdapter$AddressViewHolder_ViewBinding(AddressAdapter.AddressViewHolder target, View source) {

        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field name if the id is missing
        // from the row or the view has another type, so a layout mismatch shows up as soon as the
        // first holder is built.
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
        target.editAddressButton = Utils.findRequiredViewAsType(source, R.id.editAddressButton, "field 'editAddressButton'", ImageButton.class);
        target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
        target.emailTextView = Utils.findRequiredViewAsType(source, R.id.emailTextView, "field 'emailTextView'", TextView.class);
        target.mobTextView = Utils.findRequiredViewAsType(source, R.id.mobTextView, "field 'mobTextView'", TextView.class);
        target.deleteAddressButton = Utils.findRequiredViewAsType(source, R.id.deleteAddressButton, "field 'deleteAddressButton'", ImageButton.class);
        // The field name and the layout id differ here: the view is looked up by
        // defaultOrShipping_tv.
        target.defaultOrShippingAddress = Utils.findRequiredViewAsType(source, R.id.defaultOrShipping_tv, "field 'defaultOrShippingAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        AddressAdapter.AddressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addressTextView = null;
        target.editAddressButton = null;
        target.radioButton = null;
        target.nameTextView = null;
        target.emailTextView = null;
        target.mobTextView = null;
        target.deleteAddressButton = null;
        target.defaultOrShippingAddress = null;
    }
}
