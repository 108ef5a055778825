/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult, because that SDK is
 * not served by any registry the build can use. SERVICE_MISSING: the YouTube service is not on
 * this device, which is so here.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
