/*
 * Countdown timer that slides the floating view toward the right edge. Each tick places it at
 * screen width plus the service's wave value minus the view width, and the finish leaves it flush
 * with the right edge.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.WindowManager;

import com.talrenex.app.views.FloatingViewService;

public class SlideOutTimer extends CountDownTimer {
    public final int slideDistance;
    public WindowManager.LayoutParams layoutParams;
    public final FloatingViewService service;

    public SlideOutTimer(FloatingViewService service, long millisInFuture, long countDownInterval, int slideDistance) {
        super(millisInFuture, countDownInterval);
        this.layoutParams = (WindowManager.LayoutParams) service.floatingView.getLayoutParams();
        this.service = service;
        this.slideDistance = slideDistance;
    }

    public void onFinish() {
        // Final x is screen width minus view width; for a 1080 px screen and a 120 px view that is
        // 960.
        this.layoutParams.x = FloatingViewService.getScreenSize(this.service).x - this.service.floatingView.getWidth();
        FloatingViewService.getWindowManager(this.service).updateViewLayout(this.service.floatingView, this.layoutParams);
    }

    public void onTick(long millisUntilFinished) {
        // Same step as the slide-in timer: 500 ms minus the time left, divided by 5.
        long deltaX = (500 - millisUntilFinished) / 5;
        this.layoutParams.x = (FloatingViewService.getScreenSize(this.service).x + ((int) FloatingViewService.computeWave(this.service, deltaX, this.slideDistance))) - this.service.floatingView.getWidth();
        FloatingViewService.getWindowManager(this.service).updateViewLayout(this.service.floatingView, this.layoutParams);
    }
}
