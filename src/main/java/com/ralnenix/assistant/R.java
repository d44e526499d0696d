package com.ralnenix.assistant;

public final class R {
    /**
     * Animation resource IDs. Each value must match the packaged resource table; editing a number by
     * hand makes lookups load another animation or throw Resources.NotFoundException.
     */
    public static final class anim {
        public static final int anim_layout_left = 2130968576;
        public static final int anim_layout_right = 2130968577;
        public static final int anim_layout_top = 2130968578;
        public static final int fade = 2130968579;
        public static final int hold = 2130968580;
        public static final int in_from_left = 2130968581;
        public static final int in_from_right = 2130968582;
        public static final int in_from_top = 2130968583;
        public static final int quickaction = 2130968584;
        public static final int quickaction_above_enter = 2130968585;
        public static final int quickaction_above_exit = 2130968586;
        public static final int quickaction_below_enter = 2130968587;
        public static final int quickaction_below_exit = 2130968588;
        // Named by the code too; numbered after the values above.
        public static final int push_left_out = 2130968589;
        public static final int push_right_in = 2130968590;
        public static final int tooltip_enter = 2130968591;
    }

    /**
     * String-array IDs. Values do not follow declaration order: get_people_from_list (2131034112) is
     * lowest and UMgenderList (2131034120) highest.
     */
    public static final class array {
        public static final int UMageList = 2131034119;
        public static final int UMgenderList = 2131034120;
        public static final int day_list_item = 2131034115;
        public static final int end_call_styles = 2131034116;
        public static final int get_people_from_list = 2131034112;
        public static final int operate_the_call_log_list = 2131034114;
        public static final int operate_the_people_list = 2131034113;
        public static final int operator_sms_list = 2131034117;
        public static final int operator_the_number_sms = 2131034118;
        // Named by the code too; numbered after the values above.
        public static final int banish_relative_date = 2131034121;
        public static final int big_actionbar_item_menu = 2131034122;
        public static final int blacklist_item_menu = 2131034123;
        public static final int call_contact_dialog_items = 2131034124;
        public static final int call_record_clicked = 2131034125;
        public static final int choices = 2131034126;
        public static final int sms_long_clicked = 2131034127;
    }

    /**
     * Attribute IDs. R$styleable lists these in ascending value order: backgroundColor, textColor,
     * backgroundTransparent.
     */
    public static final class attr {
        public static final int backgroundColor = 2130771968;
        public static final int backgroundTransparent = 2130771970;
        public static final int textColor = 2130771969;
        public static final int title = 2130771971;
    }

    /**
     * Color IDs. Fields are declared alphabetically, not by value: white (2131099654) is numbered
     * below black (2131099655), and actionbar_separator is the lowest.
     */
    public static final class color {
        public static final int actionbar_background_end = 2131099651;
        public static final int actionbar_background_item_pressed_end = 2131099653;
        public static final int actionbar_background_item_pressed_start = 2131099652;
        public static final int actionbar_background_start = 2131099650;
        public static final int actionbar_separator = 2131099648;
        public static final int actionbar_title = 2131099649;
        public static final int black = 2131099655;
        public static final int lowe_black = 2131099656;
        public static final int quickaction_disambig_divider = 2131099657;
        public static final int quickaction_disambig_divider2 = 2131099658;
        public static final int quickaction_disambig_divider3 = 2131099659;
        public static final int quickaction_disambig_divider4 = 2131099660;
        public static final int white = 2131099654;
    }

    /**
     * Dimension IDs. quickaction_shadow_touch (2131165189) is numbered after quickaction_shadow_vert
     * (2131165188) even though it is declared first.
     */
    public static final class dimen {
        public static final int actionbar_height = 2131165184;
        public static final int actionbar_item_height = 2131165185;
        public static final int actionbar_item_width = 2131165186;
        public static final int quickaction_shadow_horiz = 2131165187;
        public static final int quickaction_shadow_touch = 2131165189;
        public static final int quickaction_shadow_vert = 2131165188;
        // Named by the code too; numbered after the values above.
        public static final int tooltips_arrow_offset = 2131165190;
        public static final int tooltips_arrow_size = 2131165191;
        public static final int tooltips_border_size = 2131165192;
    }

