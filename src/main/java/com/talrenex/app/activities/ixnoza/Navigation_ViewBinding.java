/*
 * Binds the map_screen RelativeLayout of a Navigation target from its root view, and clears it
 * again on unbind. The constructor throws if the layout has no such id or the view is not a
 * RelativeLayout, and unbind can run only once.
 */
package com.talrenex.app.activities.ixnoza;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.talrenex.app.R;

import butterknife.internal.Utils;

public class Navigation_ViewBinding implements Unbinder {

    public Navigation target;

    public Navigation_ViewBinding(Navigation target, View source) {

        this.target = target;

        target.map_screen = Utils.findRequiredViewAsType(source, R.id.map_screen, "field 'map_screen'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Navigation target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map_screen = null;
    }
}
