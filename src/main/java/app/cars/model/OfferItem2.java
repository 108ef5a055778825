/*
 * Plain holder for an offer's texts, image URL and an IntCallback, all set once by the
 * constructor.
 */
package app.cars.model;

import app.ui.callbacks.IntCallback;

public class OfferItem2 {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String price;
    public String offerText;
    public IntCallback source;

    /**
     * The argument order is title, subtitle, price, offerText, imageUrl, which differs from the
     * field order.
     */
    public OfferItem2(String title, String subtitle, String price, String offerText, String imageUrl, IntCallback source) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.price = price;
        this.offerText = offerText;
        this.source = source;
    }

    public String getOfferText() {
        return offerText;
    }
}
