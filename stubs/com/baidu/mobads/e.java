// Stand-in for the Baidu ad SDK's key setup: there is no ad service here to take the keys.
package com.baidu.mobads;

public final class e {
    public static void a(String[] keys) {
    }
}
