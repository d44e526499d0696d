/*
 * Relays splash ad events to SplashActivity: click, dismissal and failure each log and call
 * openMainAndFinish, whose guard makes repeated events have no effect, while presentation is only
 * logged.
 */
package com.ralnenix.assistant.ui;

import android.util.Log;

import com.baidu.mobads.SplashAdListener;

final class SplashAdCallback implements SplashAdListener {
   final SplashActivity activity;

   SplashAdCallback(SplashActivity activity) {
      this.activity = activity;
   }

   public final void onAdClick() {
      Log.i("RSplashActivity", "onAdClick");
      this.activity.openMainAndFinish();
   }

   public final void onAdDismissed() {
      Log.i("RSplashActivity", "onAdDismissed");
      this.activity.openMainAndFinish();
   }

   public final void onAdFailed(String reason) {
      Log.i("RSplashActivity", "onAdFailed  arg0=" + reason);
      this.activity.openMainAndFinish();
   }

   public final void onAdPresent() {
      Log.i("RSplashActivity", "onAdPresent");
   }
}
