package com.ralnenix.assistant.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.RadioButton;

/**
 * Radio button used as a tab. Its button drawable switches between a checked and an unchecked
 * image.
 */
public final class TabRadioButton extends RadioButton
{
    Context context;
    
    public TabRadioButton(final Context context) {
        super(context);
        this.context = context;
        this.setBackgroundResource(2130837540);
    }
    
    /**
     * The first argument is shown for checked states and the second for unchecked ones.
     * StateListDrawable uses the first entry that matches, so the two-state sets must stay ahead
     * of the single-state ones and the empty catch-all set must stay last.
     */
    private void setStateDrawables(final Drawable drawable, final Drawable drawable2) {
        final StateListDrawable buttonDrawable = new StateListDrawable();
        final Drawable drawable3 = this.getResources().getDrawable(2130837514);
        buttonDrawable.addState(new int[] { 16842912, -16842909 }, drawable2);
        buttonDrawable.addState(new int[] { -16842912, -16842909 }, drawable2);
        buttonDrawable.addState(new int[] { 16842912, 16842919 }, drawable);
        buttonDrawable.addState(new int[] { -16842912, 16842919 }, drawable);
        buttonDrawable.addState(new int[] { 16842912, 16842908 }, drawable);
        buttonDrawable.addState(new int[] { -16842912, 16842908 }, drawable2);
        buttonDrawable.addState(new int[] { 16842912 }, drawable);
        buttonDrawable.addState(new int[] { -16842912 }, drawable2);
        buttonDrawable.addState(new int[0], drawable3);
        this.setButtonDrawable(buttonDrawable);
    }
    
    public final void applyDefaultStyle() {
        this.setStateDrawables(this.context.getResources().getDrawable(2130837540), this.context.getResources().getDrawable(2130837543));
    }
    
    /**
     * The checked resource is passed first to match setStateDrawables.
     */
    public final void setIconDrawables(final int checkedResource, final int uncheckedResource) {
        final Resources resources = this.getResources();
        final Drawable drawable = resources.getDrawable(uncheckedResource);
        this.setStateDrawables(resources.getDrawable(checkedResource), drawable);
    }
    
    /**
     * Both faces share the icon and label. Only the selected flag and the color index differ.
     */
    public final void setTabLabel(final String label, final int iconResource, final int uncheckedColor, final int checkedColor) {
        this.setStateDrawables(new TabLabelDrawable(this.context, iconResource, label, true, checkedColor), new TabLabelDrawable(this.context, iconResource, label, false, uncheckedColor));
    }
}
