/*
 * Holds a flat table of named int constants for the app.resources package, one public static final
 * field per name, with names grouped by shared prefixes such as abc_, design_, mtrl_, margin_ and
 * text_. There are no methods, and callers read the fields directly by name. Most fields get a
 * literal at their declaration and so are compile-time constants. Six fields are blank finals:
 * divider_too_tiny, margin_small, margin_small_normal, margin_tiny, radius_medium and text_normal.
 * They are set in the static block at the end, which changes how callers compile against them.
 * Across declaration order the values strictly increase, so no two names share a value.
 */
package app.resources;

/**
 * Declared final, so no subclass can add entries or hide them. It declares no constructor, so Java
 * supplies a public no-argument one. Every member is static, though, so an instance would carry no
 * data, and callers write Dimens.name instead.
 */
public final class Dimens {

    /**
     * The abc_ entries run from 2131165944 here to 2131166024 at
     * abc_text_size_title_material_toolbar with no break, rising by one per field. That makes 81
     * fields, since 2131166024 minus 2131165944 is 80. Each is set from a literal at its
     * declaration, so it is a compile-time constant. javac copies the number into every class that
     * reads it, which means any reader must be recompiled when a value here changes.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;

    public static final int abc_action_bar_content_inset_with_nav = 2131165945;

    public static final int abc_action_bar_default_height_material = 2131165946;

    public static final int abc_action_bar_default_padding_end_material = 2131165947;

    public static final int abc_action_bar_default_padding_start_material = 2131165948;

    public static final int abc_action_bar_elevation_material = 2131165949;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;

    public static final int abc_action_bar_stacked_max_height = 2131165953;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;

    public static final int abc_action_button_min_height_material = 2131165957;

    public static final int abc_action_button_min_width_material = 2131165958;

    public static final int abc_action_button_min_width_overflow_material = 2131165959;

    public static final int abc_alert_dialog_button_bar_height = 2131165960;

    public static final int abc_alert_dialog_button_dimen = 2131165961;

    public static final int abc_button_inset_horizontal_material = 2131165962;

    public static final int abc_button_inset_vertical_material = 2131165963;

    public static final int abc_button_padding_horizontal_material = 2131165964;

    public static final int abc_button_padding_vertical_material = 2131165965;

    public static final int abc_cascading_menus_min_smallest_width = 2131165966;

    /**
     * abc_config_prefDialogWidth mixes camelCase into an otherwise underscored prefix. Java
     * resolves fields by exact spelling at compile time, so a caller with a different spelling
     * fails to compile rather than reaching a neighbour.
     */
    public static final int abc_config_prefDialogWidth = 2131165967;

    public static final int abc_control_corner_material = 2131165968;

    public static final int abc_control_inset_material = 2131165969;

    public static final int abc_control_padding_material = 2131165970;

    public static final int abc_dialog_corner_radius_material = 2131165971;

    public static final int abc_dialog_fixed_height_major = 2131165972;

    public static final int abc_dialog_fixed_height_minor = 2131165973;

    public static final int abc_dialog_fixed_width_major = 2131165974;

    public static final int abc_dialog_fixed_width_minor = 2131165975;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;

    public static final int abc_dialog_list_padding_top_no_title = 2131165977;

    public static final int abc_dialog_min_width_major = 2131165978;

    public static final int abc_dialog_min_width_minor = 2131165979;

    public static final int abc_dialog_padding_material = 2131165980;

    public static final int abc_dialog_padding_top_material = 2131165981;

    public static final int abc_dialog_title_divider_material = 2131165982;

    /**
     * The _dark and _light fields differ only in suffix, yet they hold separate ints (2131165983
     * and 2131165984). Nothing in the class links one to the other, so changing the suffix in a
     * caller changes which identifier it passes.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165983;

    public static final int abc_disabled_alpha_material_light = 2131165984;

    public static final int abc_dropdownitem_icon_width = 2131165985;

    public static final int abc_dropdownitem_text_padding_left = 2131165986;

    public static final int abc_dropdownitem_text_padding_right = 2131165987;

    public static final int abc_edit_text_inset_bottom_material = 2131165988;

    public static final int abc_edit_text_inset_horizontal_material = 2131165989;

    public static final int abc_edit_text_inset_top_material = 2131165990;

    /**
     * abc_floating_window_z sits at 2131165991. That is 47 steps above the group's first value,
     * 2131165944, matching its place as the 48th abc_ field.
     */
    public static final int abc_floating_window_z = 2131165991;

    public static final int abc_list_item_height_large_material = 2131165992;

    public static final int abc_list_item_height_material = 2131165993;

    public static final int abc_list_item_height_small_material = 2131165994;

    public static final int abc_list_item_padding_horizontal_material = 2131165995;

    public static final int abc_panel_menu_list_width = 2131165996;

    public static final int abc_progress_bar_height_material = 2131165997;

    public static final int abc_search_view_preferred_height = 2131165998;

    public static final int abc_search_view_preferred_width = 2131165999;

    public static final int abc_seekbar_track_background_height_material = 2131166000;

    public static final int abc_seekbar_track_progress_height_material = 2131166001;

    public static final int abc_select_dialog_padding_start_material = 2131166002;

    public static final int abc_star_big = 2131166003;

    public static final int abc_star_medium = 2131166004;

    public static final int abc_star_small = 2131166005;

    public static final int abc_switch_padding = 2131166006;

    public static final int abc_text_size_body_1_material = 2131166007;

