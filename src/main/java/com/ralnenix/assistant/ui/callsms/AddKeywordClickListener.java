/*
 * Click handler that reads the keyword field of CallSmsSetActivity and stores a non-empty keyword
 * through blockDao; on success it reloads the activity's keyword list and clears the field,
 * otherwise it shows a toast.
 */
package com.ralnenix.assistant.ui.callsms;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralnenix.assistant.b.LabeledId;

final class AddKeywordClickListener implements View.OnClickListener {
    final CallSmsSetActivity activity;

    AddKeywordClickListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String keyword = activity.keywordInput.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            // A false result from addKeyword is treated as an existing keyword, so the typed text
            // stays in the field.
            if (activity.blockDao.addKeyword(new LabeledId(keyword))) {
                CallSmsSetActivity.loadKeywordList(activity);
                activity.keywordInput.setText(null);
                return;
            }
            Toast.makeText(activity.getApplicationContext(), "已经存在此关键字词", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity.getApplicationContext(), "关键字词不能为空", Toast.LENGTH_SHORT).show();
    }
}
