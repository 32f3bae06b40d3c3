/*
 * Holds named int constants for other code to use as identifiers, with no methods or logic of its
 * own. Most fields are compile-time constants set by literal initializers, while ten blank finals
 * get their values in the static block at the end, which makes them ordinary static fields read at
 * run time. Within each named run the values rise with the text order of the names. The block of
 * underscore-prefixed two-letter names holds a lower run of its own, and the numbering has gaps,
 * so one identifier can't be derived from another by arithmetic.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but every member is static. Callers read the fields through the class
 * name and need no instance.
 */
public final class DrawableIds {
  /**
   * The run that starts here rises by exactly one per field in declaration order, from 2131231570
   * here to 2131231648 at abc_vector_test. That makes 79 fields across 79 consecutive integers, so
   * within this stretch, and only here, neighbouring names differ by one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231570;

  /**
   * This field, like every field here with a literal initializer, is a constant variable, so Java
   * copies its value into each class that reads it. A changed number here reaches those readers
   * only once they are recompiled as well.
   */
  public static final int abc_action_bar_item_background_material = 2131231571;

  public static final int abc_btn_borderless_material = 2131231572;

  public static final int abc_btn_check_material = 2131231573;

  public static final int abc_btn_check_material_anim = 2131231574;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131231575;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231576;

  public static final int abc_btn_colored_material = 2131231577;

  public static final int abc_btn_default_mtrl_shape = 2131231578;

  public static final int abc_btn_radio_material = 2131231579;

  public static final int abc_btn_radio_material_anim = 2131231580;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231581;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231582;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231583;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231584;

  public static final int abc_cab_background_internal_bg = 2131231585;

  public static final int abc_cab_background_top_material = 2131231586;

  public static final int abc_cab_background_top_mtrl_alpha = 2131231587;

  public static final int abc_control_background_material = 2131231588;

  public static final int abc_dialog_material_background = 2131231589;

  public static final int abc_edit_text_material = 2131231590;

  public static final int abc_ic_ab_back_material = 2131231591;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231592;

  public static final int abc_ic_clear_material = 2131231593;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231594;

  public static final int abc_ic_go_search_api_material = 2131231595;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231596;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231597;

  public static final int abc_ic_menu_overflow_material = 2131231598;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231599;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231600;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131231601;

  public static final int abc_ic_search_api_material = 2131231602;

  public static final int abc_ic_voice_search_api_material = 2131231603;

  public static final int abc_item_background_holo_dark = 2131231604;

  public static final int abc_item_background_holo_light = 2131231605;

  public static final int abc_list_divider_material = 2131231606;

  public static final int abc_list_divider_mtrl_alpha = 2131231607;

  public static final int abc_list_focused_holo = 2131231608;

  public static final int abc_list_longpressed_holo = 2131231609;

  public static final int abc_list_pressed_holo_dark = 2131231610;

  public static final int abc_list_pressed_holo_light = 2131231611;

  public static final int abc_list_selector_background_transition_holo_dark = 2131231612;

  public static final int abc_list_selector_background_transition_holo_light = 2131231613;

  public static final int abc_list_selector_disabled_holo_dark = 2131231614;

  public static final int abc_list_selector_disabled_holo_light = 2131231615;

  public static final int abc_list_selector_holo_dark = 2131231616;

  public static final int abc_list_selector_holo_light = 2131231617;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231618;

  public static final int abc_popup_background_mtrl_mult = 2131231619;

  public static final int abc_ratingbar_indicator_material = 2131231620;

  public static final int abc_ratingbar_material = 2131231621;

  public static final int abc_ratingbar_small_material = 2131231622;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231623;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231624;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231625;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131231626;

  public static final int abc_scrubber_track_mtrl_alpha = 2131231627;

  public static final int abc_seekbar_thumb_material = 2131231628;

  public static final int abc_seekbar_tick_mark_material = 2131231629;

  public static final int abc_seekbar_track_material = 2131231630;

  public static final int abc_spinner_mtrl_am_alpha = 2131231631;

  public static final int abc_spinner_textfield_background_material = 2131231632;

  public static final int abc_star_black_48dp = 2131231633;

