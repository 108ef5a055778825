/*
 * Type with no fields or methods, so its instances carry no data.
 */
package app.cars.model;

public class EmptyModel{

}