    /**
     * Drawable IDs. They run consecutively in declaration order from 2130837504 to 2130837620, so
     * 2130837620 - 2130837504 + 1 = 117 entries, with no gaps or duplicates.
     */
    public static final class drawable {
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
        // Named by the code too; numbered after the values above.
        public static final int alert_dialog_icon = 2130837621;
        public static final int help = 2130837622;
        public static final int ic_back = 2130837623;
        public static final int ic_contact_picture = 2130837624;
        public static final int ic_tab_blacklist = 2130837625;
        public static final int ic_tab_calllog = 2130837626;
        public static final int ic_tab_settings = 2130837627;
        public static final int ic_tab_smslog = 2130837628;
        public static final int icon_anonymous = 2130837629;
        public static final int refresh = 2130837630;
        public static final int save = 2130837631;
        public static final int tooltips_arrow = 2130837632;
    }

    /**
     * View IDs for findViewById. Values are unique and contiguous from 2131361792 (screen) to
     * 2131361931 (umeng_fb_submit), which is 140 IDs. Declaration order does not follow value order.
     */
    public static final class id {
        /**
         * This entry is listed first because capitalised names sort before lowercase ones. Its value,
         * 2131361851, is mid-range, so position says nothing about the number.
         */
        public static final int TextView01 = 2131361851;
        /**
         * This shares its name with R$layout.actionbar (2130903040), but the values differ. A view ID
         * passed where a layout ID is expected fails at runtime, not at compile time.
         */
        public static final int actionbar = 2131361803;
        public static final int actionbar_actions = 2131361798;
        public static final int actionbar_home = 2131361793;
        public static final int actionbar_home_bg = 2131361795;
        public static final int actionbar_home_btn = 2131361796;
        public static final int actionbar_home_is_back = 2131361797;
        public static final int actionbar_home_logo = 2131361794;
        public static final int actionbar_item = 2131361801;
        public static final int actionbar_progress = 2131361799;
        public static final int actionbar_title = 2131361800;
        public static final int adViewLayout = 2131361805;
        public static final int add_layout = 2131361846;
        /**
         * arrow_down (2131361876) is numbered after arrow_up (2131361875), the reverse of the
         * declaration order.
         */
        public static final int arrow_down = 2131361876;
        public static final int arrow_up = 2131361875;
        public static final int bottomBar = 2131361839;
        public static final int bottomMenu = 2131361840;
        public static final int button_add = 2131361848;
        /**
         * This shares its name with R$string.button_cancel (2131230776). Passing the wrong one to
         * findViewById or getString fails only at runtime.
         */
        public static final int button_cancel = 2131361849;
        public static final int button_delete = 2131361844;
        public static final int call_date = 2131361816;
        public static final int call_icon = 2131361814;
        public static final int call_name = 2131361815;
        public static final int call_number = 2131361817;
        public static final int call_selected = 2131361809;
        public static final int call_time = 2131361818;
        public static final int contact_icon = 2131361806;
        public static final int contact_name = 2131361807;
        public static final int content = 2131361856;
        public static final int contentViewLayout = 2131361838;
        public static final int divider = 2131361812;
        public static final int editName = 2131361852;
        public static final int editNumber = 2131361853;
        /**
         * This shares its name with R$string.end_time_is (2131230771) but holds a different value. The
         * same applies to start_time_is.
         */
        public static final int end_time_is = 2131361834;
        public static final int footer = 2131361874;
        public static final int function_icon = 2131361863;
        public static final int function_name = 2131361864;
        public static final int header = 2131361865;
        /**
         * This name is spelled "keywod". The field name must match exactly.
         */
        public static final int keywod_list = 2131361845;
        public static final int layout_sms_key_word = 2131361841;
        public static final int light_button = 2131361858;
        public static final int linearHand = 2131361850;
        public static final int linearLayout = 2131361802;
        public static final int linearLayout2 = 2131361813;
        public static final int lineout = 2131361862;
        public static final int listView = 2131361804;
        public static final int main_function_list = 2131361820;
        public static final int messagedetail_row_date = 2131361860;
        public static final int messagedetail_row_name = 2131361859;
        public static final int messagedetail_row_text = 2131361861;
        public static final int more_icon = 2131361819;
        public static final int name = 2131361854;
        public static final int no_permissions = 2131361825;
        public static final int number = 2131361855;
        /**
         * quickaction exists as an animation, a view ID and a layout, each with its own value. The
         * enclosing class decides which resource is meant.
         */
        public static final int quickaction = 2131361873;
        public static final int quickaction_header = 2131361866;
        public static final int quickaction_header_content = 2131361868;
        public static final int quickaction_icon = 2131361867;
        public static final int quickaction_primary_text = 2131361869;
        public static final int quickaction_scroll = 2131361870;
        public static final int quickaction_secondary_text = 2131361871;
        public static final int quickaction_text = 2131361877;
        public static final int relativeLayout1 = 2131361857;
        public static final int screen = 2131361792;
        public static final int scroll = 2131361872;
        public static final int scrollView1 = 2131361822;
        public static final int selected = 2131361811;
        public static final int set_meeting_mode_on_off = 2131361829;
        public static final int set_reject_call_style = 2131361824;
        public static final int set_reject_callsms_night_mode_on_off = 2131361827;
        public static final int set_reject_callsms_night_mode_time = 2131361828;
        public static final int set_reject_sms_keyword = 2131361826;
        public static final int show_count_down_time = 2131361830;
        public static final int show_now_set_time_end = 2131361835;
        public static final int show_now_set_time_start = 2131361833;
        public static final int show_reply_sms_content = 2131361831;
        public static final int sms_content = 2131361880;
        public static final int sms_icon = 2131361878;
        public static final int sms_key_words = 2131361842;
        public static final int sms_keyword_text = 2131361847;
        public static final int sms_name = 2131361879;
        public static final int sms_selected = 2131361810;
        public static final int splash_frame_text = 2131361882;
        public static final int splash_logo = 2131361883;
        public static final int splash_text = 2131361884;
        public static final int splashcontainer = 2131361881;
        public static final int start_time_is = 2131361832;
        public static final int tel_number = 2131361808;
        public static final int textView = 2131361823;
        public static final int textView_tips = 2131361821;
        public static final int timePicker1 = 2131361836;
        public static final int timePicker2 = 2131361837;
        /**
         * The umeng_analytics_ IDs are consecutive: app 2131361885 through progress_bar 2131361891.
         */
        public static final int umeng_analytics_app = 2131361885;
        public static final int umeng_analytics_appIcon = 2131361886;
        public static final int umeng_analytics_description = 2131361890;
        public static final int umeng_analytics_notification = 2131361888;
        public static final int umeng_analytics_progress_bar = 2131361891;
        public static final int umeng_analytics_progress_text = 2131361887;
        public static final int umeng_analytics_title = 2131361889;
        /**
         * Each umeng_common_ ID equals its umeng_analytics_ counterpart plus 7, for example app
         * 2131361885 to 2131361892. They remain distinct IDs, so a view from one set is not found by
         * the other.
         */
        public static final int umeng_common_app = 2131361892;
        public static final int umeng_common_appIcon = 2131361893;
        public static final int umeng_common_description = 2131361897;
        public static final int umeng_common_notification = 2131361895;
        public static final int umeng_common_progress_bar = 2131361898;
        public static final int umeng_common_progress_text = 2131361894;
        public static final int umeng_common_title = 2131361896;
        public static final int umeng_fb_age_spinner = 2131361929;
        /**
         * This follows the same seven-name pattern at +29 from umeng_analytics_, for example app
         * 2131361885 to 2131361914.
         */
        public static final int umeng_fb_app = 2131361914;
        public static final int umeng_fb_appIcon = 2131361915;
        public static final int umeng_fb_atomLinearLayout = 2131361899;
        public static final int umeng_fb_atom_left_margin = 2131361900;
        public static final int umeng_fb_atom_right_margin = 2131361904;
        public static final int umeng_fb_atomtxt = 2131361902;
        public static final int umeng_fb_bottom_sub = 2131361906;
        public static final int umeng_fb_btnSendFb = 2131361908;
        public static final int umeng_fb_bubble = 2131361901;
        public static final int umeng_fb_content = 2131361928;
        public static final int umeng_fb_conversation_title = 2131361905;
        public static final int umeng_fb_description = 2131361919;
        public static final int umeng_fb_dev_reply = 2131361912;
        public static final int umeng_fb_editTxtFb = 2131361907;
        public static final int umeng_fb_exitBtn = 2131361923;
        public static final int umeng_fb_feedbackpreview = 2131361911;
        public static final int umeng_fb_gender_spinner = 2131361930;
        public static final int umeng_fb_goback_btn = 2131361926;
        public static final int umeng_fb_imgBtn_submitFb = 2131361909;
        public static final int umeng_fb_new_dev_reply_box = 2131361922;
        public static final int umeng_fb_new_reply_alert_title = 2131361921;
        public static final int umeng_fb_new_reply_notifier = 2131361910;
        public static final int umeng_fb_notification = 2131361917;
        public static final int umeng_fb_progress_bar = 2131361920;
        public static final int umeng_fb_progress_text = 2131361916;
        public static final int umeng_fb_rootId = 2131361925;
        public static final int umeng_fb_see_detail_btn = 2131361924;
        public static final int umeng_fb_see_list_btn = 2131361927;
        public static final int umeng_fb_stateOrTime = 2131361903;
        public static final int umeng_fb_state_or_date = 2131361913;
        public static final int umeng_fb_submit = 2131361931;
        public static final int umeng_fb_title = 2131361918;
        public static final int word_id = 2131361843;
        // Named by the code too; numbered after the values above.
        public static final int action_bar = 2131361932;
        public static final int ad_container = 2131361933;
        public static final int ad_placeholder = 2131361934;
        public static final int banner_container = 2131361935;
        public static final int call_sms_keywords = 2131361936;
        public static final int call_sms_meeting_mode = 2131361937;
        public static final int call_sms_meeting_time = 2131361938;
        public static final int call_sms_night_mode = 2131361939;
        public static final int call_sms_night_time = 2131361940;
        public static final int call_sms_reply_content = 2131361941;
        public static final int call_sms_reply_mode = 2131361942;
        public static final int contact_call_block_checkbox = 2131361943;
        public static final int contact_check = 2131361944;
        public static final int contact_number = 2131361945;
        public static final int contact_photo = 2131361946;
        public static final int contact_sms_block_checkbox = 2131361947;
        public static final int divider_holder = 2131361948;
        public static final int horizontal_scroller = 2131361949;
        public static final int keyword_input = 2131361950;
        public static final int keywords_list = 2131361951;
        public static final int list = 2131361952;
        public static final int menue_tip = 2131361953;
        public static final int mode = 2131361954;
        public static final int msg_tip = 2131361955;
        public static final int my_list = 2131361956;
        public static final int reply_help = 2131361957;
        public static final int sms_delete = 2131361958;
        public static final int tooltip_arrow_down = 2131361959;
        public static final int tooltip_arrow_up = 2131361960;
        public static final int tooltip_content_outer = 2131361961;
        public static final int tooltip_detail_scroller = 2131361962;
        public static final int tooltip_detail_text = 2131361963;
        public static final int tooltip_title_holder = 2131361964;
        public static final int tooltip_title_text = 2131361965;
        public static final int tv_contact_info = 2131361966;
        public static final int tv_contact_info_number = 2131361967;
        public static final int version_name = 2131361968;
        public static final int wizard_close = 2131361969;
        public static final int wizard_save = 2131361970;
    }

