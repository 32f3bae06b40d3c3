/*
 * Gathers several hundred named int constants in one place so that other code can use an
 * identifier by name rather than by its number. The class has no methods and no mutable state.
 * Every field is public, static and final and is set from an int literal, so each one is a
 * compile-time constant that Java copies into any class using it when that class is compiled.
 * Fields are listed in character-code order of their names, and their values rise strictly from
 * top to bottom, so no two fields here share a value. The values have gaps, so a neighbour's value
 * cannot be found by adding one.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one; instances can be made but carry no instance fields, and every member is reached
 * statically as ViewIds.NAME. The constants are inlined into callers when those callers compile. A
 * changed number here therefore reaches a caller only after that caller is recompiled, and a stale
 * caller keeps the old number without any error.
 */
public final class ViewIds {
    /**
     * Capital letters sort before all lowercase letters by character code, which is why the ten
     * capitalised fields open the table with the lowest values, 2131361798 through 2131361838.
     * BOTTOM_END and BOTTOM_START differ by exactly one, but that is not a rule: the next field,
     * CW270 at 2131361803, skips three values.
     */
    public static final int BOTTOM_END = 2131361798;
    public static final int BOTTOM_START = 2131361799;
    public static final int CW270 = 2131361803;
    public static final int CW90 = 2131361804;
    /**
     * Between CW90 at 2131361804 and NO_DEBUG at 2131361827 lie 22 unused values. No number inside
     * such a gap belongs to any field here, so a lookup by raw number in that range finds nothing
     * in this class.
     */
    public static final int NO_DEBUG = 2131361827;
    public static final int SHOW_ALL = 2131361831;
    public static final int SHOW_PATH = 2131361832;
    public static final int SHOW_PROGRESS = 2131361833;
    /**
     * TOP_END (2131361837) and TOP_START (2131361838) are neighbours, yet both are separate from
     * the lowercase top further down at 2131364098. Java names are case-sensitive, so none of
     * these three values can stand in for another.
     */
    public static final int TOP_END = 2131361837;
    public static final int TOP_START = 2131361838;
    /**
     * First lowercase name, so it follows TOP_START even though 'a' comes before 't' in ordinary
     * alphabetical sorting. Ordering is by character code, where every capital precedes every
     * lowercase letter. Its value, 2131361843, is five above TOP_START.
     */
    public static final int accelerate = 2131361843;
    public static final int accessibility_action_clickable_span = 2131361844;
    /**
     * Thirty-two fields, suffixes 0 through 31, fill the unbroken run 2131361845 to 2131361876.
     * Their order, and so their values, follow string comparison of the suffix, not its numeric
     * size: after _0 and _1 come _10 through _19, then _2. The field for index n therefore cannot
     * be computed as 2131361845 + n. For n = 2 that sum gives 2131361847, which is the value of
     * _10, while _2 itself is 2131361857.
     */
    public static final int accessibility_custom_action_0 = 2131361845;
    public static final int accessibility_custom_action_1 = 2131361846;
    /**
     * Value 2131361847, two above _0, because _10 sorts directly after _1 when suffixes are
     * compared as text.
     */
    public static final int accessibility_custom_action_10 = 2131361847;
    public static final int accessibility_custom_action_11 = 2131361848;
    public static final int accessibility_custom_action_12 = 2131361849;
    public static final int accessibility_custom_action_13 = 2131361850;
    public static final int accessibility_custom_action_14 = 2131361851;
    public static final int accessibility_custom_action_15 = 2131361852;
    public static final int accessibility_custom_action_16 = 2131361853;
    public static final int accessibility_custom_action_17 = 2131361854;
    public static final int accessibility_custom_action_18 = 2131361855;
    public static final int accessibility_custom_action_19 = 2131361856;
    /**
     * Lands at 2131361857, twelve above _0, since it follows _0, _1 and the ten fields _10 to _19.
     */
    public static final int accessibility_custom_action_2 = 2131361857;
    public static final int accessibility_custom_action_20 = 2131361858;
    public static final int accessibility_custom_action_21 = 2131361859;
    public static final int accessibility_custom_action_22 = 2131361860;
    public static final int accessibility_custom_action_23 = 2131361861;
    public static final int accessibility_custom_action_24 = 2131361862;
    public static final int accessibility_custom_action_25 = 2131361863;
    public static final int accessibility_custom_action_26 = 2131361864;
    public static final int accessibility_custom_action_27 = 2131361865;
    public static final int accessibility_custom_action_28 = 2131361866;
    public static final int accessibility_custom_action_29 = 2131361867;
    public static final int accessibility_custom_action_3 = 2131361868;
    /**
     * _30 and _31 sort between _3 and _4, so they take 2131361869 and 2131361870, and _4 follows
     * at 2131361871.
     */
    public static final int accessibility_custom_action_30 = 2131361869;
    public static final int accessibility_custom_action_31 = 2131361870;
    public static final int accessibility_custom_action_4 = 2131361871;
    public static final int accessibility_custom_action_5 = 2131361872;
    public static final int accessibility_custom_action_6 = 2131361873;
    public static final int accessibility_custom_action_7 = 2131361874;
    public static final int accessibility_custom_action_8 = 2131361875;
    /**
     * Last of the numbered run at 2131361876. The next field jumps to 2131361882, leaving five
     * values unused between them.
     */
    public static final int accessibility_custom_action_9 = 2131361876;
    /**
     * The five account_holder_ fields take consecutive values 2131361882 to 2131361886. account_tv
     * after them is 2131361889, so the group cannot be extended by a simple increment.
     */
    public static final int account_holder_image_view = 2131361882;
    public static final int account_holder_name_text_view = 2131361883;
    public static final int account_holder_number_text_view = 2131361884;
    public static final int account_holder_selected_check_view = 2131361885;
    public static final int account_holder_selected_ring_image_view = 2131361886;
    public static final int account_tv = 2131361889;
    public static final int account_widget = 2131361890;
    /**
     * A digit joined to a name is part of that name, not an index into a series. action0 is a
     * single field at 2131361891, no action1 exists here, and action_bar after it is three higher.
     */
    public static final int action0 = 2131361891;
    public static final int action_bar = 2131361894;
    public static final int action_bar_activity_content = 2131361895;
    public static final int action_bar_container = 2131361896;
    public static final int action_bar_root = 2131361897;
    public static final int action_bar_spinner = 2131361898;
    public static final int action_bar_subtitle = 2131361899;
    public static final int action_bar_title = 2131361900;
    /**
     * This field (2131361901) is separate from action_list_widget (2131361909). The two names
     * differ only in one inner part and their values are eight apart, so swapping one for the
     * other still compiles but yields a different identifier.
     */
    public static final int action_btn_list_widget = 2131361901;
    public static final int action_container = 2131361903;
    public static final int action_context_bar = 2131361904;
    public static final int action_divider = 2131361905;
    public static final int action_image = 2131361908;
    public static final int action_list_widget = 2131361909;
    public static final int action_menu_divider = 2131361910;
    public static final int action_menu_presenter = 2131361911;
    public static final int action_mode_bar = 2131361912;
    public static final int action_mode_bar_stub = 2131361913;
    public static final int action_mode_close_button = 2131361914;
    /**
     * action_one_btn (2131361916) and action_two_btn (2131361919) are not adjacent. action_text
     * sorts between them at 2131361918 because "one" < "text" < "two".
     */
    public static final int action_one_btn = 2131361916;
    public static final int action_text = 2131361918;
    public static final int action_two_btn = 2131361919;
    public static final int action_widget = 2131361920;
    public static final int actions = 2131361921;
    public static final int actions_widget = 2131361922;
    public static final int activity_chooser_view_content = 2131361926;
    public static final int add = 2131361927;
    public static final int add_member_tite = 2131361932;
    public static final int adjust_height = 2131361939;
    public static final int adjust_width = 2131361940;
    public static final int agree_switch = 2131361944;
    public static final int agree_tv = 2131361945;
    public static final int agree_widget = 2131361946;
    public static final int alertTitle = 2131361947;
    public static final int aligned = 2131361948;
    /**
     * all (2131361949) and always (2131361960) are distinct fields eleven apart. A shared prefix
     * implies no numeric relation.
     */
    public static final int all = 2131361949;
    public static final int always = 2131361960;
    public static final int amount = 2131361962;
    public static final int amount_label_tv = 2131361971;
    public static final int amount_tv = 2131361972;
    public static final int analytics_kit_onclick_timestamp_id = 2131361973;
    public static final int animateToEnd = 2131361978;
    public static final int animateToStart = 2131361979;
    public static final int arc = 2131361997;
    public static final int arc_view = 2131361998;
    public static final int arrow = 2131361999;
    public static final int asConfigured = 2131362002;
    public static final int async = 2131362004;
    public static final int auto = 2131362005;
    /**
     * Names that extend another name sort right after it: autoComplete at 2131362006 is followed
     * by autoCompleteToEnd and autoCompleteToStart at 2131362007 and 2131362008.
     */
    public static final int autoComplete = 2131362006;
    public static final int autoCompleteToEnd = 2131362007;
    public static final int autoCompleteToStart = 2131362008;
    public static final int backButtonLoading = 2131362036;
    public static final int barrier = 2131362044;
    public static final int baseline = 2131362055;
    public static final int beginning = 2131362057;
    public static final int blocking = 2131362070;
    public static final int bottom = 2131362073;
    public static final int bounce = 2131362083;
    /**
     * The 86-value gap from bounce (2131362083) to bundle_tv (2131362169) is wider than any gap
     * before it in the table.
     */
    public static final int bundle_tv = 2131362169;
    public static final int button = 2131362170;
    public static final int buttonPanel = 2131362174;
    public static final int camera = 2131362195;
    public static final int cancel_action = 2131362200;
    public static final int cancel_button = 2131362201;
    public static final int cancel_tv = 2131362202;
    public static final int card_view = 2131362219;
    /**
     * Like every field here, center is a constant expression, so it can serve as a case label in a
     * switch. Because no two values in the table are equal, any mix of these fields in one switch
     * compiles without a duplicate-label error.
     */
    public static final int center = 2131362223;
    public static final int center_account_item = 2131362224;
    public static final int center_guideline = 2131362225;
    public static final int center_horizontal = 2131362226;
    public static final int center_vertical = 2131362227;
    public static final int center_view = 2131362228;
    public static final int chain = 2131362231;
    public static final int check = 2131362241;
    public static final int check_iv = 2131362248;
    public static final int checkbox = 2131362249;
    public static final int checked = 2131362250;
    public static final int checking_tv = 2131362251;
    public static final int chip = 2131362253;
    /**
     * chip1, chip2 and chip3 happen to equal chip plus 1, 2 and 3 (2131362254 to 2131362256), with
     * chip_group next at 2131362257. The pattern holds only because nothing else sorts between
     * them, as divider_1 further down shows.
     */
    public static final int chip1 = 2131362254;
    public static final int chip2 = 2131362255;
    public static final int chip3 = 2131362256;
    public static final int chip_group = 2131362257;
    public static final int chronometer = 2131362264;
    public static final int circle = 2131362265;
    public static final int circle_center = 2131362267;
    public static final int clBackImage = 2131362276;
    public static final int clBackground = 2131362277;
    public static final int clFrontImage = 2131362301;
    public static final int clamp = 2131362354;
    public static final int clear_text = 2131362356;
    public static final int clip_horizontal = 2131362357;
    public static final int clip_vertical = 2131362358;
    public static final int clockwise = 2131362359;
    public static final int collapseActionView = 2131362368;
    /**
     * confirm_btn (2131362376) and confirm_button (2131362377) are two distinct constants with
     * neighbouring values. A comparison against one never matches the other.
     */
    public static final int confirm_btn = 2131362376;
    public static final int confirm_button = 2131362377;
    public static final int connect_widget = 2131362379;
    public static final int connecting_tv = 2131362380;
    public static final int consumption_widget = 2131362388;
    /**
     * The numbered consumption_widget_ fields sit directly after consumption_widget (2131362388),
     * at 2131362389 through 2131362391.
     */
    public static final int consumption_widget_1 = 2131362389;
    public static final int consumption_widget_2 = 2131362390;
    public static final int consumption_widget_3 = 2131362391;
    public static final int contact_widget = 2131362404;
    public static final int container = 2131362405;
    public static final int content = 2131362408;
    public static final int contentPanel = 2131362409;
    public static final int contiguous = 2131362411;
    public static final int continue_btn = 2131362415;
    public static final int contract_name_tv = 2131362419;
    public static final int contract_num_tv = 2131362420;
    public static final int contract_widget = 2131362421;
    public static final int coordinator = 2131362422;
    public static final int cos = 2131362423;
    public static final int counterclockwise = 2131362429;
    public static final int created_on_tv = 2131362440;
    public static final int created_tv = 2131362441;
    public static final int custom = 2131362449;
    public static final int customPanel = 2131362450;
    public static final int cut = 2131362451;
    public static final int dark = 2131362469;
    public static final int dash = 2131362470;
    public static final int dataBinding = 2131362472;
    public static final int date_label_tv = 2131362496;
    public static final int date_picker_actions = 2131362497;
    public static final int date_tv = 2131362498;
    public static final int decelerate = 2131362499;
    public static final int decelerateAndComplete = 2131362500;
    public static final int decor_content_parent = 2131362501;
    public static final int default_activity_button = 2131362502;
    public static final int deltaRelative = 2131362506;
    public static final int desc_tv = 2131362511;
    public static final int description_issue_widget = 2131362528;
    public static final int design_bottom_sheet = 2131362530;
    public static final int design_menu_item_action_area = 2131362531;
    public static final int design_menu_item_action_area_stub = 2131362532;
    public static final int design_menu_item_text = 2131362533;
    public static final int design_navigation_view = 2131362534;
    public static final int dialog_button = 2131362543;
    public static final int disableHome = 2131362546;
    public static final int disjoint = 2131362550;
    public static final int divider = 2131362552;
    /**
     * divider_1 and divider_2 (2131362555 and 2131362556) are three and four above divider at
     * 2131362552, with the values in between unused. The suffix is therefore not an offset from
     * divider.
     */
    public static final int divider_1 = 2131362555;
    public static final int divider_2 = 2131362556;
    public static final int divider_down_view = 2131362557;
    public static final int divider_plan_header_view = 2131362558;
    public static final int divider_view = 2131362559;
    public static final int down = 2131362564;
    /**
     * The six drag fields fill 2131362569 to 2131362574 in the order Down, End, Left, Right,
     * Start, Up. That is character order, not any spatial order.
     */
    public static final int dragDown = 2131362569;
    public static final int dragEnd = 2131362570;
    public static final int dragLeft = 2131362571;
    public static final int dragRight = 2131362572;
    public static final int dragStart = 2131362573;
    public static final int dragUp = 2131362574;
    public static final int dropdown_menu = 2131362575;
    /**
     * The four du_ fields run consecutively from 2131362584 to 2131362587. Within the group,
     * longer names sort after the shorter ones they begin with only when the next character is
     * larger, so du_custom_text_input_edit_text precedes du_custom_text_input_layout.
     */
    public static final int du_custom_text_input_edit_text = 2131362584;
    public static final int du_custom_text_input_layout = 2131362585;
    public static final int du_et = 2131362586;
    public static final int du_layout = 2131362587;
    public static final int easeIn = 2131362595;
    public static final int easeInOut = 2131362596;
    public static final int easeOut = 2131362597;
    public static final int east = 2131362598;
    public static final int edit_query = 2131362604;
    public static final int elastic = 2131362614;
    public static final int email_widget = 2131362625;
    public static final int enable_service_text = 2131362636;
    public static final int end = 2131362637;
    public static final int endToStart = 2131362641;
    public static final int end_padder = 2131362642;
    public static final int enterAlways = 2131362644;
    public static final int enterAlwaysCollapsed = 2131362645;
    public static final int exitUntilCollapsed = 2131362682;
    public static final int expandLayout = 2131362684;
    public static final int expand_activities_button = 2131362686;
    public static final int expanded_menu = 2131362687;
    public static final int extra_charges_label = 2131362695;
    public static final int fade = 2131362697;
    public static final int faqDivider = 2131362706;
    public static final int faqIcon = 2131362708;
    public static final int faqRecyclerView = 2131362710;
    public static final int faqTitle = 2131362711;
    public static final int feedback_et = 2131362715;
    public static final int feedback_tv = 2131362716;
    public static final int feedback_widget = 2131362717;
    public static final int fill = 2131362718;
    public static final int fillRipple = 2131362719;
    public static final int fill_horizontal = 2131362720;
    public static final int fill_vertical = 2131362721;
    public static final int filled = 2131362722;
    public static final int fixed = 2131362741;
    public static final int flActionBuy = 2131362742;
    public static final int flip = 2131362755;
    public static final int floating = 2131362756;
    public static final int forever = 2131362760;
    public static final int fragment_container_view_tag = 2131362767;
    /**
     * frameLayout3 takes the very next value after frameLayout, 2131362769. No frameLayout2 is
     * present, so the digit does not count entries.
     */
    public static final int frameLayout = 2131362768;
    public static final int frameLayout3 = 2131362769;
    public static final int front = 2131362773;
    public static final int frontToLast = 2131362775;
    public static final int front_container = 2131362776;
    public static final int gdLeft = 2131362777;
    public static final int gdTop = 2131362778;
    public static final int ghost_view = 2131362781;
    public static final int ghost_view_holder = 2131362782;
    public static final int glide_custom_view_target_tag = 2131362789;
    public static final int gone = 2131362790;
    public static final int group_divider = 2131362818;
    public static final int guideline = 2131362823;
    public static final int headerHolder = 2131362837;
    public static final int header_title = 2131362846;
    public static final int hint_tv = 2131362851;
    public static final int home = 2131362858;
    public static final int homeAsUp = 2131362859;
    public static final int honorRequest = 2131362862;
    public static final int horizontal = 2131362863;
    public static final int hybrid = 2131362865;
    public static final int icon = 2131362874;
    public static final int icon_group = 2131362875;
    public static final int icon_only = 2131362876;
    public static final int id_tv = 2131362880;
    public static final int ifRoom = 2131362881;
    public static final int ignore = 2131362882;
    public static final int ignoreRequest = 2131362883;
    public static final int image = 2131362884;
    public static final int imageBackIcon = 2131362886;
    public static final int imageFrontIcon = 2131362887;
    public static final int imageSelectedThumbnailLayout = 2131362889;
    public static final int imageView = 2131362890;
    public static final int img_widget = 2131362908;
    public static final int includeAddMember = 2131362915;
    public static final int includeMember = 2131362935;
    public static final int info = 2131362954;
    public static final int info_tv = 2131362967;
    public static final int input = 2131362970;
    public static final int invisible = 2131362982;
    public static final int inward = 2131362983;
    public static final int issue_card_1_widget = 2131362984;
    public static final int issue_card_2_widget = 2131362985;
    public static final int issue_card_widget = 2131362986;
    public static final int issue_note_widget = 2131362987;
    public static final int italic = 2131362988;
    public static final int item_touch_helper_previous_elevation = 2131362995;
    /**
     * iv is a field in its own right at 2131362996. Names that start with it follow in character
     * order but at irregular gaps: ivAddMember is 4 higher and ivFilled is 40 higher.
     */
    public static final int iv = 2131362996;
    public static final int ivAddMember = 2131363000;
    public static final int ivFilled = 2131363036;
    public static final int ivIconImage = 2131363041;
    public static final int ivInfoIcon = 2131363045;
    public static final int ivRing = 2131363066;
    public static final int ivUnFilled = 2131363081;
    public static final int jumpToEnd = 2131363090;
    public static final int jumpToStart = 2131363091;
    public static final int key_list_widget = 2131363092;
    public static final int key_tv = 2131363093;
    public static final int key_value_list_widget = 2131363094;
    public static final int know_more_tv = 2131363095;
    public static final int label = 2131363096;
    /**
     * Eleven fields, label_0_tv to label_10_tv, fill 2131363099 to 2131363109 in string order.
     * label_10_tv is 2131363100, directly after label_0_tv, and label_n_tv for n from 1 to 9
     * equals 2131363100 + n; for example, label_4_tv is 2131363104. label precedes them at
     * 2131363096, and labeled follows at 2131363110 because '_' sorts before 'e'.
     */
    public static final int label_0_tv = 2131363099;
    public static final int label_10_tv = 2131363100;
    public static final int label_1_tv = 2131363101;
    public static final int label_2_tv = 2131363102;
    public static final int label_3_tv = 2131363103;
    public static final int label_4_tv = 2131363104;
    public static final int label_5_tv = 2131363105;
    public static final int label_6_tv = 2131363106;
    public static final int label_7_tv = 2131363107;
    public static final int label_8_tv = 2131363108;
    public static final int label_9_tv = 2131363109;
    public static final int labeled = 2131363110;
    /**
     * layout (2131363116) and layout_txt (2131363136) are twenty apart, even though only one
     * character separates their names.
     */
    public static final int layout = 2131363116;
    public static final int layout_txt = 2131363136;
    public static final int left = 2131363140;
    public static final int leftToRight = 2131363144;
    public static final int left_account_item = 2131363145;
    public static final int light = 2131363150;
    public static final int limit_tv = 2131363151;
    public static final int line = 2131363152;
    public static final int line1 = 2131363153;
    public static final int line3 = 2131363155;
    public static final int linear = 2131363161;
    public static final int listMode = 2131363169;
    public static final int list_item = 2131363170;
    public static final int list_of_key_value_list_widget = 2131363171;
    public static final int llContainer = 2131363181;
    public static final int llInfo = 2131363192;
    public static final int loading = 2131363227;
    /**
     * The two markwon_ fields are neighbours, 2131363259 and 2131363260, and are distinct values
     * despite the shared prefix.
     */
    public static final int markwon_drawables_scheduler = 2131363259;
    public static final int markwon_drawables_scheduler_last_text_hashcode = 2131363260;
    public static final int masked = 2131363261;
    /**
     * The material_ group runs without a gap from 2131363267 to 2131363285, nineteen fields, and
     * media_actions continues the run at 2131363286. Values follow the full name, so
     * material_hour_text_input precedes material_hour_tv and material_label.
     */
    public static final int material_clock_display = 2131363267;
    public static final int material_clock_face = 2131363268;
    public static final int material_clock_hand = 2131363269;
    public static final int material_clock_period_am_button = 2131363270;
    public static final int material_clock_period_pm_button = 2131363271;
    public static final int material_clock_period_toggle = 2131363272;
    public static final int material_hour_text_input = 2131363273;
    public static final int material_hour_tv = 2131363274;
    public static final int material_label = 2131363275;
    public static final int material_minute_text_input = 2131363276;
    public static final int material_minute_tv = 2131363277;
    public static final int material_textinput_timepicker = 2131363278;
    public static final int material_timepicker_cancel_button = 2131363279;
    public static final int material_timepicker_container = 2131363280;
    public static final int material_timepicker_edit_text = 2131363281;
    public static final int material_timepicker_mode_button = 2131363282;
    public static final int material_timepicker_ok_button = 2131363283;
    public static final int material_timepicker_view = 2131363284;
    public static final int material_value_index = 2131363285;
    public static final int media_actions = 2131363286;
    public static final int message = 2131363288;
    public static final int middle = 2131363293;
    public static final int mini = 2131363297;
    public static final int mirror = 2131363301;
    public static final int month_grid = 2131363309;
    public static final int month_navigation_bar = 2131363310;
    public static final int month_navigation_fragment_toggle = 2131363311;
    public static final int month_navigation_next = 2131363312;
    public static final int month_navigation_previous = 2131363313;
    public static final int month_title = 2131363314;
    public static final int motion_base = 2131363317;
    /**
     * The mtrl_ group is another unbroken run, twenty-three fields from 2131363319 to 2131363341,
     * with multiply directly after at 2131363342.
     */
    public static final int mtrl_anchor_parent = 2131363319;
    public static final int mtrl_calendar_day_selector_frame = 2131363320;
    public static final int mtrl_calendar_days_of_week = 2131363321;
    public static final int mtrl_calendar_frame = 2131363322;
    public static final int mtrl_calendar_main_pane = 2131363323;
    public static final int mtrl_calendar_months = 2131363324;
    public static final int mtrl_calendar_selection_frame = 2131363325;
    public static final int mtrl_calendar_text_input_frame = 2131363326;
    public static final int mtrl_calendar_year_selector_frame = 2131363327;
    public static final int mtrl_card_checked_layer_id = 2131363328;
    public static final int mtrl_child_content_container = 2131363329;
    public static final int mtrl_internal_children_alpha_tag = 2131363330;
    public static final int mtrl_motion_snapshot_view = 2131363331;
    public static final int mtrl_picker_fullscreen = 2131363332;
    public static final int mtrl_picker_header = 2131363333;
    public static final int mtrl_picker_header_selection_text = 2131363334;
    public static final int mtrl_picker_header_title_and_selection = 2131363335;
    public static final int mtrl_picker_header_toggle = 2131363336;
    public static final int mtrl_picker_text_input_date = 2131363337;
    public static final int mtrl_picker_text_input_range_end = 2131363338;
    public static final int mtrl_picker_text_input_range_start = 2131363339;
    public static final int mtrl_picker_title_text = 2131363340;
    public static final int mtrl_view_tag_bottom_padding = 2131363341;
    public static final int multiply = 2131363342;
    public static final int name_tv = 2131363350;
    public static final int name_widget = 2131363351;
    /**
     * The four navigation_bar_item_ fields take 2131363359 to 2131363362, and
     * navigation_header_container follows at 2131363363.
     */
    public static final int navigation_bar_item_icon_view = 2131363359;
    public static final int navigation_bar_item_labels_group = 2131363360;
    public static final int navigation_bar_item_large_label_view = 2131363361;
    public static final int navigation_bar_item_small_label_view = 2131363362;
    public static final int navigation_header_container = 2131363363;
    public static final int never = 2131363373;
    public static final int next_iv = 2131363383;
    public static final int none = 2131363387;
    public static final int normal = 2131363388;
    public static final int north = 2131363389;
    /**
     * not_ok_button (2131363390) and ok_button (2131363409) are 19 apart. Their names share a
     * suffix, but nothing links their values.
     */
    public static final int not_ok_button = 2131363390;
    public static final int note_et = 2131363391;
    public static final int note_tv = 2131363392;
    public static final int notification_background = 2131363394;
    public static final int notification_main_column = 2131363395;
    public static final int notification_main_column_container = 2131363396;
    public static final int num_tv = 2131363397;
    public static final int number_label_tv = 2131363400;
    public static final int number_tv = 2131363401;
    public static final int off = 2131363404;
    public static final int ok_button = 2131363409;
    public static final int on = 2131363412;
    public static final int onAttachStateChangeListener = 2131363413;
    public static final int onDateChanged = 2131363414;
    public static final int order_status_label_tv = 2131363433;
    public static final int order_status_tv = 2131363434;
    public static final int order_status_widget = 2131363435;
    public static final int outline = 2131363448;
    public static final int outward = 2131363449;
    public static final int packed = 2131363453;
    public static final int parallax = 2131363455;
    /**
     * parent (2131363456) is followed by parentPanel and parentRelative at 2131363459 and
     * 2131363460, and only then by parent_matrix at 2131363462, because capital letters sort
     * before '_'.
     */
    public static final int parent = 2131363456;
    public static final int parentPanel = 2131363459;
    public static final int parentRelative = 2131363460;
    public static final int parent_matrix = 2131363462;
    public static final int password_toggle = 2131363471;
    public static final int path = 2131363472;
    public static final int pathRelative = 2131363473;
    public static final int payment_widget = 2131363481;
    public static final int percent = 2131363489;
    public static final int person_info_widget = 2131363492;
    public static final int pin = 2131363494;
    public static final int plan_divider_1 = 2131363507;
    public static final int plan_divider_2 = 2131363508;
    public static final int plan_header_layout = 2131363510;
    public static final int plan_name_tv = 2131363511;
    public static final int plan_nik_name_tv = 2131363512;
    public static final int plan_number_tv = 2131363513;
    public static final int position = 2131363522;
    public static final int postLayout = 2131363523;
    public static final int prev_iv = 2131363532;
    public static final int price_tv = 2131363533;
    public static final int primary_btn = 2131363536;
    public static final int progress_bar = 2131363546;
    public static final int progress_circular = 2131363547;
    public static final int progress_horizontal = 2131363548;
    public static final int radio = 2131363558;
    public static final int radioButtonText = 2131363560;
    public static final int radioView = 2131363562;
    public static final int radio_key_value_list_widget = 2131363564;
    public static final int rate_widget = 2131363565;
    public static final int recharge_history_widget = 2131363600;
    public static final int rectangle = 2131363603;
    public static final int rectangles = 2131363604;
    public static final int recycler_view = 2131363605;
    public static final int remaining_label_tv = 2131363615;
    public static final int remaining_tv = 2131363616;
    public static final int repeat = 2131363618;
    public static final int reported_issue_widget = 2131363619;
    public static final int reverseSawtooth = 2131363654;
    public static final int right = 2131363656;
    public static final int rightToLeft = 2131363660;
    public static final int right_account_item = 2131363661;
    public static final int right_icon = 2131363665;
    public static final int right_side = 2131363667;
    public static final int rippleAnimationBG = 2131363668;
    public static final int rounded = 2131363679;
    public static final int row_index_key = 2131363687;
    /**
     * rvMalicious and rvMaliciousCount (2131363719 and 2131363720) form an adjacent pair, as do
     * rvSpam and rvSpamCount (2131363734 and 2131363735). In each pair the longer name sorts
     * second.
     */
    public static final int rvMalicious = 2131363719;
    public static final int rvMaliciousCount = 2131363720;
    public static final int rvSpam = 2131363734;
    public static final int rvSpamCount = 2131363735;
    public static final int satellite = 2131363757;
    public static final int save_non_transition_alpha = 2131363762;
    public static final int save_overlay_view = 2131363763;
    public static final int sawtooth = 2131363764;
    public static final int scale = 2131363765;
    public static final int screen = 2131363768;
    public static final int scroll = 2131363771;
    public static final int scrollIndicatorDown = 2131363774;
    public static final int scrollIndicatorUp = 2131363775;
    public static final int scrollView = 2131363776;
    public static final int scroll_layout = 2131363778;
    public static final int scrollable = 2131363780;
    public static final int search_badge = 2131363784;
    public static final int search_bar = 2131363785;
    public static final int search_button = 2131363786;
    public static final int search_close_btn = 2131363787;
    public static final int search_edit_frame = 2131363788;
    public static final int search_go_btn = 2131363789;
    public static final int search_mag_icon = 2131363792;
    public static final int search_plate = 2131363793;
    public static final int search_src_text = 2131363794;
    public static final int search_voice_btn = 2131363795;
    public static final int secondary_btn = 2131363797;
    /**
     * seekBar (2131363801) and seek_bar (2131363807) are different constants six apart. The
     * capitalised form sorts first because 'B' precedes '_'.
     */
    public static final int seekBar = 2131363801;
    public static final int seek_bar = 2131363807;
    public static final int select_dialog_listview = 2131363819;
    public static final int select_radio_widget = 2131363820;
    public static final int selected = 2131363821;
    public static final int selection_type = 2131363829;
    public static final int send_btn = 2131363832;
    public static final int shortcut = 2131363860;
    public static final int showCustom = 2131363863;
    public static final int showHome = 2131363864;
    public static final int showTitle = 2131363865;
    public static final int sin = 2131363867;
    public static final int skip_tv = 2131363871;
    public static final int slide = 2131363872;
    public static final int snackbar_action = 2131363874;
    public static final int snackbar_text = 2131363875;
    public static final int snap = 2131363876;
    public static final int source_label_tv = 2131363880;
    public static final int source_tv = 2131363881;
    public static final int south = 2131363882;
    public static final int spacer = 2131363890;
    public static final int spacer_view = 2131363891;
    public static final int special_effects_controller_view_tag = 2131363892;
    public static final int spline = 2131363902;
    public static final int split_action_bar = 2131363903;
    public static final int spread = 2131363909;
    public static final int spread_inside = 2131363910;
    public static final int square = 2131363911;
    public static final int src_atop = 2131363912;
    public static final int src_in = 2131363913;
    public static final int src_over = 2131363914;
    public static final int standard = 2131363915;
    public static final int start = 2131363917;
    public static final int startHorizontal = 2131363920;
    public static final int startToEnd = 2131363922;
    public static final int startVertical = 2131363923;
    public static final int start_iv = 2131363924;
    public static final int state_iv = 2131363925;
    public static final int staticLayout = 2131363926;
    public static final int staticPostLayout = 2131363927;
    public static final int status_bar_latest_event_content = 2131363931;
    public static final int status_tv = 2131363934;
    public static final int stop = 2131363937;
    public static final int stretch = 2131363942;
    public static final int strokeRipple = 2131363944;
    public static final int sub_title_tv = 2131363952;
    public static final int submenuarrow = 2131363953;
    public static final int submit_area = 2131363957;
    public static final int submit_btn = 2131363958;
    public static final int subscribe_btn = 2131363959;
    public static final int switchPosition = 2131363978;
    public static final int tabMode = 2131363983;
    /**
     * The thirteen tag_ fields form an unbroken run from 2131363985 to 2131363997.
     */
    public static final int tag_accessibility_actions = 2131363985;
    public static final int tag_accessibility_clickable_spans = 2131363986;
    public static final int tag_accessibility_heading = 2131363987;
    public static final int tag_accessibility_pane_title = 2131363988;
    public static final int tag_on_apply_window_listener = 2131363989;
    public static final int tag_on_receive_content_listener = 2131363990;
    public static final int tag_on_receive_content_mime_types = 2131363991;
    public static final int tag_screen_reader_focusable = 2131363992;
    public static final int tag_state_description = 2131363993;
    public static final int tag_transition_group = 2131363994;
    public static final int tag_unhandled_key_event_manager = 2131363995;
    public static final int tag_unhandled_key_listeners = 2131363996;
    public static final int tag_window_insets_animation_callback = 2131363997;
    public static final int terrain = 2131364008;
    /**
     * The four test_ fields take 2131364010 to 2131364013, so text follows immediately at
     * 2131364014.
     */
    public static final int test_checkbox_android_button_tint = 2131364010;
    public static final int test_checkbox_app_button_tint = 2131364011;
    public static final int test_radiobutton_android_button_tint = 2131364012;
    public static final int test_radiobutton_app_button_tint = 2131364013;
    /**
     * text, text1 and text2 are consecutive at 2131364014 to 2131364016, and textBox continues at
     * 2131364017.
     */
    public static final int text = 2131364014;
    public static final int text1 = 2131364015;
    public static final int text2 = 2131364016;
    public static final int textBox = 2131364017;
    public static final int textSpacerNoButtons = 2131364022;
    public static final int textSpacerNoTitle = 2131364023;
    public static final int textString = 2131364025;
    /**
     * textView2 stands alone at 2131364036. No textView or textView1 exists here.
     */
    public static final int textView2 = 2131364036;
    public static final int textWatcher = 2131364047;
    /**
     * text_input_ names come after textWatcher because '_' sorts after capital letters. textinput_
     * names come after text_value because 'i' sorts after '_', which places textinput_counter at
     * 2131364052, directly after text_value.
     */
    public static final int text_input_end_icon = 2131364048;
    public static final int text_input_error_icon = 2131364049;
    public static final int text_input_start_icon = 2131364050;
    public static final int text_value = 2131364051;
    public static final int textinput_counter = 2131364052;
    public static final int textinput_error = 2131364053;
    public static final int textinput_helper_text = 2131364054;
    public static final int textinput_placeholder = 2131364055;
    public static final int textinput_prefix_text = 2131364056;
    public static final int textinput_suffix_text = 2131364057;
    /**
     * time (2131364065) and time_label_tv (2131364069) are four apart, with time_tv following at
     * 2131364070.
     */
    public static final int time = 2131364065;
    public static final int time_label_tv = 2131364069;
    public static final int time_tv = 2131364070;
    public static final int title = 2131364071;
    public static final int titleDividerNoCustom = 2131364079;
    public static final int title_template = 2131364089;
    public static final int title_tv = 2131364090;
    public static final int to_be_resolved_tv = 2131364094;
    public static final int top = 2131364098;
    public static final int topBarLoading = 2131364100;
    public static final int topPanel = 2131364105;
    public static final int touch_outside = 2131364125;
    public static final int transition_current_scene = 2131364137;
    public static final int transition_layout_save = 2131364138;
    public static final int transition_position = 2131364139;
    public static final int transition_scene_layoutid_cache = 2131364140;
    public static final int transition_transform = 2131364141;
    public static final int triangle = 2131364144;
    /**
     * tv sits at 2131364147 and is followed by the capitalised tv names, whose gaps grow large:
     * tvAnswer is 30 higher and tvDescription 164 higher. The largest step between neighbours in
     * the whole table comes from tvTitle at 2131364702 to txt_0_tv at 2131364871, a jump of 169.
     */
    public static final int tv = 2131364147;
    public static final int tvAnswer = 2131364177;
    public static final int tvBackImage = 2131364183;
    public static final int tvDescription = 2131364311;
    public static final int tvDetailMsg = 2131364315;
    public static final int tvFrequency = 2131364407;
    public static final int tvFrontImage = 2131364410;
    public static final int tvInfo = 2131364434;
    public static final int tvMalicious = 2131364468;
    public static final int tvMaliciousTitle = 2131364469;
    public static final int tvName = 2131364498;
    public static final int tvPrice = 2131364594;
    public static final int tvQuestion = 2131364600;
    public static final int tvReUpload = 2131364601;
    public static final int tvRecurrence = 2131364612;
    public static final int tvSpam = 2131364659;
    public static final int tvSpamTitle = 2131364660;
    public static final int tvTitle = 2131364702;
    /**
     * txt_0_tv and txt_10_tv take adjacent values, 2131364871 and 2131364872, because _10 sorts
     * right after _0. No fields for suffixes 1 to 9 exist under this prefix.
     */
    public static final int txt_0_tv = 2131364871;
    public static final int txt_10_tv = 2131364872;
    public static final int txt_widget = 2131364876;
    public static final int type_tv = 2131364880;
    public static final int unchecked = 2131364885;
    public static final int uniform = 2131364886;
    public static final int unit_tv = 2131364888;
    public static final int unlabeled = 2131364889;
    public static final int up = 2131364895;
    public static final int useLogo = 2131364911;
    public static final int value_tv = 2131364946;
    public static final int vas_widget = 2131364950;
    public static final int vat_info_label = 2131364952;
    public static final int vertical = 2131364954;
    public static final int view_offset_helper = 2131364992;
    /**
     * The four view_tree_ fields run from 2131364994 to 2131364997. view_offset_helper precedes
     * them at 2131364992.
     */
    public static final int view_tree_lifecycle_owner = 2131364994;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364995;
    public static final int view_tree_saved_state_registry_owner = 2131364996;
    public static final int view_tree_view_model_store_owner = 2131364997;
    /**
     * visible (2131365005) and visible_removing_fragment_view_tag (2131365006) are neighbours but
     * separate values.
     */
    public static final int visible = 2131365005;
    public static final int visible_removing_fragment_view_tag = 2131365006;
    public static final int waiting_tv = 2131365021;
    public static final int wave_loading_view = 2131365026;
    public static final int west = 2131365031;
    public static final int whats_included_label = 2131365032;
    public static final int wide = 2131365036;
    public static final int withText = 2131365047;
    public static final int withinBounds = 2131365048;
    /**
     * wrap (2131365050) and wrap_content (2131365051) differ by one, yet neither is derived from
     * the other.
     */
    public static final int wrap = 2131365050;
    public static final int wrap_content = 2131365051;
    /**
     * Highest value in the table, 2131365056. It is 3258 above the lowest, 2131361798, and that
     * span holds 659 fields. It is 16118591 below Integer.MAX_VALUE, but adding any two of these
     * values in int arithmetic overflows to a negative number; for example, 2131361798 +
     * 2131361798 wraps to -32243700.
     */
    public static final int zero_corner_chip = 2131365056;
}
