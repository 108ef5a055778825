/*
 * Click handler that opens a notification's link in whichever app handles ACTION_VIEW for that
 * URI.
 */
package app.ui.handlers2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.cars.model.NotificationItem;

public class KnowMoreClickListener implements View.OnClickListener {
    public final NotificationBinder owner;
    public final NotificationItem model;

    public KnowMoreClickListener(NotificationBinder owner, NotificationItem model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {

        System.out.println(" knowMoreTextView = "+ model.link);

        // Nothing happens when the link is null or empty. Otherwise the link is parsed into a URI
        // and passed to the fragment's startActivity with a null options bundle.
        if (model.link != null &&  !model.link.equals("") ) {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.link));
            owner.fragment.startActivity(intent, null);



        }


    }
}
