/*
 * A bottom-anchored, full-width dialog offering two text options and a cancel button. The
 * constructor inflates the layout and wires the buttons, so set_String can fill the two labels and
 * show the dialog right away. Tapping an option calls the matching TwoClick method and then
 * dismisses; cancel, a tap outside or back only dismisses.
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
import android.widget.TextView;

import com.app.myn.R;

public class BelowDialog extends Dialog {
    TextView text1View,text2View;
    TextView cancelButton;
    public Activity activity;
    private TwoClick onTwoClick;
    public BelowDialog(Activity a) {
        super(a,R.style.MyDialogTheme);
        this.activity = a;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }
    public String string1 = "";
    public String string2 = "";

    public void initView() {
        setContentView(R.layout.dialog_below);
        cancelButton = findViewById(R.id.quxiao);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        text1View = findViewById(R.id.text1);
        text1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnTwoClick must have been called before an option is tapped, or onTwoClick is
                // null and this call throws.
                onTwoClick.onClick_1();
                dismiss();
            }
        });
        text2View = findViewById(R.id.text2);
        text2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTwoClick.onClick_2();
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
        // Applies the edited width, height and gravity to the window.
        this.onWindowAttributesChanged(p);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes ();
        // The keyboard leaves this window's size and position unchanged.
        window.setSoftInputMode(WindowManager.LayoutParams. SOFT_INPUT_ADJUST_NOTHING);
    }

    public void setOnTwoClick(TwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface TwoClick{
        void onClick_1();
        void onClick_2();
    }

    public void set_String(String str1,String str2){
        // A null argument is shown as the text "null".
        text1View.setText(""+ str1);
        text2View.setText(""+ str2);
        // Shows only when hidden, so calling again on a visible dialog just replaces the two
        // labels.
        if (!isShowing()){
            show();
        }
    }
}
