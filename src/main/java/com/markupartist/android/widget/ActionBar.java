/*
 * Inflates its layout into itself and keeps the logo, title and button row for the setters.
 * addAction, removeAction and onClick all meet through the button tag, with this bar as the one
 * click listener for every button. showHelp is static and needs no bar: it fills a
 * QuickActionWindow at an anchor view and shows it.
 */
package com.markupartist.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnenix.assistant.R;

/**
 * Title bar with a home icon, a title and a row of action buttons. Each button keeps its Action in
 * its tag, so a tap runs that action and removing an action removes its button.
 */
public class ActionBar extends RelativeLayout implements View.OnClickListener {
	private final LayoutInflater inflater;
	private final ImageView homeLogo;
	private final TextView titleView;
	private final LinearLayout actionsView;

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		// Attaches the inflated children to this bar; the three lookups below depend on it and
		// would leave the final fields null if it came later.
		inflater.inflate(R.layout.actionbar, this);
		homeLogo = (ImageView) findViewById(R.id.actionbar_home_logo);
		titleView = (TextView) findViewById(R.id.actionbar_title);
		actionsView = (LinearLayout) findViewById(R.id.actionbar_actions);

		// The title attribute is optional; when it is absent, the layout's own title text stays.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.actionBarTitleAttrs);
		CharSequence title = a.getText(R.styleable.ActionBar_title);
		if (title != null) {
			titleView.setText(title);
		}
		a.recycle();
	}

	/** Sets the home icon. */
	public final void setHomeLogo(int resId) {
		homeLogo.setImageResource(resId);
	}

	/** Sets the title. */
	public final void setTitle(String title) {
		titleView.setText(title);
	}

	/** Adds a button for the action at the end of the row. */
	public final void addAction(Action action) {
		// Inflated with the row as parent but not attached, so the row's layout params apply;
		// addView below then appends it last.
		ImageButton button = (ImageButton) inflater.inflate(R.layout.actionbar_item, actionsView, false);
		button.setImageResource(action.getDrawable());
		button.setTag(action);
		button.setOnClickListener(this);
		actionsView.addView(button);
	}

	/** Removes the button of the action, if it has one. */
	public final void removeAction(Action action) {
		for (int i = 0; i < actionsView.getChildCount(); i++) {
			// Compares by identity, so only the very Action object passed to addAction matches; if
			// it was added twice, one call removes only the first button.
			if (actionsView.getChildAt(i).getTag() == action) {
				actionsView.removeViewAt(i);
				return;
			}
		}
	}

	/** @return the number of action buttons */
	public final int getActionCount() {
		return actionsView.getChildCount();
	}

	/** Removes every action button. */
	public final void removeAllActions() {
		actionsView.removeAllViews();
	}

	/**
	 * Every row child is expected to come from addAction, so its tag is an Action; the clicked
	 * view itself is passed on.
	 */
	public void onClick(View view) {
		((Action) view.getTag()).performAction(view);
	}

	/** Shows a help popup with the title and text at the anchor. */
	public static void showHelp(Activity activity, View anchor, String title, String text) {
		QuickActionWindow window = new QuickActionWindow(activity, anchor);
		window.setTitleText(title);
		window.setDetailText(text);
		window.show();
	}

	public interface Action {
		int getDrawable();

		void performAction(View view);
	}
}
