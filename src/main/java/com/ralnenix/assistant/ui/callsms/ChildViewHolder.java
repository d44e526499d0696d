/*
 * Holds the views of one call_black_item row, looked up once so that reused rows skip
 * findViewById.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.ImageView;
import android.widget.TextView;

final class ChildViewHolder
{
    ImageView avatar;
    ImageView expandIndicator;
    TextView titleText;
    TextView numberText;
    TextView timeText;
    TextView dateText;
}
