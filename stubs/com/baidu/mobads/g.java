// Stand-in for the Baidu ad SDK's banner view: an empty view that shows no ad.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class g extends View {
    public g(Context context) {
        super(context);
    }
}
