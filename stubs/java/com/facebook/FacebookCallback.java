/*
 * Stand-in for the Facebook Android SDK's FacebookCallback (facebook-core), because the served SDK
 * 5.x is built on android.support: it needs com.android.support:support-v4, whose resources clash
 * with AndroidX core's when aapt links them (fontStyle, fontProviderFetchStrategy defined twice),
 * and Facebook Login can't be had here anyway.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
