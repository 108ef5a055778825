/*
 * Plain key and value pair with an unchecked flag that starts false and is changed directly by
 * callers.
 */
package app.cars.model;

public class ChoicePair {
    public String key;
    public String value;
    public boolean checked = false;

    public ChoicePair(String key, String value) {
        this.value = value;
        this.key = key;
    }
}
