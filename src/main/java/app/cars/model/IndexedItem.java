/*
 * Pairs a ViewCallback with an int position, both public and freely reassignable.
 */
package app.cars.model;

import app.ui.callbacks.ViewCallback;

public class IndexedItem {

    public ViewCallback item;
    public int position;

    public IndexedItem(int position, ViewCallback item) {
        this.position = position;
        this.item = item;
    }
}
