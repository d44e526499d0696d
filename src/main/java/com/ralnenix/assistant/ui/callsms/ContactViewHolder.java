/*
 * Per-row cache of the views that BlackListAdapter fills, kept in the row's tag.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.ImageView;
import android.widget.TextView;

final class ContactViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView iconView;
}
