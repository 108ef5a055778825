package drawer.insets;

import android.graphics.Rect;
import android.view.View;

import b.h.i.j_2;
import b.h.i.o_2;
import b.h.i.w;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

public class RelativeInsetsListener implements j_2 {

    public final ScrimInsetsRelativeLayout layout;

    public RelativeInsetsListener(ScrimInsetsRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public w a(View v, w insets) {
        // The rect is created only on the first call and reused afterwards, so later calls just
        // overwrite its values.
        if (ScrimInsetsRelativeLayout.a(this.layout) == null) {
            ScrimInsetsRelativeLayout.a(this.layout, new Rect());
        }
        ScrimInsetsRelativeLayout.a(this.layout).set(
                insets.c(), insets.e(), insets.d(), insets.b());
        ScrimInsetsRelativeLayout layout = this.layout;
        // Drawing stays off while b(layout) returns null, matching the frame variant.
        layout.setWillNotDraw(ScrimInsetsRelativeLayout.b(layout) == null);
        o_2.B(this.layout);
        ScrimInsetsRelativeLayout.c(this.layout);
        return insets.a();
    }
}
