/*
 * A centered consent dialog whose body text has two tappable titles that open web pages through
 * Activity_WebView_YuanSheng, plus two buttons that dismiss the dialog and report the choice.
 * initView loads the layout, builds the styled text through XieYi and wires both buttons to the
 * TwoClick listener. The link handlers read the activity field, so only the Activity constructor
 * prepares them. With cancelable set to false, back-key handling comes from onKeyDown instead.
 */
package com.app.myn.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.myn.R;
import com.app.myn.activity.Activity_WebView_YuanSheng;

public class FirstDialog extends Dialog {
    public TextView text_content;
    public TextView clikc_next;
    public TextView clikc_off;
    private TwoClick onTwoClick;

    Activity activity;

    /**
     * Storing the activity here is what lets the link spans open their pages.
     */
    public FirstDialog(Activity activity) {
        super(activity, R.style.CENTER_Dialog);
        this.activity = activity;
        initView();
    }

    /**
     * This constructor never sets activity, so tapping a link span will throw,
     * because it reads activity.
     */
    public FirstDialog(@NonNull Context context, String s) {
        super(context, R.style.CENTER_Dialog);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_first);
        text_content = findViewById(R.id.text_content);

        XieYi(text_content);

        findViewById(R.id.clikc_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is read at tap time, so setOnTwoClick must be called before either
                // button is pressed.
                onTwoClick.onClick_1();
            }
        });

        findViewById(R.id.clikc_off).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onTwoClick.onClick_2();
            }
        });
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        win.setAttributes(params);
        // This runs after setCanceledOnTouchOutside(true); with cancelable false, neither the back
        // key nor an outside touch cancels the dialog.
        setCancelable(false);

    }


    /**
     * Builds the consent text, attaches one ClickableSpan to each bracketed title, and installs
     * the result in the given TextView.
     */
    public void XieYi(TextView textView) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("欢迎您使用星河云商城我们将通过《用户服务协议》《隐私政策》帮助您了解我们的产品和服务! " +
                "星河云商城产品和服务是由示例星河云科技有限公司(注册地址: 示例省示例市示例区示例路1号示例大厦一层) " +
                "通过包括但不限于星河云商城网站、星河云商城App、相关微信开放平台账号或小程序以及随技术发展可能出现的其他新形态等途径向您提供的产品和服务。" +
                "本App应用（下称“本平台”）尊重并保护您的个人隐私权。为了给您提供更准确、更有个性化的服务，本平台会按照本隐私政策的规定使用和披露您的个人信息。但本平台将以高度的勤勉、审慎义务对待这些信息。");


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the service-agreement page, with the activity as the launching context.
                Activity_WebView_YuanSheng.newInstance(activity,
                        "http://console.example/agreement.html",
                        "用户服务协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.c007041));//设置文字颜色
                // Each link is drawn in the app color with no underline, so it reads as colored
                // text.
                ds.setUnderlineText(false);//下划线
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the privacy-policy page in the same way.
                Activity_WebView_YuanSheng.newInstance(activity,
                        "http://console.example/privacy.html",
                        "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getContext().getResources().getColor(R.color.c007041));//设置文字颜色
                ds.setUnderlineText(false);//下划线
            }
        };
        // 《用户服务协议》与《隐私政策》在文本中的位置
        spannable.setSpan(clickableSpan, 15, 23, 0);
        // Offsets count characters from 0 and the end is exclusive. The first 《 is character 15
        // and its 》 is character 22, so the span is 15 to 23. The second title runs from 23 to 28,
        // so its span is 23 to 29. Any change to the text before these titles moves them out of
        // place.
        spannable.setSpan(clickableSpan2, 23, 29, 0);
        // Without LinkMovementMethod, taps on the text never reach ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the background flash on a tapped link.
        textView.setHighlightColor(ContextCompat.getColor(getContext(), R.color.transparent));
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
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

    /**
     * onClick_1 answers the clikc_next button and onClick_2 the clikc_off button; both are called
     * after the dialog is dismissed.
     */
    public interface TwoClick {
        void onClick_1();

        void onClick_2();
    }

    /**
     * 设置监听事件
     */
    public void setOnTwoClick(TwoClick listener) {
        onTwoClick = listener;
    }

}