    public static final int abc_text_size_body_2_material = 2131166008;

    public static final int abc_text_size_button_material = 2131166009;

    public static final int abc_text_size_caption_material = 2131166010;

    public static final int abc_text_size_display_1_material = 2131166011;

    public static final int abc_text_size_display_2_material = 2131166012;

    public static final int abc_text_size_display_3_material = 2131166013;

    public static final int abc_text_size_display_4_material = 2131166014;

    public static final int abc_text_size_headline_material = 2131166015;

    public static final int abc_text_size_large_material = 2131166016;

    public static final int abc_text_size_medium_material = 2131166017;

    public static final int abc_text_size_menu_header_material = 2131166018;

    public static final int abc_text_size_menu_material = 2131166019;

    public static final int abc_text_size_small_material = 2131166020;

    public static final int abc_text_size_subhead_material = 2131166021;

    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;

    public static final int abc_text_size_title_material = 2131166023;

    public static final int abc_text_size_title_material_toolbar = 2131166024;

    /**
     * The entries after the abc_ block start here. action_bar_height and action_bar_size are one
     * apart (2131166025 and 2131166026), but alert_min_height jumps to 2131166035. Neighbouring
     * fields therefore need not hold neighbouring values, and a caller must not derive one
     * identifier from another by adding an offset.
     */
    public static final int action_bar_height = 2131166025;

    public static final int action_bar_size = 2131166026;

    public static final int alert_min_height = 2131166035;

    public static final int appcompat_dialog_background_inset = 2131166040;

    public static final int base_button_corner_radius = 2131166045;

    public static final int base_button_height = 2131166046;

    /**
     * bot_chat_img_size_with_margin is its own identifier (2131166050). It is not
     * bot_chat_img_size (2131166049) plus some margin, because this class adds nothing at run
     * time.
     */
    public static final int bot_chat_img_size = 2131166049;

    public static final int bot_chat_img_size_with_margin = 2131166050;

    public static final int button_border_size = 2131166054;

    /**
     * The three cardview_ entries are consecutive, 2131166058 to 2131166060, and are ordinary
     * literal constants like their neighbours.
     */
    public static final int cardview_compat_inset_shadow = 2131166058;

    public static final int cardview_default_elevation = 2131166059;

    public static final int cardview_default_radius = 2131166060;

    public static final int circular_bullets_height = 2131166063;

    public static final int clock_face_margin_start = 2131166064;

    public static final int common_padding = 2131166066;

    /**
     * These compat_ names repeat abc_ suffixes but hold different values.
     * compat_button_inset_horizontal_material is 2131166067, while
     * abc_button_inset_horizontal_material is 2131165962, so the two prefixes cannot stand in for
     * each other.
     */
    public static final int compat_button_inset_horizontal_material = 2131166067;

    public static final int compat_button_inset_vertical_material = 2131166068;

    public static final int compat_button_padding_horizontal_material = 2131166069;

    public static final int compat_button_padding_vertical_material = 2131166070;

    public static final int compat_control_corner_material = 2131166071;

    public static final int compat_notification_large_icon_max_height = 2131166072;

    public static final int compat_notification_large_icon_max_width = 2131166073;

    public static final int consumption_progress_size = 2131166074;

    /**
     * The 5dp in this name is not its value. The field holds 2131166077, and that large integer,
     * not 5, is what any arithmetic on the field would use.
     */
    public static final int corner_radius_5dp = 2131166077;

    public static final int decoration_height = 2131166081;

    public static final int default_dimension = 2131166083;

    public static final int default_thumb_size = 2131166084;

    /**
     * The design_ entries form one unbroken run from 2131166087 to 2131166133, one per field. That
     * is 47 fields, from design_appbar_elevation through design_textinput_caption_translate_y.
     */
    public static final int design_appbar_elevation = 2131166087;

    public static final int design_bottom_navigation_active_item_max_width = 2131166088;

    public static final int design_bottom_navigation_active_item_min_width = 2131166089;

    public static final int design_bottom_navigation_active_text_size = 2131166090;

    public static final int design_bottom_navigation_elevation = 2131166091;

    public static final int design_bottom_navigation_height = 2131166092;

    public static final int design_bottom_navigation_icon_size = 2131166093;

    public static final int design_bottom_navigation_item_max_width = 2131166094;

    public static final int design_bottom_navigation_item_min_width = 2131166095;

    public static final int design_bottom_navigation_label_padding = 2131166096;

    public static final int design_bottom_navigation_margin = 2131166097;

    public static final int design_bottom_navigation_shadow_height = 2131166098;

    public static final int design_bottom_navigation_text_size = 2131166099;

    public static final int design_bottom_sheet_elevation = 2131166100;

    public static final int design_bottom_sheet_modal_elevation = 2131166101;

    public static final int design_bottom_sheet_peek_height_min = 2131166102;

    public static final int design_fab_border_width = 2131166103;

    public static final int design_fab_elevation = 2131166104;

    public static final int design_fab_image_size = 2131166105;

    public static final int design_fab_size_mini = 2131166106;

    public static final int design_fab_size_normal = 2131166107;

    public static final int design_fab_translation_z_hovered_focused = 2131166108;

    public static final int design_fab_translation_z_pressed = 2131166109;

    public static final int design_navigation_elevation = 2131166110;

    public static final int design_navigation_icon_padding = 2131166111;

    public static final int design_navigation_icon_size = 2131166112;

