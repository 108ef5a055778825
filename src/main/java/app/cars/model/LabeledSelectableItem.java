/*
 * Adds a detail string to a selectable label, while toString returns only the label, so detail
 * never appears in its text.
 */
package app.cars.model;

public class LabeledSelectableItem extends SelectableItem {
    public String detail;

    public LabeledSelectableItem(String label, String detail) {
        super(label);
        this.detail = detail;
    }

    @Override
    public String toString() {
        return label;
    }
}
