package app.ixnoza.listeners;

import com.talrenex.app.activities.ixnoza.Navigation;

import e.s.Ta;

/**
 * Stores userId as playerId; registrationId is ignored.
 */
public class IdsAvailableListener implements Ta.f_2 {

    public final Navigation navigation;

    public IdsAvailableListener(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void idsAvailable(String userId, String registrationId) {
        navigation.playerId = userId;
    }
}
