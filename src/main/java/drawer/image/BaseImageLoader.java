package drawer.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import app.common.StringUtils;

/**
 * if you want to build an own base image loader implementation to use in the DrawerImageLoader you
 * should make use of this class
 */
public abstract class BaseImageLoader implements DrawerImageLoader.ImageLoader {
    /**
     * as we don't have any picture we want to display the human default avatar for people
     *
     * @param ctx the current context
     * @return a placeholder drawable
     */
    public Drawable createPlaceholder(Context ctx, String tag) {
        // When the image has not been set, create a placeholder based on material colors.
        e.q.a.a_2 placeholderDrawable;

        // A new drawable is built on every call, so callers never share one placeholder; the tag
        // argument is not read.
        placeholderDrawable = new e.q.a.a_2(ctx, e.q.b.a.a_2.a_3.mdf_person);

        int accent = e.q.b.a_2.accent;
        // The color state list is assigned before b() is called, so b() runs with it already in
        // place.
        placeholderDrawable.e = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(placeholderDrawable.a, accent));
        placeholderDrawable.b();
        int primary = e.q.b.a_2.primary;
        placeholderDrawable.a(androidx.core.content.ContextCompat.getColor(placeholderDrawable.a, primary));

        // 56dp square size
        placeholderDrawable.b = placeholderDrawable.c = StringUtils.convertDpToPx(placeholderDrawable.a, (float) 56);
        // Both b and c have just been set to the same value, so the bounds form a square; reading
        // them before that assignment would give stale sizes.
        placeholderDrawable.setBounds(0, 0, placeholderDrawable.b, placeholderDrawable.c);
        placeholderDrawable.invalidateSelf();
        // 16dp padding
        placeholderDrawable.d(StringUtils.convertDpToPx(placeholderDrawable.a, (float) 16));

        return placeholderDrawable;
    }

    /**
     * default implementation which only logs that no ImageLoader implementation was provided
     */
    public void setImage(ImageView imageView, Uri uri, Drawable placeholder, String tag) {
        // Only logs; the view, uri and placeholder are left untouched, so nothing is displayed.
        Log.i("MaterialDrawer", "You have not specified a ImageLoader implementation through the DrawerImageLoader.init() method, or you are still overriding the deprecated method set(ImageView iv, Uri u, Drawable d) instead of set(ImageView iv, Uri u, Drawable d, String tag)");
    }
}
