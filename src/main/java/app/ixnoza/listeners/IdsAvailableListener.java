/*
 * OneSignal callback that stores the user id it receives as Navigation's playerId; the
 * registration id is ignored and nothing else changes.
 */
package app.ixnoza.listeners;

import com.talrenex.app.activities.ixnoza.Navigation;

import com.onesignal.OneSignal;

public class IdsAvailableListener implements OneSignal.IdsAvailableHandler {

    public final Navigation navigation;

    public IdsAvailableListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void idsAvailable(String userId, String registrationId) {
        navigation.playerId = userId;
    }
}
