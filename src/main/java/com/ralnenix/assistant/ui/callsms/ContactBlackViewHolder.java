package com.ralnenix.assistant.ui.callsms;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 联系项视图单元.
 *
 */
final class ContactBlackViewHolder {
    /**
     * 联系项图片.
     */
    ImageView photo;
    
    /**
     * 联系项姓名.
     */
    TextView nameView;
    
    /**
     * 电话号码.
     */
    TextView numberView;
    
    /**
     * 选择框.
     */
    CheckBox checkBox;
    
    /**
     * 电话拦截项.
     */
    CheckBox callBlockBox;
    
    /**
     * 短信拦截项.
     */
    CheckBox smsBlockBox;
}
