/*
 * Five attribute identifiers for a circular image view, held in one array, with index constants 0
 * to 4 giving each entry's position.
 */
package app.styles;

public final class CircleImageViewStyleable {
    /**
     * Index constants below must stay within 0 to 4, the positions of this array.
     */
    public static final int[] CircleImageView = new int[]{2130968734, 2130968735, 2130968736, 2130968737, 2130968738};

    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    public static final int CircleImageView_civ_fill_color = 4;
}
