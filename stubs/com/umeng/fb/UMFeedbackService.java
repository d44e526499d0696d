// Stand-in for the Umeng feedback service: there is no feedback server here, so no reply ever
// arrives to be notified.
package com.umeng.fb;

import android.content.Context;

public final class UMFeedbackService {
    public static void enableNewReplyNotification(Context context, NotificationType type) {
    }
}
