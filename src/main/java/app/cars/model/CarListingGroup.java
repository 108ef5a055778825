/*
 * Groups a title, a subtitle and the caller's own ChoicePair list, not a copy; isSelected reports
 * the selected flag inherited from TextSelection.
 */
package app.cars.model;

import java.util.List;

public class CarListingGroup extends TextSelection {
	public String title;
	public String subtitle;
	public List<ChoicePair> items;

	public boolean isSelected() {
		return selected;
	}

	public CarListingGroup(String title, String subtitle, List<ChoicePair> items) {
		this.title = title;
		this.subtitle = subtitle;
		this.items = items;
	}
}
