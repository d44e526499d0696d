// Stand-in for the GDT (qq) ad SDK's ad request.
package com.qq.e.ads;

public class AdRequest {
}
