/*
 * RxJava consumer that opens the document picker from the profile activity for each emitted item.
 * The emitted value is not read.
 */
package app.account.callbacks;

import com.talrenex.app.activities.account.ProfileActivity;

import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public class ProfileFeedbackConsumer implements Consumer<Object> {
    public final ProfileActivity activity;

    public ProfileFeedbackConsumer(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        StringUtils.pickDocument(activity);
    }
}
