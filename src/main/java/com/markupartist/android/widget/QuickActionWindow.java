/*
 * A popup tooltip pinned to an anchor view, filled from the tooltip layout and as wide as the
 * screen less two borders. The constructor records where the anchor sits in the window, finds the
 * child views and loads sizes and the enter animation. show() puts the popup on screen, measures
 * its content and then moves it above or below the anchor, with an arrow under the anchor's
 * center. setTitleText and setDetailText can be called before show() to reveal optional text rows.
 * A back key release closes the popup.
 */
package com.markupartist.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnenix.assistant.R;

public class QuickActionWindow extends PopupWindow implements KeyEvent.Callback {
	/**
	 * Read from resources in the constructor; arrowOffset and arrowSize are not read again in this
	 * class.
	 */
	private int arrowOffset;

	private int arrowSize;

	private CheckBox actionCheckBox;

	private ListView actionList;

	private View anchor;
	/**
	 * The anchor's bounds in window coordinates, taken once in the constructor; show() uses this
	 * rectangle and does not read the anchor's position again.
	 */
	private Rect anchorRect;

	private Animation enterAnimation;
	private int screenHeight;
	private int screenWidth;
	private View dividerView;
	private HorizontalScrollView horizontalScroller;
	private ImageView arrowDown;
	private ImageView arrowUp;

	private final Context context;

	private final WindowManager windowManager;
	private final LayoutInflater layoutInflater;

	View rootView;

	private int borderSize;
	private ViewGroup tooltipContainer;

	public QuickActionWindow(Context context, View anchorView) {
		super(context);

		int[] location = new int[2];
		// Window coordinates, so the popup is placed against the same frame that anchorRect uses.
		anchorView.getLocationInWindow(location);
		Rect rect = new Rect(location[0], location[1], location[0]
				+ anchorView.getWidth(), location[1] + anchorView.getHeight());

		this.anchor = anchorView;
		this.anchorRect = rect;

		this.context = context;
		this.windowManager = ((WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE));
		// The cast needs an Activity context; any other Context here throws ClassCastException.
		this.layoutInflater = ((Activity) this.context).getLayoutInflater();

		this.rootView = this.layoutInflater
				.inflate(R.layout.tooltip, null);

		super.setContentView(this.rootView);

		this.screenWidth = this.windowManager.getDefaultDisplay().getWidth();
		this.screenHeight = this.windowManager.getDefaultDisplay().getHeight();

		// Full width and content height.
		setWindowLayoutMode(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		Resources resources = this.context.getResources();
		this.borderSize = resources
				.getDimensionPixelSize(R.dimen.tooltips_border_size);
		this.arrowSize = resources
				.getDimensionPixelSize(R.dimen.tooltips_arrow_size);
		this.arrowOffset = resources
				.getDimensionPixelSize(R.dimen.tooltips_arrow_offset);

		// Fill the screen minus the border on each side.
		setWidth(this.screenWidth - this.borderSize - this.borderSize);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		this.arrowUp = ((ImageView) this.rootView
				.findViewById(R.id.tooltip_arrow_up));
		this.arrowDown = ((ImageView) this.rootView
				.findViewById(R.id.tooltip_arrow_down));
		this.tooltipContainer = ((ViewGroup) this.rootView
				.findViewById(R.id.tooltip_content_outer));
		this.horizontalScroller = ((HorizontalScrollView) this.rootView
				.findViewById(R.id.horizontal_scroller));
		this.dividerView = this.rootView.findViewById(R.id.divider_holder);
		this.actionList = (ListView) this.rootView.findViewById(android.R.id.list);
    this.actionCheckBox = (CheckBox) this.rootView
        .findViewById(android.R.id.checkbox);
		
		// Focusable, so the popup's views can take key input; outside touches are delivered so
		// that a tap outside the popup can close it.
		setFocusable(true);
		setTouchable(true);
		setOutsideTouchable(true);
		this.enterAnimation = AnimationUtils.loadAnimation(this.context,
				R.anim.tooltip_enter);
		// The interpolator gets this window and is used by the enter animation started in show().
		this.enterAnimation.setInterpolator(new WindowInterpolator(this));
	}

	// Shows the arrow with the given id centered at arrowCenterX and hides the other one.
	private void positionArrow(int arrowId, int arrowCenterX) {
		View shownArrow;
		View hiddenArrow;
		if (arrowId == R.id.tooltip_arrow_up) {
			shownArrow = this.arrowUp;
		} else {
			shownArrow = this.arrowDown;
		}
		// Same test as above, so exactly one arrow is picked to show and the other to hide.
		if (arrowId == R.id.tooltip_arrow_up) {
			hiddenArrow = this.arrowDown;
		} else {
			hiddenArrow = this.arrowUp;
		}
		// Centers the arrow by its drawable's own width, e.g. center 240 and width 30 give a left
		// margin of 225.
		int arrowWidth = this.context.getResources().getDrawable(
				R.drawable.tooltips_arrow).getIntrinsicWidth();
		// The hidden arrow is INVISIBLE, so it still keeps its layout space.
		shownArrow.setVisibility(View.VISIBLE);
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shownArrow
				.getLayoutParams();
		layoutParams.leftMargin = (arrowCenterX - arrowWidth / 2);
		hiddenArrow.setVisibility(View.INVISIBLE);
	}

	public final void show() {
		// GONE, so the horizontal scroller takes no space in the measured height.
		this.horizontalScroller.setVisibility(View.GONE);
		int centerX = anchorRect.centerX();
		// Shown at the corner first; the real place is set by update() below once the height is
		// known.
		super.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);

		if (isShowing()) {
			int animationStyle;
			View contentView= getContentView();
			contentView.measure(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			int popHeight = contentView.getMeasuredHeight();
			int popLeft = -this.borderSize;
			int popTop;

			// Goes above the anchor only if it fits fully above it, e.g. top 300 and height 200
			// give popTop 100; with top 150 the popup goes below, at anchorRect.bottom.
			if (anchorRect.top > popHeight) {
				positionArrow(R.id.tooltip_arrow_down, centerX);
				popTop = anchorRect.top - popHeight;
				animationStyle = R.style.TooltipsBottomAnimation;
			} else {
				positionArrow(R.id.tooltip_arrow_up, centerX);
				popTop = anchorRect.bottom;
				animationStyle = R.style.TooltipsTopAnimation;
			}
			setAnimationStyle(animationStyle);
			this.tooltipContainer.startAnimation(this.enterAnimation);
			// The -1 width and height keep the current size and change only the position.
			update(popLeft, popTop, -1, -1);
		}
	}

	public final void setDetailText(CharSequence text) {
		// The title holder is shown too, so the detail text appears even when no title was set.
		this.rootView.findViewById(R.id.tooltip_title_holder).setVisibility(View.VISIBLE);
		this.rootView.findViewById(R.id.tooltip_detail_text).setVisibility(View.VISIBLE);
		((TextView) this.rootView.findViewById(R.id.tooltip_detail_text))
				.setText(text);
		this.rootView.findViewById(R.id.tooltip_detail_scroller)
				.setVisibility(View.VISIBLE);
	}

	public final void setTitleText(CharSequence text) {
		this.rootView.findViewById(R.id.tooltip_title_holder).setVisibility(View.VISIBLE);
		this.rootView.findViewById(R.id.tooltip_title_text).setVisibility(View.VISIBLE);
		((TextView) this.rootView.findViewById(R.id.tooltip_title_text))
				.setText(text);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only a released back key closes the popup and is consumed; all other keys, and every key
		// press, long press or multiple event, return false.
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
			result = true;
		}
		return result;
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return false;
	}
}
