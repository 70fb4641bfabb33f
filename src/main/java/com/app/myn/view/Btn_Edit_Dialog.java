/*
 * A bottom-anchored, full-width input dialog with a title, a text field, an optional first button
 * and a second button that hands back the field's text. The views exist from the constructor on,
 * and set_String fills every label, shows or hides the first button and shows the dialog if it is
 * hidden. Each button calls its TwoClick method and then dismisses; close, back and outside taps
 * only dismiss.
 */
package com.app.myn.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.myn.R;

public class Btn_Edit_Dialog extends Dialog {
    TextView titleText;
    EditText editText;
    TextView firstButton;
    TextView secondButton;
    public Activity activity;
    private TwoClick onTwoClick;
    public Btn_Edit_Dialog(Activity a) {
        super(a,R.style.MyDialogTheme);
        this.activity = a;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }


    public void initView() {
        setContentView(R.layout.dialog_btn_edit);

        titleText = findViewById(R.id.dialog_title);
        findViewById(R.id.click_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        editText = findViewById(R.id.edt_text);

        firstButton = findViewById(R.id.click_btn1);
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnTwoClick must run first; with no listener set this call throws.
                onTwoClick.onClick_1();
                dismiss();
            }
        });
        secondButton = findViewById(R.id.click_btn2);
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing whitespace is removed, so input made only of spaces arrives
                // as an empty string.
                onTwoClick.onClick_2(editText.getText().toString().trim());
                dismiss();
            }
        });
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        this.onWindowAttributesChanged(p);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes ();
        // The keyboard resizes the window, so the dialog stays above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams. SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setOnTwoClick(TwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface TwoClick{
        void onClick_1();
        void onClick_2(String str);
    }

    /**
     * btn1 must be non-null, since equals is called on it; any other null argument is shown as the
     * text "null".
     */
    public void set_String(String title,String btn1,String btn2,String editText,String editHit){
        titleText.setText(""+ title);
        this.editText.setHint(""+ editHit);
        this.editText.setText(""+ editText);
        secondButton.setText(""+btn2);
        // An empty label removes the first button from the layout without leaving space for it;
        // the else branch makes it visible again when the same dialog is reused with a label.
        if (btn1.equals("")){
            firstButton.setVisibility(View.GONE);
        }else {
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText(""+btn1);
        }
        if (!isShowing()){
            show();
        }
    }

}
