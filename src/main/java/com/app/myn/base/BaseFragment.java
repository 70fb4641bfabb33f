/*
 * Base for the app's fragments with lazy loading. onCreateView inflates the layout only the first
 * time and keeps it in rootView, binds ButterKnife, marks the view as created, checks visibility
 * and then calls initView. isCanLoadData runs from onCreateView and from setUserVisibleHint: it
 * calls lazyLoad when the view exists and the user can see the fragment, and onInvisible when it
 * becomes unseen after data was requested. onDestroyView clears both flags and unbinds. Helpers
 * for the loading dialog, the dialer, the browser, the keyboard and EasyPermissions mirror those
 * of BaseActivity.
 */
package com.app.myn.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.myn.okhttp.ErrorBean;
import com.app.myn.utils.LogE;
import com.app.myn.utils.SpUtil;
import com.app.myn.view.LoadDialog;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 懒加载：setUserVisibleHint() + onCreateView()
 */

public abstract class BaseFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    protected View rootView;
    public Activity mActivity;
    protected SpUtil spUtil;

    public LoadDialog loadDialog;


    private Unbinder mUnbinder;
    protected boolean viewCreated = false;//View已经创建
    protected boolean dataRequested = false;//数据是否被请求过

    public Gson gson = new Gson();
    public ErrorBean errorBean = new ErrorBean();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view inflated the first time, so a recreated view hierarchy is the same
        // object.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        mActivity = getActivity();
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity());
        }
        spUtil = SpUtil.getInstance(mActivity);
        mUnbinder = ButterKnife.bind(this, rootView);
        viewCreated = true;
        // The visibility check comes before initView, so when the fragment is visible, lazyLoad
        // runs before the subclass's initView.
        isCanLoadData();
        initView(savedInstanceState);

        return rootView;
    }

    protected abstract int getLayoutId();


    protected abstract void initView(Bundle savedInstanceState);


    public void DismissLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }

    public void ShowLoadDialog() {
        // loadDialog is created in onCreateView, so this must not run before it.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }
    public void ShowLoadDialogtext(String s) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags makes lazyLoad run again once the view is recreated and visible.
        viewCreated = false;
        dataRequested = false;
        // mUnbinder is set in onCreateView, which must have run first.
        mUnbinder.unbind();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls made before onCreateView do nothing, because viewCreated is still false;
        // onCreateView repeats the check.
        isCanLoadData();
    }

    private boolean isFragmentVisible;

    protected void onInvisible() {

    }

    /**
     * Empty by default; it is called each time the fragment becomes visible with a view, so shown,
     * hidden and shown again gives two lazyLoad calls and one onInvisible.
     */
    protected void lazyLoad() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void isCanLoadData() {
        // Returns early before the view exists, because lazyLoad and onInvisible may touch the
        // bound views.
        if (!viewCreated) return;
        //获取当前用户可见状态，setUserVisibleHint返回true
        if (getUserVisibleHint()) {
            lazyLoad();
            // Set after lazyLoad, so onInvisible can fire only once a load has been requested.
            dataRequested = true;
        } else {
            if (dataRequested) {    //只有在Fragment加载完数据之后才能执行onInvisible()方法
                onInvisible();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogE.LogE("requestCode:   " + requestCode + "       resultCode:   " + resultCode);
    }

    public void call(String __PhoneNumber) {
        try {
            Intent phoneIntent = new Intent(
                    "android.intent.action.DIAL");
            phoneIntent.setData(Uri.parse("tel:" + __PhoneNumber));
            getActivity().startActivity(phoneIntent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public void Login_Result_F() {

    }

    public void downloadByBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);

    }


    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike BaseActivity's version, this passes no hide flags.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this); //转发结果
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogE.LogCs("basefragment没权限");
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogE.LogCs("base 被拒");
    }
}
