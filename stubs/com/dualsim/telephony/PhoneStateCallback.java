// Stand-in for a dual-SIM phone vendor's call-state callback base class.
package com.dualsim.telephony;

public class PhoneStateCallback {
    public PhoneStateCallback() {
    }
}
