// Stand-in for Huawei Scan Kit's ScanUtil: there is no camera here, so no scan starts and no result comes back.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return -1;
    }
}
