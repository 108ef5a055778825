/*
 * Stand-in for the Facebook Android SDK's AccessToken (facebook-core), because the served SDK 5.x
 * is built on android.support: it needs com.android.support:support-v4, whose resources clash with
 * AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice), and
 * Facebook Login can't be had here anyway. The token of a login; none is ever made here, as no
 * login succeeds.
 */
package com.facebook;

import java.util.Set;

public final class AccessToken {

    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Set<String> declinedPermissions;

    public AccessToken(String applicationId, String userId, Set<String> permissions,
            Set<String> declinedPermissions) {
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
        this.declinedPermissions = declinedPermissions;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public Set<String> getDeclinedPermissions() {
        return declinedPermissions;
    }
}