    public static final int design_navigation_item_horizontal_padding = 2131166113;

    public static final int design_navigation_item_icon_padding = 2131166114;

    public static final int design_navigation_max_width = 2131166115;

    public static final int design_navigation_padding_bottom = 2131166116;

    public static final int design_navigation_separator_vertical_padding = 2131166117;

    public static final int design_snackbar_action_inline_max_width = 2131166118;

    /**
     * Although the name ends in alpha, this is an int identifier like every other field here
     * (2131166119). It is not a fraction, so the class offers no value in the range of an opacity.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131166119;

    public static final int design_snackbar_background_corner_radius = 2131166120;

    public static final int design_snackbar_elevation = 2131166121;

    public static final int design_snackbar_extra_spacing_horizontal = 2131166122;

    public static final int design_snackbar_max_width = 2131166123;

    public static final int design_snackbar_min_width = 2131166124;

    public static final int design_snackbar_padding_horizontal = 2131166125;

    public static final int design_snackbar_padding_vertical = 2131166126;

    public static final int design_snackbar_padding_vertical_2lines = 2131166127;

    public static final int design_snackbar_text_size = 2131166128;

    public static final int design_tab_max_width = 2131166129;

    public static final int design_tab_scrollable_min_width = 2131166130;

    public static final int design_tab_text_size = 2131166131;

    public static final int design_tab_text_size_2line = 2131166132;

    public static final int design_textinput_caption_translate_y = 2131166133;

    /**
     * These unprefixed disabled_alpha_ fields (2131166134 and 2131166135) are separate from the
     * abc_ fields of the same suffix (2131165983 and 2131165984). Choosing the prefix therefore
     * chooses a different identifier.
     */
    public static final int disabled_alpha_material_dark = 2131166134;

    public static final int disabled_alpha_material_light = 2131166135;

    /**
     * The ten divider_ entries take 2131166137 through 2131166146, one per field.
     * divider_too_tiny, the ninth, is the only one given no value at its declaration.
     */
    public static final int divider_large = 2131166137;

    public static final int divider_large_extra = 2131166138;

    public static final int divider_medium = 2131166139;

    public static final int divider_normal = 2131166140;

    public static final int divider_small = 2131166141;

    public static final int divider_small_normal = 2131166142;

    public static final int divider_tiny = 2131166143;

    public static final int divider_tiny_small = 2131166144;

    /**
     * A blank final, given 2131166145 in the static block instead of here. It is therefore not a
     * constant expression, unlike its neighbours. It cannot serve as a switch case label or an
     * annotation element value, and javac emits a field read rather than inlining the number. The
     * first such read from another class runs Dimens' static initialization, and a changed value
     * reaches readers without recompiling them.
     */
    public static final int divider_too_tiny;

    public static final int divider_very_tiny = 2131166146;

    /**
     * The three eshop_order_timeline_ entries are consecutive (2131166161 to 2131166163), and
     * eshop_tab_indicator_height follows at 2131166164.
     */
    public static final int eshop_order_timeline_marker_size = 2131166161;

    public static final int eshop_order_timeline_size = 2131166162;

    public static final int eshop_order_timeline_width = 2131166163;

    public static final int eshop_tab_indicator_height = 2131166164;

    /**
     * The _32 in extra_large_text_size_32 is only part of the name. The field holds 2131166166,
     * one above extra_large_text_size.
     */
    public static final int extra_large_text_size = 2131166165;

    public static final int extra_large_text_size_32 = 2131166166;

    /**
     * The three fastscroll_ fields run consecutively from 2131166168 to 2131166170.
     */
    public static final int fastscroll_default_thickness = 2131166168;

    public static final int fastscroll_margin = 2131166169;

    public static final int fastscroll_minimum_range = 2131166170;

    public static final int general_margin = 2131166181;

    public static final int highlight_alpha_material_colored = 2131166184;

    public static final int highlight_alpha_material_dark = 2131166185;

    public static final int highlight_alpha_material_light = 2131166186;

    public static final int hint_alpha_material_dark = 2131166187;

    public static final int hint_alpha_material_light = 2131166188;

    public static final int hint_pressed_alpha_material_dark = 2131166189;

    public static final int hint_pressed_alpha_material_light = 2131166190;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166195;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166196;

    public static final int item_touch_helper_swipe_escape_velocity = 2131166197;

    public static final int large_text_size = 2131166198;

    public static final int large_text_size_28 = 2131166199;

    /**
     * The numbers in the line_height_ names (16, 18, 20, 24, 27, 30, 32, 36, 42, 46, 48, 90) are
     * not the values. The twelve fields hold consecutive identifiers from 2131166200 to
     * 2131166211, so a caller cannot find a field from the number in its name.
     */
    public static final int line_height_16 = 2131166200;

    public static final int line_height_18 = 2131166201;

    public static final int line_height_20 = 2131166202;

    public static final int line_height_24 = 2131166203;

    public static final int line_height_27 = 2131166204;

    public static final int line_height_30 = 2131166205;

    public static final int line_height_32 = 2131166206;

    public static final int line_height_36 = 2131166207;

    public static final int line_height_42 = 2131166208;

    public static final int line_height_46 = 2131166209;

    public static final int line_height_48 = 2131166210;

    public static final int line_height_90 = 2131166211;

    /**
     * margin14dp has no underscore before the number, while margin_70dp has one. Both must be used
     * exactly as spelled. Their values, 2131166228 and 2131166238, have nothing to do with 14 or
     * 70.
     */
    public static final int margin14dp = 2131166228;

