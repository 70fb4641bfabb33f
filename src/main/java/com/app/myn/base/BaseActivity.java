/*
 * Base for the app's activities, running onCreate in a fixed order: screen kept on, layout set (or
 * a subclass's own through initDbLayout when setUseDB(true) came first), ActivityCollector
 * registration, ButterKnife binding, loading dialog, both initView hooks, then EventBus
 * registration, the offline banner and the shared dialogs. Network-change events are debounced,
 * then add or remove a banner view attached directly to the WindowManager, and finish removes it
 * again. The BaseView loading methods drive loadDialog, while the toast, error and data callbacks
 * are left for subclasses. Permission results are forwarded to EasyPermissions.
 */
package com.app.myn.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.eventbus.Intent_EventBus;
import com.app.myn.eventbus.NetworkChangeEvent;
import com.app.myn.utils.APP_To_Login;
import com.app.myn.utils.LogE;
import com.app.myn.utils.SpUtil;
import com.app.myn.utils.wifi_Utils;
import com.app.myn.view.BelowDialog;
import com.app.myn.view.Btn_Edit_Dialog;
import com.app.myn.view.LoadDialog;
import com.app.myn.view.Tow_Button_Dialog;
import com.app.myn.view.WheelDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

@SuppressLint("Registered")
public abstract class BaseActivity extends AutoLayoutActivity implements BaseView, EasyPermissions.PermissionCallbacks {
    /**
     * Set in onCreate, so it is null before that.
     */
    protected SpUtil spUtil;

    public WheelDialog wheelDialog;
    public Tow_Button_Dialog tow_button_dialog;
    public BelowDialog belowDialog;
    public Btn_Edit_Dialog btn_edit_dialog;

    private Context mContext;
    /**
     * The last result of wifi_Utils.isConnected, refreshed in onCreate and after each debounced
     * network event.
     */
    protected boolean networkConnected = true;
    private boolean networkCheckPending = false;
    private boolean useDB = false;
    public Bundle savedInstanceState;
    /**
     * A static field overwritten by every onCreate, so it holds the most recently created
     * BaseActivity, not necessarily this one.
     */
    public static android.app.Activity activity;
    public Gson gson = new Gson();
    public LoadDialog loadDialog;

    /**
     * onCreate reads useDB only once, so a subclass must call this before calling super.onCreate.
     */
    protected void setUseDB(boolean useDB) {
        this.useDB = useDB;
    }

    /**
     * Shows the banner when offline and hides it when online; getParent() tells whether the banner
     * is currently attached to the window.
     */
    private void hasNetWork(boolean connected) {
        if (connected) {  //有网络
            if (networkTipView != null && networkTipView.getParent() != null) { //如果有这个布局 并且显示的时候才移除
                windowManager.removeView(networkTipView);
                LogE.LogCs("有网络");
            }
        } else { //没有网络
            // This branch dereferences networkTipView without a null check, so it depends on
            // initTipView having run in onCreate.
            if (networkTipView.getParent() == null) {  //这个要判断，要不会多添加一个布局
                windowManager.addView(networkTipView, tipLayoutParams);
                LogE.LogCs("无网络");

                // Giving the text a click listener, even an empty one, makes it clickable, so taps
                // on it are consumed there.
                TextView textView = networkTipView.findViewById(R.id.text);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }

        }
    }

    View networkTipView;
    WindowManager windowManager;
    WindowManager.LayoutParams tipLayoutParams;

    /**
     * Built once per onCreate as an application window that spans the full width, wraps its
     * content and is translucent; FLAG_NOT_FOCUSABLE keeps key input going to the activity.
     */
    private void initTipView() {
        //网络状态提示栏布局
        networkTipView = getLayoutInflater().inflate(R.layout.layout_network_tip, null);
        //获取WindowManager服务
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        //初始化布局的LayoutParams，以下参数最主要类型和标识位

        tipLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        tipLayoutParams.gravity = Gravity.TOP;
        tipLayoutParams.x = 0;
        // The offset is 140 px down from the top gravity edge.
        tipLayoutParams.y = 140;
    }

