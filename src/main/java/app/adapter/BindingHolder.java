package app.adapter;

/**
 * Marks the view holders of the data-binding adapters.
 */
public interface BindingHolder {
}
