package com.ralnenix.assistant;

/**
 * Attribute IDs. R$styleable lists these in ascending value order: backgroundColor, textColor,
 * backgroundTransparent.
 */
public final class R$attr {
    public static final int backgroundColor = 2130771968;
    public static final int backgroundTransparent = 2130771970;
    public static final int textColor = 2130771969;
    public static final int title = 2130771971;
}
