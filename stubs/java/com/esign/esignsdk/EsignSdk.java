// Stand-in for the e-sign SDK: no signing service here, so its H5 page (the stand-in server's contract page) opens in
// the app's web view page.
package com.esign.esignsdk;

import android.app.Activity;
import android.content.Intent;

public class EsignSdk {
    private static final EsignSdk INSTANCE = new EsignSdk();

    public static EsignSdk getInstance() {
        return INSTANCE;
    }

    public void startH5Activity(Activity activity, String url) {
        activity.startActivity(new Intent().setClassName(activity, "com.tt.xthy.page.hy.WebViewActivity").putExtra("url", url));
    }
}
