/*
 * OneSignal handler that writes the player id to the debug log once ids are available; the
 * registration id and the activity passed in are ignored.
 */
package app.ui.handlers;

import android.util.Log;

import com.talrenex.app.activities.common.MainActivity;

import com.onesignal.OneSignal;

public class UserIdLogger implements OneSignal.IdsAvailableHandler {
    public UserIdLogger(MainActivity mainActivity) {
    }

    @Override
    public void idsAvailable(String playerId, String registrationId) {
        Log.d("Main Activity userId= ", playerId);
    }
}
