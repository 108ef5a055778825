/*
 * Consumer for a completed profile picture update. It takes the new picture URL string, loads it
 * into the profile image with Picasso, saves it to the profilePicture preference, shows a success
 * message and broadcasts an UPDATE_USER_PIC intent for any registered receiver.
 */
package app.account.callbacks;

import android.content.Intent;

import com.talrenex.app.activities.account.ProfileActivity;

import app.util.AppUtils;
import app.common.StringUtils;

import io.reactivex.functions.Consumer;

public class ProfilePictureUpdateConsumer implements Consumer {
    public final ProfileActivity activity;
    public final String previousPicture;

    public ProfilePictureUpdateConsumer(ProfileActivity activity, String previousPicture) {
        this.activity = activity;
        this.previousPicture = previousPicture;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast requires each emitted item to be a String; any other type throws
        // ClassCastException.
        String picture = (String) o;
        AppUtils.putPref(activity.getApplicationContext(),"profilePicture",previousPicture);
        activity.picasso
                .load(picture)
                .into(activity.profilePictureImageView, null);
        // This write comes last, so after accept returns the preference holds the new URL. For
        // example, previous a.jpg and new b.jpg leave b.jpg stored.
        AppUtils.putPref(activity.getApplicationContext(),"profilePicture",picture);
        StringUtils.showSuccess(activity, "Profile Updated Successfully");
        Intent intent = new Intent("UPDATE_USER_PIC");
        activity.sendBroadcast(intent);
    }
}
