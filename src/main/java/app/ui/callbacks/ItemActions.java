/*
 * Callbacks for the show, hide, expand, collapse and refresh events of an item.
 */
package app.ui.callbacks;

public interface ItemActions {
    void onShow();
    void onHide();

    void onExpand();

    void onCollapse();

    void onRefresh();
}
