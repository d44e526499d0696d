/*
 * Builds a list row for each message: the message type picks the layout, which is inflated into a
 * new LinearLayout and filled with the sender name, a date-and-time line and the body. The list
 * passed in is kept by reference, so getCount and getView always read its current contents.
 */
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
import com.ralnenix.assistant.b.BlackMessage;
import com.ralnenix.assistant.util.PhoneUtils;

import java.util.List;

/**
 * Adapter over a list of BlackMessage. Each getView call inflates a fresh row, and convertView is
 * never reused.
 */
public final class ConversationAdapter implements ListAdapter {
	private Context context;
	private List items;

	public ConversationAdapter(Context context, List items) {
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
		// Returns the element itself, which getView expects to be a BlackMessage.
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is just the position, which matches hasStableIds returning false.
		return position;
	}

	@Override
	public final int getItemViewType(int position) {
		// Each position is its own view type, kept below getViewTypeCount: with 3 items the types
		// are 0, 1 and 2 and the count is 3.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// Every item must be a BlackMessage, or this cast throws ClassCastException.
		BlackMessage blackMessage = (BlackMessage) this.items.get(position);
		int layoutId;
		long type = blackMessage.getType();

		// Type 2 uses the low layout. Type 1 and any other value use the normal one.
		if (type == 1L) {
			layoutId = R.layout.message_list_item;
		} else if (type == 2L) {
			layoutId = R.layout.message_list_item_low;
		} else {
			layoutId = R.layout.message_list_item;
		}

		// The wrapper is what getView returns; attachToRoot true puts the inflated row inside it,
		// so the lookups below search that row.
		LinearLayout layout = new LinearLayout(this.context);
		((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(layoutId, layout, true);

		// Both layouts must define menue_tip, mode and msg_tip, or the setText calls fail on a
		// null view.
		TextView nameView = (TextView) layout.findViewById(R.id.menue_tip);
		nameView.setText(blackMessage.getName());

		TextView timeView = (TextView) layout.findViewById(R.id.mode);
		StringBuilder timeText = new StringBuilder();
		// The second line shows the date and time separated by one space.
		timeText.append(PhoneUtils.formatRelativeDate(this.context,
				blackMessage.getTimestamp()));
		timeText.append(" ");
		// The same timestamp goes to both formatters, so the date and time parts always describe
		// one moment.
		timeText.append(PhoneUtils.formatTime(blackMessage.getTimestamp()));
		timeView.setText(timeText.toString());

		TextView bodyView = (TextView) layout.findViewById(R.id.msg_tip);
		bodyView.setText(blackMessage.getBody());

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
