/*
 * Builds Picasso instances backed by OkHttp. The constructor stores one in the static picasso
 * field with a disk cache capped at Integer.MAX_VALUE bytes. createPicasso returns a new, separate
 * instance on every call, which the caller must shut down.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.util.AppUtils;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

public class ImageApplication extends Application {
    public static String TAG = "wa";

    public static Picasso picasso;

    public ImageApplication(Context context) {
        OkHttp3Downloader okHttpDownloader = new OkHttp3Downloader(context, Integer.MAX_VALUE);

        Picasso.Builder builder = new Picasso.Builder(context);
        builder.downloader(okHttpDownloader);

        picasso = builder.build();

    }

    public static Picasso createPicasso(Context context) {
        Log.w(TAG, "-> Do not forget to call customPicasso.shutdown() to avoid memory leak");
        Picasso.Builder builder = new Picasso.Builder(context);
        // Uses the client from AppUtils.newHttpClient and leaves the static picasso field
        // untouched.
        builder.downloader(new OkHttp3Downloader(AppUtils.newHttpClient()));
        return builder.build();
    }
}
