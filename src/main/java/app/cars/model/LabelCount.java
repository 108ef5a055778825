/*
 * Pairs a text label with an integer count; both fields are public and mutable.
 */
package app.cars.model;

public class LabelCount {
    public String label;
    public int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
