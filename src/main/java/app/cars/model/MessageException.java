/*
 * Wraps a description by handing it to the SelectableItem constructor.
 */
package app.cars.model;

public class MessageException extends SelectableItem{

    public MessageException(String description) {
        super(description);
    }
}
