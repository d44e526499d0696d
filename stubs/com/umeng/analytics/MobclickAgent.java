// Stand-in for the Umeng analytics agent (pause, resume and error reporting): there is no
// analytics server here, so nothing is recorded.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public static void onPause(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onError(Context context) {
    }
}
