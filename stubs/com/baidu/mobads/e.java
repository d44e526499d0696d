// Stand-in for the Baidu ad SDK's key setup: there is no ad service here, so the keys are only kept.
package com.baidu.mobads;

public final class e {
    static String[] keys;

    public static void a(String[] keys) {
        e.keys = keys;
    }
}
