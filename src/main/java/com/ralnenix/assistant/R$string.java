package com.ralnenix.assistant;

/**
 * String IDs for getString. They span 2131230720 (splash_timeout) to 2131230817
 * (UMDialog_InstallAPK), which is 98 entries. Declaration order does not follow value order.
 */
public final class R$string {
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
}
