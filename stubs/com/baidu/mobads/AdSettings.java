// Stand-in for the Baidu ad SDK's settings: there is no ad service here to take the keys.
package com.baidu.mobads;

public final class AdSettings {
    public static void setKey(String[] keys) {
    }
}
