/*
 * Rx function that turns a JSON array of notifications into a list of NotificationItem objects
 * using Gson. When the list ends up empty, it switches the fragment to its empty-state view.
 */
package app.ui.handlers2;

import android.view.View;

import com.talrenex.app.fragments.NotificationFragment;

import app.helpers.AnimatedImageLoader;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.cars.model.NotificationItem;

public class NotificationListParser implements Function {
    public final NotificationFragment fragment;

    public NotificationListParser(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object _jsonArray) throws Exception {
        JSONArray jsonArray = (JSONArray) _jsonArray;
        List<NotificationItem> updateNotifications = new ArrayList<>();

        /*
         * Iterates to reading each of notification item
         * and adds them to list
         */
        for (int i = 0; i < jsonArray.length(); ) {
            // The loop header never increments i. The index moves only to the value parseNext
            // returns, and a new Gson instance is passed on each call.
            i = AnimatedImageLoader.parseNext(
                    jsonArray, i,
                    new Gson(),
                    NotificationItem.class,
                    updateNotifications,
                    i,
                    1
            );
        }

        // The empty list is still returned after the recycler view is hidden and the empty view is
        // shown.
        if(updateNotifications.size() == 0) {
            fragment.notificationRecyclerView.setVisibility(View.GONE);
            fragment.empetyNotification.setVisibility(View.VISIBLE);
        }

        return updateNotifications;
    }
}
