package com.ralnenix.assistant;

/**
 * Style IDs, consecutive from 2131296256. ActionBarItem (2131296257) is numbered before
 * ActionBarHomeItem (2131296258) even though it is declared later.
 */
public final class R$style {
    public static final int ActionBar = 2131296256;
    public static final int ActionBarHomeItem = 2131296258;
    public static final int ActionBarHomeLogo = 2131296259;
    public static final int ActionBarItem = 2131296257;
    public static final int ActionBarProgressBar = 2131296260;
    public static final int QuickActionAboveAnimation = 2131296261;
    public static final int QuickActionBelowAnimation = 2131296262;
    public static final int TextStyleHeaderButtonRed = 2131296263;
    public static final int main_tab_bottom = 2131296264;
}
