package app.client.core.listeners;

/**
 * Told by UiUpdateReceiver which part of the home screen another screen changed: the wishlist
 * (onExpand, onHide) or the user's name, picture or email (onRefresh, onCollapse, onShow).
 */
public interface UiUpdateListener {

    /** WISHLIST_STATUS: the wishlist changed. */
    void onExpand();

    /** UPDATE_USER_PIC: the profile picture changed. */
    void onCollapse();

    /** UPDATE_USER_EMAIL: the email changed. */
    void onShow();

    /** WISHLIST_PRODUCT_STATUS: a car was added to or removed from the wishlist. */
    void onHide();

    /** UPDATE_USER_NAME: the user's name changed. */
    void onRefresh();
}
