/*
 * Callback that receives a single boxed Boolean result, which may be null.
 */
package app.ui.callbacks;

public interface BooleanCallback {
    void onResult(Boolean result);
}
