// Stand-in for the zxing-based scanner screen CaptureActivity2 (not served; a camera scanner can't run
// here): shows that no camera is at hand and returns no code, unless a test handed one in with handIn().
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CaptureActivity2 extends Activity {
    private static String handedCode;

    /** The code the next scan reads, as if the camera had seen it. */
    public static void handIn(String code) {
        handedCode = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (handedCode != null) {
            Intent data = new Intent();
            data.putExtra("CaptureIsbn", handedCode);
            handedCode = null;
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText("没有可用的相机，无法扫码");
        Button cancel = new Button(this);
        cancel.setText("返回");
        cancel.setOnClickListener(v -> finish());
        root.addView(text);
        root.addView(cancel);
        setContentView(root);
        setResult(RESULT_CANCELED);
    }
}
