/*
 * Binds each NotificationItem to a notification row inside the load-more adapter. The image,
 * title, preview and know-more parts are shown or hidden per item. The date is formatted from the
 * text before the first space of addedDate, so any time part is dropped. Click handlers are
 * attached for the know-more link and for opening a linked blog post.
 */
package app.ui.handlers2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talrenex.app.fragments.NotificationFragment;

import app.common.StringUtils;
import app.databinding2.NotificationBaseBinding;
import app.cars.model.NotificationItem;

import app.adapter.LoadMoreAdapter;

public class NotificationBinder extends LoadMoreAdapter {

    public final NotificationFragment fragment;

    public NotificationBinder(NotificationFragment host, int resId) {
        super(resId);
        this.fragment = host;
    }

    @Override
    public void bindItem(ViewDataBinding item, Object _model) {

        NotificationBaseBinding dataBinding = (NotificationBaseBinding) item;
        NotificationItem model = (NotificationItem) _model;

        System.out.println(" initViews = model.getImage = "+ model.image+" ");

        // load image if exist
        if (model.image == null || model.image.isEmpty()) {
            // Both branches set visibility explicitly, so the result never depends on the view's
            // earlier state.
            dataBinding.imageView.setVisibility(View.GONE);
        } else {
            dataBinding.imageView.setVisibility(View.VISIBLE);
            fragment.sessionStore.load(model.image).into(dataBinding.imageView, null);
        }

        // load notification heading if exist
        if (model.heading != null && model.heading.equals("")) {
            // The title is hidden only for a heading that is non-null and empty; a null heading
            // still leaves the view visible.
            dataBinding.titleView.setVisibility(View.GONE);
        } else {
            dataBinding.titleView.setVisibility(View.VISIBLE);
            dataBinding.titleView.setText(model.heading);

        }

        // load notification messages if exist

        if (model.message != null && model.message.equals("")) {
            // The preview follows the same rule: only a non-null empty message hides it.
            dataBinding.previewView.setVisibility(View.GONE);
        } else {
            dataBinding.previewView.setVisibility(View.VISIBLE);
            dataBinding.previewView.setText(model.message);
        }

        // load notification date if exist
        // for now displays only the date; not time
        dataBinding.dateView.setText(StringUtils.formatDate(model.addedDate.split(" ")[0]));


        // Know-more visibility follows the same heading test as the title, not whether a link
        // exists.
        if (model.heading != null && model.heading.equals("")) {
            dataBinding.knowMoreView.setVisibility(View.GONE);
        } else {
            dataBinding.knowMoreView.setVisibility(View.VISIBLE);
        }

        // Listeners are created anew on every bind, so each one holds the model of the row being
        // bound.
        dataBinding.knowMoreView.setOnClickListener(new KnowMoreClickListener(this, model));

        // A click anywhere on the row goes to BlogClickListener, which ignores items that have no
        // blog id.
        dataBinding.getRoot().setOnClickListener(new BlogClickListener(this, model));
    }



}
