/*
 * Base activity that gives each screen its own Picasso instance, created in onCreate and shut down
 * in onDestroy. It also clears a subscription holder on destroy, wraps the context with
 * Calligraphy, and offers helpers to show or hide views and to read link bandwidth.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.wishlist.SubscriptionHolder;

import com.squareup.picasso.Picasso;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {
    public SubscriptionHolder utils = new SubscriptionHolder();
    public Picasso picasso;

    public int getBandwidthKbps(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nwInfo = cm.getActiveNetworkInfo();
        // Returns 0 when there is no active network or the device runs below API 23 (M), where
        // ConnectivityManager.getActiveNetwork is unavailable; otherwise it returns the platform's
        // downstream estimate in kbps.
        if (nwInfo != null && Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            int downSpeed = nc.getLinkDownstreamBandwidthKbps();
            nc.getLinkUpstreamBandwidthKbps();
            return downSpeed;
        } else {
            return 0;
        }
    }

    public void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public void hideView(View view) {
        // GONE also removes the view from layout, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picasso = ImageApplication.createPicasso(getApplicationContext());
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        // The holder and Picasso are released before super.onDestroy, while the activity is still
        // valid.
        this.utils.clear();
        picasso.shutdown();
        super.onDestroy();
    }
}
