/*
 * Wraps a single public String that any holder of the object can reassign.
 */
package app.cars.model;

public class ValueHolder {

    public String value;

    public ValueHolder(String value) {
        this.value = value;
    }
}
