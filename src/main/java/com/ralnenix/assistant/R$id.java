package com.ralnenix.assistant;

/**
 * View IDs for findViewById. Values are unique and contiguous from 2131361792 (screen) to
 * 2131361931 (umeng_fb_submit), which is 140 IDs. Declaration order does not follow value order.
 */
public final class R$id {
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
}