    public static final int margin_70dp = 2131166238;

    /**
     * The margin_ size names (extra, large, medium, normal, small, tiny and so on) run from
     * 2131166241 to 2131166254. Three of them in the middle are assigned in the static block.
     */
    public static final int margin_extra = 2131166241;

    public static final int margin_extra_extra = 2131166242;

    public static final int margin_large = 2131166243;

    public static final int margin_large_extra = 2131166244;

    public static final int margin_medium = 2131166246;

    public static final int margin_medium_large = 2131166247;

    public static final int margin_normal = 2131166248;

    /**
     * A blank final, set to 2131166249 in the static block. Like divider_too_tiny, it is read
     * through a field access rather than inlined, and it cannot be a switch case label or an
     * annotation value.
     */
    public static final int margin_small;

    /**
     * Also a blank final, set to 2131166250. Its value falls between margin_small and margin_tiny,
     * and the same compile-time limits apply.
     */
    public static final int margin_small_normal;

    /**
     * A blank final, set to 2131166251. The next field, margin_too_tiny, is a literal constant
     * again at 2131166252.
     */
    public static final int margin_tiny;

    public static final int margin_too_tiny = 2131166252;

    public static final int margin_very_tiny = 2131166254;

    /**
     * The material_ entries run from 2131166255 to 2131166291. They are mostly one apart, but the
     * material_emphasis_ fields skip, so adjacency of names does not imply adjacency of values.
     */
    public static final int material_bottom_sheet_max_width = 2131166255;

    public static final int material_clock_display_padding = 2131166256;

    public static final int material_clock_face_margin_top = 2131166257;

    public static final int material_clock_hand_center_dot_radius = 2131166258;

    public static final int material_clock_hand_padding = 2131166259;

    public static final int material_clock_hand_stroke_width = 2131166260;

    public static final int material_clock_number_text_size = 2131166261;

    public static final int material_clock_period_toggle_height = 2131166262;

    public static final int material_clock_period_toggle_margin_left = 2131166263;

    public static final int material_clock_period_toggle_width = 2131166264;

    public static final int material_clock_size = 2131166265;

    public static final int material_cursor_inset_bottom = 2131166266;

    public static final int material_cursor_inset_top = 2131166267;

    public static final int material_cursor_width = 2131166268;

    public static final int material_emphasis_disabled = 2131166270;

    public static final int material_emphasis_high_type = 2131166272;

    public static final int material_emphasis_medium = 2131166273;

    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131166274;

    public static final int material_filled_edittext_font_1_3_padding_top = 2131166275;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131166276;

    public static final int material_filled_edittext_font_2_0_padding_top = 2131166277;

    public static final int material_font_1_3_box_collapsed_padding_top = 2131166278;

    public static final int material_font_2_0_box_collapsed_padding_top = 2131166279;

    public static final int material_helper_text_default_padding_top = 2131166280;

    public static final int material_helper_text_font_1_3_padding_horizontal = 2131166281;

    public static final int material_helper_text_font_1_3_padding_top = 2131166282;

    public static final int material_input_text_to_prefix_suffix_padding = 2131166283;

    public static final int material_text_view_test_line_height = 2131166284;

    public static final int material_text_view_test_line_height_override = 2131166285;

    public static final int material_textinput_default_width = 2131166286;

    public static final int material_textinput_max_width = 2131166287;

    public static final int material_textinput_min_width = 2131166288;

    public static final int material_time_picker_minimum_screen_height = 2131166289;

    public static final int material_time_picker_minimum_screen_width = 2131166290;

    public static final int material_timepicker_dialog_buttons_margin_top = 2131166291;

    /**
     * medium_extra_text_size and medium_text_size are separate identifiers, 2131166292 and
     * 2131166293.
     */
    public static final int medium_extra_text_size = 2131166292;

    public static final int medium_text_size = 2131166293;

    /**
     * mnmi_top_padding is kept exactly as named, with value 2131166294.
     */
    public static final int mnmi_top_padding = 2131166294;

