/*
 * Holds a title; the constructor accepts a Drawable but stores only the title.
 */
package app.cars.model;

import android.graphics.drawable.Drawable;

public class TitledDrawableItem {
	public String title;


	public TitledDrawableItem(String title, Drawable image) {
		this.title = title;
	}
}
