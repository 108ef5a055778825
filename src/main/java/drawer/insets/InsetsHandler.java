/*
 * Declares an empty interface; implementing it requires no methods.
 */
package drawer.insets;

public interface InsetsHandler {
}
