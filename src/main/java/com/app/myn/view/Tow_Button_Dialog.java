/*
 * Builds its view once, in the constructor, and the dialog is reused. set_String fills the texts
 * and shows it, and each button dismisses it before calling the matching TwoClick method. Closing
 * it with back or an outside touch calls neither method.
 */
package com.app.myn.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.app.myn.R;

/**
 * Centred confirm dialog with a left and a right button; set_String shows it.
 */
public class Tow_Button_Dialog extends Dialog {
    TextView titleView, contentView, leftButton, rightButton;
    private TwoClick onTwoClick;

    public Tow_Button_Dialog(Activity activity) {
        this(activity, true);
    }

    /** cancelable: whether back and a touch outside close it. */
    public Tow_Button_Dialog(Activity activity, boolean cancelable) {
        super(activity, R.style.CENTER_Dialog);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // The layout is set before the lookups, which would return null without it.
        setContentView(R.layout.dialog_two_button);
        titleView = findViewById(R.id.dialog_title);
        contentView = findViewById(R.id.text_content);
        leftButton = findViewById(R.id.click_btn1);
        rightButton = findViewById(R.id.click_btn2);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the callback show another dialog, or call set_String to
                // show this one again.
                dismiss();
                if (onTwoClick != null) {
                    onTwoClick.onClick_1();
                }
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onTwoClick != null) {
                    onTwoClick.onClick_2();
                }
            }
        });
    }

    public void setOnTwoClick(TwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface TwoClick {
        /**
         * onClick_1 is the left button and onClick_2 the right.
         */
        void onClick_1();

        void onClick_2();
    }

    /** An empty content hides the body line. */
    public void set_String(String title, String content, String leftBtn, String rightBtn) {
        titleView.setText(title);
        contentView.setText(content);
        contentView.setVisibility(content == null || content.equals("") ? View.GONE : View.VISIBLE);
        leftButton.setText(leftBtn);
        rightButton.setText(rightBtn);
        // When the dialog is already visible only the texts change, so a second call does not show
        // it twice.
        if (!isShowing()) {
            show();
        }
    }
}