    /**
     * Layout IDs for setContentView or LayoutInflater. They are consecutive in declaration order from
     * 2130903040 to 2130903078, which is 39 layouts.
     */
    public static final class layout {
        public static final int actionbar = 2130903040;
        public static final int actionbar_item = 2130903041;
        public static final int black_list = 2130903042;
        public static final int black_list_item = 2130903043;
        public static final int call_black = 2130903044;
        public static final int call_black_item = 2130903045;
        public static final int call_sms = 2130903046;
        public static final int call_sms_set = 2130903047;
        public static final int call_sms_set_night_style = 2130903048;
        public static final int customslidingtabhost = 2130903049;
        public static final int demo1 = 2130903050;
        public static final int demo2 = 2130903051;
        public static final int edit_sms_keyword_item = 2130903052;
        public static final int edit_sms_keywords_dialog = 2130903053;
        public static final int hand_add = 2130903054;
        public static final int item = 2130903055;
        public static final int light_activity = 2130903056;
        public static final int list_say = 2130903057;
        public static final int list_say_he_item = 2130903058;
        public static final int list_say_me_item = 2130903059;
        public static final int main = 2130903060;
        public static final int main_function_item = 2130903061;
        /**
         * This value differs from R$anim.quickaction and R$id.quickaction. Inflating with either of
         * those fails at runtime.
         */
        public static final int quickaction = 2130903062;
        public static final int quickaction_item = 2130903063;
        public static final int sms_black = 2130903064;
        public static final int sms_black_item = 2130903065;
        public static final int splash = 2130903066;
        public static final int test = 2130903067;
        /**
         * Each of the three *_download_notification layouts has its own ID. Each pairs with view IDs
         * that share its prefix.
         */
        public static final int umeng_analytics_download_notification = 2130903068;
        public static final int umeng_common_download_notification = 2130903069;
        public static final int umeng_fb_atom = 2130903070;
        public static final int umeng_fb_conversation = 2130903071;
        public static final int umeng_fb_conversation_item = 2130903072;
        public static final int umeng_fb_conversations = 2130903073;
        public static final int umeng_fb_conversations_item = 2130903074;
        public static final int umeng_fb_download_notification = 2130903075;
        public static final int umeng_fb_list_item = 2130903076;
        public static final int umeng_fb_new_reply_alert_dialog = 2130903077;
        public static final int umeng_fb_send_feedback = 2130903078;
        // Named by the code too; numbered after the values above.
        public static final int blacklist = 2130903079;
        public static final int call_sms_black_list = 2130903080;
        public static final int call_sms_main = 2130903081;
        public static final int contact_black_item = 2130903082;
        public static final int dialog_edit_contact = 2130903083;
        public static final int keywords_dialog = 2130903084;
        public static final int message_list_item = 2130903085;
        public static final int message_list_item_low = 2130903086;
        public static final int sms_blocked_display = 2130903087;
        public static final int sms_item = 2130903088;
        public static final int tooltip = 2130903089;
    }

