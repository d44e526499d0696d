// Stand-in for the hidden telephony interface's endCall() of older Android releases. The
// Android 15 host has no endCall, so the hang-up cannot be made here: the caller's own catch
// logs it.
package com.android.internal.telephony.legacy;

public interface ITelephony {
    boolean endCall();
}
