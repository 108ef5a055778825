package drawer.insets;

import android.graphics.Rect;
import android.view.View;

import b.h.i.j_2;
import b.h.i.o_2;
import b.h.i.w;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

public class FrameInsetsListener implements j_2 {

    public final ScrimInsetsFrameLayout layout;

    public FrameInsetsListener(ScrimInsetsFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public w a(View v, w insets) {
        // The rect is created only on the first call and reused afterwards, so later calls just
        // overwrite its values.
        if (ScrimInsetsFrameLayout.a(this.layout) == null) {
            ScrimInsetsFrameLayout.a(this.layout, new Rect());
        }
        ScrimInsetsFrameLayout.a(this.layout).set(
                insets.c(), insets.e(), insets.d(), insets.b());
        ScrimInsetsFrameLayout layout = this.layout;
        // Drawing stays off while b(layout) returns null.
        layout.setWillNotDraw(ScrimInsetsFrameLayout.b(layout) == null);
        o_2.B(this.layout);
        ScrimInsetsFrameLayout.c(this.layout);
        return insets.a();
    }

}
