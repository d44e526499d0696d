/*
 * Radio button for the tab bar whose button drawable is a state list built from a checked drawable
 * and an unchecked drawable. The three public setters differ only in where that pair comes from:
 * fixed resources, resource ids from the caller, or two TabLabelDrawables that draw a label.
 */
package com.ralnenix.assistant.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.RadioButton;

import com.ralnenix.assistant.R;

public final class TabRadioButton extends RadioButton
{
    Context context;
    
    public TabRadioButton(final Context context) {
        super(context);
        this.context = context;
        this.setBackgroundResource(R.drawable.home_btn_bg);
    }
    
    /**
     * StateListDrawable uses the first entry whose states match, so order matters. Without window
     * focus the unchecked face shows whether or not the button is checked. Pressed shows the
     * checked face, focused follows the checked state, then the plain checked and unchecked
     * entries apply, and the empty set is the last fallback.
     */
    private void setStateDrawables(final Drawable checkedDrawable, final Drawable uncheckedDrawable) {
        final StateListDrawable buttonDrawable = new StateListDrawable();
        final Drawable defaultDrawable = this.getResources().getDrawable(R.drawable.bottom_bar_highlight);
        buttonDrawable.addState(new int[] { android.R.attr.state_checked, -android.R.attr.state_window_focused }, uncheckedDrawable);
        buttonDrawable.addState(new int[] { -android.R.attr.state_checked, -android.R.attr.state_window_focused }, uncheckedDrawable);
        buttonDrawable.addState(new int[] { android.R.attr.state_checked, android.R.attr.state_pressed }, checkedDrawable);
        buttonDrawable.addState(new int[] { -android.R.attr.state_checked, android.R.attr.state_pressed }, checkedDrawable);
        buttonDrawable.addState(new int[] { android.R.attr.state_checked, android.R.attr.state_focused }, checkedDrawable);
        buttonDrawable.addState(new int[] { -android.R.attr.state_checked, android.R.attr.state_focused }, uncheckedDrawable);
        buttonDrawable.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);
        buttonDrawable.addState(new int[] { -android.R.attr.state_checked }, uncheckedDrawable);
        buttonDrawable.addState(new int[0], defaultDrawable);
        this.setButtonDrawable(buttonDrawable);
    }
    
    public final void applyDefaultStyle() {
        // home_btn_bg is the checked face and home_btn_bg_s is the unchecked one.
        this.setStateDrawables(this.context.getResources().getDrawable(R.drawable.home_btn_bg), this.context.getResources().getDrawable(R.drawable.home_btn_bg_s));
    }
    
    public final void setIconDrawables(final int checkedResource, final int uncheckedResource) {
        final Resources resources = this.getResources();
        this.setStateDrawables(resources.getDrawable(checkedResource), resources.getDrawable(uncheckedResource));
    }
    
    public final void setTabLabel(final String label, final int iconResource, final int uncheckedColor, final int checkedColor) {
        // The checked face is drawn as selected with checkedColor, and the unchecked face as not
        // selected with uncheckedColor.
        this.setStateDrawables(new TabLabelDrawable(this.context, iconResource, label, true, checkedColor), new TabLabelDrawable(this.context, iconResource, label, false, uncheckedColor));
    }
}
