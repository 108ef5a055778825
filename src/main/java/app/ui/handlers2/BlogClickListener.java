/*
 * Click handler for a notification row that opens the linked blog post when the notification
 * carries a blog id.
 */
package app.ui.handlers2;

import android.view.View;

import app.cars.model.BlogListItem;
import app.cars.model.NotificationItem;
import app.wishlist.Navigator;

import com.google.gson.Gson;

public class BlogClickListener implements View.OnClickListener {
    public final NotificationBinder owner;
    public final NotificationItem model;

    public BlogClickListener(NotificationBinder owner, NotificationItem model) {

        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        System.out.println("NotificationFragment blog id= "+model.blogId +" blog image = "+ model.image);

        // A null or empty blog id makes the click do nothing. Only the id and main image are
        // filled in the BlogListItem, which is then serialized with Gson and handed to the
        // navigator as JSON.
        if (model.blogId != null && !model.blogId.equals("")) {
            // open the linked blog post
            BlogListItem blogListItem = new BlogListItem();
            blogListItem.blogId = model.blogId;
            blogListItem.mainImage = model.image;
            Navigator.openBlogDetails(owner.fragment.getContext(), new Gson().toJson(blogListItem), 1);

        }
    }
}
