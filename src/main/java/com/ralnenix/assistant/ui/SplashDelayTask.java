/*
 * Sleeps off the UI thread for the first Long given to execute, then calls openMainAndFinish on
 * the UI thread. An interrupt from cancel(true) ends the sleep early and is swallowed, and
 * AsyncTask then skips onPostExecute.
 */
package com.ralnenix.assistant.ui;

import android.os.AsyncTask;
import android.util.Log;

final class SplashDelayTask extends AsyncTask {
   final SplashActivity activity;

   SplashDelayTask(SplashActivity activity) {
      this.activity = activity;
   }

   private static Integer sleepFor(Long... millis) {
      try {
         Thread.sleep(millis[0]);
      } catch (InterruptedException e) {
         ;
      }

      return 0;
   }

   protected final Object doInBackground(Object... sleepTime) {
      return sleepFor((Long[])sleepTime);
   }

   protected final void onPostExecute(Object o) {
      Log.d("Splas", "1");
      this.activity.openMainAndFinish();
   }
}