    /**
     * String IDs for getString. They span 2131230720 (splash_timeout) to 2131230817
     * (UMDialog_InstallAPK), which is 98 entries. Declaration order does not follow value order.
     */
    public static final class string {
        /**
         * The UM-prefixed strings occupy one contiguous block, 2131230781 to 2131230817, which is 37
         * entries. They are listed first because capitals sort before lowercase.
         */
        public static final int UMAppUpdate = 2131230814;
        public static final int UMBreak_Network = 2131230809;
        public static final int UMContentTooLong = 2131230782;
        public static final int UMDeleteFeedback = 2131230803;
        public static final int UMDeleteMsg = 2131230805;
        public static final int UMDeleteThread = 2131230801;
        public static final int UMDialog_InstallAPK = 2131230817;
        public static final int UMEmptyFbNotAllowed = 2131230781;
        public static final int UMFbList_ListItem_State_Fail = 2131230785;
        public static final int UMFbList_ListItem_State_ReSend = 2131230783;
        public static final int UMFbList_ListItem_State_Resending = 2131230789;
        public static final int UMFbList_ListItem_State_Sending = 2131230784;
        public static final int UMFb_Atom_State_Fail = 2131230786;
        public static final int UMFb_Atom_State_Resend = 2131230788;
        public static final int UMFb_Atom_State_Sending = 2131230787;
        public static final int UMFeedbackContent = 2131230794;
        public static final int UMFeedbackConversationTitle = 2131230792;
        public static final int UMFeedbackGoBack = 2131230796;
        public static final int UMFeedbackGotIt = 2131230797;
        public static final int UMFeedbackListTitle = 2131230791;
        public static final int UMFeedbackSeeDetail = 2131230798;
        public static final int UMFeedbackSummit = 2131230795;
        public static final int UMFeedbackTitle = 2131230793;
        public static final int UMFeedbackUmengTitle = 2131230790;
        public static final int UMGprsCondition = 2131230812;
        public static final int UMNewReplyAlertTitle = 2131230800;
        public static final int UMNewReplyFlick = 2131230806;
        public static final int UMNewReplyHint = 2131230808;
        public static final int UMNewReplyTitle = 2131230807;
        public static final int UMNewVersion = 2131230811;
        public static final int UMNotNow = 2131230815;
        public static final int UMResendFeedback = 2131230804;
        public static final int UMToast_IsUpdating = 2131230816;
        public static final int UMUpdateNow = 2131230813;
        public static final int UMUpdateTitle = 2131230810;
        public static final int UMViewFeedback = 2131230802;
        public static final int UMViewThread = 2131230799;
        public static final int actionbar_activity_not_found = 2131230778;
        public static final int add_success = 2131230745;
        public static final int add_to_blacklist = 2131230739;
        public static final int android_helper_about = 2131230729;
        public static final int android_tools = 2131230730;
        public static final int app_name = 2131230727;
        public static final int app_ver = 2131230728;
        public static final int black_list = 2131230738;
        public static final int blacklist_had_the_number = 2131230744;
        /**
         * This shares its name with R$id.button_cancel (2131361849). getString with the view ID throws
         * Resources.NotFoundException.
         */
        public static final int button_cancel = 2131230776;
        public static final int button_ok = 2131230775;
        public static final int call_black_about = 2131230734;
        public static final int call_intercept = 2131230751;
        public static final int call_number_belong_where = 2131230773;
        public static final int call_record = 2131230772;
        public static final int call_set = 2131230755;
        public static final int call_sms_manager = 2131230737;
        public static final int call_sms_manager_about = 2131230733;
        public static final int call_sms_set = 2131230754;
        public static final int call_sms_set_about = 2131230736;
        public static final int content_welcome = 2131230779;
        public static final int delete_all_peoples = 2131230748;
        public static final int delete_all_peoples_about = 2131230749;
        public static final int delete_the_people_success = 2131230746;
        public static final int delete_the_peoples_success = 2131230747;
        public static final int donot_disturb_mode_at_night_set = 2131230757;
        public static final int donot_disturb_mode_at_night_set_on_off = 2131230758;
        public static final int donot_disturb_mode_in_meeting_set_on_off = 2131230759;
        public static final int edit_people_dialog_title = 2131230740;
        public static final int edit_people_dialog_title_about = 2131230741;
        /**
         * This shares its name with R$id.end_time_is, but the values differ. start_time_is pairs the
         * same way.
         */
        public static final int end_time_is = 2131230771;
        public static final int flashlight = 2131230774;
        public static final int hello = 2131230725;
        public static final int item_test = 2131230777;
        public static final int night_mode_is_closed = 2131230761;
        public static final int night_mode_is_starting = 2131230760;
        public static final int people_name = 2131230742;
        public static final int people_number = 2131230743;
        public static final int phone_reboot = 2131230731;
        public static final int phone_shut_down = 2131230732;
        public static final int reject_call_styles = 2131230762;
        public static final int reject_call_styles_is = 2131230763;
        public static final int reject_the_number_call = 2131230753;
        public static final int reject_the_number_sms = 2131230752;
        public static final int set_meeting_style_time = 2131230766;
        public static final int set_night_style = 2131230764;
        public static final int set_night_style_about = 2131230769;
        public static final int set_night_style_is_off = 2131230768;
        public static final int set_night_style_time = 2131230765;
        public static final int set_night_style_time_is = 2131230767;
        public static final int sms_black_about = 2131230735;
        public static final int sms_intercept = 2131230750;
        public static final int sms_set = 2131230756;
        public static final int some_title = 2131230780;
        public static final int splash_CallSmsTab = 2131230724;
        public static final int splash_firstscreen = 2131230723;
        public static final int splash_interruptable = 2131230721;
        public static final int splash_mainscreen = 2131230722;
        /**
         * This is the lowest string ID. The five splash_ strings take 2131230720 to 2131230724.
         * Getting the value through getString yields text, not a number.
         */
        public static final int splash_timeout = 2131230720;
        public static final int start_time_is = 2131230770;
        public static final int version = 2131230726;
        // Named by the code too; numbered after the values above.
        public static final int ad_show_allowSkip = 2131230818;
        public static final int ad_show_seconds = 2131230819;
        public static final int app_version_name_text = 2131230820;
        public static final int big_menu_title = 2131230821;
        public static final int blacklist = 2131230822;
        public static final int blackmodule_name = 2131230823;
        public static final int call_help = 2131230824;
        public static final int CallBlackTitle = 2131230825;
        public static final int calls_intercepted = 2131230826;
        public static final int cancel = 2131230827;
        public static final int cancel_btn = 2131230828;
        public static final int confirm_dialog_content = 2131230829;
        public static final int confirm_dialog_title = 2131230830;
        public static final int global_cancel = 2131230831;
        public static final int global_submit = 2131230832;
        public static final int main_help = 2131230833;
        public static final int menu_add_blacklist = 2131230834;
        public static final int msg_contact_added = 2131230835;
        public static final int msg_contact_existed = 2131230836;
        public static final int ok = 2131230837;
        public static final int phone_help = 2131230838;
        public static final int reply_mode = 2131230839;
        public static final int reply_mode_reason = 2131230840;
        public static final int save = 2131230841;
        public static final int set_call_sms = 2131230842;
        public static final int set_call_sms_meeting_mode = 2131230843;
        public static final int set_call_sms_meeting_time = 2131230844;
        public static final int set_call_sms_night_mode = 2131230845;
        public static final int set_call_sms_night_time = 2131230846;
        public static final int set_call_sms_night_time_reason = 2131230847;
        public static final int setting_state_off = 2131230848;
        public static final int setting_state_on = 2131230849;
        public static final int sms_blacklist = 2131230850;
        public static final int sms_help = 2131230851;
        public static final int stranger_help = 2131230852;
        public static final int reply_help = 2131230853;
        public static final int delete = 2131230854;
        public static final int reply_help_row = 2131230855;
    }

