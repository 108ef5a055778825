/*
 * Parcelable creator for the drawer's saved state: it rebuilds a state from a parcel, passing null
 * as the constructor's second argument, and allocates typed arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrenex.app.views.DoubleDrawerView;

public final class SavedStateCreator implements Parcelable.Creator<DoubleDrawerView.DrawerSavedState> {
    public DoubleDrawerView.DrawerSavedState createFromParcel(Parcel in) {
        return new DoubleDrawerView.DrawerSavedState(in, null);
    }

    public DoubleDrawerView.DrawerSavedState[] newArray(int size) {
        return new DoubleDrawerView.DrawerSavedState[size];
    }
}
