// Stand-in for the Umeng analytics agent (pause, resume and error reporting): there is no
// analytics server here, so nothing is recorded.
package com.umeng.analytics;

import android.content.Context;

public final class a {
    public static void a(Context context) {
    }

    public static void b(Context context) {
    }

    public static void c(Context context) {
    }
}