    /**
     * The mtrl_ block is the largest unbroken run in the class. It goes from 2131166297 here to
     * 2131166491 at mtrl_transition_shared_axis_slide_distance, one per field, which is 195
     * fields. Inserting an entry in the middle would shift no existing value, since each is a
     * literal written at its own declaration.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166297;

    public static final int mtrl_alert_dialog_background_inset_end = 2131166298;

    public static final int mtrl_alert_dialog_background_inset_start = 2131166299;

    public static final int mtrl_alert_dialog_background_inset_top = 2131166300;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131166301;

    public static final int mtrl_badge_horizontal_edge_offset = 2131166302;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131166303;

    public static final int mtrl_badge_radius = 2131166304;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166305;

    public static final int mtrl_badge_text_size = 2131166306;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131166307;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131166308;

    public static final int mtrl_badge_with_text_radius = 2131166309;

    /**
     * mtrl_bottomappbar_fabOffsetEndMode mixes camelCase into the name. It sits at 2131166310,
     * just before mtrl_bottomappbar_fab_bottom_margin at 2131166311.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166310;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166311;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166312;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166313;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166314;

    public static final int mtrl_bottomappbar_height = 2131166315;

    public static final int mtrl_btn_corner_radius = 2131166316;

    public static final int mtrl_btn_dialog_btn_min_width = 2131166317;

    public static final int mtrl_btn_disabled_elevation = 2131166318;

    public static final int mtrl_btn_disabled_z = 2131166319;

    public static final int mtrl_btn_elevation = 2131166320;

    public static final int mtrl_btn_focused_z = 2131166321;

    public static final int mtrl_btn_hovered_z = 2131166322;

    public static final int mtrl_btn_icon_btn_padding_left = 2131166323;

    public static final int mtrl_btn_icon_padding = 2131166324;

    public static final int mtrl_btn_inset = 2131166325;

    public static final int mtrl_btn_letter_spacing = 2131166326;

    public static final int mtrl_btn_max_width = 2131166327;

    public static final int mtrl_btn_padding_bottom = 2131166328;

    public static final int mtrl_btn_padding_left = 2131166329;

    public static final int mtrl_btn_padding_right = 2131166330;

    public static final int mtrl_btn_padding_top = 2131166331;

    public static final int mtrl_btn_pressed_z = 2131166332;

    public static final int mtrl_btn_snackbar_margin_horizontal = 2131166333;

    public static final int mtrl_btn_stroke_size = 2131166334;

    public static final int mtrl_btn_text_btn_icon_padding = 2131166335;

    public static final int mtrl_btn_text_btn_padding_left = 2131166336;

    public static final int mtrl_btn_text_btn_padding_right = 2131166337;

    public static final int mtrl_btn_text_size = 2131166338;

    public static final int mtrl_btn_z = 2131166339;

    /**
     * The mtrl_calendar_ subgroup spans 2131166340 to 2131166381, which is 42 consecutive values
     * inside the larger mtrl_ run.
     */
    public static final int mtrl_calendar_action_confirm_button_min_width = 2131166340;

    public static final int mtrl_calendar_action_height = 2131166341;

    public static final int mtrl_calendar_action_padding = 2131166342;

    public static final int mtrl_calendar_bottom_padding = 2131166343;

    public static final int mtrl_calendar_content_padding = 2131166344;

    public static final int mtrl_calendar_day_corner = 2131166345;

    public static final int mtrl_calendar_day_height = 2131166346;

    public static final int mtrl_calendar_day_horizontal_padding = 2131166347;

    public static final int mtrl_calendar_day_today_stroke = 2131166348;

    public static final int mtrl_calendar_day_vertical_padding = 2131166349;

    public static final int mtrl_calendar_day_width = 2131166350;

    public static final int mtrl_calendar_days_of_week_height = 2131166351;

    public static final int mtrl_calendar_dialog_background_inset = 2131166352;

    public static final int mtrl_calendar_header_content_padding = 2131166353;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166354;

    public static final int mtrl_calendar_header_divider_thickness = 2131166355;

    public static final int mtrl_calendar_header_height = 2131166356;

    public static final int mtrl_calendar_header_height_fullscreen = 2131166357;

    public static final int mtrl_calendar_header_selection_line_height = 2131166358;

    public static final int mtrl_calendar_header_text_padding = 2131166359;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166360;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131166361;

    public static final int mtrl_calendar_landscape_header_width = 2131166362;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166363;

    public static final int mtrl_calendar_month_horizontal_padding = 2131166364;

    public static final int mtrl_calendar_month_vertical_padding = 2131166365;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131166366;

    public static final int mtrl_calendar_navigation_height = 2131166367;

    public static final int mtrl_calendar_navigation_top_padding = 2131166368;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166369;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166370;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166371;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166372;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166373;

    public static final int mtrl_calendar_text_input_padding_top = 2131166374;

    public static final int mtrl_calendar_title_baseline_to_top = 2131166375;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166376;

    public static final int mtrl_calendar_year_corner = 2131166377;

    public static final int mtrl_calendar_year_height = 2131166378;

    public static final int mtrl_calendar_year_horizontal_padding = 2131166379;

    public static final int mtrl_calendar_year_vertical_padding = 2131166380;

    public static final int mtrl_calendar_year_width = 2131166381;

    public static final int mtrl_card_checked_icon_margin = 2131166382;

    public static final int mtrl_card_checked_icon_size = 2131166383;

    public static final int mtrl_card_corner_radius = 2131166384;

    public static final int mtrl_card_dragged_z = 2131166385;

    public static final int mtrl_card_elevation = 2131166386;

    public static final int mtrl_card_spacing = 2131166387;

    public static final int mtrl_chip_pressed_translation_z = 2131166388;

    public static final int mtrl_chip_text_size = 2131166389;

    public static final int mtrl_edittext_rectangle_top_offset = 2131166390;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166391;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166392;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166393;

    public static final int mtrl_extended_fab_bottom_padding = 2131166394;

    public static final int mtrl_extended_fab_corner_radius = 2131166395;

    public static final int mtrl_extended_fab_disabled_elevation = 2131166396;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131166397;

    public static final int mtrl_extended_fab_elevation = 2131166398;

    public static final int mtrl_extended_fab_end_padding = 2131166399;

    public static final int mtrl_extended_fab_end_padding_icon = 2131166400;

    public static final int mtrl_extended_fab_icon_size = 2131166401;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131166402;

    public static final int mtrl_extended_fab_min_height = 2131166403;

    public static final int mtrl_extended_fab_min_width = 2131166404;

    public static final int mtrl_extended_fab_start_padding = 2131166405;

    public static final int mtrl_extended_fab_start_padding_icon = 2131166406;

