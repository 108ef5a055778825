/*
 * A stand-in for the image callback of com.synnapps:carouselview, because no version of that
 * library is served here. CarouselView (the stand-in beside it) asks it to fill the image of each
 * page.
 */
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
