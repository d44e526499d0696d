/*
 * Empty abstract type with no members; ScrollableTabActivity keeps a field of it.
 */
package com.ralnenix.assistant.ui.widget;

public abstract class TabSelectionListener
{
}
