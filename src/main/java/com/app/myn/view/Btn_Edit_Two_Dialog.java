/*
 * A full-width dialog pinned to the bottom of the screen, with a title, two text inputs, a close
 * control and two buttons. The constructor makes the dialog cancelable and builds its views in
 * initView. The first button calls onClick_1 and the second passes both trimmed inputs to
 * onClick_2; each then dismisses the dialog. The listener must be set through setOnTwoClick before
 * a button is tapped, because both click handlers read onTwoClick directly.
 */
package com.app.myn.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.myn.R;

/**
 * 两个按钮
 */
public class Btn_Edit_Two_Dialog extends Dialog {
    // 标题
    TextView dialogTitle;
    // 第一个输入框
    EditText firstEdit;
    // 第二个输入框
    EditText secondEdit;
    // 第一个按钮
    TextView button1;
    // 第二个按钮
    TextView button2;

    // 点击事件
    private TwoClick onTwoClick;

    public Activity activity;

    public Btn_Edit_Two_Dialog(Activity activity) {
        super(activity, R.style.MyDialogTheme);
        // The activity must be stored before initView runs, because initView reads the activity's
        // window manager.
        this.activity = activity;
        // 设置灰色背景是否消失  true 点击消失 false 点击不消失
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }

    public void initView() {
        setContentView(R.layout.dialog_btn_edit_two);
        dialogTitle = findViewById(R.id.dialog_title);
        findViewById(R.id.click_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        firstEdit = findViewById(R.id.edt_text1);
        secondEdit = findViewById(R.id.edt_text2);
        button1 = findViewById(R.id.click_btn1);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                onTwoClick.onClick_1();
                dismiss();
            }
        });
        button2 = findViewById(R.id.click_btn2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed before they are passed on. For example, "  ab " arrives
                // as "ab", and an input of only spaces arrives as "".
                onTwoClick.onClick_2(firstEdit.getText().toString().trim(), secondEdit.getText().toString().trim());
                dismiss();
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // A width of MATCH_PARENT together with BOTTOM gravity gives a full-width sheet along the
        // bottom edge of the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);

        // This pushes the changed lp to the window so the new width and height take effect.
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        dialogWindow.getAttributes();
        // ADJUST_RESIZE lifts the bottom-pinned dialog above the keyboard when it opens, so the
        // input fields stay visible.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }


    /**
     * onClick_1 receives no data. onClick_2 receives the first and then the second input, in that
     * order.
     */
    public interface TwoClick {
        void onClick_1();
        void onClick_2(String str1, String str2);
    }

    /**
     * 设置监听事件
     */
    public void setOnTwoClick(TwoClick listener) {
        onTwoClick = listener;
    }

}
