package com.ralnenix.assistant;

/**
 * Drawable IDs. They run consecutively in declaration order from 2130837504 to 2130837620, so
 * 2130837620 - 2130837504 + 1 = 117 entries, with no gaps or duplicates.
 */
public final class R$drawable {
    public static final int actionbar_back_indicator = 2130837504;
    public static final int actionbar_background = 2130837505;
    public static final int actionbar_black_contacts = 2130837506;
    public static final int actionbar_btn = 2130837507;
    /**
     * actionbar_btn, actionbar_btn_normal and actionbar_btn_pressed are three separate IDs. Code
     * that sets one image never picks up the others implicitly.
     */
    public static final int actionbar_btn_normal = 2130837508;
    public static final int actionbar_btn_pressed = 2130837509;
    public static final int arrow = 2130837510;
    public static final int black_list_item_line = 2130837511;
    public static final int black_people = 2130837512;
    public static final int bottom_bar = 2130837513;
    public static final int bottom_bar_highlight = 2130837514;
    /**
     * Each checked and unchecked image, including the "2" variants, has its own ID. Passing the
     * wrong one shows the other state's image without any error.
     */
    public static final int btn_callblock_checked = 2130837515;
    public static final int btn_callblock_checked2 = 2130837516;
    public static final int btn_callblock_unchecked = 2130837517;
    public static final int btn_callblock_unchecked2 = 2130837518;
    public static final int btn_feedback_bg_normal = 2130837519;
    public static final int btn_more_choice = 2130837520;
    public static final int btn_smsblock_checked = 2130837521;
    public static final int btn_smsblock_checked2 = 2130837522;
    public static final int btn_smsblock_unchecked = 2130837523;
    public static final int btn_smsblock_unchecked2 = 2130837524;
    public static final int btn_switch = 2130837525;
    public static final int btn_update_bar = 2130837526;
    public static final int call_forbid_off = 2130837527;
    public static final int checkcall = 2130837528;
    public static final int checkmark = 2130837529;
    public static final int checkmark_off = 2130837530;
    public static final int checkmark_off2 = 2130837531;
    public static final int checkmark_on = 2130837532;
    public static final int checkmark_on2 = 2130837533;
    public static final int checksms = 2130837534;
    public static final int divider_vertical_dark = 2130837535;
    public static final int home = 2130837536;
    public static final int home_black_call = 2130837537;
    public static final int home_black_contact = 2130837538;
    public static final int home_black_sms = 2130837539;
    /**
     * home_btn_bg and its suffixed forms are distinct resources. The suffixes are kept exactly as
     * named.
     */
    public static final int home_btn_bg = 2130837540;
    public static final int home_btn_bg_d = 2130837541;
    public static final int home_btn_bg_n = 2130837542;
    public static final int home_btn_bg_s = 2130837543;
    public static final int home_btn_bg_s2 = 2130837544;
    public static final int home_setting = 2130837545;
    public static final int ic_dialog_time = 2130837546;
    public static final int ic_launcher = 2130837547;
    public static final int ic_menu_back = 2130837548;
    public static final int ic_menu_more_off = 2130837549;
    public static final int ic_menu_more_on = 2130837550;
    public static final int icon = 2130837551;
    public static final int incoming = 2130837552;
    public static final int incoming_bubble = 2130837553;
    public static final int light_off = 2130837554;
    public static final int logo = 2130837555;
    public static final int outgoing = 2130837556;
    public static final int people_default_icon = 2130837557;
    /**
     * This name is spelled "peple". References must use that exact spelling, or they will not
     * compile.
     */
    public static final int peple_black_icon = 2130837558;
    public static final int perm_grant = 2130837559;
    public static final int perm_prompt = 2130837560;
    public static final int perm_revoke = 2130837561;
    public static final int quickaction_arrow_down = 2130837562;
    public static final int quickaction_arrow_up = 2130837563;
    public static final int quickaction_bottom_frame = 2130837564;
    public static final int quickaction_disambig_bottom_bg = 2130837565;
    public static final int quickaction_disambig_checkbox_off = 2130837566;
    public static final int quickaction_disambig_checkbox_on = 2130837567;
    public static final int quickaction_disambig_divider = 2130837568;
    public static final int quickaction_drop_shadow = 2130837569;
    public static final int quickaction_frame_divider_med = 2130837570;
    public static final int quickaction_photo_frame = 2130837571;
    public static final int quickaction_slider_background = 2130837572;
    public static final int quickaction_slider_btn = 2130837573;
    public static final int quickaction_slider_btn_normal = 2130837574;
    public static final int quickaction_slider_btn_on = 2130837575;
    public static final int quickaction_slider_btn_pressed = 2130837576;
    public static final int quickaction_slider_btn_selected = 2130837577;
    public static final int quickaction_slider_grip_left = 2130837578;
    public static final int quickaction_slider_grip_right = 2130837579;
    public static final int quickaction_slider_presence_active = 2130837580;
    public static final int quickaction_slider_presence_away = 2130837581;
    public static final int quickaction_slider_presence_busy = 2130837582;
    public static final int quickaction_slider_presence_inactive = 2130837583;
    public static final int quickaction_top_frame = 2130837584;
    public static final int scrollbar_horizontal_thumb = 2130837585;
    public static final int scrollbar_horizontal_track = 2130837586;
    public static final int sms_forbid_off = 2130837587;
    public static final int sms_reject_tab = 2130837588;
    public static final int star = 2130837589;
    public static final int switch_off = 2130837590;
    public static final int switch_off2 = 2130837591;
    public static final int switch_on = 2130837592;
    public static final int switch_on2 = 2130837593;
    public static final int tab_add = 2130837594;
    public static final int tab_black_contacts = 2130837595;
    public static final int tab_call_block = 2130837596;
    public static final int tab_del = 2130837597;
    public static final int tab_help = 2130837598;
    /**
     * The umeng_fb_ drawables share their prefix with the umeng_fb_ layouts and view IDs. Renaming
     * one changes the generated field and breaks every reference to it.
     */
    public static final int umeng_fb_bar_bg = 2130837599;
    public static final int umeng_fb_blank_selector = 2130837600;
    public static final int umeng_fb_bottom_banner = 2130837601;
    public static final int umeng_fb_dev_bubble = 2130837602;
    public static final int umeng_fb_gradient_green = 2130837603;
    public static final int umeng_fb_gradient_orange = 2130837604;
    public static final int umeng_fb_gray_frame = 2130837605;
    public static final int umeng_fb_list_item = 2130837606;
    public static final int umeng_fb_list_item_pressed = 2130837607;
    public static final int umeng_fb_list_item_selector = 2130837608;
    public static final int umeng_fb_point_new = 2130837609;
    public static final int umeng_fb_point_normal = 2130837610;
    public static final int umeng_fb_see_list_normal = 2130837611;
    public static final int umeng_fb_see_list_pressed = 2130837612;
    public static final int umeng_fb_see_list_selector = 2130837613;
    public static final int umeng_fb_statusbar_icon = 2130837614;
    public static final int umeng_fb_submit_selector = 2130837615;
    public static final int umeng_fb_top_banner = 2130837616;
    public static final int umeng_fb_user_bubble = 2130837617;
    public static final int umeng_fb_write_normal = 2130837618;
    public static final int umeng_fb_write_pressed = 2130837619;
    public static final int umeng_fb_write_selector = 2130837620;
}
