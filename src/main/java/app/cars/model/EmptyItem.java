/*
 * Holds no fields or behaviour, so every instance carries no data.
 */
package app.cars.model;

public class EmptyItem {
}
