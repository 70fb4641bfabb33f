/*
 * Drives the home screen: a one-image banner, a paged list of nearby users, a QR scan that opens
 * an order screen for a shop, and buttons that open list screens. Loading goes through SetData,
 * which adds the device's last passive location when a location permission is held and then calls
 * API_userList. Replies are appended to userRecords, which the adapter displays. The page field is
 * the only paging state and is shared by refresh, load-more and the error handlers. onResume
 * re-queries showEnergize, and the answer, kept in the static energized flag, decides which screen
 * the enable button opens.
 */
package com.app.myn.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.activity.Activity_User_Card_XiangQing;
import com.app.myn.activity.home.ActivityFuNeng;
import com.app.myn.activity.home.Activity_Button_List;
import com.app.myn.adapter.Adapter_Hot_Project;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Beam_Xbanner;
import com.app.myn.entry.Entry_Home_Data;
import com.app.myn.entry.order.IsTrueOrFalse;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.OrderMainActivity;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.My_XBanners.My_XBanner;
import com.app.myn.view.Tow_Button_Dialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.zxing.client.android.CaptureActivity2;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lljjcoder.style.citylist.bean.CityInfoBean;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.xbanner.transformers.Transformer;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Home extends BaseFragment {
    /**
     * Page number sent to the server, starting at 1. Load-more raises it, a failed load-more
     * lowers it again, and the refresh button resets it to 1.
     */
    public int page=1;
    @OnClick({R.id.click_kf,R.id.homt_title,R.id.click_sao,R.id.click_refresh,R.id.click_ziyuan,R.id.click_touzi,R.id.click_rencai,R.id.click_funeng})
    public void onclick(View view){
        switch (view.getId()){
            case R.id.click_kf:
                // Passes "1" in the same argument slot that a successful QR scan fills with the
                // scanned shop_id.
                OrderMainActivity.newInstance(getActivity(),"1");

                break;
            case R.id.click_ziyuan:
                Activity_Button_List.newInstance(getActivity(),"资源对接","resources");

                break;
            case R.id.click_touzi:
                Activity_Button_List.newInstance(getActivity(),"找投资","invest");
                break;
            case R.id.click_rencai:
                Activity_Button_List.newInstance(getActivity(),"找人才","talent");
                break;
            case R.id.click_funeng:
                // energized holds the last showEnergize answer. It stays false until a reply
                // arrives, so until then the plain list screen opens.
                if (energized){
                    ActivityFuNeng.newInstance(getActivity(),"赋能站","enable");
                }else{
                    Activity_Button_List.newInstance(getActivity(),"赋能站","enable");
                }
                break;
            case R.id.click_sao:
                SaoYiSao();
                break;
            case R.id.click_refresh:
                // The spinning icon keeps turning until a reply or failure clears it. Page is
                // reset and userRecords is cleared before SetData, so the first page replaces the
                // list instead of being appended. resetNoMoreData re-enables load-more after the
                // last page has been reached.
                XuanZhuan();
                no_list.setVisibility(View.GONE);
                srl_fresh.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
                srl_fresh.resetNoMoreData();
                page=1;
                userRecords.clear();
                SetData();
                break;
        }
    }
    /**
     * Data loads whether permission is granted or denied; SetData checks the permission again
     * itself to decide whether to send coordinates.
     */
    private void requestLocationPermission(){
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        LogE.LogCs("allGranted   "+all);
                        SetData();
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        LogE.LogCs("onDenied   "+never);
                        SetData();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.home_lunbo)
    My_XBanner home_lunbo;
    @BindView(R.id.homt_title)
    TextView homt_title;
    /**
     * loadBanner reads this list by position, so it must match what was handed to setBannerData.
     */
    List<Beam_Xbanner> banners = new ArrayList<>();
    @BindView(R.id.img_shuaxin)
    ImageView img_shuaxin;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.shopName)
    TextView shopName;
    /**
     * The list is cleared before the single URL is added, so calling this again does not duplicate
     * the image. Glide shows R.mipmap.banner if the load fails and crops with 6-unit rounded
     * corners.
     */
    public void LunBo(){
        banners.clear();
        banners.add(new Beam_Xbanner("https://banner.app.example/recruit/mp/banner-3.png."));
        home_lunbo.setBannerData(R.layout.lunbo_img,banners);
        home_lunbo.loadImage(new My_XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(My_XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.lunbo_img);
                Glide.with(getActivity()).load(banners.get(position).getUrl())
                        .error(R.mipmap.banner)
                        .transform(new CenterCrop(),new GlideRoundTransform(mActivity,6))
                        .into(imageView);
            }
        });
        home_lunbo.setPageTransformer(Transformer.Default);
        // Clicking a banner item does nothing.
        home_lunbo.setOnItemClickListener(new My_XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(My_XBanner banner, Object model, View view, int position) {
            }
        });
    }

    /**
     * Opens the scanner only when every requested permission is granted; with no onDenied
     * override, a refusal simply does nothing. The scan result comes back to onActivityResult
     * under Contents.SaoYiSao.
     */
    public void SaoYiSao(){
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all){
                            return;
                        }
                        LogE.LogCs("扫一扫");
                        Intent intent = new Intent(getActivity(), CaptureActivity2.class);
                        intent.putExtra("use_defualt_isbn_activity", true);
                        startActivityForResult(intent, Contents.SaoYiSao);
                    }
                });
    }

    /**
     * Spins the refresh icon a full turn around its centre every 500 ms. Each API_userList
     * callback stops it with clearAnimation.
     */
    public void XuanZhuan(){
        Animation rotateAnimation = new RotateAnimation(0f,359f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(500);
        //循环播放，无限循环不停，用 Animation.INFINITE, 有限循环可以自己填写普通int值，int型数值要>=0
        rotateAnimation.setRepeatCount(-1);
        img_shuaxin.startAnimation(rotateAnimation);

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(getActivity(),toolbar);
        // init must run before any reply arrives, because it creates the adapter that the reply
        // handlers fill.
        init();
        // The first page is fetched by DingWei_Quanxian, which the host calls once this view exists.
        // Records this fragment as the one shown, in shared global state.
        Contents.Fragment_Show="Fragment_Home";
    }

    /**
     * Pull-to-refresh is switched off and nested scrolling disabled, so the list grows only
     * through load-more; the refresh button is the only way back to page 1.
     */
    public void fresh(){
        srl_fresh.setEnableNestedScroll(false);
        srl_fresh.setEnableRefresh(false);
        srl_fresh.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is bumped before the request and rolled back when it fails, so a failed
                // load-more asks for the same page next time.
                page++;
                SetData();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        list_recy.setLayoutManager(linearLayoutManager);
        adapter = new Adapter_Hot_Project(getActivity());
        list_recy.setAdapter(adapter);
        adapter.setonItemClick(new Adapter_Hot_Project.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry entry) {

                LogE.LogCs("position  "+position+" 数据ID "+userRecords.get(position).getUserId());
                // Both ids are turned into strings by concatenating them with an empty string
                // before the detail screen opens.
                Activity_User_Card_XiangQing.newInstance(getActivity(),""+entry.getUserId(),""+entry.getImUserId());
            }
        });

    }
    public void init(){
        fresh();
        LunBo();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogE.LogCs("应用返回"+requestCode+"       "+resultCode);
        // 50 is the request code checked for a city pick.
        if (requestCode==50&&resultCode==Activity.RESULT_OK){
            if (data == null){
                return;
            }
            // The picked city is read from the "cityinfo" parcelable extra, and only its name is
            // shown in the title.
            CityInfoBean cityInfoBean = data.getExtras().getParcelable("cityinfo");

            if (cityInfoBean == null){
                return;
            }
            homt_title.setText(""+cityInfoBean.getName());
            LogE.LogCs("应用返回的数据 " + cityInfoBean.getName());
            LogE.LogCs("应用返回的数据 " + cityInfoBean.getId());
        }
        // The scan text must be JSON whose check_code matches the shop marker. For example,
        // {"check_code":"mynkf_shop_id_check","shop_id":"12"} opens the order screen with "12".
        // Any other check_code, or a missing key or non-JSON text (getString throws), shows the
        // same unsupported-code toast.
        if (requestCode== Contents.SaoYiSao&&resultCode==Activity.RESULT_OK){
            String result = data.getStringExtra("CaptureIsbn");
            if (!TextUtils.isEmpty(result)){
                LogE.LogCs("扫到的东西"+result);
                try {
                    JSONObject js = new JSONObject(result);
                    if (js.getString("check_code").equals("mynkf_shop_id_check")){
                        String shop_id = js.getString("shop_id");
                        OrderMainActivity.newInstance(getActivity(),shop_id+"");
                    }else{
                        Y_Toast.ToastOne("暂时不支持此类型二维码，请扫描店铺二维码选购咖啡");
                    }
                }catch (Exception e){
                    Y_Toast.ToastOne("暂时不支持此类型二维码，请扫描店铺二维码选购咖啡");
                    e.printStackTrace();
                }
            }

        }

    }
    public void SetData(){
        // Coordinates are omitted only when neither fine nor coarse location is granted; either
        // one is enough to try reading a location.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogE.LogCs("AAAAA");
            API_userList("","");
        } else {
            LogE.LogCs("DDDDD");
            LocationManager locationManager;
            String serviceString = Context.LOCATION_SERVICE;
            locationManager = (LocationManager) getActivity().getSystemService(serviceString);
            String provider = LocationManager.PASSIVE_PROVIDER;
            //获取Location
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                LogE.LogCs("BBBB");
                //不为空,记录并上传经纬度
                Log.e("GPS: ", "获取位置信息成功");
                Log.e("GPS: ", "经度：" + location.getLatitude());
                Log.e("GPS: ", "纬度：" + location.getLongitude());
                // Longitude goes first and latitude second, matching the parameter order of
                // API_userList.
                API_userList(""+location.getLongitude(),""+location.getLatitude());
            } else {
                LogE.LogCs("CCCC");
                API_userList("","");
            }
        }
    }

    /**
     * 按经纬度分页获取首页用户列表
     */
    public void API_userList(String longitude,String latitude){
        // Missing coordinates are sent as empty strings. The server is asked for 8 records per
        // page at the current page value.
        HashMap<String,String> map = new HashMap<>();
        map.put("userLongitude",""+longitude);
        map.put("userLatitude",""+latitude);
        map.put("page",""+page);
        map.put("limit","8");
        OkhttpUtil.okHttpGet("https://tech.app.example/web/homeUser/userList", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                img_shuaxin.clearAnimation();
                // A failed load-more rolls page back and keeps the rows already shown. Only a
                // first-page failure switches to the empty view.
                if (page > 1) {
                    page--;
                    return;
                }
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                img_shuaxin.clearAnimation();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                // Each reply replaces homeData, while its records are appended to userRecords.
                homeData = gson.fromJson(response,Entry_Home_Data.class);
                // The shop name is set only when the reply carries both data and shopInfo.
                if (homeData.getData()!=null&&homeData.getData().getShopInfo()!=null){
                    shopName.setText(""+homeData.getData().getShopInfo().getShopName());
                }
                if (homeData.getData()!=null&&homeData.getData().getPageUserInfo()!=null&&homeData.getData().getPageUserInfo().getRecords()!=null&&homeData.getData().getPageUserInfo().getRecords().size()>0){
                    srl_fresh.setVisibility(View.VISIBLE);
                    list_recy.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);
                    // Appending here means page 1 must start from an empty list; the refresh
                    // button clears it first.
                    userRecords.addAll(homeData.getData().getPageUserInfo().getRecords());
                    adapter.setmList(userRecords);
                    // Load-more stops when the current page equals the total page count. For
                    // example, with pages = 3, the second load-more brings page to 3, so no
                    // further load is offered and the end-of-list text appears.
                    if (page==homeData.getData().getPageUserInfo().getPages()){
                        srl_fresh.finishLoadMoreWithNoMoreData();
                        text_nolist.setVisibility(View.VISIBLE);
                    }
                }else{
                    text_nolist.setVisibility(View.GONE);
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Errordata(String response) {
                img_shuaxin.clearAnimation();
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                LogE.LogCs("失败"+response);
                // This applies the same rollback as onFailure, so a failed load-more retries the
                // same page next time.
                if (page > 1) {
                    page--;
                } else {
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    text_nolist.setVisibility(View.GONE);
                }
                // The server's msg field is toasted. If the body is not JSON or has no msg, no
                // toast appears and only the stack trace is printed.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Y_Toast.ToastOne(""+jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void DingWei_Quanxian(){
        // The rationale dialog is shown only while the first-run flag is set and neither location
        // permission is held. In every other case data loads directly.
        if (spUtil.getIsFirst()) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) { //判断是否有定位权限，
                Tow_Button_Dialog dialog = new Tow_Button_Dialog(mActivity,false);
                dialog.set_String("权限申请","为了提供更好的附近人才匹配服务，需要获取您的位置信息，是否允许？","取消","确认");
                dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {
                        // Either button clears the first-run flag. Cancel loads without
                        // coordinates, while confirm asks the system for permission, and that
                        // request then loads data whatever the answer.
                        spUtil.setIsFirst(false);
                        SetData();
                    }

                    @Override
                    public void onClick_2() {
                        spUtil.setIsFirst(false);
                        requestLocationPermission();
                    }
                });
                dialog.show();
            } else {
                SetData();
            }
        }else{
            SetData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay restarts on every resume because onStop halts it.
        home_lunbo.startAutoPlay();
        // The enable-station flag is re-queried on each resume, so a change on the server takes
        // effect the next time the screen returns.
        isTrueOrFalse();
    }

    @Override
    public void onStop() {
        super.onStop();
        home_lunbo.stopAutoPlay();
    }

    Adapter_Hot_Project adapter;
    /**
     * This is the single list shared with the adapter: replies append to it, and the item-click
     * handler indexes into it by position.
     */
    List<Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry> userRecords = new ArrayList<>();
    Entry_Home_Data homeData = new Entry_Home_Data();
    /**
     * 查询是否显示赋能站
     */
    private void isTrueOrFalse(){
        // No parameters are sent. Only onResponse changes energized, so a failure keeps the
        // previous value.
        OkhttpUtil.okHttpGet("https://tech.app.example/web/quicklink/showEnergize", null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                IsTrueOrFalse itof = gson.fromJson(response, IsTrueOrFalse.class);
                Log.e("赋能站",""+itof.isData()+response);
                energized = itof.isData();
            }

            @Override
            public void Errordata(String msg) {
                DismissLoadDialog();
            }
        });
    }
    /**
     * Because it is static, the value is shared by every Fragment_Home instance in the process and
     * survives the fragment being recreated.
     */
    private static boolean energized = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
