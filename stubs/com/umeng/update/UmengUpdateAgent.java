// Stand-in for the Umeng update SDK's agent. There is no update server here, so every check
// answers its listener with the time-out status (3); nothing is downloaded, and no update
// information ever arrives, so there is no dialog to show.
package com.umeng.update;

import android.content.Context;

public final class UmengUpdateAgent {
    static final int STATUS_TIMEOUT = 3;

    private static UmengUpdateListener updateListener;

    /** Back to the defaults: no listeners. */
    public static void setDefault() {
        updateListener = null;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /** Nothing is ever downloaded, so the listener is never called. */
    public static void setDownloadListener(UmengDownloadListener listener) {
    }

    /** Checks for an update. */
    public static void update(Context context) {
        if (updateListener != null) {
            updateListener.onUpdateReturned(STATUS_TIMEOUT, null);
        }
    }

    /**
     * Does nothing here, whereas the Umeng SDK shows its update prompt for the given response.
     */
    public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
    }
}
