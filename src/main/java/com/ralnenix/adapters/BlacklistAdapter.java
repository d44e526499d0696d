package com.ralnenix.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ralnenix.assistant.R;
import com.ralnenix.assistant.b.Message2;
import com.ralnenix.assistant.util.PhoneUtils;

import java.util.List;

/**
 * Adapter over a list of Message2. Each getView call inflates a fresh row, and convertView is
 * never reused.
 */
public final class BlacklistAdapter implements ListAdapter {
	private Context context;
	private List items;

	public BlacklistAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public final boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is just the position, which matches hasStableIds returning false.
		return position;
	}

	@Override
	public final int getItemViewType(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Every item must be a Message2, or this cast throws ClassCastException.
		Message2 blackMessage = (Message2) this.items.get(position);
		int layoutId;
		long level = blackMessage.getType();

		// Level 2 uses the low layout. Level 1 and any other value use the normal one.
		if (level == 1L) {
			layoutId = R.layout.message_list_item;
		} else if (level == 2L) {
			layoutId = R.layout.message_list_item_low;
		} else {
			layoutId = R.layout.message_list_item;
		}

		LinearLayout layout = new LinearLayout(this.context);
		((LayoutInflater) this.context.getSystemService("layout_inflater"))
				.inflate(layoutId, layout, true);

		TextView menue_tip = (TextView) layout.findViewById(R.id.menue_tip);
		menue_tip.setText(blackMessage.getName());

		TextView mode = (TextView) layout.findViewById(R.id.mode);
		StringBuilder modeMsg = new StringBuilder();
		// The second line shows the date and time separated by one space.
		modeMsg.append(PhoneUtils.formatRelativeDate(this.context,
				blackMessage.getTimestamp()));
		modeMsg.append(" ");
		modeMsg.append(PhoneUtils.formatTime(blackMessage.getTimestamp()));
		mode.setText(modeMsg.toString());

		TextView msg_tip = (TextView) layout.findViewById(R.id.msg_tip);
		msg_tip.setText(blackMessage.getBody());

		return layout;
	}

	@Override
	public final int getViewTypeCount() {
		// A list view takes no count below 1, which an empty list would give.
		return Math.max(1, this.items.size());
	}

	@Override
	public final boolean hasStableIds() {
		return false;
	}

	@Override
	public final boolean isEmpty() {
		return false;
	}

	@Override
	public final boolean isEnabled(int position) {
		return true;
	}

	@Override
	public final void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public final void unregisterDataSetObserver(DataSetObserver observer) {
	}
}