    public static final int mtrl_extended_fab_top_padding = 2131166407;

    public static final int mtrl_extended_fab_translation_z_base = 2131166408;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166409;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131166410;

    public static final int mtrl_fab_elevation = 2131166411;

    public static final int mtrl_fab_min_touch_target = 2131166412;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131166413;

    public static final int mtrl_fab_translation_z_pressed = 2131166414;

    /**
     * The ripple alpha entries, high and low, each come in default, focused, hovered and pressed
     * forms. Like every field here they are identifiers (2131166415 to 2131166423), not opacity
     * numbers.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166415;

    public static final int mtrl_high_ripple_focused_alpha = 2131166416;

    public static final int mtrl_high_ripple_hovered_alpha = 2131166417;

    public static final int mtrl_high_ripple_pressed_alpha = 2131166418;

    public static final int mtrl_large_touch_target = 2131166419;

    public static final int mtrl_low_ripple_default_alpha = 2131166420;

    public static final int mtrl_low_ripple_focused_alpha = 2131166421;

    public static final int mtrl_low_ripple_hovered_alpha = 2131166422;

    public static final int mtrl_low_ripple_pressed_alpha = 2131166423;

    public static final int mtrl_min_touch_target_size = 2131166424;

    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166425;

    public static final int mtrl_navigation_bar_item_default_margin = 2131166426;

    public static final int mtrl_navigation_elevation = 2131166427;

    public static final int mtrl_navigation_item_horizontal_padding = 2131166428;

    public static final int mtrl_navigation_item_icon_padding = 2131166429;

    public static final int mtrl_navigation_item_icon_size = 2131166430;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166431;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166432;

    public static final int mtrl_navigation_rail_active_text_size = 2131166433;

    public static final int mtrl_navigation_rail_compact_width = 2131166434;

    public static final int mtrl_navigation_rail_default_width = 2131166435;

    public static final int mtrl_navigation_rail_elevation = 2131166436;

    public static final int mtrl_navigation_rail_icon_margin = 2131166437;

    public static final int mtrl_navigation_rail_icon_size = 2131166438;

    public static final int mtrl_navigation_rail_margin = 2131166439;

    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166440;

    public static final int mtrl_navigation_rail_text_size = 2131166441;

    /**
     * The mtrl_progress_circular_ fields run consecutively from 2131166442 to 2131166453, covering
     * inset, radius, size and track thickness variants.
     */
    public static final int mtrl_progress_circular_inset = 2131166442;

    public static final int mtrl_progress_circular_inset_extra_small = 2131166443;

    public static final int mtrl_progress_circular_inset_medium = 2131166444;

    public static final int mtrl_progress_circular_inset_small = 2131166445;

    public static final int mtrl_progress_circular_radius = 2131166446;

    public static final int mtrl_progress_circular_size = 2131166447;

    public static final int mtrl_progress_circular_size_extra_small = 2131166448;

    public static final int mtrl_progress_circular_size_medium = 2131166449;

    public static final int mtrl_progress_circular_size_small = 2131166450;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166451;

    public static final int mtrl_progress_circular_track_thickness_medium = 2131166452;

    public static final int mtrl_progress_circular_track_thickness_small = 2131166453;

    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166454;

    public static final int mtrl_progress_track_thickness = 2131166455;

    public static final int mtrl_shape_corner_size_large_component = 2131166456;

    public static final int mtrl_shape_corner_size_medium_component = 2131166457;

    public static final int mtrl_shape_corner_size_small_component = 2131166458;

    public static final int mtrl_slider_halo_radius = 2131166459;

    public static final int mtrl_slider_label_padding = 2131166460;

    public static final int mtrl_slider_label_radius = 2131166461;

    public static final int mtrl_slider_label_square_side = 2131166462;

    public static final int mtrl_slider_thumb_elevation = 2131166463;

    public static final int mtrl_slider_thumb_radius = 2131166464;

    public static final int mtrl_slider_track_height = 2131166465;

    public static final int mtrl_slider_track_side_padding = 2131166466;

    public static final int mtrl_slider_track_top = 2131166467;

    public static final int mtrl_slider_widget_height = 2131166468;

    /**
     * mtrl_snackbar_ entries (2131166469 to 2131166474) are distinct from the design_snackbar_
     * entries (2131166118 to 2131166128). The two prefixes do not share values.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166469;

    public static final int mtrl_snackbar_background_corner_radius = 2131166470;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166471;

    public static final int mtrl_snackbar_margin = 2131166472;

    public static final int mtrl_snackbar_message_margin_horizontal = 2131166473;

    public static final int mtrl_snackbar_padding_horizontal = 2131166474;

    public static final int mtrl_switch_thumb_elevation = 2131166475;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131166476;

    public static final int mtrl_textinput_box_corner_radius_small = 2131166477;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131166478;

    public static final int mtrl_textinput_box_stroke_width_default = 2131166479;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131166480;

    public static final int mtrl_textinput_counter_margin_start = 2131166481;

    public static final int mtrl_textinput_end_icon_margin_start = 2131166482;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166483;

    public static final int mtrl_textinput_start_icon_margin_end = 2131166484;

    public static final int mtrl_toolbar_default_height = 2131166485;

    /**
     * The mtrl_tooltip_ fields use camelCase endings (arrowSize, cornerSize, minHeight, minWidth).
     * They are consecutive from 2131166486 to 2131166490, and mtrl_tooltip_padding closes the run.
     */
    public static final int mtrl_tooltip_arrowSize = 2131166486;

