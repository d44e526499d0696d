/*
 * Logs each banner ad callback (click, ready, exposure, close and load failure) under the "admsg:"
 * tag and changes no state. CallSmsSetActivity attaches it to its banner AdView before requesting
 * an ad.
 */
package com.ralnenix.assistant.ui.callsms;

import android.util.Log;

import com.qq.e.ads.AdListener;

final class BannerAdListener implements AdListener {
    final CallSmsSetActivity activity;

    BannerAdListener(CallSmsSetActivity callSmsSetActivity) {
        this.activity = callSmsSetActivity;
    }

    @Override
    public final void onAdClicked() {

        Log.i("admsg:", "Banner AD Clicked");
    }

    @Override
	public final void onAdReceiv() {
    	
		Log.i("admsg:", "Banner AD Ready to show");
	}

	@Override
    public final void onAdExposure() {
        Log.i("admsg:", "Banner AD Exposured");
    }

    @Override
	public final void onBannerClosed() {

		Log.i("admsg:", "Banner AD Closed");
	}

	@Override
	public final void onNoAd() {

		// This is the load-failure callback; it only logs, so an empty banner container stays in
		// the layout.
		Log.i("admsg:", "Banner AD LoadFail");
	}
}
