// Stand-in for Huawei Scan Kit's ScanUtil: no camera here, so the scan opens ScanKitActivity, where the code that the
// camera would read is typed; it comes back to the caller under "SCAN_RESULT" as the kit's result.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
        return 0;
    }
}
