/*
 * Runs the resend-OTP countdown on the login screen once an OTP reply arrives; the reply itself is
 * not used. A timer ticks each second on a computation thread, and each tick updates the timer
 * text on the main thread. When the tick equals the activity's otpTimerSeconds, the stream
 * completes: the timer is hidden and the resend link is enabled in the accent colour.
 */
package app.account.callbacks;

import androidx.core.content.ContextCompat;

import com.talrenex.app.R;
import com.talrenex.app.activities.account.LoginActivity;

import app.common.StringUtils;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class OtpCountdownConsumer implements Consumer {
    public final LoginActivity activity;

    public OtpCountdownConsumer(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        JSONObject otpResponse = (JSONObject) o;
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        // ticks once per second, starting after one second
        RxJavaPlugins.onAssembly(Observable.interval(Math.max(0L, 1L), Math.max(0L, 1L), unit, scheduler))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer<Long>) tick -> {
                    // The text shows 30 minus the tick, starting from tick 0. Tick 0 shows "00:30"
                    // and tick 25 shows "00:05", with a zero padded in below ten. The 30 is fixed
                    // here, apart from otpTimerSeconds.
                    boolean smallTime = 30L - tick < 10L;
                    if (smallTime) {
                        activity.timerTextView.setText("00:0" + String.valueOf(30L - tick));
                    } else {
                        activity.timerTextView.setText("00:" + String.valueOf(30L - tick));
                    }
                }).takeUntil((Predicate<Long>) tick -> {
                    // takeUntil passes the matching tick downstream before completing, so that
                    // tick's text appears before doOnComplete runs.
                    return tick.longValue() == activity.otpTimerSeconds;
                }).doOnComplete(() -> {
                    activity.resendOTPTextView.setEnabled(true);
                    StringUtils.hideAnimated(activity.timerTextView);
                    activity.resendOTPTextView.setTextColor(ContextCompat
                            .getColor(activity, R.color.accentBlue));
                }).subscribe(new LoginSubscriber(this));
    }
}
