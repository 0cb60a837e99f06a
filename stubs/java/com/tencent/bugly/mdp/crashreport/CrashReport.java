// Stand-in for the SDK's Bugly crash reporter: no crash service here, so both calls do nothing.
package com.tencent.bugly.mdp.crashreport;

import android.content.Context;

public class CrashReport {
    public static void setSdkExtraData(Context context, String appId, String sdkVersion) {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