  public static final int abc_star_half_black_48dp = 2131231634;

  public static final int abc_switch_thumb_material = 2131231635;

  public static final int abc_switch_track_mtrl_alpha = 2131231636;

  public static final int abc_tab_indicator_material = 2131231637;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231638;

  public static final int abc_text_cursor_material = 2131231639;

  public static final int abc_text_select_handle_left_mtrl = 2131231640;

  public static final int abc_text_select_handle_middle_mtrl = 2131231641;

  public static final int abc_text_select_handle_right_mtrl = 2131231642;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231643;

  public static final int abc_textfield_default_mtrl_alpha = 2131231644;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231645;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231646;

  public static final int abc_textfield_search_material = 2131231647;

  public static final int abc_vector_test = 2131231648;

  /**
   * The value jumps from 2131231648 to 2131231652, so 2131231649 through 2131231651 belong to no
   * field in this class. A loop over a numeric range will meet integers that match no name.
   */
  public static final int avd_hide_password = 2131231652;

  public static final int avd_show_password = 2131231653;

  public static final int background_gradient_1 = 2131231654;

  public static final int background_gradient_2 = 2131231655;

  public static final int background_gradient_animation = 2131231656;

  public static final int background_gradient_header = 2131231657;

  public static final int background_rounded_gradient_1 = 2131231658;

  /**
   * Another gap: background_rounded_gradient_1 holds 2131231658 and this field holds 2131231674,
   * so the fifteen integers between them have no field here.
   */
  public static final int bg_gradient_standard = 2131231674;

  public static final int bg_square_border_gray = 2131231704;

  public static final int bg_square_border_pink = 2131231705;

  public static final int black_bordered_circle = 2131231709;

  /**
   * This blank final has no initializer and gets 2131231716 only when the static block runs. It is
   * therefore not a constant expression, so it can't serve as a switch case label or an annotation
   * element. Each read from another class goes through the field at run time and can start this
   * class's initialization.
   */
  public static final int bot_avatar;

  /**
   * Its literal 2131231717 sits one above bot_avatar's 2131231716 and one below
   * bot_bg_curved_border_gradient_2's 2131231718, both of which are assigned in the static block.
   * The values from 2131231716 to 2131231729 thus stay contiguous, even though most of them are
   * set far below.
   */
  public static final int bot_bg_curved_border_gradient_1 = 2131231717;

  /**
   * As with each blank final here, leaving it unassigned in the static block, or assigning it
   * twice, is a compile error. Java requires a static final field to be definitely assigned
   * exactly once during class initialization.
   */
  public static final int bot_bg_curved_border_gradient_2;

  public static final int bot_bg_curved_border_gradient_horizontal_2;

  public static final int bot_bg_curved_border_grey;

  public static final int bot_ic_check_not_passed;

  public static final int bot_ic_check_passed;

  /**
   * Literal and static-block fields interleave by name. bot_ic_check_passed receives 2131231722 in
   * the static block, and this field, next by name, holds 2131231723, so the full sequence can
   * only be read by combining the declarations with that block.
   */
  public static final int bot_ic_mic = 2131231723;

  public static final int bot_ic_next = 2131231724;

  /**
   * Assigned 2131231725 in the static block, which keeps it between bot_ic_next at 2131231724 and
   * bot_ic_previous at 2131231726.
   */
  public static final int bot_ic_order_status;

  public static final int bot_ic_previous = 2131231726;

  public static final int bot_ic_radio_button_checked;

  public static final int bot_ic_radio_button_unchecked;

  public static final int bot_ic_scroll_to_last = 2131231729;

  /**
   * The contiguous run that began at bot_avatar continues here: 2131231729 for
   * bot_ic_scroll_to_last above, then 2131231730 through 2131231738 for this field and the eight
   * that follow.
   */
  public static final int btn_boarder_white = 2131231730;

  public static final int btn_checkbox_checked_mtrl = 2131231731;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231732;

  public static final int btn_checkbox_unchecked_mtrl = 2131231733;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231734;

  public static final int btn_radio_off_mtrl = 2131231735;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231736;

