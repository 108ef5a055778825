/*
 * Callback that receives one string value through onValue.
 */
package app.ui.callbacks;

public interface StringCallback {
    void onValue(String value);
}
