/*
 * Holds integer identifiers for layout resources, one public static final int per layout name, of
 * the kind passed to LayoutInflater.inflate and DataBindingUtil.inflate. Each value is a
 * compile-time constant, so Java inlines it into every class that reads it, and a changed value
 * takes effect there only after those classes are recompiled. LoadMoreAdapter reads
 * layout_load_more as the starting value of loadMoreLayoutId. Its load-more row is therefore
 * inflated from that layout unless the field is reassigned.
 */
package app.adapter;

public final class LayoutIds {
    /**
     * Each value must match the resource table the app is built with. Inflating an id the table
     * lacks fails with a resource-not-found exception.
     */
    public static final int abc_action_bar_title_item = 2131492866;

    public static final int abc_action_bar_up_container = 2131492867;

    public static final int abc_action_menu_item_layout = 2131492868;

    public static final int abc_action_menu_layout = 2131492869;

    public static final int abc_action_mode_bar = 2131492870;

    public static final int abc_action_mode_close_item_material = 2131492871;

    public static final int abc_activity_chooser_view = 2131492872;

    public static final int abc_activity_chooser_view_list_item = 2131492873;

    public static final int abc_alert_dialog_button_bar_material = 2131492874;

    public static final int abc_alert_dialog_material = 2131492875;

    public static final int abc_alert_dialog_title_material = 2131492876;

    public static final int abc_dialog_title_material = 2131492878;

    public static final int abc_expanded_menu_layout = 2131492879;

    public static final int abc_list_menu_item_checkbox = 2131492880;

    public static final int abc_list_menu_item_icon = 2131492881;

    public static final int abc_list_menu_item_layout = 2131492882;

    public static final int abc_list_menu_item_radio = 2131492883;

    public static final int abc_popup_menu_header_item_layout = 2131492884;

    public static final int abc_popup_menu_item_layout = 2131492885;

    public static final int abc_screen_content_include = 2131492886;

    public static final int abc_screen_simple = 2131492887;

    public static final int abc_screen_simple_overlay_action_mode = 2131492888;

    public static final int abc_screen_toolbar = 2131492889;

    public static final int abc_search_dropdown_item_icons_2line = 2131492890;

    public static final int abc_search_view = 2131492891;

    public static final int abc_select_dialog_material = 2131492892;

    public static final int abc_tooltip = 2131492893;

    /**
     * Default for LoadMoreAdapter.loadMoreLayoutId. The adapter builds its own progress bar only
     * when that field is -1, so while it holds this positive id the layout is inflated instead.
     */
    public static final int layout_load_more = 2131493117;

    public static final int notification_action = 2131493167;

    public static final int notification_action_tombstone = 2131493168;

    public static final int notification_template_custom_big = 2131493175;

    public static final int notification_template_icon_group = 2131493176;

    public static final int notification_template_part_chronometer = 2131493180;

    public static final int notification_template_part_time = 2131493181;

    public static final int select_dialog_item_material = 2131493199;

    public static final int select_dialog_multichoice_material = 2131493200;

    public static final int select_dialog_singlechoice_material = 2131493201;

    public static final int support_simple_spinner_dropdown_item = 2131493206;
}
