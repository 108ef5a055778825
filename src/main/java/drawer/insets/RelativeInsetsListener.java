package drawer.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

public class RelativeInsetsListener implements OnApplyWindowInsetsListener {

    public final ScrimInsetsRelativeLayout layout;

    public RelativeInsetsListener(ScrimInsetsRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // materialize keeps the rect it paints the scrim into private: the layout's own insets
        // listener creates it on the first call and overwrites its values afterwards.
        ViewCompat.dispatchApplyWindowInsets(this.layout, insets);
        ScrimInsetsRelativeLayout layout = this.layout;
        // Drawing stays off while the layout has no inset foreground, matching the frame variant.
        layout.setWillNotDraw(layout.getInsetForeground() == null);
        ViewCompat.postInvalidateOnAnimation(this.layout);
        this.layout.getOnInsetsCallback();
        return insets.consumeSystemWindowInsets();
    }
}
