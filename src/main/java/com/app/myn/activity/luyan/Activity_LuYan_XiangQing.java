/*
 * Shows one roadshow's details. It reads a type and an id from its launch intent, fetches the show
 * record over HTTP, and passes the parsed entry to two fragments that share one container and are
 * switched by hiding and showing. When the record has status 1 and the type is "0", it logs into
 * the live SDK, fills the static channel config, builds a live-room data manager and inflates the
 * media layout to start playback. Each Time_EventBus event refreshes the detail fragment's
 * countdown and refetches the record once a not-yet-started show's start time has passed. Rotation
 * toggles the title bar and resizes the player area, and back in landscape returns to portrait
 * instead of closing.
 */
package com.app.myn.activity.luyan;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_LuYan_XiangQing;
import com.app.myn.eventbus.Time_EventBus;
import com.app.myn.fragment.LuYan.Fragment_LuYanXiangQing;
import com.app.myn.fragment.LuYan.Fragment_XiangGuanXiangMu;
import com.app.myn.utils.DisplayUtil;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Time_Data;
import com.app.myn.utils.Y_Toast;
import com.bumptech.glide.Glide;
import com.easefun.polyv.livecloudclass.modules.media.IPLVLCMediaLayout;
import com.easefun.polyv.livecloudclass.modules.media.controller.PLVLCLiveLandscapeChannelController;
import com.easefun.polyv.livecloudclass.modules.media.floating.PLVLCFloatingWindowModule;
import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.easefun.polyv.livecommon.module.config.PLVLiveScene;
import com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager;
import com.easefun.polyv.livecommon.module.data.PLVLiveRoomDataManager;
import com.easefun.polyv.livecommon.module.modules.di.PLVCommonModule;
import com.easefun.polyv.livecommon.module.modules.player.PLVPlayerState;
import com.easefun.polyv.livecommon.module.modules.player.floating.PLVFloatingPlayerManager;
import com.easefun.polyv.livecommon.module.utils.listener.IPLVOnDataChangedListener;
import com.easefun.polyv.livecommon.module.utils.rotaion.PLVOrientationManager;
import com.gyf.immersionbar.ImmersionBar;
import com.pelrinex.foundationsdk.component.di.PLVDependManager;
import com.pelrinex.foundationsdk.utils.PLVScreenUtils;
import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.feature.login.IPLVSceneLoginManager;
import com.pelrinex.livescenes.feature.login.PLVLiveLoginResult;
import com.pelrinex.livescenes.feature.login.PLVSceneLoginManager;
import com.pelrinex.livescenes.linkmic.manager.PLVLinkMicConfig;
import com.pelrinex.thirdpart.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getLayoutId and initView are overrides, so the base class drives layout inflation and view
 * setup. The annotated view fields are bound by ButterKnife from the ids given in their
 * annotations.
 */