  public static final int btn_radio_on_mtrl = 2131231737;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231738;

  /**
   * Gap again: the values go from 2131231738 to 2131231742, leaving three integers unused here.
   */
  public static final int button_style_gradient_1 = 2131231742;

  public static final int button_style_gradient_2 = 2131231743;

  public static final int button_style_gradient_animation = 2131231744;

  public static final int button_white_border = 2131231745;

  public static final int card_vertical_gradient = 2131231746;

  public static final int card_vertical_gradient_sub = 2131231747;

  public static final int common_full_open_on_phone = 2131231762;

  public static final int common_google_signin_btn_icon_dark = 2131231763;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231764;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231765;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231766;

  public static final int common_google_signin_btn_icon_disabled = 2131231767;

  public static final int common_google_signin_btn_icon_light = 2131231768;

  public static final int common_google_signin_btn_icon_light_focused = 2131231769;

  public static final int common_google_signin_btn_icon_light_normal = 2131231770;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231771;

  public static final int common_google_signin_btn_text_dark = 2131231772;

  public static final int common_google_signin_btn_text_dark_focused = 2131231773;

  public static final int common_google_signin_btn_text_dark_normal = 2131231774;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231775;

  public static final int common_google_signin_btn_text_disabled = 2131231776;

  public static final int common_google_signin_btn_text_light = 2131231777;

  public static final int common_google_signin_btn_text_light_focused = 2131231778;

  public static final int common_google_signin_btn_text_light_normal = 2131231779;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231780;

  public static final int curved_amber_solid_bg = 2131231781;

  public static final int curved_gradient_solid_bg = 2131231785;

  public static final int curved_green_solid_bg = 2131231786;

  public static final int curved_grey_border_bg = 2131231787;

  public static final int curved_light_grey_solid_bg = 2131231789;

  public static final int curved_red_solid_bg = 2131231790;

  public static final int curved_white_border_bg = 2131231791;

  public static final int custom_seekbar_thumb_default = 2131231792;

  public static final int cv_left_circular = 2131231793;

  public static final int cv_left_circular_selected = 2131231794;

  public static final int cv_radio_selector_gradient = 2131231795;

  public static final int cv_right_circular = 2131231796;

  public static final int cv_right_circular_selected = 2131231797;

  /**
   * The values jump from 2131231797 to 2131231802. Any code that expects a field for every integer
   * between two neighbours would fail on 2131231798 to 2131231801.
   */
  public static final int design_fab_background = 2131231802;

  public static final int design_ic_visibility = 2131231803;

  public static final int design_ic_visibility_off = 2131231804;

  public static final int design_password_eye = 2131231805;

  public static final int design_snackbar_background = 2131231806;

  public static final int document_selected_background = 2131231809;

  /**
   * Highest value of the first named run, 2131231810. The next declarations switch to a lower
   * range, so declaration order and numeric order part ways at this point.
   */
  public static final int document_upload_background = 2131231810;

  /**
   * The underscore-prefixed fields start here at 2131231369, and each takes the next integer in
   * declaration order. Although they are declared after document_upload_background (2131231810),
   * every value in this block is smaller than any value declared before it, the lowest of which is
   * 2131231570.
   */
  public static final int _ae = 2131231369;

  public static final int _af = 2131231370;

  public static final int _ag = 2131231371;

  public static final int _ai = 2131231372;

  public static final int _al = 2131231373;

  public static final int _am = 2131231374;

  public static final int _an = 2131231375;

  public static final int _ao = 2131231376;

  public static final int _ar = 2131231377;

  public static final int _as = 2131231378;

  public static final int _at = 2131231379;

  public static final int _au = 2131231380;

  public static final int _aw = 2131231381;

  public static final int _az = 2131231382;

  public static final int _ba = 2131231383;

  public static final int _bb = 2131231384;

  public static final int _bd = 2131231385;

  public static final int _be = 2131231386;

  public static final int _bf = 2131231387;

  public static final int _bg = 2131231388;

  public static final int _bh = 2131231389;

  public static final int _bi = 2131231390;

  public static final int _bj = 2131231391;

  public static final int _bn = 2131231392;

