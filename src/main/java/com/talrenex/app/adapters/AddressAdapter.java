/*
 * Lists saved addresses in a RecyclerView, one adapter_address row per AddressItem, each with a
 * radio button, contact details and edit and delete buttons. Clicks go back to the caller as list
 * positions through the three IntCallbacks passed to the constructor, so the caller maps each
 * index to its own list. Rows labelled "user" in any letter case show the extra label view and
 * hide the delete button. They also build the name from firstname instead of getName().
 */
package com.talrenex.app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.talrenex.app.R;

import app.ui.callbacks.IntCallback;
import app.cars.model.AddressItem;
import lib.support.layout.helper.LayoutHelper;
import app.common.StringUtils;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    public IntCallback itemClickListener;
    public IntCallback editListener;
    public IntCallback deleteListener;
    public List<AddressItem> addresses;

    public AddressAdapter(List<AddressItem> addressItems, IntCallback itemClickListener, IntCallback editListener, IntCallback deleteListener) {
        this.itemClickListener = itemClickListener;
        this.editListener = editListener;
        this.deleteListener = deleteListener;
        addresses = addressItems;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }


    public class AddressViewHolder extends RecyclerView.ViewHolder {

        public TextView addressTextView;

        public ImageButton editAddressButton;

        public RadioButton radioButton;

        public TextView nameTextView;

        public TextView emailTextView;

        public TextView mobTextView;


        public ImageButton deleteAddressButton;

        public TextView defaultOrShippingAddress;


        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutHelper.inflate(parent, R.layout.adapter_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        // position is the index at bind time. Every callback lambda below captures it, so a click
        // reports the index the row was bound with.
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        final AddressItem mAddress = addresses.get(position);
        // The radio state comes straight from the item's selected flag, and this adapter never
        // changes that flag. To move the selection, the caller must update the items and refresh
        // the list.
        holder.radioButton.setChecked(mAddress.selected);

        StringUtils.clicks(holder.itemView).subscribe(aVoid -> {
            itemClickListener.onIndex(position);
        });

        // formatText is applied to the street, city and state joined with commas and newlines, and
        // the pincode is appended after it, outside formatText. The result is street, city and
        // state on three lines, with the pincode on a fourth line.
        holder.addressTextView.setText(StringUtils.formatText(mAddress.getAddress() + ",\n" + mAddress.getCity() + ",\n" + mAddress.getState()) + ",\n"
                + mAddress.getPincode());

        // Addresses labelled "user" come from the profile and cannot be deleted
        if (addresses.get(position).label != null && addresses.get(position).label.equalsIgnoreCase("user")) {
            holder.defaultOrShippingAddress.setVisibility(View.VISIBLE);
            holder.nameTextView.setText(StringUtils.formatText(mAddress.firstname + " " + mAddress.lastname));
        } else {
            holder.defaultOrShippingAddress.setVisibility(View.GONE);
            holder.nameTextView.setText(StringUtils.formatText(mAddress.getName() + " " + mAddress.lastname));
        }

        holder.mobTextView.setText(mAddress.getTelephone());
        holder.emailTextView.setText(mAddress.getEmail().toLowerCase());
        holder.editAddressButton.setOnClickListener(view -> editListener.onIndex(position));

        if (addresses.get(position).label != null && addresses.get(position).label.equalsIgnoreCase("user")) {
            // INVISIBLE, unlike GONE, keeps the button's space in the row layout.
            holder.deleteAddressButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteAddressButton.setVisibility(View.VISIBLE);
            holder.deleteAddressButton.setOnClickListener(view -> deleteListener.onIndex(position));
        }
    }
}
