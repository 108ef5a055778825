/*
 * After printing a marker line, opens the booking screen for one upcoming car when its button is
 * clicked. It uses the binder's activity as context and the car's variantId.
 */
package app.ui.handlers;

import android.view.View;

import app.cars.model.UpcomingCarsItem;
import app.wishlist.Navigator;

public class PreBookClickListener implements android.view.View.OnClickListener {
    public final CarListingBinder2 binder;
    public final UpcomingCarsItem car;

    public void onClick(View view) {
        System.out.println(" preBookButton ");
        Navigator.openBooking(this.binder.activity, this.car.variantId, true);
    }

    /**
     * Both fields are fixed at construction, so each listener stays tied to the item it was
     * created with.
     */
    public PreBookClickListener(CarListingBinder2 binder2, UpcomingCarsItem upcomingCarsItem) {
        this.binder = binder2;
        this.car = upcomingCarsItem;
    }
}
