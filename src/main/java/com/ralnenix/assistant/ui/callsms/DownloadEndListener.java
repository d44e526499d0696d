/*
 * Update-download callback that shows the numeric download result as a short toast on the
 * application context, without interpreting the value.
 */
package com.ralnenix.assistant.ui.callsms;

import android.widget.Toast;

import com.umeng.update.UmengDownloadListener;

final class DownloadEndListener implements UmengDownloadListener {
    final CallSmsSetActivity activity;

    DownloadEndListener(CallSmsSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OnDownloadEnd(int result) {
        Toast.makeText(activity.getApplicationContext(), "download result : " + result, Toast.LENGTH_SHORT).show();
    }
}
