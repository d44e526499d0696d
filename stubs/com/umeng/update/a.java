// Stand-in for the Umeng update SDK's update prompt: no update information ever arrives here, so
// there is nothing to prompt.
package com.umeng.update;

import android.content.Context;

public final class a {
    public static void a(Context context) {
    }

    public static void a(Context context, d updateInfo) {
    }
}
