/*
 * Action-bar entry for CallSmsSetActivity, drawn with the btn_feedback_bg_normal resource.
 * performAction ignores the tapped view and passes only the activity to b_2.a.
 */
package com.ralnenix.assistant.ui.callsms;

import android.view.View;

import com.markupartist.android.widget.ActionBar.Action;
import com.umeng.fb.b_2;
import com.ralnenix.assistant.R;

final class FeedbackActionItem implements Action {
    final CallSmsSetActivity activity;

    FeedbackActionItem(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getDrawable() {
        return R.drawable.btn_feedback_bg_normal;
    }

    @Override
    public final void performAction(View view) {
        b_2.a(activity);
    }
}
