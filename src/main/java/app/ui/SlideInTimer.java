/*
 * Countdown timer that slides the floating view in from the left edge. Each tick sets the window's
 * x to the negative of the service's wave value for the elapsed step and reapplies the layout, and
 * the finish pins x to 0.
 */
package app.ui;

import android.os.CountDownTimer;
import android.view.WindowManager;

import com.talrenex.app.views.FloatingViewService;

public class SlideInTimer extends CountDownTimer {
    public final int slideDistance;
    public WindowManager.LayoutParams layoutParams;
    public final FloatingViewService service;

    public SlideInTimer(FloatingViewService service, long millisInFuture, long countDownInterval, int slideDistance) {
        super(millisInFuture, countDownInterval);
        this.layoutParams = (WindowManager.LayoutParams) service.floatingView.getLayoutParams();
        this.service = service;
        this.slideDistance = slideDistance;
    }

    public void onFinish() {
        this.layoutParams.x = 0;
        FloatingViewService.getWindowManager(this.service).updateViewLayout(this.service.floatingView, this.layoutParams);
    }

    public void onTick(long millisUntilFinished) {
        // Elapsed time is counted from 500 ms in 5 ms steps: with 400 ms left, deltaX is 20.
        long deltaX = (500 - millisUntilFinished) / 5;
        this.layoutParams.x = 0 - (int) FloatingViewService.computeWave(this.service, deltaX, this.slideDistance);
        FloatingViewService.getWindowManager(this.service).updateViewLayout(this.service.floatingView, this.layoutParams);
    }
}
