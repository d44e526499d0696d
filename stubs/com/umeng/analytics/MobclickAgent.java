// Stand-in for the Umeng analytics agent: there is no analytics server here, so nothing is
// recorded.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    public static void onPause(Context context) {
        a.a(context);
    }

    public static void onResume(Context context) {
        a.b(context);
    }
}