  public static final int _bo = 2131231393;

  public static final int _br = 2131231394;

  public static final int _bs = 2131231395;

  public static final int _bt = 2131231396;

  public static final int _bw = 2131231397;

  public static final int _by = 2131231398;

  public static final int _bz = 2131231399;

  public static final int _ca = 2131231400;

  public static final int _cd = 2131231401;

  public static final int _cf = 2131231402;

  public static final int _cg = 2131231403;

  public static final int _ch = 2131231404;

  public static final int _ci = 2131231405;

  public static final int _ck = 2131231406;

  public static final int _cl = 2131231407;

  public static final int _cm = 2131231408;

  public static final int _cn = 2131231409;

  public static final int _co = 2131231410;

  public static final int _cr = 2131231411;

  public static final int _cv = 2131231412;

  public static final int _cw = 2131231413;

  public static final int _cy = 2131231414;

  public static final int _cz = 2131231415;

  public static final int _de = 2131231416;

  public static final int _dj = 2131231417;

  public static final int _dk = 2131231418;

  public static final int _dm = 2131231419;

  public static final int _do = 2131231420;

  public static final int _dz = 2131231421;

  public static final int _ec = 2131231422;

  public static final int _ee = 2131231423;

  public static final int _eg = 2131231424;

  public static final int _es = 2131231425;

  public static final int _et = 2131231426;

  public static final int _fi = 2131231427;

  public static final int _fj = 2131231428;

  public static final int _fo = 2131231429;

  public static final int _fr = 2131231430;

  public static final int _ga = 2131231431;

  public static final int _gb = 2131231432;

  public static final int _gd = 2131231433;

  public static final int _ge = 2131231434;

  public static final int _gg = 2131231435;

  public static final int _gh = 2131231436;

  public static final int _gi = 2131231437;

  public static final int _gm = 2131231438;

  public static final int _gn = 2131231439;

  public static final int _gp = 2131231440;

  public static final int _gq = 2131231441;

  public static final int _gr = 2131231442;

  public static final int _gt = 2131231443;

  public static final int _gw = 2131231444;

  public static final int _gy = 2131231445;

  public static final int _hk = 2131231446;

  public static final int _hn = 2131231447;

  public static final int _hr = 2131231448;

  public static final int _ht = 2131231449;

  public static final int _hu = 2131231450;

  public static final int _id = 2131231451;

  public static final int _ie = 2131231452;

  public static final int _im = 2131231453;

  public static final int _in = 2131231454;

  public static final int _iq = 2131231455;

  public static final int _ir = 2131231456;

  public static final int _is = 2131231457;

  public static final int _it = 2131231458;

  public static final int _je = 2131231459;

  public static final int _jm = 2131231460;

  public static final int _jo = 2131231461;

  public static final int _jp = 2131231462;

  public static final int _ke = 2131231463;

  public static final int _kg = 2131231464;

  public static final int _kh = 2131231465;

  public static final int _kn = 2131231466;

  public static final int _kr = 2131231467;

  public static final int _kw = 2131231468;

  public static final int _ky = 2131231469;

  public static final int _kz = 2131231470;

  public static final int _la = 2131231471;

  public static final int _lb = 2131231472;

  public static final int _lc = 2131231473;

  public static final int _li = 2131231474;

  public static final int _lk = 2131231475;

  public static final int _lr = 2131231476;

  public static final int _ls = 2131231477;

  public static final int _lt = 2131231478;

  public static final int _lu = 2131231479;

  public static final int _lv = 2131231480;

  public static final int _ly = 2131231481;

  public static final int _ma = 2131231482;

  public static final int _mc = 2131231483;

  public static final int _md = 2131231484;

  public static final int _me = 2131231485;

  public static final int _mg = 2131231486;

  public static final int _mk = 2131231487;

  public static final int _ml = 2131231488;

  public static final int _mm = 2131231489;

  public static final int _mn = 2131231490;

  public static final int _mo = 2131231491;

  public static final int _mr = 2131231492;

  public static final int _mt = 2131231493;

  public static final int _mu = 2131231494;

  public static final int _mv = 2131231495;