    public static final int mtrl_tooltip_cornerSize = 2131166487;

    public static final int mtrl_tooltip_minHeight = 2131166488;

    public static final int mtrl_tooltip_minWidth = 2131166489;

    public static final int mtrl_tooltip_padding = 2131166490;

    public static final int mtrl_transition_shared_axis_slide_distance = 2131166491;

    /**
     * next_to_small_text_size (2131166493) comes before normal_text_size (2131166497) in both
     * order and value. Value order therefore does not rank the sizes the names describe.
     */
    public static final int next_to_small_text_size = 2131166493;

    public static final int normal_padding = 2131166495;

    public static final int normal_small_text_size = 2131166496;

    public static final int normal_text_size = 2131166497;

    /**
     * The notification_ entries run from 2131166498 to 2131166514. There are small jumps, for
     * example from 2131166501 to 2131166503, so no field's value can be found from its position.
     */
    public static final int notification_action_icon_size = 2131166498;

    public static final int notification_action_text_size = 2131166499;

    public static final int notification_big_circle_margin = 2131166500;

    public static final int notification_content_margin_start = 2131166501;

    public static final int notification_large_icon_height = 2131166503;

    public static final int notification_large_icon_width = 2131166504;

    public static final int notification_main_column_padding_top = 2131166506;

    public static final int notification_media_narrow_margin = 2131166507;

    public static final int notification_right_icon_size = 2131166508;

    public static final int notification_right_side_padding_top = 2131166509;

    public static final int notification_small_icon_background_padding = 2131166510;

    public static final int notification_small_icon_size_as_large = 2131166511;

    public static final int notification_subtext_size = 2131166512;

    public static final int notification_top_pad = 2131166513;

    public static final int notification_top_pad_large_text = 2131166514;

    /**
     * order_status_img_size and order_summery_tick_mark_to_text_padding are kept with their names
     * as spelled, with values 2131166518 and 2131166519.
     */
    public static final int order_status_img_size = 2131166518;

    public static final int order_summery_tick_mark_to_text_padding = 2131166519;

    /**
     * padding_12dp and padding_26dp hold 2131166520 and 2131166521. The dp counts in their names
     * are not stored anywhere in the class.
     */
    public static final int padding_12dp = 2131166520;

    public static final int padding_26dp = 2131166521;

    public static final int padding_large = 2131166525;

    public static final int padding_large_32dp = 2131166526;

    public static final int padding_medium = 2131166527;

    public static final int padding_normal = 2131166528;

    public static final int padding_small = 2131166531;

    public static final int padding_smallest = 2131166532;

    /**
     * The two pay_compound_ entries are consecutive identifiers, 2131166533 and 2131166534.
     */
    public static final int pay_compound_button = 2131166533;

    public static final int pay_compound_margin = 2131166534;

    /**
     * The three prepaid_bundle_item_ fields run from 2131166539 to 2131166541.
     */
    public static final int prepaid_bundle_item_card_corner_radius = 2131166539;

    public static final int prepaid_bundle_item_card_elevation = 2131166540;

    public static final int prepaid_bundle_item_min_height = 2131166541;

    public static final int progress_line_width = 2131166546;

    /**
     * The five pv_pin_view_ fields are consecutive, from 2131166547 to 2131166551.
     */
    public static final int pv_pin_view_cursor_width = 2131166547;

    public static final int pv_pin_view_item_line_width = 2131166548;

    public static final int pv_pin_view_item_radius = 2131166549;

    public static final int pv_pin_view_item_size = 2131166550;

    public static final int pv_pin_view_item_spacing = 2131166551;

    /**
     * The radius_ names from radius_extra (2131166553) to radius_very_tiny (2131166562) form one
     * run of ten values. Only radius_medium is filled in by the static block.
     */
    public static final int radius_extra = 2131166553;

    public static final int radius_extra_extra = 2131166554;

    public static final int radius_large = 2131166555;

    /**
     * A blank final, so it gets no inlining and cannot be used as a switch case label or an
     * annotation value. Its value is assigned at the bottom of the class.
     */
    public static final int radius_medium;

    public static final int radius_normal = 2131166557;

    public static final int radius_small = 2131166558;

    public static final int radius_small_normal = 2131166559;

    public static final int radius_tiny = 2131166560;

    public static final int radius_too_tiny = 2131166561;

    public static final int radius_very_tiny = 2131166562;

    /**
     * rippleRadius and rippleStrokeWidth use camelCase, unlike most fields. They hold 2131166569
     * and 2131166570.
     */
    public static final int rippleRadius = 2131166569;

    public static final int rippleStrokeWidth = 2131166570;

    /**
     * small_margin is a different field from margin_small. small_margin is the literal constant
     * 2131166600, while margin_small is the blank final 2131166249. Swapping the word order picks
     * another identifier and changes whether the value is inlined.
     */
    public static final int small_margin = 2131166600;

    public static final int small_text_size = 2131166601;

    public static final int smaller_margin = 2131166602;

    public static final int smaller_text_size = 2131166603;

    /**
     * space_1dp is 2131166609 and space_6dp is 2131166613. The numbers in their names are not
     * their values.
     */
    public static final int space_1dp = 2131166609;

    public static final int space_6dp = 2131166613;

    public static final int spinner_item_min_height = 2131166615;

