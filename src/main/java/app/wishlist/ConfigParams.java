package app.wishlist;

import java.util.HashMap;

/**
 * The form parameters of a booking configuration request. Values are sent as text, so put writes
 * each value's string form into map.
 */
public class ConfigParams {
    public HashMap<String, String> map = new HashMap<>();

    public void put(String key, Object value) {
        map.put(key, String.valueOf(value));
    }
}
