/*
 * A bottom-anchored, full-width dialog showing a number in a font loaded from the app's assets,
 * with a close button, two action buttons and a link that opens Activity_Coffee_Coupon_List for
 * the owning activity. The constructor inflates and wires everything, so set_String can be called
 * right after construction; it shows the dialog only when it is hidden. Each action button calls
 * its TwoClick method and then dismisses, while close only dismisses.
 */
package com.app.myn.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.myn.R;
import com.app.myn.activity.home.Activity_Coffee_Coupon_List;

public class Btn_Coffee_Dialog extends Dialog {
    TextView numberText;
    TextView cancelButton;
    TextView nextButton;
    public Activity activity;
    private TwoClick onTwoClick;
    public Btn_Coffee_Dialog(Activity a) {
        super(a,R.style.MyDialogTheme);
        this.activity = a;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
    }
    public String string1 = "";
    public String string2 = "";

    public void initView() {
        setContentView(R.layout.dialog_btn_coffee);
        // fontTypeface is assigned here, before the number view uses it, even though the field is
        // declared further down the class.
        fontTypeface = Typeface.createFromAsset(activity.getAssets(),
                "fonts/JS.ttf");
        numberText = findViewById(R.id.number);
        numberText.setTypeface(fontTypeface);
        // Closes without calling either TwoClick method.
        findViewById(R.id.click_x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelButton = findViewById(R.id.click_quxiao);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setOnTwoClick beforehand; a null onTwoClick throws here.
                onTwoClick.onClick_1();
                dismiss();
            }
        });
        nextButton = findViewById(R.id.click_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTwoClick.onClick_2();
                dismiss();
            }
        });
        findViewById(R.id.click_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed, so it stays showing behind the opened screen.
                Activity_Coffee_Coupon_List.newInstance(activity);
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
        // The keyboard does not resize or move this window.
        window.setSoftInputMode(WindowManager.LayoutParams. SOFT_INPUT_ADJUST_NOTHING);
    }

    public void setOnTwoClick(TwoClick onTwoClick) {
        this.onTwoClick = onTwoClick;
    }

    public interface TwoClick{
        void onClick_1();
        void onClick_2();
    }

    protected Typeface fontTypeface;
    public void set_String(String str1,String str2){
        if (!isShowing()){
            show();
        }
    }
}
