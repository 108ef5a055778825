/*
 * Holds one label; the constructor stores only label and drops its other arguments.
 */
package app.cars.model;

public class KeyValueItem {
    public String label;

    public KeyValueItem(int icon, String title, String label, String scenario, String s) {
        this.label = label;
    }
}
