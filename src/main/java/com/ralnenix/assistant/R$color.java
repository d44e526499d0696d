package com.ralnenix.assistant;

/**
 * Color IDs. Fields are declared alphabetically, not by value: white (2131099654) is numbered
 * below black (2131099655), and actionbar_separator is the lowest.
 */
public final class R$color {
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
