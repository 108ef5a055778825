/*
 * Groups attribute resource identifiers for a seek bar view into one int array and gives each
 * attribute an int constant that is its index into that array. The array has 38 entries and the
 * index constants run from 0 to 37 without gaps, one per entry, so each constant is a valid index.
 * The array order and the index values must stay in step. Moving an entry without renumbering
 * makes every shifted constant select a different attribute.
 */
package app.ids;

public final class IndicatorSeekBarStyleable {
    /**
     * Entries ascend; position k holds the attribute whose index constant equals k.
     */
    public static final int[] IndicatorSeekBar = new int[]{2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984};

    /**
     * First index: IndicatorSeekBar[0] is the first array entry.
     */
    public static final int IndicatorSeekBar_isb_clear_default_padding = 0;

    public static final int IndicatorSeekBar_isb_forbid_user_seek = 1;

    public static final int IndicatorSeekBar_isb_indicator_color = 2;

    public static final int IndicatorSeekBar_isb_indicator_custom_layout = 3;

    public static final int IndicatorSeekBar_isb_indicator_custom_top_content_layout = 4;

    public static final int IndicatorSeekBar_isb_indicator_stay = 5;

    public static final int IndicatorSeekBar_isb_indicator_text_color = 6;

    public static final int IndicatorSeekBar_isb_indicator_text_size = 7;

    public static final int IndicatorSeekBar_isb_indicator_type = 8;

    /**
     * Index 9 selects the tenth array entry.
     */
    public static final int IndicatorSeekBar_isb_max = 9;

    public static final int IndicatorSeekBar_isb_min = 10;

    public static final int IndicatorSeekBar_isb_progress = 11;

    public static final int IndicatorSeekBar_isb_progress_value_float = 12;

    public static final int IndicatorSeekBar_isb_seek_bar_type = 13;

    public static final int IndicatorSeekBar_isb_show_indicator = 14;

    public static final int IndicatorSeekBar_isb_text_array = 15;

    public static final int IndicatorSeekBar_isb_text_color = 16;

    public static final int IndicatorSeekBar_isb_text_left_end = 17;

    public static final int IndicatorSeekBar_isb_text_right_end = 18;

    public static final int IndicatorSeekBar_isb_text_size = 19;

    public static final int IndicatorSeekBar_isb_text_typeface = 20;

    public static final int IndicatorSeekBar_isb_thumb_color = 21;

    public static final int IndicatorSeekBar_isb_thumb_drawable = 22;

    public static final int IndicatorSeekBar_isb_thumb_progress_stay = 23;

    public static final int IndicatorSeekBar_isb_thumb_width = 24;

    public static final int IndicatorSeekBar_isb_tick_both_end_hide = 25;

    public static final int IndicatorSeekBar_isb_tick_color = 26;

    public static final int IndicatorSeekBar_isb_tick_drawable = 27;

    public static final int IndicatorSeekBar_isb_tick_num = 28;

    public static final int IndicatorSeekBar_isb_tick_on_thumb_left_hide = 29;

    public static final int IndicatorSeekBar_isb_tick_size = 30;

    public static final int IndicatorSeekBar_isb_tick_type = 31;

    public static final int IndicatorSeekBar_isb_touch_to_seek = 32;

    public static final int IndicatorSeekBar_isb_track_background_bar_color = 33;

    public static final int IndicatorSeekBar_isb_track_background_bar_size = 34;

    public static final int IndicatorSeekBar_isb_track_progress_bar_color = 35;

    public static final int IndicatorSeekBar_isb_track_progress_bar_size = 36;

    /**
     * Last index, 37, which is the array length minus one.
     */
    public static final int IndicatorSeekBar_isb_track_rounded_corners = 37;
}
