package com.ralnenix.assistant;

/**
 * Animation resource IDs. Each value must match the packaged resource table; editing a number by
 * hand makes lookups load another animation or throw Resources.NotFoundException.
 */
public final class R$anim {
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
}