    /**
     * Style IDs, consecutive from 2131296256. ActionBarItem (2131296257) is numbered before
     * ActionBarHomeItem (2131296258) even though it is declared later.
     */
    public static final class style {
        public static final int ActionBar = 2131296256;
        public static final int ActionBarHomeItem = 2131296258;
        public static final int ActionBarHomeLogo = 2131296259;
        public static final int ActionBarItem = 2131296257;
        public static final int ActionBarProgressBar = 2131296260;
        public static final int QuickActionAboveAnimation = 2131296261;
        public static final int QuickActionBelowAnimation = 2131296262;
        public static final int TextStyleHeaderButtonRed = 2131296263;
        public static final int main_tab_bottom = 2131296264;
        // Named by the code too; numbered after the values above.
        public static final int TooltipsBottomAnimation = 2131296265;
        public static final int TooltipsTopAnimation = 2131296266;
    }

    public static final class styleable {
        public static final int ActionBar_title = 0;
        public static final int[] actionBarTitleAttrs = {attr.title};
        /**
         * Keep these attribute IDs ascending, as obtainStyledAttributes expects. The
         * net_youmi_android_AdView_ constants below index this array, so reordering it breaks them.
         */
        public static final int[] adViewAttrs = {attr.backgroundColor, attr.textColor, attr.backgroundTransparent};
        public static final int net_youmi_android_AdView_backgroundColor = 0;
        public static final int net_youmi_android_AdView_backgroundTransparent = 2;
        public static final int net_youmi_android_AdView_textColor = 1;
    }
}
