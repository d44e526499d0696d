// Stand-in for the GDT (qq) ad SDK's ad sizes.
package com.qq.e.ads;

public enum AdSize {
    BANNER
}
