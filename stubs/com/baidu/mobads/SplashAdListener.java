// Stand-in for the Baidu ad SDK's splash-ad callbacks.
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdPresent();
}
