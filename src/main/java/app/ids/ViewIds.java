/*
 * Integer identifier constants, one public static final int per name. As compile-time constants
 * they are inlined into referencing classes, so those classes must be recompiled after any value
 * changes.
 */
package app.ids;

public final class ViewIds {
    public static final int circular_bubble = 2131296585;

    public static final int continuous = 2131296666;

    public static final int continuous_texts_ends = 2131296667;

    public static final int custom = 2131296678;

    public static final int discrete_ticks = 2131296733;

    public static final int discrete_ticks_texts = 2131296734;

    public static final int discrete_ticks_texts_ends = 2131296735;

    public static final int indicator_arrow = 2131297009;

    public static final int indicator_container = 2131297010;

    public static final int isb_progress = 2131297026;

    public static final int monospace = 2131297202;

    public static final int none = 2131297235;

    public static final int normal = 2131297236;

    public static final int oval = 2131297291;

    public static final int rec = 2131297392;

    public static final int rectangle = 2131297397;

    public static final int rectangle_rounded_corner = 2131297398;

    public static final int sans = 2131297447;

    public static final int serif = 2131297514;
}