  public static final int _mw = 2131231496;

  public static final int _mx = 2131231497;

  public static final int _my = 2131231498;

  public static final int _mz = 2131231499;

  public static final int _na = 2131231500;

  public static final int _ne = 2131231501;

  public static final int _ng = 2131231502;

  public static final int _nl = 2131231503;

  public static final int _no = 2131231504;

  public static final int _np = 2131231505;

  public static final int _nz = 2131231506;

  public static final int _om = 2131231507;

  public static final int _pa = 2131231508;

  public static final int _pe = 2131231509;

  public static final int _pg = 2131231510;

  public static final int _ph = 2131231511;

  public static final int _pk = 2131231512;

  public static final int _pl = 2131231513;

  public static final int _pr = 2131231514;

  public static final int _ps = 2131231515;

  public static final int _pt = 2131231516;

  public static final int _py = 2131231517;

  public static final int _qa = 2131231518;

  public static final int _re = 2131231519;

  public static final int _ro = 2131231520;

  public static final int _rs = 2131231521;

  public static final int _ru = 2131231522;

  public static final int _rw = 2131231523;

  public static final int _sa = 2131231524;

  public static final int _sb = 2131231525;

  public static final int _sc = 2131231526;

  public static final int _sd = 2131231527;

  public static final int _se = 2131231528;

  public static final int _sg = 2131231529;

  public static final int _si = 2131231530;

  public static final int _sk = 2131231531;

  public static final int _sl = 2131231532;

  public static final int _sn = 2131231533;

  public static final int _so = 2131231534;

  public static final int _ss = 2131231535;

  public static final int _st = 2131231536;

  public static final int _sv = 2131231537;

  public static final int _sy = 2131231538;

  public static final int _sz = 2131231539;

  public static final int _tc = 2131231540;

  public static final int _td = 2131231541;

  public static final int _tg = 2131231542;

  public static final int _th = 2131231543;

  public static final int _tj = 2131231544;

  public static final int _tl = 2131231545;

  public static final int _tm = 2131231546;

  public static final int _tn = 2131231547;

  public static final int _to = 2131231548;

  public static final int _tp = 2131231549;

  public static final int _tr = 2131231550;

  public static final int _tt = 2131231551;

  public static final int _tw = 2131231552;

  public static final int _tz = 2131231553;

  public static final int _ua = 2131231554;

  public static final int _ug = 2131231555;

  public static final int _us = 2131231556;

  public static final int _uy = 2131231557;

  public static final int _uz = 2131231558;

  public static final int _vc = 2131231559;

  public static final int _ve = 2131231560;

  public static final int _vg = 2131231561;

  public static final int _vn = 2131231562;

  public static final int _vu = 2131231563;

  public static final int _wi = 2131231564;

  public static final int _ws = 2131231565;

  public static final int _ye = 2131231566;

  public static final int _za = 2131231567;

  public static final int _zm = 2131231568;

  /**
   * Last of the underscore run. 2131231569 − 2131231369 = 200, which matches 201 fields one apart,
   * so any value from 2131231369 to 2131231569 names exactly one of them. 2131231569 is also one
   * below abc_ab_share_pack_mtrl_alpha's 2131231570.
   */
  public static final int _zw = 2131231569;

  /**
   * Values resume at 2131231813, above the first run's highest value of 2131231810, which leaves
   * 2131231811 and 2131231812 unused here. From this line to the last declaration the values keep
   * rising in declaration order, with ic_default_avatar's static-block value fitting that order
   * too.
   */
  public static final int du_auto_recharge_radio_button = 2131231813;

  public static final int du_radio_button = 2131231816;

  public static final int du_radio_button_round = 2131231817;

  public static final int du_radio_checked = 2131231818;

  public static final int du_radio_checked_2dp = 2131231819;

  public static final int du_radio_checked_auto_recharge = 2131231820;

  public static final int du_radio_checked_blue = 2131231821;

  public static final int du_radio_checked_box = 2131231822;

  public static final int du_radio_normal = 2131231823;

  public static final int du_radio_normal_box = 2131231824;

  public static final int du_switch_button = 2131231826;

