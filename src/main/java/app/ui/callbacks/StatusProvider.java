/*
 * Reports two boolean states of the implementer, whether it is active and whether it is ready.
 */
package app.ui.callbacks;

public interface StatusProvider {
    boolean isActive();
    boolean isReady();
}
