package com.ralnenix.assistant;

/**
 * Dimension IDs. quickaction_shadow_touch (2131165189) is numbered after quickaction_shadow_vert
 * (2131165188) even though it is declared first.
 */
public final class R$dimen {
    public static final int actionbar_height = 2131165184;
    public static final int actionbar_item_height = 2131165185;
    public static final int actionbar_item_width = 2131165186;
    public static final int quickaction_shadow_horiz = 2131165187;
    public static final int quickaction_shadow_touch = 2131165189;
    public static final int quickaction_shadow_vert = 2131165188;
}