  public static final int du_validate_image = 2131231828;

  public static final int emirates_id = 2131231830;

  public static final int fifa_light_blue_border_bg = 2131231835;

  public static final int fifa_light_grey_border_bg = 2131231836;

  public static final int full_radius_grey_border_small_bg = 2131231839;

  public static final int full_radius_light_grey_border_bg = 2131231840;

  public static final int full_radius_pink_border_bg = 2131231841;

  public static final int full_radius_pink_border_small_bg = 2131231842;

  public static final int full_radius_white_bg = 2131231843;

  public static final int googleg_disabled_color_18 = 2131231844;

  public static final int googleg_standard_color_18 = 2131231845;

  public static final int ic_account_image = 2131231856;

  public static final int ic_account_selection_mark = 2131231857;

  public static final int ic_add = 2131231860;

  public static final int ic_add_member = 2131231861;

  public static final int ic_amex_blue = 2131231866;

  public static final int ic_amex_logo = 2131231867;

  public static final int ic_arrow_down = 2131231869;

  public static final int ic_arrow_down_pink = 2131231870;

  public static final int ic_arrow_up_grey_border = 2131231876;

  /**
   * The avatar constants follow the character order of their names, not the number in them.
   * ic_avatar1 is 2131231879, ic_avatar10 is 2131231880 and ic_avatar2 is 2131231890. So
   * ic_avatar1 + 1 yields ic_avatar10's value, and an index n can't be mapped to ic_avatarN by
   * adding an offset.
   */
  public static final int ic_avatar1 = 2131231879;

  /**
   * Follows ic_avatar1 because '0' sorts right after the end of "ic_avatar1". ic_avatar10 through
   * ic_avatar19 therefore take 2131231880 to 2131231889 before any single-digit name past 1.
   */
  public static final int ic_avatar10 = 2131231880;

  public static final int ic_avatar11 = 2131231881;

  public static final int ic_avatar12 = 2131231882;

  public static final int ic_avatar13 = 2131231883;

  public static final int ic_avatar14 = 2131231884;

  public static final int ic_avatar15 = 2131231885;

  public static final int ic_avatar16 = 2131231886;

  public static final int ic_avatar17 = 2131231887;

  public static final int ic_avatar18 = 2131231888;

  public static final int ic_avatar19 = 2131231889;

  /**
   * ic_avatar2 holds 2131231890 and is followed by ic_avatar20 to ic_avatar22 (2131231891 to
   * 2131231893). Only after those does ic_avatar3 get 2131231894, ending with ic_avatar9 at
   * 2131231900.
   */
  public static final int ic_avatar2 = 2131231890;

  public static final int ic_avatar20 = 2131231891;

  public static final int ic_avatar21 = 2131231892;

  public static final int ic_avatar22 = 2131231893;

  public static final int ic_avatar3 = 2131231894;

  public static final int ic_avatar4 = 2131231895;

  public static final int ic_avatar5 = 2131231896;

  public static final int ic_avatar6 = 2131231897;

  public static final int ic_avatar7 = 2131231898;

  public static final int ic_avatar8 = 2131231899;

  /**
   * ic_avatar9 at 2131231900 closes the 22 avatar fields, whose values fill 2131231879 to
   * 2131231900 without a gap. A lookup keyed by avatar number needs an explicit table rather than
   * arithmetic.
   */
  public static final int ic_avatar9 = 2131231900;

  public static final int ic_back_arrow_white = 2131231902;

  public static final int ic_bell_normal = 2131231910;

  public static final int ic_bell_normal_white = 2131231911;

  public static final int ic_bell_pressed = 2131231912;

  public static final int ic_call_answer = 2131231919;

  public static final int ic_call_answer_low = 2131231920;

  public static final int ic_call_answer_video = 2131231921;

  public static final int ic_call_answer_video_low = 2131231922;

  public static final int ic_call_decline = 2131231923;

  public static final int ic_call_decline_low = 2131231924;

  public static final int ic_camera = 2131231927;

  public static final int ic_check = 2131231933;

  public static final int ic_check_black = 2131231934;

  public static final int ic_check_grey = 2131231936;

