/*
 * Holds the layout resource identifier named isb_indicator as a compile-time int constant.
 */
package app.ids;

public final class IndicatorLayoutIds {
    public static final int isb_indicator = 2131493095;
}
