/*
 * Holds static switches that tests call before the code they affect. One turns off a sandbox
 * feature flag so that a tab host can embed its activities. The other gives the default SmsManager
 * a subscription id so that replies can be sent.
 */
package com.ralnenix.assistant;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;

import android.telephony.SmsManager;

import org.robolectric.util.ReflectionHelpers;

/**
 * Test-side settings of the Android host (Robolectric on sdk 35).
 */
public final class Host {
    /**
     * The host hard-wires the sandbox-activity flag on, and LocalActivityManager then fails on
     * every embedded activity; a device has it off.
     */
    public static void allowEmbeddedActivities() {
        // The fake wraps the real implementation so that only this one flag is overridden; the
        // rest keep their values.
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        // Swaps the static that the Flags accessors consult, so it lasts for the rest of the
        // process unless reset.
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
    }

    /**
     * The host has no SMS service, so SmsManager.divideMessage fails on the default manager,
     * which asks that service for its subscription; a device with a SIM names one.
     */
    public static void allowSms() {
        // Sets the subscription field on the manager that getDefault returns, the one the service
        // sends through.
        ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", 1);
    }
}
