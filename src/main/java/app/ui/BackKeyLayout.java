/*
 * Layout that intercepts the Back key (key code 4): it collapses the service's view, turns off its
 * focus and consumes the event, while every other key goes through normal dispatch.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.talrenex.app.views.FloatingViewService;

public class BackKeyLayout extends RelativeLayout {
    public final FloatingViewService service;

    public BackKeyLayout(FloatingViewService service, Context context) {
        super(context);
        this.service = service;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != 4) {
            return super.dispatchKeyEvent(event);
        }
        Log.d("keyEvent", "Back Presssed!");
        FloatingViewService.collapse(this.service);
        FloatingViewService.disableFocus(this.service);
        return true;
    }
}
