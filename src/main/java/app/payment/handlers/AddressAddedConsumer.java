package app.payment.handlers;

import com.talrenex.app.MNCApp;
import com.talrenex.app.activities.payment.AddressActivity;

import app.util.g_2;
import e.m.a.b.k.f_2;

import io.reactivex.functions.Consumer;

public class AddressAddedConsumer implements Consumer {
    private final AddressActivity activity;


    public AddressAddedConsumer(AddressActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the success toast, calls a() on the request queue's e field, then reloads the
     * addresses.
     */
    @Override
    public void accept(Object o) throws Exception {

        f_2.b(activity, "Address Added Successfully");
        ((g_2) MNCApp.getInstance().getRequestQueue().e).a();
        AddressActivity.refreshAddresses(activity);
    }


}