  public static final int ic_check_pink = 2131231937;

  public static final int ic_check_white = 2131231940;

  public static final int ic_chevron_right_black_24dp = 2131231943;

  public static final int ic_clock_black_24dp = 2131231945;

  public static final int ic_close = 2131231946;

  public static final int ic_close_black = 2131231947;

  /**
   * This blank final is given 2131231958 in the static block. That places it in the gap between
   * ic_close_black (2131231947) and ic_down (2131231963), so it keeps the rising order even though
   * its value is not written on this line.
   */
  public static final int ic_default_avatar;

  public static final int ic_down = 2131231963;

  public static final int ic_du_normal = 2131231971;

  public static final int ic_du_pressed = 2131231975;

  public static final int ic_du_time_line_marker = 2131231976;

  public static final int ic_eshop_tab_indicator = 2131231986;

  /**
   * The values jump from ic_eshop_tab_indicator's 2131231986 to 2131232005 here. Gaps this size
   * recur across the list, so the difference between two constants says nothing about how many
   * fields lie between them.
   */
  public static final int ic_home = 2131232005;

  public static final int ic_ico_close_1x = 2131232019;

  public static final int ic_ico_plus1x = 2131232036;

  public static final int ic_ico_tick = 2131232040;

  public static final int ic_keyboard_black_24dp = 2131232066;

  public static final int ic_link_btn_right_arrow = 2131232072;

  public static final int ic_man_logo = 2131232080;

  public static final int ic_master_card = 2131232081;

  public static final int ic_mastercard_colored = 2131232082;

  public static final int ic_minus_round_edge = 2131232086;

  public static final int ic_mtrl_checked_circle = 2131232094;

  public static final int ic_mtrl_chip_checked_black = 2131232095;

  public static final int ic_mtrl_chip_checked_circle = 2131232096;

  public static final int ic_mtrl_chip_close_circle = 2131232097;

  public static final int ic_notice_info = 2131232106;

  public static final int ic_plus_round_edge = 2131232131;

  public static final int ic_postpaid = 2131232132;

  public static final int ic_prepaid = 2131232134;

  public static final int ic_radiobox_blank = 2131232142;

  public static final int ic_remove = 2131232147;

  public static final int ic_seekbar_thumb = 2131232170;

  public static final int ic_spinner_item_arrow_pink = 2131232187;

  public static final int ic_star_transparent = 2131232189;

  public static final int ic_tab_indicator = 2131232196;

  public static final int ic_thumb_triangle = 2131232199;

  public static final int ic_tick_mark_gradient = 2131232204;

  public static final int ic_tick_mark_grey = 2131232205;

  public static final int ic_tick_mark_white = 2131232206;

  public static final int ic_upload_doc = 2131232223;

  public static final int ic_visa_blue = 2131232230;

  public static final int ic_visa_card = 2131232231;

  public static final int ico_tv_channel_logo = 2131232256;

  /**
   * material_cursor_drawable holds 2131232277. The next nine fields take 2131232278 to 2131232286
   * in order, so this run is contiguous while the runs before and after it are not.
   */
  public static final int material_cursor_drawable = 2131232277;

  public static final int material_ic_calendar_black_24dp = 2131232278;

  public static final int material_ic_clear_black_24dp = 2131232279;

  public static final int material_ic_edit_black_24dp = 2131232280;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232281;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232282;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232283;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232284;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232285;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232286;

  public static final int mtrl_dialog_background = 2131232288;

  public static final int mtrl_dropdown_arrow = 2131232289;

  public static final int mtrl_ic_arrow_drop_down = 2131232290;

  public static final int mtrl_ic_arrow_drop_up = 2131232291;

  public static final int mtrl_ic_cancel = 2131232292;

  public static final int mtrl_ic_error = 2131232293;

  public static final int mtrl_navigation_bar_item_background = 2131232294;

  public static final int mtrl_popupmenu_background = 2131232295;

  public static final int mtrl_tabs_default_indicator = 2131232297;

  public static final int navigation_empty_icon = 2131232299;

