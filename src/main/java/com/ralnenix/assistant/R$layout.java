package com.ralnenix.assistant;

/**
 * Layout IDs for setContentView or LayoutInflater. They are consecutive in declaration order from
 * 2130903040 to 2130903078, which is 39 layouts.
 */
public final class R$layout {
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
}
