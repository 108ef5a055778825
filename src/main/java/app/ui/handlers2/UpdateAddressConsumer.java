/*
 * Handles the server reply after an address update. It saves the fragment's selected coordinates
 * and the joined address to preferences, shows the address, stores the city under "citySaved", and
 * displays the reply text as a message.
 */
package app.ui.handlers2;

import com.talrenex.app.fragments.AboutFragment;

import app.util.AppUtils;
import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public class UpdateAddressConsumer implements Consumer {

    public final AboutFragment fragment;
    public final String addressLine;
    public final String city;
    public final String state;
    public final String country;

    public UpdateAddressConsumer(AboutFragment fragment, String addressLine, String city, String state, String country) {
        this.fragment = fragment;
        this.addressLine = addressLine;
        this.city = city;
        this.state = state;
        this.country = country;
    }

    @Override
    public void accept(Object _s) throws Exception {
        String s = (String) _s;

        AppUtils.logChunked(UpdateAddressConsumer.class, " updateAddress "+AboutFragment.getSelectedLatLng(fragment));
        // getSelectedLatLng is called separately for logging, latitude and longitude, and each
        // double is turned into a string by concatenation before it is stored.
        AppUtils.setLatitude(fragment.getContext(), ""+AboutFragment.getSelectedLatLng(fragment).latitude);
        AppUtils.setLongitude(fragment.getContext(), ""+AboutFragment.getSelectedLatLng(fragment).longitude);

        // Example: addressLine L, city C, state S and country N give "L, C, S - N".
        String address = addressLine + ", " + city + ", " + state + " - " + country;
        fragment.addressTextView.setText(address);
        AppUtils.setAddress(fragment.getContext(),address);
        AppUtils.putPref(fragment.getContext(), "citySaved", city);
        StringUtils.showMessage(fragment.getActivity(), s);

    }
}
