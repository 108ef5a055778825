/*
 * Holds a key and value pair with a checked flag that starts false and is set directly by callers.
 */
package app.cars.model;

public class OptionPair {
    public String key;
    public String value;
    public boolean checked = false;

    public OptionPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
