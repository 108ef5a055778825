/*
 * Holds a mutable key and value pair; both start null after construction.
 */
package app.cars.model;

public class StringPair {
    public String key;
    public String value;

    public StringPair() {
    }

}
