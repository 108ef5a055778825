/*
 * Callback that receives four string values together in one call.
 */
package app.ui.callbacks;

public interface FourStringCallback {
    void onFourValues(String value1, String value2, String value3, String value4);
}
