// Stand-in for Huawei Scan Kit's scanner screen: no camera here, so the code that the camera would read is typed in
// and confirmed; it is returned as the kit's result (an HmsScan under "SCAN_RESULT"). Back cancels the scan.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("扫一扫：输入二维码内容");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        page.addView(title);
        EditText code = new EditText(this);
        code.setHint("二维码内容");
        page.addView(code);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(code.getText().toString())));
            finish();
        });
        page.addView(confirm);
        page.setBackgroundColor(Color.WHITE);
        setContentView(page);
    }
}
