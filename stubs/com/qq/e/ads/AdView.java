// Stand-in for the GDT (qq) ad SDK's banner view: an empty view; there is no ad service here, so
// every fetch answers that there is no ad.
package com.qq.e.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Activity activity, AdSize size, String appId, String posId) {
        super(activity);
    }

    // With no ad it takes no room, as the Baidu stand-in.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void fetchAd(AdRequest request) {
        if (listener != null) {
            listener.onNoAd();
        }
    }
}
