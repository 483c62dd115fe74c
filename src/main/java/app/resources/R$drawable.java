/*
 * Supplies a compile-time int for every drawable name, for Java code to hand to Android calls that
 * take a drawable resource ID, such as ImageView.setImageResource or Resources.getDrawable. Only
 * static constants are declared: there are no methods, no instance state and no order of access to
 * keep, so any field can be read at any time without setup. The fields depend on one another only
 * through their shared numbering, in which each value is exactly one more than the field declared
 * just above it.
 */
package app.resources;

/**
 * Holds the integer IDs of the app's drawable resources, one constant per drawable. Each value
 * follows Android's 0xPPTTEEEE layout: package byte 0x7f, type byte 0x08 (shared by every entry
 * here), and a 16-bit entry index. Editing a number here does not change which resource the
 * packaged table returns. It only makes the constant point at a different entry or at none, and a
 * lookup for an ID with no entry throws Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * Entry indices start at 0x0007 and rise by exactly one per constant, in name order, through the
   * last one. Keep that order and the values in step if entries are added or removed by hand.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * The two halves of an ID can be split with masks: 0x7f080008 & 0xffff gives entry 8, and
   * (0x7f080008 >>> 16) & 0xff gives type 0x08. Because every field here shares the top half
   * 0x7f08, the low 16 bits alone tell any two of them apart.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  /**
   * Java allows $ in identifiers, so R$drawable is a plain top-level class name and source code
   * must write it out in full, as in R$drawable.icon. A nested class drawable inside a class R of
   * this package would get the same binary name and class file name, so the two cannot exist side
   * by side.
   */
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  /**
   * The order follows the names character by character: abc_btn_check_material_anim and
   * abc_btn_check_to_on_mtrl_000 first differ right after abc_btn_check_, where m sorts before t.
   * So the _anim entry gets 0x000b and this one 0x000c.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * Digits in a name are compared as characters, not as numbers. Here 00001 and 00012 first differ
   * at their fourth character, 0 against 1, so this entry comes first; the result matches numeric
   * order only because both suffixes have the same length.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  /**
   * Every value lies between 0x7f080007 and 0x7f0801ba, so each is a positive int: the top byte
   * 0x7f leaves the sign bit clear. A test such as id > 0 or id != 0 never rejects one of these
   * constants.
   */
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080028;
  
  public static final int abc_item_background_holo_dark = 0x7f080029;
  
  public static final int abc_item_background_holo_light = 0x7f08002a;
  
  public static final int abc_list_divider_material = 0x7f08002b;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
  
  public static final int abc_list_focused_holo = 0x7f08002d;
  
  public static final int abc_list_longpressed_holo = 0x7f08002e;
  
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;
  
  public static final int abc_list_pressed_holo_light = 0x7f080030;
  
  /**
   * Since each field is a compile-time constant, it can be used as a case label in a switch. Two
   * labels with the same value do not compile, and the distinct entry indices here mean any set of
   * these fields can share one switch.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
  
  public static final int abc_list_selector_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_holo_light = 0x7f080036;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080039;
  
  public static final int abc_ratingbar_material = 0x7f08003a;
  
  public static final int abc_ratingbar_small_material = 0x7f08003b;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
  
  /**
   * The constant holds only an index, not the drawable itself. Resolving it loads whatever the
   * packaged resource table lists at that index for the current configuration, so the same int can
   * yield different images on devices with different densities or themes wherever the table
   * supplies alternatives.
   */
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
  
  public static final int abc_seekbar_thumb_material = 0x7f080041;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;
  
  public static final int abc_seekbar_track_material = 0x7f080043;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080045;
  
  public static final int abc_star_black_48dp = 0x7f080046;
  
  public static final int abc_star_half_black_48dp = 0x7f080047;
  
  public static final int abc_switch_thumb_material = 0x7f080048;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
  
  public static final int abc_tab_indicator_material = 0x7f08004a;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
  
  public static final int abc_text_cursor_material = 0x7f08004c;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
  
  public static final int abc_textfield_search_material = 0x7f080054;
  
  /**
   * Entries are sorted by name with underscores and digits as plain characters. That is why
   * abc_vector_test falls between abc_textfield_search_material and actionsheet_bottom_normal.
   */
  public static final int abc_vector_test = 0x7f080055;
  
  public static final int actionsheet_bottom_normal = 0x7f080056;
  
  public static final int actionsheet_bottom_pressed = 0x7f080057;
  
  public static final int actionsheet_bottom_selector = 0x7f080058;
  
  public static final int actionsheet_middle_normal = 0x7f080059;
  
  public static final int actionsheet_middle_pressed = 0x7f08005a;
  
  public static final int actionsheet_middle_selector = 0x7f08005b;
  
  public static final int actionsheet_single_normal = 0x7f08005c;
  
  public static final int actionsheet_single_pressed = 0x7f08005d;
  
  public static final int actionsheet_single_selector = 0x7f08005e;
  
  public static final int actionsheet_top_normal = 0x7f08005f;
  
  public static final int actionsheet_top_pressed = 0x7f080060;
  
  public static final int actionsheet_top_selector = 0x7f080061;
  
  public static final int alert_bg = 0x7f080062;
  
  public static final int alert_btn_left_pressed = 0x7f080063;
  
  public static final int alert_btn_right_pressed = 0x7f080064;
  
  public static final int alert_btn_single_pressed = 0x7f080065;
  
  /**
   * Every alert_ entry sorts before every alertdialog_ entry because after the shared alert the
   * next characters are _ and d, and _ (0x5F) is below every lowercase letter (0x61 to 0x7A). That
   * is why alert_btn_single_pressed at 0x0065 comes right before this entry at 0x0066.
   */
  public static final int alertdialog_left_selector = 0x7f080066;
  
  public static final int alertdialog_right_selector = 0x7f080067;
  
  public static final int alertdialog_single_selector = 0x7f080068;
  
  public static final int avd_hide_password = 0x7f080069;
  
  public static final int avd_show_password = 0x7f08006a;
  
  /**
   * Because these are static final ints, Java copies each value into every class that reads it at
   * build time. A class built against an older copy of this file keeps the old number even after
   * this file changes, so anything that mixes separately built code must be rebuilt together.
   */
  public static final int bar_back = 0x7f08006b;
  
  public static final int bg_draw1 = 0x7f08006c;
  
  /**
   * Numeric suffixes sort as text, so bg_draw13 and bg_draw15 follow bg_draw1 as longer names
   * sharing its start. A later bg_draw2 would sort after bg_draw15, since 2 is above 1 at the
   * first differing character, even though 2 is the smaller number.
   */
  public static final int bg_draw13 = 0x7f08006d;
  
  public static final int bg_draw15 = 0x7f08006e;
  
  public static final int bg_jd_picker = 0x7f08006f;
  
  public static final int bg_loading_dialog = 0x7f080070;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f080071;
  
  /**
   * This entry sits between btn_checkbox_checked_mtrl and btn_checkbox_unchecked_mtrl: after
   * btn_checkbox_checked_ the letters m and t decide the first pair, then c against u decides
   * between checked and unchecked.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080072;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080073;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080074;
  
  public static final int btn_radio_off_mtrl = 0x7f080075;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080076;
  
  public static final int btn_radio_on_mtrl = 0x7f080077;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080078;
  
  public static final int circle_text = 0x7f080079;
  
  public static final int city_bg_l = 0x7f08007a;
  
  public static final int cityitem_click = 0x7f08007b;
  
  public static final int cloud = 0x7f08007c;
  
  /**
   * The six color_gradient_program entries hold the consecutive indices 0x007d to 0x0082, so in
   * this build color_gradient_program1 + (n - 1) equals the constant for program n when n is 1 to
   * 6. That holds only while no other drawable name sorts among them; color_gradient_program10,
   * for example, would land right after program1.
   */
  public static final int color_gradient_program1 = 0x7f08007d;
  
  public static final int color_gradient_program2 = 0x7f08007e;
  
  public static final int color_gradient_program3 = 0x7f08007f;
  
  public static final int color_gradient_program4 = 0x7f080080;
  
  public static final int color_gradient_program5 = 0x7f080081;
  
  public static final int color_gradient_program6 = 0x7f080082;
  
  public static final int design_fab_background = 0x7f080083;
  
  public static final int design_ic_visibility = 0x7f080084;
  
  public static final int design_ic_visibility_off = 0x7f080085;
  
  public static final int design_password_eye = 0x7f080086;
  
  public static final int design_snackbar_background = 0x7f080087;
  
  public static final int edittext_bg = 0x7f080088;
  
  public static final int edittext_focused = 0x7f080089;
  
  public static final int edittext_normal = 0x7f08008a;
  
  /**
   * ic_aero_location sorts ahead of every ic_areo_ entry because after ic_a the next characters
   * are e and r, and e comes first.
   */
  public static final int ic_aero_location = 0x7f08008b;
  
  public static final int ic_areo_altitude = 0x7f08008c;
  
  public static final int ic_areo_back = 0x7f08008d;
  
  public static final int ic_areo_camera = 0x7f08008e;
  
  public static final int ic_areo_completed = 0x7f08008f;
  
  public static final int ic_areo_fail = 0x7f080090;
  
  public static final int ic_areo_loading = 0x7f080091;
  
  public static final int ic_barometric_none = 0x7f080092;
  
  public static final int ic_barometric_used = 0x7f080093;
  
  public static final int ic_border_main = 0x7f080094;
  
  public static final int ic_check = 0x7f080095;
  
  public static final int ic_citypicker_bar_back = 0x7f080096;
  
  public static final int ic_citypicker_custome = 0x7f080097;
  
  public static final int ic_citypicker_ios = 0x7f080098;
  
  public static final int ic_citypicker_jingdong = 0x7f080099;
  
  public static final int ic_citypicker_onecity = 0x7f08009a;
  
  public static final int ic_citypicker_three_city = 0x7f08009b;
  
  public static final int ic_clock_black_24dp = 0x7f08009c;
  
  public static final int ic_close = 0x7f08009d;
  
  public static final int ic_compass_dial = 0x7f08009e;
  
  public static final int ic_compass_pointer = 0x7f08009f;
  
  public static final int ic_item_add = 0x7f0800a0;
  
  public static final int ic_item_sun = 0x7f0800a1;
  
  public static final int ic_keyboard_black_24dp = 0x7f0800a2;
  
  /**
   * ic_launcher_background and ic_launcher_foreground are separate entries with consecutive
   * indices 0x00a3 and 0x00a4. Code that needs both must reference both, since nothing in this
   * class links one to the other.
   */
  public static final int ic_launcher_background = 0x7f0800a3;
  
  public static final int ic_launcher_foreground = 0x7f0800a4;
  
  public static final int ic_m3_chip_check = 0x7f0800a5;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0800a6;
  
  public static final int ic_m3_chip_close = 0x7f0800a7;
  
  public static final int ic_mtrl_checked_circle = 0x7f0800a8;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0800a9;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800aa;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0800ab;
  
  public static final int ic_right = 0x7f0800ac;
  
  public static final int ic_temp_navigation = 0x7f0800ad;
  
  public static final int ic_temp_nor = 0x7f0800ae;
  
  public static final int ic_temp_sel = 0x7f0800af;
  
  /**
   * All ic_tool_ entries come before all ic_tools_ entries: after ic_tool the next characters are
   * _ and s, and _ is the lower of the two. So ic_tool_protractor at 0x00b4 is followed directly
   * by ic_tools_compass at 0x00b5.
   */
  public static final int ic_tool_compass = 0x7f0800b0;
  
  public static final int ic_tool_gradienter = 0x7f0800b1;
  
  public static final int ic_tool_location = 0x7f0800b2;
  
  public static final int ic_tool_noise = 0x7f0800b3;
  
  public static final int ic_tool_protractor = 0x7f0800b4;
  
  public static final int ic_tools_compass = 0x7f0800b5;
  
  public static final int ic_tools_gradienter = 0x7f0800b6;
  
  public static final int ic_tools_nor = 0x7f0800b7;
  
  public static final int ic_tools_sel = 0x7f0800b8;
  
  public static final int ic_user_issues = 0x7f0800b9;
  
  public static final int ic_user_nor = 0x7f0800ba;
  
  public static final int ic_user_pact = 0x7f0800bb;
  
  public static final int ic_user_privacy = 0x7f0800bc;
  
  public static final int ic_user_sel = 0x7f0800bd;
  
  /**
   * Worked example of the layout: 0x7f0800be splits into package 0x7f, type 0x08 and entry 0x00be,
   * which is 190. The entry index alone is what tells ic_weather_100 apart from its neighbours
   * 0x00bd and 0x00bf.
   */
  public static final int ic_weather_100 = 0x7f0800be;
  
  public static final int ic_weather_101 = 0x7f0800bf;
  
  public static final int ic_weather_102 = 0x7f0800c0;
  
  public static final int ic_weather_103 = 0x7f0800c1;
  
  public static final int ic_weather_104 = 0x7f0800c2;
  
  /**
   * ic_weather_300 at 0x7f0800c3 follows ic_weather_104 at 0x7f0800c2: the index rises by one
   * while the suffix jumps by 196. Going from an ID back to its name is done through
   * Resources.getResourceEntryName, which reads the name from the packaged table rather than from
   * this class.
   */
  public static final int ic_weather_300 = 0x7f0800c3;
  
  public static final int ic_weather_301 = 0x7f0800c4;
  
  public static final int ic_weather_302 = 0x7f0800c5;
  
  /**
   * Suffix 303 has no entry, so 302 and 304 hold adjacent indices 0x00c5 and 0x00c6. Adding
   * ic_weather_303 would take 0x00c6 and move this entry and every later one up by one.
   */
  public static final int ic_weather_304 = 0x7f0800c6;
  
  public static final int ic_weather_305 = 0x7f0800c7;
  
  public static final int ic_weather_306 = 0x7f0800c8;
  
  public static final int ic_weather_307 = 0x7f0800c9;
  
  public static final int ic_weather_310 = 0x7f0800ca;
  
  public static final int ic_weather_400 = 0x7f0800cb;
  
  public static final int ic_weather_401 = 0x7f0800cc;
  
  public static final int ic_weather_402 = 0x7f0800cd;
  
  public static final int ic_weather_403 = 0x7f0800ce;
  
  public static final int ic_weather_404 = 0x7f0800cf;
  
  public static final int ic_weather_407 = 0x7f0800d0;
  
  public static final int ic_weather_499 = 0x7f0800d1;
  
  public static final int ic_weather_500 = 0x7f0800d2;
  
  public static final int ic_weather_501 = 0x7f0800d3;
  
  public static final int ic_weather_502 = 0x7f0800d4;
  
  public static final int ic_weather_507 = 0x7f0800d5;
  
  public static final int ic_weather_509 = 0x7f0800d6;
  
  public static final int ic_weather_514 = 0x7f0800d7;
  
  /**
   * The numeric suffixes in this run are names only. Code that builds a name such as "ic_weather_"
   * plus a number and resolves it through getIdentifier gets 0 for any suffix not listed here. It
   * has to handle that 0 before passing it on as a drawable ID.
   */
  public static final int ic_weather_999 = 0x7f0800d8;
  
  /**
   * The ic_weather_ entries with numeric suffixes span 0x00be to 0x00d8, which is 216 - 190 + 1 =
   * 27 entries. ic_weather_nor and ic_weather_sel come after ic_weather_999 because digits (0x30
   * to 0x39) sort below lowercase letters.
   */
  public static final int ic_weather_nor = 0x7f0800d9;
  
  public static final int ic_weather_sel = 0x7f0800da;
  
  /**
   * The bare name icon sorts before icon_cloudy because a shorter name that is a prefix of a
   * longer one comes first. Any renaming that changes this order shifts the indices of both.
   */
  public static final int icon = 0x7f0800db;
  
  public static final int icon_cloudy = 0x7f0800dc;
  
  public static final int img_weather_detail = 0x7f0800dd;
  
  public static final int input_close = 0x7f0800de;
  
  /**
   * lightning0 to lightning4 hold 0x00df to 0x00e3 in order, so lightning0 + n gives lightning n
   * for n from 0 to 4 in this build only. A name such as lightning10 would sort between lightning1
   * and lightning2 and break that offset.
   */
  public static final int lightning0 = 0x7f0800df;
  
  public static final int lightning1 = 0x7f0800e0;
  
  public static final int lightning2 = 0x7f0800e1;
  
  public static final int lightning3 = 0x7f0800e2;
  
  public static final int lightning4 = 0x7f0800e3;
  
  public static final int live_loading_anim = 0x7f0800e4;
  
  public static final int live_loading_background = 0x7f0800e5;
  
  /**
   * The m3_ entries sort before the material_ entries because 3 (0x33) is below a (0x61). The
   * material_ entries in turn come before the mtrl_ ones because a is below t at the second
   * character.
   */
  public static final int m3_appbar_background = 0x7f0800e6;
  
  public static final int m3_popupmenu_background_overlay = 0x7f0800e7;
  
  public static final int m3_radiobutton_ripple = 0x7f0800e8;
  
  public static final int m3_selection_control_ripple = 0x7f0800e9;
  
  public static final int m3_tabs_background = 0x7f0800ea;
  
  public static final int m3_tabs_line_indicator = 0x7f0800eb;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f0800ec;
  
  public static final int m3_tabs_transparent_background = 0x7f0800ed;
  
  public static final int material_cursor_drawable = 0x7f0800ee;
  
  public static final int material_ic_calendar_black_24dp = 0x7f0800ef;
  
  public static final int material_ic_clear_black_24dp = 0x7f0800f0;
  
  public static final int material_ic_edit_black_24dp = 0x7f0800f1;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800f2;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800f3;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800f4;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800f5;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0800f6;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0800f7;
  
  public static final int mtrl_dialog_background = 0x7f0800f8;
  
  public static final int mtrl_dropdown_arrow = 0x7f0800f9;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f0800fa;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f0800fb;
  
  public static final int mtrl_ic_cancel = 0x7f0800fc;
  
  public static final int mtrl_ic_error = 0x7f0800fd;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f0800fe;
  
  public static final int mtrl_popupmenu_background = 0x7f0800ff;
  
  /**
   * This is the first constant whose entry index needs its upper byte: 0x00ff plus one is 0x0100,
   * which is 256. The carry stays inside the 16-bit entry field, so the type byte is still 0x08.
   * Only past entry 0xffff would a further increment reach it: 0x7f08ffff + 1 is 0x7f090000, whose
   * type byte 0x09 no longer matches the type shared by every field here.
   */
  public static final int mtrl_popupmenu_background_overlay = 0x7f080100;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080101;
  
  public static final int navigation_empty_icon = 0x7f080102;
  
  public static final int notification_action_background = 0x7f080103;
  
  public static final int notification_bg = 0x7f080104;
  
  public static final int notification_bg_low = 0x7f080105;
  
  public static final int notification_bg_low_normal = 0x7f080106;
  
  public static final int notification_bg_low_pressed = 0x7f080107;
  
  /**
   * notification_bg_normal and its _pressed variant come after the three notification_bg_low
   * entries because, after notification_bg_, l sorts before n, so the two groups never interleave.
   */
  public static final int notification_bg_normal = 0x7f080108;
  
  public static final int notification_bg_normal_pressed = 0x7f080109;
  
  public static final int notification_icon_background = 0x7f08010a;
  
  public static final int notification_template_icon_bg = 0x7f08010b;
  
  public static final int notification_template_icon_low_bg = 0x7f08010c;
  
  public static final int notification_tile_bg = 0x7f08010d;
  
  public static final int notify_panel_notification_icon_bg = 0x7f08010e;
  
  public static final int oval_red = 0x7f08010f;
  
  public static final int rain = 0x7f080110;
  
  public static final int search_bar_icon_normal = 0x7f080111;
  
  public static final int shape_temp_circle = 0x7f080112;
  
  public static final int sidebar_background = 0x7f080113;
  
  public static final int snow = 0x7f080114;
  
  public static final int star = 0x7f080115;
  
  public static final int sun = 0x7f080116;
  
  /**
   * Names starting with test_ get ordinary indices like any other entry. They sit in the one
   * sorted sequence between sun and tooltip_frame_dark, so adding or removing one shifts later
   * indices just as any other entry would.
   */
  public static final int test_custom_background = 0x7f080117;
  
  public static final int test_level_drawable = 0x7f080118;
  
  public static final int test_wheel_bg = 0x7f080119;
  
  public static final int tooltip_frame_dark = 0x7f08011a;
  
  public static final int tooltip_frame_light = 0x7f08011b;
  
  /**
   * From here on the values still follow one alphabetical sequence, even though the names change
   * prefix. Adding a drawable whose name sorts earlier would move every later constant up by one
   * index.
   */
  public static final int trans_bg = 0x7f08011c;
  
  /**
   * An entry that only one part of the program uses still takes a place in this one shared
   * sequence. The tt_ block begins at 0x011d, which is 285, right after trans_bg, because tr sorts
   * before tt.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f08011d;
  
  public static final int tt_ad_logo = 0x7f08011e;
  
  public static final int tt_ad_logo_backup = 0x7f08011f;
  
  public static final int tt_ad_logo_new = 0x7f080120;
  
  public static final int tt_ad_logo_small = 0x7f080121;
  
  public static final int tt_ad_skip_btn_bg = 0x7f080122;
  
  /**
   * tt_ad_logo through tt_ad_skip_btn_bg come before the tt_adapter_ entries: after tt_ad the next
   * characters are _ and a, and _ (0x5F) is below a (0x61). The tt_adapter_ entries in turn
   * precede tt_adl_ because a is below l.
   */
  public static final int tt_adapter_baidu_logo = 0x7f080123;
  
  public static final int tt_adapter_gdt_logo = 0x7f080124;
  
  public static final int tt_adapter_ks_logo = 0x7f080125;
  
  public static final int tt_adl_action_bg = 0x7f080126;
  
  public static final int tt_adl_action_new_bg = 0x7f080127;
  
  public static final int tt_adl_download_progress_bar_horizontal = 0x7f080128;
  
  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f080129;
  
  public static final int tt_adl_install_action_bg = 0x7f08012a;
  
  public static final int tt_app_detail_back_btn = 0x7f08012b;
  
  public static final int tt_app_detail_black = 0x7f08012c;
  
  public static final int tt_app_detail_info = 0x7f08012d;
  
  public static final int tt_appdownloader_action_bg = 0x7f08012e;
  
  public static final int tt_appdownloader_action_new_bg = 0x7f08012f;
  
  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080130;
  
  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080131;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080132;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080133;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080134;
  
  public static final int tt_arrow_down = 0x7f080135;
  
  public static final int tt_arrow_left = 0x7f080136;
  
  public static final int tt_arrow_right = 0x7f080137;
  
  public static final int tt_arrow_up = 0x7f080138;
  
  public static final int tt_back_video = 0x7f080139;
  
  public static final int tt_blue_hand = 0x7f08013a;
  
  public static final int tt_browser_progress_style = 0x7f08013b;
  
  public static final int tt_close_btn = 0x7f08013c;
  
  public static final int tt_close_move_details_normal = 0x7f08013d;
  
  public static final int tt_copy_privacy_url_btn = 0x7f08013e;
  
  public static final int tt_coupon_bg = 0x7f08013f;
  
  public static final int tt_dislike_icon = 0x7f080140;
  
  /**
   * tt_dislike_icon2 falls before tt_dislike_icon_inter_night because after tt_dislike_icon the
   * characters 2 (0x32) and _ (0x5F) decide, and the digit is lower.
   */
  public static final int tt_dislike_icon2 = 0x7f080141;
  
  public static final int tt_dislike_icon_inter_night = 0x7f080142;
  
  public static final int tt_dislike_icon_night = 0x7f080143;
  
  public static final int tt_download_btn_bg = 0x7f080144;
  
  public static final int tt_download_dialog_btn_bg = 0x7f080145;
  
  public static final int tt_ecomm_page_backup_img = 0x7f080146;
  
  public static final int tt_ecomm_page_btn_bg = 0x7f080147;
  
  public static final int tt_ecomm_page_line = 0x7f080148;
  
  public static final int tt_enlarge_video = 0x7f080149;
  
  public static final int tt_forward_video = 0x7f08014a;
  
  public static final int tt_ic_back_light = 0x7f08014b;
  
  public static final int tt_ic_top_again_bg = 0x7f08014c;
  
  public static final int tt_ic_top_arrow_right = 0x7f08014d;
  
  public static final int tt_icon_live_video = 0x7f08014e;
  
  public static final int tt_im_fs_handle = 0x7f08014f;
  
  public static final int tt_im_fs_tip = 0x7f080150;
  
  public static final int tt_live_ad_loading_btn_status = 0x7f080151;
  
  public static final int tt_live_ad_status_icon = 0x7f080152;
  
  public static final int tt_live_avatar_bg = 0x7f080153;
  
  public static final int tt_live_feed_status_icon = 0x7f080154;
  
  public static final int tt_live_icon_red = 0x7f080155;
  
  public static final int tt_live_loading = 0x7f080156;
  
  public static final int tt_live_video_loading_progress = 0x7f080157;
  
  public static final int tt_lu_backup_img = 0x7f080158;
  
  /**
   * No two fields here share a value, so equal ints mean the same entry and comparing IDs with ==
   * is enough; tt_mute at 0x7f080159 and tt_unmute at 0x7f0801a5, for instance, never compare
   * equal.
   */
  public static final int tt_mute = 0x7f080159;
  
  public static final int tt_new_pause_video = 0x7f08015a;
  
  public static final int tt_new_play_video = 0x7f08015b;
  
  public static final int tt_normalscreen_loading = 0x7f08015c;
  
  public static final int tt_open_app_detail_download_btn_bg = 0x7f08015d;
  
  public static final int tt_open_app_detail_list_item = 0x7f08015e;
  
  public static final int tt_play_movebar_textpage = 0x7f08015f;
  
  public static final int tt_playable_btn_bk = 0x7f080160;
  
  public static final int tt_playable_game_icon = 0x7f080161;
  
  public static final int tt_ratingbar_empty_star2 = 0x7f080162;
  
  public static final int tt_ratingbar_full_star2 = 0x7f080163;
  
  public static final int tt_refreshing_video_textpage = 0x7f080164;
  
  public static final int tt_refreshing_video_textpage_normal = 0x7f080165;
  
  public static final int tt_refreshing_video_textpage_pressed = 0x7f080166;
  
  public static final int tt_retain_gift = 0x7f080167;
  
  public static final int tt_reward_auth_gold_icon = 0x7f080168;
  
  public static final int tt_reward_box_time_bg = 0x7f080169;
  
  public static final int tt_reward_browse_multi_icon = 0x7f08016a;
  
  public static final int tt_reward_chest_box = 0x7f08016b;
  
  public static final int tt_reward_chest_btn_bg = 0x7f08016c;
  
  public static final int tt_reward_chest_gift2 = 0x7f08016d;
  
  public static final int tt_reward_chest_gift_open2 = 0x7f08016e;
  
  public static final int tt_reward_chest_tip = 0x7f08016f;
  
  public static final int tt_reward_coin = 0x7f080170;
  
  public static final int tt_reward_dislike_icon = 0x7f080171;
  
  public static final int tt_reward_full_feedback = 0x7f080172;
  
  public static final int tt_reward_full_mute = 0x7f080173;
  
  public static final int tt_reward_full_unmute = 0x7f080174;
  
  public static final int tt_right_arrow = 0x7f080175;
  
  public static final int tt_saas_close = 0x7f080176;
  
  public static final int tt_shadow_fullscreen_top = 0x7f080177;
  
  public static final int tt_shop_page_red_bag = 0x7f080178;
  
  public static final int tt_shop_page_return = 0x7f080179;
  
  public static final int tt_shrink_fullscreen = 0x7f08017a;
  
  public static final int tt_shrink_video = 0x7f08017b;
  
  public static final int tt_skip_btn = 0x7f08017c;
  
  public static final int tt_splash_ad_backup_bg = 0x7f08017d;
  
  public static final int tt_splash_ad_backup_btn_bg = 0x7f08017e;
  
  public static final int tt_splash_arrow = 0x7f08017f;
  
  public static final int tt_splash_card_btn_bg = 0x7f080180;
  
  public static final int tt_splash_card_close = 0x7f080181;
  
  public static final int tt_splash_card_feedback_bg = 0x7f080182;
  
  public static final int tt_splash_card_shake = 0x7f080183;
  
  public static final int tt_splash_click_bar_go = 0x7f080184;
  
  public static final int tt_splash_hand = 0x7f080185;
  
  public static final int tt_splash_hand2 = 0x7f080186;
  
  public static final int tt_splash_hand3 = 0x7f080187;
  
  public static final int tt_splash_mute = 0x7f080188;
  
  public static final int tt_splash_rock = 0x7f080189;
  
  public static final int tt_splash_shake_hand = 0x7f08018a;
  
  public static final int tt_splash_slide_right_bg = 0x7f08018b;
  
  public static final int tt_splash_slide_right_circle = 0x7f08018c;
  
  /**
   * tt_splash_slide_up_10 comes before tt_splash_slide_up_arrow because 1 (0x31) is below a
   * (0x61). A digit always sorts ahead of a letter at the same position.
   */
  public static final int tt_splash_slide_up_10 = 0x7f08018d;
  
  public static final int tt_splash_slide_up_arrow = 0x7f08018e;
  
  public static final int tt_splash_slide_up_bg = 0x7f08018f;
  
  public static final int tt_splash_slide_up_circle = 0x7f080190;
  
  public static final int tt_splash_slide_up_finger = 0x7f080191;
  
  public static final int tt_splash_twist = 0x7f080192;
  
  public static final int tt_splash_unlock_btn_bg = 0x7f080193;
  
  public static final int tt_splash_unlock_icon_empty = 0x7f080194;
  
  public static final int tt_splash_unlock_image_arrow = 0x7f080195;
  
  public static final int tt_splash_unlock_image_go = 0x7f080196;
  
  public static final int tt_splash_unmute = 0x7f080197;
  
  public static final int tt_star = 0x7f080198;
  
  public static final int tt_star_empty_bg = 0x7f080199;
  
  public static final int tt_star_full_bg = 0x7f08019a;
  
  public static final int tt_star_thick = 0x7f08019b;
  
  public static final int tt_stop_movebar_textpage = 0x7f08019c;
  
  public static final int tt_suggestion_logo = 0x7f08019d;
  
  public static final int tt_tooltip_people = 0x7f08019e;
  
  /**
   * The tt_ugen_ entries hold 0x019f to 0x01a4, six in all. tt_unmute follows them because after
   * tt_u the letter g is below n.
   */
  public static final int tt_ugen_back = 0x7f08019f;
  
  public static final int tt_ugen_close = 0x7f0801a0;
  
  public static final int tt_ugen_logo = 0x7f0801a1;
  
  public static final int tt_ugen_muted = 0x7f0801a2;
  
  public static final int tt_ugen_rating_star = 0x7f0801a3;
  
  public static final int tt_ugen_unmuted = 0x7f0801a4;
  
  public static final int tt_unmute = 0x7f0801a5;
  
  public static final int tt_user = 0x7f0801a6;
  
  public static final int tt_video_close_drawable = 0x7f0801a7;
  
  public static final int tt_video_loading_progress_bar = 0x7f0801a8;
  
  public static final int tt_white_hand = 0x7f0801a9;
  
  public static final int tt_white_righterbackicon_titlebar = 0x7f0801aa;
  
  public static final int tt_white_slide_up = 0x7f0801ab;
  
  public static final int tt_wriggle_union = 0x7f0801ac;
  
  public static final int tt_wriggle_union_white = 0x7f0801ad;
  
  /**
   * The tt_ and ttdownloader_ entries stay in two separate blocks: after tt the next characters
   * are _ and d, so every tt_ name sorts first. The ttdownloader_ block holds 0x01ae to 0x01b8,
   * which is 440 - 430 + 1 = 11 entries.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0801ae;
  
  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0801af;
  
  public static final int ttdownloader_bg_button_blue_corner = 0x7f0801b0;
  
  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0801b1;
  
  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0801b2;
  
  public static final int ttdownloader_bg_transparent = 0x7f0801b3;
  
  public static final int ttdownloader_bg_white_corner = 0x7f0801b4;
  
  public static final int ttdownloader_dash_line = 0x7f0801b5;
  
  public static final int ttdownloader_icon_back_arrow = 0x7f0801b6;
  
  public static final int ttdownloader_icon_download = 0x7f0801b7;
  
  public static final int ttdownloader_icon_yes = 0x7f0801b8;
  
  /**
   * The two wheel entries close the sequence, so a new drawable whose name sorts after wheel_val
   * would take index 0x01bb. One sorting before it would instead push these two to 0x01ba and
   * 0x01bb.
   */
  public static final int wheel_bg = 0x7f0801b9;
  
  /**
   * Last index is 0x01ba, which is 442. With the first at 7, that gives 442 - 7 + 1 = 436
   * constants, one per declared field, with no gaps. Storing any of these ints outside the running
   * app, for example in preferences or a database, ties the stored data to this exact numbering.
   * Storing the resource name and resolving it at run time avoids that.
   */
  public static final int wheel_val = 0x7f0801ba;
}
