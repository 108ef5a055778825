/*
 * Base binding for a notification item. It keeps four text views and an image view in public
 * fields, and a trailing view parameter is not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NotificationBaseBinding extends ViewDataBinding {

    public final TextView dateView;
    public final TextView knowMoreView;
    public final ImageView imageView;
    public final TextView previewView;
    public final TextView titleView;

    public NotificationBaseBinding(Object bindingComponent,
            View root, int localFieldCount, TextView textView1, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, View view) {
        super(bindingComponent, root, localFieldCount);
        // Fields take parameters by position: textView1 becomes dateView, textView2 knowMoreView,
        // textView3 previewView and textView4 titleView.
        this.dateView = textView1;
        this.knowMoreView = textView2;
        this.imageView = imageView;
        this.previewView = textView3;
        this.titleView = textView4;
    }
}
