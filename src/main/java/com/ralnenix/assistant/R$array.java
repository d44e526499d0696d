package com.ralnenix.assistant;

/**
 * String-array IDs. Values do not follow declaration order: get_people_from_list (2131034112) is
 * lowest and UMgenderList (2131034120) highest.
 */
public final class R$array {
    public static final int UMageList = 2131034119;
    public static final int UMgenderList = 2131034120;
    public static final int day_list_item = 2131034115;
    public static final int end_call_styles = 2131034116;
    public static final int get_people_from_list = 2131034112;
    public static final int operate_the_call_log_list = 2131034114;
    public static final int operate_the_people_list = 2131034113;
    public static final int operator_sms_list = 2131034117;
    public static final int operator_the_number_sms = 2131034118;
}
