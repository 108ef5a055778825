/*
 * Binds the profile screen's views from an inflated hierarchy onto the activity's public fields,
 * and wires the back button to a click listener built with both this binding and the activity. The
 * constructor looks each id up with ButterKnife's helpers, which throw when a required view is
 * missing or has the wrong type, so the layout must contain every id listed. The activity is held
 * in target until unbind, which clears the fields and detaches the listener and may run only once.
 */
package com.talrenex.app.activities.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talrenex.app.R;
import com.talrenex.app.views.MNCTabLayout;

import app.account.callbacks.ProfileBackClickListener;

import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and a null value is how a second
   * unbind is detected.
   */
  public ProfileActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View backButtonView;

  /**
   * The string passed with each lookup only names the field in the error message raised when that
   * id is absent from source.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.profilePictureImageView = Utils.findRequiredViewAsType(source, R.id.profilePictureImageView, "field 'profilePictureImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.cityNameTextView = Utils.findRequiredViewAsType(source, R.id.cityNameTextView, "field 'cityNameTextView'", TextView.class);
    view = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarContent, "field 'collapsingToolbarContent'", RelativeLayout.class);
    target.notificationButton = Utils.findRequiredViewAsType(source, R.id.notificationButton, "field 'notificationButton'", ImageView.class);
    target.mncTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mncTabLayout'", MNCTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.changeCityImageView = Utils.findRequiredViewAsType(source, R.id.changeCityImageView, "field 'changeCityImageView'", ImageView.class);
    view = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.editProfilePicImageView = Utils.findRequiredViewAsType(source, R.id.editProfilePicImageView, "field 'editProfilePicImageView'", ImageView.class);
    // The back button is fetched untyped, then castView only checks that it is an ImageView; the
    // untyped view is what gets stored and wired.
    view = Utils.findRequiredView(source, R.id.backButton, "field 'backButton' and method 'onBackPressed'");
    Utils.castView(view, R.id.backButton, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // The listener is given this binding and the activity, so back-button clicks reach the
    // activity through it.
    view.setOnClickListener(new ProfileBackClickListener(this, target));
    target.openWishlistButton = Utils.findRequiredViewAsType(source, R.id.openWishlistButton, "field 'openWishlistButton'", ImageView.class);
    target.changeNameImageView = Utils.findRequiredViewAsType(source, R.id.changeNameImageView, "field 'changeNameImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePictureImageView = null;
    target.nameTextView = null;
    target.cityNameTextView = null;
    target.notificationButton = null;
    target.mncTabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.changeCityImageView = null;
    target.editProfilePicImageView = null;
    target.openWishlistButton = null;
    target.changeNameImageView = null;

    // Removing the listener ends the view's reference to the object built with this binding and
    // the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
