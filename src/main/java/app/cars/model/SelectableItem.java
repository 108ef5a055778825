/*
 * Wraps a label with a selected flag that starts false; the flag is a public field, and isSelected
 * only reads it.
 */
package app.cars.model;

public class SelectableItem {
    public String label;
    public boolean selected = false;

    public SelectableItem(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

}
