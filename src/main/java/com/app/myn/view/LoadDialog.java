/*
 * A semi-transparent, non-cancelable loading dialog that shows one line of text. The text comes
 * from Load_String, which setLoad_String can change while the dialog is up. The back key is
 * handled in onKeyDown, which dismisses a showing dialog and consumes every key.
 */
package com.app.myn.view;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.myn.R;

/**
 * 加载中的dialog
 */
public class LoadDialog extends Dialog {

    public TextView textView;
    private String content = "加载中...";
    public String Load_String = "加载中...";

    public LoadDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        initView();
    }

    public LoadDialog(@NonNull Context context, String content) {
        super(context, R.style.CustomDialog);
        this.content = content;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_view);
        textView = findViewById(R.id.tvcontent);
        textView.setText("" + Load_String);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // An alpha of 0.8 makes the whole dialog window 80% opaque.
        params.alpha = 0.8f;
        getWindow().setAttributes(params);
        setCancelable(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            }
        }

        return true;
    }

    public void setLoad_String(String Load_String) {
        this.Load_String = Load_String;
        // The field and the visible text are updated together. Appending "" shows a null argument
        // as "null".
        textView.setText("" + Load_String);
    }
}
