/*
 * Observer for the OTP countdown stream. Its Disposable is stored on the login activity at
 * subscribe time and disposed when the stream completes. Ticks and errors cause no action.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LoginSubscriber implements Observer {
    public final OtpCountdownConsumer owner;
    public LoginSubscriber(OtpCountdownConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Storing the handle lets OtpAnimatorListener stop the countdown early when the OTP step
        // is closed.
        LoginActivity.setOtpSubscription(owner.activity, d);
    }

    @Override
    public void onNext(Object value) {
        Long second = (Long) value;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        LoginActivity.getOtpSubscription(owner.activity).dispose();
    }
}
