/*
 * Callback that receives one int value through onIndex.
 */
package app.ui.callbacks;

public interface IntCallback {
    void onIndex(int value);
}
