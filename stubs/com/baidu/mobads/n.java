// Stand-in for the Baidu ad SDK's splash-ad loading modes.
package com.baidu.mobads;

public enum n {
    CACHE
}