    /**
     * The stepper_ entries, from stepper_default_bottom_indicator_height through stepper_two_dp,
     * are thirteen consecutive values from 2131166616 to 2131166628.
     */
    public static final int stepper_default_bottom_indicator_height = 2131166616;

    public static final int stepper_default_bottom_indicator_margin_top = 2131166617;

    public static final int stepper_default_bottom_indicator_width = 2131166618;

    public static final int stepper_default_circle_radius = 2131166619;

    public static final int stepper_default_circle_stroke_width = 2131166620;

    public static final int stepper_default_indicator_radius = 2131166621;

    public static final int stepper_default_label_margin_top = 2131166622;

    public static final int stepper_default_label_size = 2131166623;

    public static final int stepper_default_line_margin = 2131166624;

    public static final int stepper_default_line_stroke_width = 2131166625;

    public static final int stepper_default_text_size = 2131166626;

    public static final int stepper_done_icon_size = 2131166627;

    public static final int stepper_two_dp = 2131166628;

    public static final int sub_account_img_size = 2131166629;

    public static final int subtitle_corner_radius = 2131166630;

    public static final int subtitle_outline_width = 2131166631;

    public static final int subtitle_shadow_offset = 2131166632;

    public static final int subtitle_shadow_radius = 2131166633;

    public static final int tab_indicator_height = 2131166637;

    /**
     * The test_ entries are ordinary public constants (2131166641 to 2131166652). Nothing in this
     * class limits who may read them.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166641;

    public static final int test_navigation_bar_active_item_max_width = 2131166642;

    public static final int test_navigation_bar_active_item_min_width = 2131166643;

    public static final int test_navigation_bar_active_text_size = 2131166644;

    public static final int test_navigation_bar_elevation = 2131166645;

    public static final int test_navigation_bar_height = 2131166646;

    public static final int test_navigation_bar_icon_size = 2131166647;

    public static final int test_navigation_bar_item_max_width = 2131166648;

    public static final int test_navigation_bar_item_min_width = 2131166649;

    public static final int test_navigation_bar_label_padding = 2131166650;

    public static final int test_navigation_bar_shadow_height = 2131166651;

    public static final int test_navigation_bar_text_size = 2131166652;

    /**
     * text_extra, text_extra_extra, text_large and text_medium are consecutive (2131166653 to
     * 2131166656). text_normal, which follows them, is the one text_ field assigned in the static
     * block.
     */
    public static final int text_extra = 2131166653;

    public static final int text_extra_extra = 2131166654;

    public static final int text_large = 2131166655;

    public static final int text_medium = 2131166656;

    /**
     * A blank final, assigned in the static block. Unlike the literal text_ fields around it, it
     * cannot appear in a switch case label or an annotation, and readers fetch it at run time.
     */
    public static final int text_normal;

    /**
     * The numeric suffixes, some ending in sp and some not, are not the values. text_size_12 is
     * 2131166659 and text_size_26 is 2131166672, and the names must be used exactly as spelled,
     * since text_size_15sp and text_size_17 differ in form.
     */
    public static final int text_size_12 = 2131166659;

    public static final int text_size_14 = 2131166662;

    public static final int text_size_15sp = 2131166664;

    public static final int text_size_16sp = 2131166665;

    public static final int text_size_17 = 2131166666;

    public static final int text_size_20 = 2131166669;

    public static final int text_size_26 = 2131166672;

    public static final int text_small = 2131166676;

    public static final int text_tiny = 2131166677;

    public static final int text_tiny_tiny = 2131166678;

    /**
     * The eight tooltip_ fields are consecutive, from 2131166679 to 2131166686.
     */
    public static final int tooltip_corner_radius = 2131166679;

    public static final int tooltip_horizontal_padding = 2131166680;

    public static final int tooltip_margin = 2131166681;

    public static final int tooltip_precise_anchor_extra_offset = 2131166682;

    public static final int tooltip_precise_anchor_threshold = 2131166683;

    public static final int tooltip_vertical_padding = 2131166684;

    public static final int tooltip_y_offset_non_touch = 2131166685;

    public static final int tooltip_y_offset_touch = 2131166686;

    public static final int vas_img_size = 2131166694;

    /**
     * width_1dp holds 2131166704. Because values strictly increase down the class, this is the
     * largest value in it.
     */
    public static final int width_1dp = 2131166704;

    static {
        // Runs once, when Dimens is first initialized, for example on the first outside read of
        // one of these six blank finals; reads of the literal constants are inlined and do not
        // trigger it. Statements run top to bottom, and each blank final must be assigned exactly
        // once here or the class does not compile. Each value slots between its neighbours, for
        // example 2131166145 lies between divider_tiny_small (2131166144) and divider_very_tiny
        // (2131166146).
        divider_too_tiny = 2131166145;
        // This line and the next two give margin_small, margin_small_normal and margin_tiny three
        // consecutive values, 2131166249 to 2131166251. They fall just above margin_normal
        // (2131166248) and just below margin_too_tiny (2131166252).
        margin_small = 2131166249;
        margin_small_normal = 2131166250;
        margin_tiny = 2131166251;
        // 2131166556 puts radius_medium between radius_large (2131166555) and radius_normal
        // (2131166557), keeping the radius_ run unbroken.
        radius_medium = 2131166556;
        // 2131166657 places text_normal after text_medium (2131166656) and before text_size_12
        // (2131166659). This is the last assignment, after which all six blank finals hold their
        // values.
        text_normal = 2131166657;
    }
}
