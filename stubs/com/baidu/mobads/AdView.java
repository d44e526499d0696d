// Stand-in for the Baidu ad SDK's banner view: an empty view that shows no ad.
package com.baidu.mobads;

import android.content.Context;

public class AdView extends g {
    public AdView(Context context) {
        super(context);
    }
}
