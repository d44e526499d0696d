// Stand-in for the Umeng feedback screen: there is no feedback server here, so opening it only
// logs.
package com.umeng.fb;

import android.content.Context;
import android.util.Log;

public final class b_2 {
    public static void a(Context context) {
        Log.i("UMFeedback", "feedback service not available");
    }
}
