/*
 * A centered, full-width dialog with a title, one text input and two buttons, which the host fills
 * and reopens as needed. The four-argument constructor writes the title and button texts after
 * initView has found the views. The one-argument constructor leaves the texts the layout defines
 * and sets the cancel flags explicitly. deleatShow clears the input and shows the dialog;
 * set_String rewrites every text and the hint and then shows it. Each button dismisses the dialog
 * before it calls the listener, and the second button passes the trimmed input.
 */
package com.app.myn.view;

import android.annotation.SuppressLint;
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
 * 输入弹框
 */
public class EditText_Dialog extends Dialog {
    public TextView dialog_title1;
    public EditText edit_tag;
    public TextView click_btn1;
    public TextView click_btn2;
    public String texttitle = "";
    public String textyes = "";
    public String textno = "";

    private TwoClick onTwoClick;

    public Activity activity;

    /**
     * This constructor stores the texts, builds the views and shows the texts in the title and
     * the two buttons.
     */
    public EditText_Dialog(Activity activity, String texttitle, String textyes, String textno) {
        super(activity, R.style.CENTER_Dialog);
        this.activity = activity;
        this.texttitle = texttitle;
        this.textyes = textyes;
        this.textno = textno;
        initView();
        // The texts are set only after initView, because the view fields are null until initView
        // has run.
        dialog_title1.setText(texttitle);
        click_btn1.setText(textyes);
        click_btn2.setText(textno);
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        setContentView(R.layout.dialog_edittext);
        dialog_title1 = findViewById(R.id.dialog_title1);
        edit_tag = findViewById(R.id.edit_tag);
        click_btn1 = findViewById(R.id.click_btn1);
        click_btn2 = findViewById(R.id.click_btn2);
        click_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so a callback that calls show again (for
                // example, through deleatShow) leaves the dialog visible.
                dismiss();
                onTwoClick.onClick_1();
            }
        });
        click_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The input is trimmed, so "  x " is passed as "x".
                onTwoClick.onClick_2(edit_tag.getText().toString().trim());
            }
        });


        Window dialogWindow = getWindow();
        dialogWindow.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing when the keyboard opens.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        Window dialogWindow1 = getWindow();
        WindowManager.LayoutParams lp = dialogWindow1.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow1.setGravity(Gravity.CENTER);

        onWindowAttributesChanged(lp);
    }

    /**
     * Clearing the text first means each reopening starts with an empty input. The isShowing check
     * stops show from running on a dialog that is already visible.
     */
    public void deleatShow() {
        edit_tag.setText("");
        if (!isShowing()) {
            show();
        }
    }

    public interface TwoClick {
        void onClick_1();

        void onClick_2(String strr);
    }

    /**
     * 设置监听事件
     */
    public void setOnTwoClick(TwoClick listener) {
        onTwoClick = listener;
    }

    /**
     * text1 becomes the input's content, text2 its hint, and testfy and nofy the two button
     * labels. Appending "" turns a null argument into the text "null".
     */
    public void set_String(String title, String text1, String text2, String testfy, String nofy) {
        dialog_title1.setText(title + "");
        click_btn1.setText(testfy + "");
        click_btn2.setText(nofy + "");
        edit_tag.setText(text1 + "");
        edit_tag.setHint(text2 + "");
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Unlike the four-argument constructor, this one keeps the layout's texts and explicitly
     * allows cancelling by the back key and by touches outside the dialog.
     */
    public EditText_Dialog(Activity activity) {
        super(activity, R.style.CENTER_Dialog);
        this.activity = activity;
        // 设置灰色背景是否消失  true 点击消失 false 点击不消失
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }

}