    @Override
    public void finish() {
        super.finish();
        // A view added through WindowManager is not part of the activity's content, so it is
        // removed here; otherwise it would outlive the activity.
        if (networkTipView != null && networkTipView.getParent() != null) {  //如果有这个布局 并且显示的时候才移除
            windowManager.removeView(networkTipView);
        }
    }


    @Override
    public void showLoading() {
        // loadDialog is created in onCreate, so this must not run before it.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void showToast(String erroMsg, String code) {

    }

    @Override
    public void showErr() {

    }

    @Override
    public void Api_Data(String json) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Used only when useDB is false.
     */
    public abstract int getLayoutId();

    protected void initDbLayout() {
    }

    public abstract void initView();

    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this); //转发结果

    }

    public void checkPerm() {

    }


    public void call(String __PhoneNumber) {
        try {
            Intent phoneIntent = new Intent(
                    "android.intent.action.DIAL");
            phoneIntent.setData(Uri.parse("tel:" + __PhoneNumber));
            // Starts through the static activity field, i.e. the most recently created instance;
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            activity.startActivity(phoneIntent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }


    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    protected void hideStatusBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }


    public void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // CATEGORY_BROWSABLE limits matches to apps that can be opened from a link; if none
        // matches, startActivity throws ActivityNotFoundException.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned first so that anything run during this onCreate sees this instance.
        activity = this;
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The keep-screen-on flag is set on the window before super.onCreate and before the
        // content is attached.
        super.onCreate(savedInstanceState);


        if (useDB) {
            initDbLayout();
        } else {
            setContentView(getLayoutId());
        }
        ActivityCollector.addActivity(this);

        this.savedInstanceState = savedInstanceState;
        // Binding comes after setContentView or initDbLayout, so the views to bind already exist.
        ButterKnife.bind(this);
        if (loadDialog == null) {
            // Created before initView so subclasses can show it there; DismissLoadDialog after the
            // hooks closes it if it was left open.
            loadDialog = new LoadDialog(this);
        }
        mContext = this;
        spUtil = SpUtil.getInstance(this);

        // Both hooks run in turn: subclasses must implement the first and may override the one
        // that takes the Bundle.
        initView();
        initView(savedInstanceState);

        DismissLoadDialog();
        // Registered after initView and unregistered in onDestroy; the two @Subscribe methods
        // below receive the events.
        EventBus.getDefault().register(this);

        initTipView();
        //判断是有无网络
        networkConnected = wifi_Utils.isConnected(activity);

        if (tow_button_dialog == null) {
            tow_button_dialog = new Tow_Button_Dialog(this);
        }
        if (belowDialog == null) {
            belowDialog = new BelowDialog(this);
        }
        if (wheelDialog == null) {
            wheelDialog = new WheelDialog(this);
        }
        if (btn_edit_dialog == null) {
            btn_edit_dialog = new Btn_Edit_Dialog(this);
        }
        // The APP_To_Login object is built with this activity and not stored.
        APP_To_Login app_to_login = new APP_To_Login(this);
    }

    public void DismissLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    public void ShowLoadDialog() {
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void ShowLoadDialogtext(String s) {
        if (!loadDialog.isShowing()) {
            // The text is set only when the dialog is not already showing, so a call while it is
            // shown changes nothing.
            loadDialog.setLoad_String(s);
            loadDialog.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so the activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
        ActivityCollector.removeActivity(this);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WebSocketEvent(Intent_EventBus event) {
        LogE.LogCs("收到消息"+event.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkChangeEvent event) {
        // The flag drops further network events for 500 ms, so bursts cause only one check.
        if (!networkCheckPending) {
            networkCheckPending = true;
            // The Handler is created on the main thread, because the method runs with
            // ThreadMode.MAIN, so the delayed check and the banner changes also run there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    networkCheckPending = false;
                    networkConnected = wifi_Utils.isConnected(activity);
                    // Exceptions from adding or removing the window view are printed rather than
                    // thrown, so a failed banner update does not crash the activity.
                    try {
                        hasNetWork(networkConnected);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500L);

        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogE.LogCs("onPermissionsGranted");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogE.LogCs("onPermissionsDenied");
    }
}