  /**
   * notification_action_background through notify_panel_notification_icon_bg take the consecutive
   * values 2131232303 to 2131232314, twelve fields on twelve integers.
   */
  public static final int notification_action_background = 2131232303;

  public static final int notification_bg = 2131232304;

  public static final int notification_bg_low = 2131232305;

  public static final int notification_bg_low_normal = 2131232306;

  public static final int notification_bg_low_pressed = 2131232307;

  public static final int notification_bg_normal = 2131232308;

  public static final int notification_bg_normal_pressed = 2131232309;

  public static final int notification_icon_background = 2131232310;

  public static final int notification_template_icon_bg = 2131232311;

  public static final int notification_template_icon_low_bg = 2131232312;

  public static final int notification_tile_bg = 2131232313;

  public static final int notify_panel_notification_icon_bg = 2131232314;

  public static final int pdf_icon = 2131232319;

  public static final int pin_background = 2131232320;

  public static final int pin_background_error = 2131232321;

  public static final int pink_bordered_circle = 2131232323;

  public static final int progress_drawable_default = 2131232329;

  public static final int progress_shape_circle = 2131232331;

  public static final int radius_light_grey_border_bg = 2131232335;

  public static final int red_bg_rounded_text_view = 2131232340;

  public static final int right_top_corner_curved = 2131232347;

  public static final int ring_shaped_selector = 2131232349;

  public static final int rounded_small_bt_background_gradient = 2131232356;

  public static final int small_barney_du_button_selector = 2131232370;

  public static final int spinner_background = 2131232371;

  public static final int spinner_bill = 2131232372;

  public static final int switch_thumb_darkpink_grey = 2131232375;

  public static final int switch_thumb_normal_grey = 2131232377;

  public static final int switch_thumb_normal_lightblue_grey = 2131232378;

  public static final int switch_track_selector_darkpink_grey = 2131232380;

  public static final int switch_track_selector_lightblue_grey = 2131232381;

  public static final int tab_bg_center = 2131232382;

  public static final int tab_bg_left = 2131232383;

  public static final int tab_bg_right = 2131232384;

  public static final int tab_selected_border = 2131232389;

  public static final int tab_un_selected_border = 2131232393;

  public static final int terms_switch_track = 2131232394;

  public static final int test_custom_background = 2131232395;

  public static final int test_level_drawable = 2131232396;

  public static final int tooltip_frame_dark = 2131232399;

  public static final int tooltip_frame_light = 2131232400;

  public static final int top_radius_back_ground = 2131232403;

  public static final int transparent_aqua_rounded_bg_layout = 2131232406;

  public static final int triangle_shape = 2131232407;

  public static final int uae_pass_login_background = 2131232408;

  public static final int uae_pass_logo = 2131232409;

  public static final int white_background = 2131232412;

  public static final int white_box_radius_corners = 2131232415;

  /**
   * Largest value in the class, 2131232416, still below Integer.MAX_VALUE (2147483647). An int
   * literal beyond that bound would not compile, so a new entry must stay within it.
   */
  public static final int white_radius = 2131232416;

  static {
    // Runs once, when the class is initialized, and gives each blank final its value. Java
    // initializes the literal-initialized constant variables before this block, and reads of those
    // constants from other classes never start initialization. The first read of any field
    // assigned here does start it.
    bot_avatar = 2131231716;
    bot_bg_curved_border_gradient_2 = 2131231718;
    bot_bg_curved_border_gradient_horizontal_2 = 2131231719;
    bot_bg_curved_border_grey = 2131231720;
    bot_ic_check_not_passed = 2131231721;
    bot_ic_check_passed = 2131231722;
    // 2131231725 fills the single gap between bot_ic_next and bot_ic_previous, which are both set
    // by literals above.
    bot_ic_order_status = 2131231725;
    bot_ic_radio_button_checked = 2131231727;
    bot_ic_radio_button_unchecked = 2131231728;
    // Last assignment, 2131231958. The assignments follow the declaration order of their fields,
    // so this one targets ic_default_avatar, declared well below the bot_ group. A new blank final
    // must get exactly one assignment here, or the class will not compile.
    ic_default_avatar = 2131231958;
  }
}
