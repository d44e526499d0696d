// Stand-in for the Baidu ad SDK's settings: there is no ad service here, so the keys are only kept.
package com.baidu.mobads;

public final class AdSettings {
    public static void setKey(String[] keys) {
        e.a(keys);
    }
}