public class Activity_LuYan_XiangQing extends BaseActivity {
@BindView(R.id.click_back)
    RelativeLayout click_back;
@BindView(R.id.click_hengping)
    RelativeLayout click_hengping;
@BindView(R.id.top_title)
    RelativeLayout top_title;
@BindView(R.id.click_luyan_xiangqing)
    TextView click_luyan_xiangqing;
@BindView(R.id.click_xiangguan_xiangmu)
    TextView click_xiangguan_xiangmu;
@BindView(R.id.luyan_fl)
    FrameLayout luyan_fl;
@BindView(R.id.rl_video)
    RelativeLayout rl_video;
@BindView(R.id.img_showImg)
    ImageView img_showImg;
/**
 * Both fragments are created lazily in Jump_Fragment, and null means that fragment has not been
 * added to luyan_fl yet.
 */
public Fragment_LuYanXiangQing fragment_luYanXiangQing;
public Fragment_XiangGuanXiangMu fragment_xiangGuanXiangMu;
/**
 * Filled from the "type" intent extra in initView. The value "0" selects the video area instead of
 * the cover image and is required before the live login can start.
 */
public String type = "";
public String id = "";
public String DataJson = "";
/**
 * Guards Login_ZhiBo so the SDK login and the ViewStub inflation run at most once per activity
 * instance. recreate() builds a new instance, which starts again with false.
 */
public boolean Show_Video=false;
/**
 * Start time of the show, used by Time_EventBus to detect when a pending show should have begun.
 */
public String Time = "";
    /**
     * Starts as an empty entry so fragments created before the response arrives still get a
     * non-null object. onResponse reassigns it and pushes the new entry into any existing
     * fragment.
     */
    Entry_LuYan_XiangQing detailEntry = new Entry_LuYan_XiangQing();
   /**
    * Tab clicks switch both the visible fragment and the tab styling. Back in landscape only
    * rotates to portrait, matching onBackPressed. The landscape button only requests rotation, and
    * the layout changes happen in onConfigurationChanged.
    */
   @OnClick({R.id.click_luyan_xiangqing, R.id.click_xiangguan_xiangmu,R.id.click_back,R.id.click_hengping})
   public void onclick(View view){
       switch (view.getId()){
           case R.id.click_luyan_xiangqing:
               Jump_Fragment(1);
               button(1);
               break;
           case R.id.click_xiangguan_xiangmu:
               Jump_Fragment(2);
               button(2);
               break;
           case R.id.click_back:
               if(ISHeng){
                   PLVOrientationManager.getInstance().setPortrait(Activity_LuYan_XiangQing.this);
               }else {
                   finish();
               }
               break;
           case R.id.click_hengping:
               PLVOrientationManager.getInstance().setLandscape(Activity_LuYan_XiangQing.this);
               break;
       }
   }
   /**
    * Tab 1 or 2 gets bold text in the darker colour and the other tab gets normal text in the
    * lighter colour. Any other value leaves both tabs unchanged.
    */
   public void button(int tab){
       if(tab==1){
           click_luyan_xiangqing.setTextColor(ContextCompat.getColor(Activity_LuYan_XiangQing.this, R.color.c000000));
           click_luyan_xiangqing.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
           click_xiangguan_xiangmu.setTextColor(ContextCompat.getColor(Activity_LuYan_XiangQing.this, R.color.c00000060));
           click_xiangguan_xiangmu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
       }
       if(tab==2){
           click_luyan_xiangqing.setTextColor(ContextCompat.getColor(Activity_LuYan_XiangQing.this, R.color.c00000060));
           click_luyan_xiangqing.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
           click_xiangguan_xiangmu.setTextColor(ContextCompat.getColor(Activity_LuYan_XiangQing.this, R.color.c000000));
           click_xiangguan_xiangmu.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
       }
   }
    /**
     * Every call first hides both fragments, then adds or shows the requested one. The first visit
     * adds a new instance built from the current detailEntry, and later visits show the existing
     * one and push detailEntry into it again. An unknown tab commits a transaction that only
     * hides.
     */
    public void Jump_Fragment(int tab){
        // 开启一个Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏掉所有的Fragment
        hideFragment(transaction);
        switch (tab) {
            case 1:
                if (fragment_luYanXiangQing == null) {
                    fragment_luYanXiangQing = Fragment_LuYanXiangQing.newInstance(detailEntry,type);
                    transaction.add(R.id.luyan_fl, fragment_luYanXiangQing);
                    LogE.LogCs("1111111111111");
                } else {
                    // 如果不为空，就直接显示并刷新数据
                    transaction.show(fragment_luYanXiangQing);
                    fragment_luYanXiangQing.setData(detailEntry,type);
                    LogE.LogCs("22222222222222");
                }
                break;
            case 2:
                if (fragment_xiangGuanXiangMu == null) {
                    LogE.LogCs("AAAAAAAAAAAAAAAA");
                    fragment_xiangGuanXiangMu = Fragment_XiangGuanXiangMu.newInstance(detailEntry);
                    transaction.add(R.id.luyan_fl, fragment_xiangGuanXiangMu);
                } else {
                    LogE.LogCs("BBBBBBBBBBBBBBBBB");
                    transaction.show(fragment_xiangGuanXiangMu);
                    fragment_xiangGuanXiangMu.setData(detailEntry);
                }
                break;
            default:
                break;
        }
        // commit schedules the transaction, so the hide and show take effect asynchronously on the
        // main thread rather than before this method returns.
        transaction.commit();
    }
    /**
     * 隐藏所有的Fragment
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (fragment_luYanXiangQing != null) {
            transaction.hide(fragment_luYanXiangQing);
        }
        if (fragment_xiangGuanXiangMu != null) {
            transaction.hide(fragment_xiangGuanXiangMu);
        }
    }
   /**
    * Static launcher that packs type and id into the intent extras read by initView. Nothing is
    * started when FastClick.isFastClick() returns false.
    */
   public static void newInstance(Context context, String type, String id) {
       if (!FastClick.isFastClick()) {
           return;
       }
       Bundle bundle = new Bundle();
       bundle.putString("type", type);
       bundle.putString("id", id);
       Intent intent = new Intent(context, Activity_LuYan_XiangQing.class);
       intent.putExtras(bundle);
       (context).startActivity(intent);
   }
    @Override
    public int getLayoutId() {
        return R.layout.activity_luyan_xiangqing;
    }
    /**
     * Points to the most recently created instance and is reassigned in every initView.
     */
    public static Activity_LuYan_XiangQing activity_luYan_xiangQing;
    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.c000000).statusBarDarkFont(false).init();
        top_title.setVisibility(View.VISIBLE);
        click_hengping.setVisibility(View.GONE);
        activity_luYan_xiangQing=this;
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
            // The detail tab is created before the request so the screen has content while
            // loading. onResponse later refreshes it with the fetched entry.
            init();
            Show_Video=false;
            API_roadShow_queryByShowId(id);
            // This first visibility choice depends only on type. onResponse can override it based
            // on the show status.
            if(type.equals("0")){
                rl_video.setVisibility(View.VISIBLE);
                img_showImg.setVisibility(View.GONE);
            }else {
                rl_video.setVisibility(View.GONE);
                img_showImg.setVisibility(View.VISIBLE);
            }
        }
    }
    public void init() {
        Jump_Fragment(1);
        button(1);
    }
    public void data() {

    }
    /**
     * Filled from the response using + "", so a null field becomes the four-character text "null"
     * rather than staying null.
     */
    String appId = "";
    String appSecret = "";
    String clientUserId = "";
    String channelId = "";
    /**
     * Read from App.settings once, when the activity object is constructed, and defaulting to
     * empty text when no value is stored.
     */
    String viewerId = App.settings.getString("userId","")+"";
    String viewerName = App.settings.getString("nickName","")+"";
    String viewerAvatar = App.settings.getString("avatarUrl","")+"";
    /**
     * -2 means no status is loaded. The timer handler skips while the value is -2 and resets it
     * after a refetch, so one expiry triggers only one refetch.
     */
    int showStatus = -2;
    PLVLiveChannelType channelType;
    /**
     * Sends a GET request with showId and handles three outcomes: a network failure only dismisses
     * the loading dialog, a success parses the record, and an error body shows its "msg".
     */
    public void API_roadShow_queryByShowId(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("showId", id + "");
        OkhttpUtil.okHttpGet("https://roadshow.example/web/roadShow/queryByShowId", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                // A screen left before the answer arrives has no views left to fill.
                if (isDestroyed()) {
                    return;
                }
                DataJson = response;
                // Fragments that already exist are refreshed with the new entry before the data
                // check below, so they receive it even when getData() is null.
                detailEntry = gson.fromJson(response, Entry_LuYan_XiangQing.class);
                if (fragment_luYanXiangQing != null) {
                    fragment_luYanXiangQing.setData(detailEntry,type);
                }
                if (fragment_xiangGuanXiangMu != null) {
                    fragment_xiangGuanXiangMu.setData(detailEntry);
                }
                // Without data the method stops here, and the credentials, showStatus and Time
                // keep their earlier values.
                if (detailEntry.getData() == null) return;
                Glide.with(Activity_LuYan_XiangQing.this).load(detailEntry.getData().getShowImgUrl()).error(R.mipmap.icon_eorr_luyan_xiangqing_).into(img_showImg);
                // These four values are read by Login_ZhiBo below and by Init_ZhiBo after a
                // successful login.
                appId = detailEntry.getData().getAppId() + "";
                appSecret = detailEntry.getData().getAppSecret() + "";
                clientUserId = detailEntry.getData().getClientUserId() + "";
                channelId = detailEntry.getData().getChannelId() + "";
                showStatus = detailEntry.getData().getShowStatus();


                // Status 1 with type "0" shows the video area and starts the login. Status 1 with
                // any other type keeps the visibility chosen in initView, and any other status
                // shows the cover image. For example, status 0 shows the image and leaves the
                // timer to refetch later.
                if(showStatus==1){
                    if (type.equals("0")) {
                        rl_video.setVisibility(View.VISIBLE);
                        img_showImg.setVisibility(View.GONE);
                        Login_ZhiBo();
                    }
                }else {
                    rl_video.setVisibility(View.GONE);
                    img_showImg.setVisibility(View.VISIBLE);
                }
                // Only start times longer than five characters are stored, so a shorter value
                // leaves Time unchanged.
                if (detailEntry.getData()!=null &&detailEntry.getData().getStartTime().length()>5) {

                    Time = detailEntry.getData().getStartTime();
                }
            }

            @Override
            public void Errordata(String data) {
                DismissLoadDialog();
                try {
                    JSONObject object = new JSONObject(data);
                    Y_Toast.ToastOne(object.getString("msg") + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    IPLVSceneLoginManager loginManager;

    /**
     * Show_Video is set before the asynchronous login, so later refetches that reach status 1
     * again cannot start a second login. A failed login recreates the activity after 1000 ms, and
     * the new instance fetches and logs in from scratch.
     */
    public void Login_ZhiBo() {
        if(!Show_Video) {
            LogE.LogCs("AAAAAAAAAAAAA");
            LogE.LogCs("查看直播传入参数  ");
            LogE.LogCs("appId："+"            " +appId);
            // The secret is masked in the log while the other parameters are printed as they are.
            LogE.LogCs("appSecret："+"        " + "***");
            LogE.LogCs("userId："+"           "  + clientUserId);
            LogE.LogCs("channelId："+"        "  + channelId);
            LogE.LogCs("viewerId："+"         "  + viewerId);
            LogE.LogCs("viewerName："+"       "  + viewerName);
            LogE.LogCs("viewerAvatar："+"     "  + viewerAvatar);
          Show_Video=true;
          loginManager = new PLVSceneLoginManager();
          loginManager.loginLiveNew(appId, appSecret, clientUserId, channelId, new IPLVSceneLoginManager.OnLoginListener<PLVLiveLoginResult>() {
              @Override
              public void onLoginFailed(String message, Throwable throwable) {
                  new Handler().postDelayed(new Runnable() {
                      @Override
                      public void run() {
                          recreate();
                      }
                  },1000);
              }

              @Override
              public void onLoginSuccess(PLVLiveLoginResult result) {
                  // The account has to be in the config filler before Init_ZhiBo, because
                  // initLiveRoomManager builds its channel config from the filler's current
                  // values.
                  PLVLiveChannelConfigFiller.setupAccount(clientUserId, appId, appSecret);
                  channelType = result.getChannelTypeNew();
                  Log.e("PLV","频道类型     "+channelType);
                  // For an unsupported channel type, a toast is the only result and no player is
                  // built.
                  if (PLVLiveScene.isCloudClassSceneSupportType(channelType)) {
                      Init_ZhiBo();
                  } else {
                      ToastUtils.showShort(R.string.plv_scene_login_toast_cloudclass_no_support_type);
                  }
              }
          });
      }
    }
    /**
     * The order matters: modules are registered first, initParams fills the config,
     * initLiveRoomManager creates the manager from that config, and ZhiBo_Initview reads the
     * manager's config.
     */
    public void Init_ZhiBo(){
        injectDependency();
        initParams();
        initLiveRoomManager();
        ZhiBo_Initview();
    }
            /* 视频直播 */
    @BindView(R.id.plvlc_video_viewstub)
    ViewStub videoLyViewStub;

    /**
     * Created in initLiveRoomManager and destroyed in onDestroy. It stays null if login never
     * succeeded.
     */
    private IPLVLiveRoomDataManager liveRoomDataManager;

    private IPLVLCMediaLayout mediaLayout;

    /**
     * generateNewChannelConfig takes the filler's values at this moment, so everything set in
     * initParams must already be in place.
     */
    private void initLiveRoomManager() {
        liveRoomDataManager = new PLVLiveRoomDataManager(PLVLiveChannelConfigFiller.generateNewChannelConfig());

        // 请求页面初始化、频道详情和清晰度线路数据
        liveRoomDataManager.requestPageViewer();
        liveRoomDataManager.requestChannelDetail();
        liveRoomDataManager.requestChannelSwitch();
        Log.e("PLV","initLiveRoomManager");
    }
    /**
     * On Android 11 and later, opens the system page for all-files access when it has not been
     * granted. On older versions it only logs.
     */
    public void ZhiBo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
                LogE.LogCs("没有权限");
            }
        }else {
            LogE.LogCs("有权限了");
        }
    }


    /**
     * Inflates the landscape controller stub first so it can be handed to the media layout. The
     * layout resource must be set before inflate, and a ViewStub can be inflated only once, which
     * Show_Video guarantees by allowing a single call per instance.
     */
    public void ZhiBo_Initview() {

        if(liveRoomDataManager.getConfig().isLive()){
            PLVLCLiveLandscapeChannelController landscapeChannelController = (PLVLCLiveLandscapeChannelController) ((ViewStub) findViewById(R.id.plvlc_ppt_landscape_channel_controller)).inflate();
            videoLyViewStub.setLayoutResource(R.layout.plvlc_live_media_layout_view_stub1);
            mediaLayout = (IPLVLCMediaLayout) videoLyViewStub.inflate();
            mediaLayout.init(liveRoomDataManager);
            mediaLayout.setLandscapeControllerView(landscapeChannelController);
            mediaLayout.startPlay();
        }
        // Of the player states, only PREPARED changes the UI, by revealing the landscape button.
        // The other cases only log or do nothing.
        mediaLayout.addOnPlayerStateListener(new IPLVOnDataChangedListener<PLVPlayerState>() {
            @Override
            public void onChanged(@Nullable PLVPlayerState state) {
                if (state == null) {
                    return;
                }
                if(liveRoomDataManager.getConfig().isLive()){
                    switch (state) {
                        case INIT:
                            break;
                        case PREPARING:
                            break;
                        case PREPARED:
                            LogE.LogCs("播放器   PREPARED "+state);
                            click_hengping.setVisibility(View.VISIBLE);
                            break;
                        case ERROR:
                            break;
                        case PLAYING:
                            break;
                        case PAUSE:
                            break;
                        case LIVE_STOP:
                            LogE.LogCs("播放器   LIVE_STOP "+state);
                            break;
                        case LIVE_END:
                        case NO_LIVE:
                            LogE.LogCs("播放器   NO_LIVE——LIVE_END "+state);
                            break;
                        default:
                            break;
                    }
                }

            }
        });
    }

    /**
     * Runs on the main thread for each event. The countdown is refreshed every time. When the show
     * is still pending (status 0) and calculateRemainTime3(Time) returns the timed-out marker, the
     * record is refetched and showStatus is set to -2, so later events skip this check until a new
     * response sets the status again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Time_EventBus(Time_EventBus briefEntry) {
        if (fragment_luYanXiangQing != null) {
            fragment_luYanXiangQing.setTime();
        }
        if(showStatus!=-2){
            if(showStatus==0) {
                if(Time_Data.calculateRemainTime3(Time).equals("已超时")){
                    API_roadShow_queryByShowId(id);
                    showStatus=-2;
                }
            }
        }

    }

    /**
     * Chooses between the video area and the cover image by the start time, and refetches once the
     * time has passed if the player is not started yet. detailEntry.getData() must be non-null.
     */
    public void Time_ing() {
        if (Time_Data.calculateRemainTime3(detailEntry.getData().getStartTime()).equals("已超时")) {
            rl_video.setVisibility(View.VISIBLE);
            img_showImg.setVisibility(View.GONE);
            if(!Show_Video){
                API_roadShow_queryByShowId(id);
            }
        } else {
            rl_video.setVisibility(View.GONE);
            img_showImg.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.top_rl)
    RelativeLayout top_rl;
    /**
     * Always true here. It is passed to the config filler and decides whether initParams tags the
     * floating player.
     */
    public boolean isLive=true;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 判断屏幕方向，做出相应的调整
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏时顶部布局高度铺满屏幕
            ISHeng = true;
            top_title.setVisibility(View.GONE);
            click_hengping.setVisibility(View.GONE);
            ImmersionBar.with(this).statusBarColor(R.color.c000000).statusBarDarkFont(false).init();
            ViewGroup.LayoutParams layoutParams = top_rl.getLayoutParams();
            WindowManager wm1 = (WindowManager) getSystemService(WINDOW_SERVICE);
            // Read after the rotation, so this is the height of the display in its current
            // landscape orientation.
            layoutParams.height = wm1.getDefaultDisplay().getHeight();
            top_rl.setLayoutParams(layoutParams);
            LogE.LogCs("AAAAA");
            PLVScreenUtils.enterLandscape(Activity_LuYan_XiangQing.this);
            Activity_LuYan_XiangQing.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            // 竖屏时顶部布局高度为200dp
            ISHeng = false;
            click_hengping.setVisibility(View.VISIBLE);
            top_title.setVisibility(View.VISIBLE);
            ImmersionBar.with(this).statusBarColor(R.color.c000000).statusBarDarkFont(false).init();
            ViewGroup.LayoutParams layoutParams = top_rl.getLayoutParams();
            // For example, 200 dp becomes 600 px on a screen with density 3.0, assuming dipToPix
            // multiplies by the density.
            layoutParams.height = DisplayUtil.dipToPix(Activity_LuYan_XiangQing.this,200);
            top_rl.setLayoutParams(layoutParams);
            LogE.LogCs("BBBBB");
            PLVScreenUtils.enterPortrait(Activity_LuYan_XiangQing.this);
            // In portrait the window resizes for the keyboard and starts with the keyboard hidden.
            // In landscape the content pans instead.
            Activity_LuYan_XiangQing.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * switchStore(this) registers the modules under this activity, so the SDK components created
     * afterwards resolve these dependencies.
     */
    private void injectDependency() {
        PLVDependManager.getInstance()
                .switchStore(this)
                .addModule(PLVCommonModule.instance)
                .addModule(PLVLCFloatingWindowModule.instance);
    }

    public void initParams() {
        PLVLiveChannelConfigFiller.setIsLive(isLive);
        PLVLiveChannelConfigFiller.setChannelType(channelType);
        // The viewer role is "slice" when PLVLinkMicConfig reports a PPT channel and "student"
        // otherwise. It comes from that singleton, not from the local channelType.
        PLVLiveChannelConfigFiller.setupUser(viewerId, viewerName, viewerAvatar, PLVLinkMicConfig.getInstance().getLiveChannelTypeNew() == PLVLiveChannelType.PPT ? "slice" : "student");
        PLVLiveChannelConfigFiller.setupChannelId(channelId);
        if (isLive) {
            // The floating player is tagged with the channel id plus "_live", so channel 123
            // becomes "123_live".
            PLVFloatingPlayerManager.getInstance().setTag(channelId + "_live");
        }
        Log.e("PLV","initParams");
    }
    /**
     * True while in landscape. It is set only in onConfigurationChanged and read by both back
     * paths.
     */
    public boolean ISHeng = false;
    @Override
    public void onBackPressed() {
        if(ISHeng){
            PLVOrientationManager.getInstance().setPortrait(Activity_LuYan_XiangQing.this);
        }else {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PLVFloatingPlayerManager.getInstance().runOnFloatingWindowClosed(new Runnable() {
            @Override
            public void run() {
                PLVFloatingPlayerManager.getInstance().clear();
                if (mediaLayout != null) {
                    mediaLayout.destroy();
                }

                if (liveRoomDataManager != null) {
                    liveRoomDataManager.destroy();
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果返回键按下,同时满足某个条件
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
             onBackPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
