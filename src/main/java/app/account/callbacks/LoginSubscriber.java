package app.account.callbacks;

import com.talrenex.app.activities.account.LoginActivity;

import i.b.b.b_2;
import i.b.f_2;

/**
 * Stores the OTP countdown subscription on the activity so it can be disposed on completion or
 * when the OTP panel closes.
 */
public class LoginSubscriber implements f_2 {
    public final OtpCountdownConsumer owner;
    public LoginSubscriber(OtpCountdownConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void a(b_2 d) {
        LoginActivity.setOtpSubscription(owner.activity, d);
    }

    @Override
    public void a(Object value) {
        // Ticks are received but change nothing here.
        Long second = (Long) value;
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void c() {
        LoginActivity.getOtpSubscription(owner.activity).b();
    }
}
