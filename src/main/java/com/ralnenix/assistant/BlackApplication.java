/*
 * Keeps the running Application object where other code can reach it statically.
 */
package com.ralnenix.assistant;

import android.app.Application;

public class BlackApplication extends Application {
  /**
   * Null until onCreate has run.
   */
  private static BlackApplication instance;

  public static BlackApplication getInstance() {
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
  }
}
