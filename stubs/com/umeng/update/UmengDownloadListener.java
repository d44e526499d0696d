// Stand-in for the Umeng update SDK's download callback.
package com.umeng.update;

public interface UmengDownloadListener {
    void OnDownloadEnd(int result);
}
