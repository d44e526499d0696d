// Stand-in for a dual-SIM phone vendor's second-SIM telephony service ("phone2"), which only such
// devices have.
package com.dualsim.telephony;

public class E71S {
}
