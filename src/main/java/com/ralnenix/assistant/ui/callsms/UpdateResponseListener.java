package com.ralnenix.assistant.ui.callsms;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * Status 0 shows the update dialog for updateInfo. Statuses 1 to 3 each show a toast ("already
 * latest", "wifi only", "timeout"). Any other status is ignored.
 */
final class UpdateResponseListener implements UmengUpdateListener {
    final CallSmsSetActivity activity;

    UpdateResponseListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
        case 0:
            UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
            return;
        case 1:
            Toast.makeText(activity, "黑名单已经是最新版本", Toast.LENGTH_SHORT).show();
            return;
        case 2:
            Toast.makeText(activity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
            return;
        case 3:
            Toast.makeText(activity, "超时", Toast.LENGTH_SHORT).show();
            return;
        default:
            return;
        }
    }
}
