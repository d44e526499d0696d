package com.ralnenix.assistant.ui.callsms;

import android.widget.Button;
import android.widget.TextView;

/**
 * 短信黑名单视图单元.
 *
 */
final class SmsBlackViewHolder {
    /**
     * 短信黑名单View.
     */
    TextView nameView;
    
    /**
     * 删除按钮.
     */
    Button deleteButton;
    
}
