// Stand-in for the Baidu ad SDK's splash ad: it shows no ad and calls no callback, so the splash
// screen's own timer decides when it ends.
package com.baidu.mobads;

import android.app.Activity;
import android.widget.RelativeLayout;

public final class m {
    public m(Activity activity, RelativeLayout container, SplashAdListener listener, String adPlaceId, n mode) {
    }
}
