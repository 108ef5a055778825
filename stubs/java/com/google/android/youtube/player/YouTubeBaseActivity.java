/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity, because that SDK was only ever
 * a download, not served by any registry the build can use, and the YouTube app it talks to can't
 * run here. A plain Activity, as the players' host.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
