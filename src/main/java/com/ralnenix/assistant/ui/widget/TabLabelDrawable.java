/*
 * Draws one tab face: the icon reduced to its alpha mask and painted with a vertical gradient
 * chosen by a colour index, with the label centred below it in a gradient that is lighter when
 * selected. Sizes come from static fields that ScrollableTabActivity.populateTabs sets before any
 * instance is built. TabRadioButton builds a selected and an unselected instance per tab for its
 * state list.
 */
package com.ralnenix.assistant.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.util.PhoneUtils;

public final class TabLabelDrawable extends Drawable
{
    Context context;
    private String label;
    private Bitmap icon;
    private Shader iconShader;
    private Shader labelShader;
    private Bitmap background;
    private boolean selected;
    /**
     * Shared by all instances, so the latest populateTabs call decides the sizes for every tab.
     */
    public static int tabWidth;
    public static int screenWidth;
    public static float density;
    public static float iconSize;
    public static float textSize;
    
    public TabLabelDrawable(final Context context, final int resource, final String label, final boolean selected, final int colorIndex) {
        super();
        this.selected = selected;
        this.context = context;
        this.label = label;
        this.icon = PhoneUtils.decodeAndClose(context.getResources().openRawResource(resource));
        // iconSize must already be set, because scaling to 0 by 0 throws. Only alpha is kept so
        // that the paint's shader supplies the colour; at density 1.5 the mask is 36 by 36.
        this.icon = Bitmap.createScaledBitmap(this.icon, (int)TabLabelDrawable.iconSize, (int)TabLabelDrawable.iconSize, true).extractAlpha();
        int[] colors = new int[2];
        // An index outside 0 to 6 leaves both colours 0, which is fully transparent, so the icon
        // would not show.
        switch (colorIndex) {
            case 0: {
                colors = new int[] { Color.LTGRAY, Color.DKGRAY };
                break;
            }
            case 1: {
                colors = new int[] { Color.CYAN, Color.BLUE };
                break;
            }
            case 2: {
                colors = new int[] { Color.MAGENTA, Color.rgb(255, 52, 100) };
                break;
            }
            case 3: {
                colors = new int[] { Color.YELLOW, Color.rgb(255, 126, 0) };
                break;
            }
            case 4: {
                colors = new int[] { Color.GREEN, Color.rgb(0, 79, 4) };
                break;
            }
            case 5: {
                colors = new int[] { Color.MAGENTA, Color.RED };
                break;
            }
            case 6: {
                colors = new int[] { Color.rgb(255, 126, 0), Color.rgb(255, 90, 0) };
                break;
            }
        }
        // The gradient spans exactly the icon's height, top colour to bottom colour.
        this.iconShader = new LinearGradient(0.0f, 0.0f, 0.0f, this.icon.getHeight(), colors, null, Shader.TileMode.MIRROR);
        if (this.selected) {
            // The label gradient repeats every 10 px, mirrored, whatever the text size.
            this.labelShader = new LinearGradient(0.0f, 0.0f, 0.0f, 10.0f, new int[] { Color.WHITE, Color.LTGRAY }, null, Shader.TileMode.MIRROR);
        }
        else {
            this.labelShader = new LinearGradient(0.0f, 0.0f, 0.0f, 10.0f, new int[] { Color.LTGRAY, Color.DKGRAY }, null, Shader.TileMode.MIRROR);
        }
        this.background = BitmapFactory.decodeResource(context.getResources(), R.drawable.bottom_bar_highlight);
    }
    
    public final void draw(final Canvas canvas) {
        final int width = this.icon.getWidth();
        final int height = this.icon.getHeight();
        // Centres the icon in the tab width, e.g. tabWidth 120 and a 36-px icon give 42; bounds
        // from getBounds are not used.
        final int iconLeft = (TabLabelDrawable.tabWidth - width) / 2;
        // density is truncated to int before multiplying, so 1.5 gives 5 px rather than 7.5.
        final int iconTop = 5 * (int)TabLabelDrawable.density;
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(TabLabelDrawable.textSize);
        paint.setTypeface(Typeface.DEFAULT);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setShader(this.labelShader);
        paint.setAntiAlias(true);
        // The text is centred horizontally, with its baseline 15 dp below the icon's bottom edge.
        canvas.drawText(this.label, TabLabelDrawable.tabWidth / 2, height + iconTop + TabLabelDrawable.density * 15.0f, paint);
        paint.setShader(this.iconShader);
        // An alpha-only bitmap is filled by the paint's shader, so the icon takes the gradient
        // colours.
        canvas.drawBitmap(this.icon, iconLeft, iconTop, paint);
    }
    
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
    
    /**
     * Alpha and colour filter requests have no effect on drawing.
     */
    public final void setAlpha(final int alpha) {
    }
    
    public final void setColorFilter(final ColorFilter colorFilter) {
    }
}
