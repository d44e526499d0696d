// Stand-in for the GDT (qq) ad SDK's banner callbacks.
package com.qq.e.ads;

public interface AdListener {
    void onAdClicked();

    void onAdReceiv();

    void onAdExposure();

    void onBannerClosed();

    void onNoAd();
}
