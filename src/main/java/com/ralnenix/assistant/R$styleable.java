package com.ralnenix.assistant;

public final class R$styleable {
    public static final int ActionBar_title = 0;
    public static final int[] actionBarTitleAttrs = {R$attr.title};
    /**
     * Keep these attribute IDs ascending, as obtainStyledAttributes expects. The
     * net_youmi_android_AdView_ constants below index this array, so reordering it breaks them.
     */
    public static final int[] adViewAttrs = {R$attr.backgroundColor, R$attr.textColor, R$attr.backgroundTransparent};
    public static final int net_youmi_android_AdView_backgroundColor = 0;
    public static final int net_youmi_android_AdView_backgroundTransparent = 2;
    public static final int net_youmi_android_AdView_textColor = 1;
}
