/*
 * Shows a screen of road-show listings made of a banner carousel, a horizontal strip and a
 * vertical paged list, each filled by its own HTTP GET whose JSON is parsed with gson into entry
 * objects. initView styles the status bar, then init sends the banner request and builds both list
 * adapters, and data then requests the strip and the first page of the vertical list. Load-more
 * increments page and sends the list request again; a success appends to xiaRecords and a failure
 * steps page back. Taps on the carousel, strip or list rows open Activity_LuYan_XiangQing with "0"
 * and an id taken from the tapped item.
 */
package com.app.myn.activity.luyan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_LuYan_Heng;
import com.app.myn.adapter.Adapter_LuYan_Xia_Ing;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Beam_Xbanner;
import com.app.myn.entry.Entry_LuYan_Heng;
import com.app.myn.entry.Entry_LuYan_Xia;
import com.app.myn.entry.Entry_LunBo;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.My_XBanners.My_XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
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

public class Activity_LuYan_All extends BaseActivity {
    /**
     * Returns without starting anything when FastClick.isFastClick() is false, so rapid repeated
     * taps do not stack copies of this screen; the bundle is empty and adds no extras.
     */
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_LuYan_All.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_lunbo)
    My_XBanner home_lunbo;
    @BindView(R.id.heng_list_recy)
    RecyclerView heng_list_recy;
    /**
     * Created in hengRL and filled by API_roadShow_onlineShowLimitNum, which replaces its whole
     * list on each response.
     */
    Adapter_LuYan_Heng hengAdapter;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    /**
     * Created in fresh and handed the growing xiaRecords list after each successful page.
     */
    Adapter_LuYan_Xia_Ing xiaAdapter;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    /**
     * One-based page index for the vertical list. It is advanced on load-more and stepped back
     * when a request fails, and it also drives the last-page check.
     */
    public int page = 1;
    /**
     * Image URLs for the carousel, built from lunboEntry's src values in the same order, so a
     * carousel position also indexes lunboEntry.getData().
     */
    List<Beam_Xbanner> banners = new ArrayList<>();
    Entry_LuYan_Heng hengEntry = new Entry_LuYan_Heng();
    Entry_LuYan_Xia xiaEntry = new Entry_LuYan_Xia();
    /**
     * Records from every page loaded so far; only ever appended to, so each new page extends the
     * rows already shown.
     */
    List<Entry_LuYan_Xia.DataEntry.RecordsEntry> xiaRecords = new ArrayList<>();
    /**
     * Holds the last banner response; the carousel click handler reads the tapped item's type id
     * from it.
     */
    Entry_LunBo lunboEntry = new Entry_LunBo();

    @OnClick({R.id.click_back, R.id.click_luyanall})
    public void onclick(View view){
        // click_back closes this screen; click_luyanall opens Activity_LuYan_YuGao through its own
        // newInstance.
        switch (view.getId()){
            case R.id.click_back:
                finish();
                break;
            case R.id.click_luyanall:
                Activity_LuYan_YuGao.newInstance(this);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_luyan_all;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF3F4F6).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
        // init must run before data: data's callbacks call setmList on hengAdapter and xiaAdapter,
        // which only exist once init has built them.
        init();
        data();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Carousel auto-play runs only while the activity is in the foreground; onStop pauses it
        // again.
        home_lunbo.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        home_lunbo.stopAutoPlay();
    }

    public void init() {
        // The banner request goes out first; its callback touches only banners, lunboEntry and the
        // carousel, not the adapters built next.
        API_banner_getList();
        hengRL();
        fresh();
    }

    public void data() {
        API_roadShow_onlineShowLimitNum();
        API_roadShow_ongoingOnlineShowList();
    }

    public void hengRL() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A horizontal strip; tapping a row opens the detail screen with "0" and that row's id as
        // a string.
        manager.setOrientation(RecyclerView.HORIZONTAL);
        heng_list_recy.setLayoutManager(manager);
        hengAdapter = new Adapter_LuYan_Heng(this);
        heng_list_recy.setAdapter(hengAdapter);
        hengAdapter.setonItemClick(new Adapter_LuYan_Heng.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_LuYan_Heng.DataEntry dataEntry) {
                Activity_LuYan_XiangQing.newInstance(Activity_LuYan_All.this, "0", "" + dataEntry.getId());
            }
        });
    }

    public void fresh() {
        // Pull-to-refresh is turned off and nested scrolling is disabled, so load-more is the only
        // gesture that sends list requests.
        srl_fresh.setEnableNestedScroll(false);
        srl_fresh.setEnableRefresh(false);
        srl_fresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed page is rolled back, so
                // the next load-more asks for the same page again.
                page++;
                API_roadShow_ongoingOnlineShowList();
            }
        });
        // Vertical list for the paged records; a tapped row opens the detail screen the same way
        // the strip does.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(manager);
        xiaAdapter = new Adapter_LuYan_Xia_Ing(this);
        list_recy.setAdapter(xiaAdapter);
        xiaAdapter.setonItemClick(new Adapter_LuYan_Xia_Ing.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_LuYan_Xia.DataEntry.RecordsEntry item) {
                Activity_LuYan_XiangQing.newInstance(Activity_LuYan_All.this, "0", "" + item.getId());
            }
        });
    }

    /**
     * Binds the carousel to banners using the lunbo_img layout; called once per banner response
     * that has at least one item. Each page loads its URL with Glide, centre-cropped and then
     * rounded by GlideRoundTransform with 12, and shows luyan_banner when loading fails.
     */
    public void LunBo() {
        // 布局
        home_lunbo.setBannerData(R.layout.lunbo_img, banners);
        // 加载图片
        home_lunbo.loadImage(new My_XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(My_XBanner banner, Object model, View view, int position) {
                ImageView imageView = view.findViewById(R.id.lunbo_img);
                Glide.with(Activity_LuYan_All.this).load(banners.get(position).getUrl()).error(R.mipmap.luyan_banner)
                        .transform(new CenterCrop(),
                                new GlideRoundTransform(Activity_LuYan_All.this, 12))
                        .into(imageView);
            }
        });
        home_lunbo.setPageTransformer(Transformer.Default);
        home_lunbo.setOnItemClickListener(new My_XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(My_XBanner banner, Object model, View view, int position) {
                // Does nothing when lunboEntry has no data; otherwise the tapped position indexes
                // lunboEntry's data directly, which works because banners was built in the same
                // order.
                if (lunboEntry.getData() == null || !(lunboEntry.getData().size() > 0) ||
                        "" + lunboEntry.getData().get(position).getTypeId() == null)
                    return;
                Activity_LuYan_XiangQing.newInstance(Activity_LuYan_All.this, "0", "" + lunboEntry.getData().get(position).getTypeId());
            }
        });
    }

    public void API_banner_getList() {
        // Clearing first keeps a repeat call from appending a second set of images; type=10 is the
        // only query parameter sent.
        banners.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "10");
        OkhttpUtil.okHttpGet("http://tech.roadshow.example/web/banner/getList", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // All three callbacks dismiss the loading dialog before doing anything else.
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("轮播图接口 "+response);
                lunboEntry = gson.fromJson(response, Entry_LunBo.class);
                // LunBo is called only when at least one banner arrives; a null or empty list
                // leaves the carousel unbound.
                if (lunboEntry.getData() != null && lunboEntry.getData().size() > 0) {
                    for (int i = 0; i < lunboEntry.getData().size(); i++) {
                        // The src value is joined to an empty string, so a null src becomes the
                        // text "null" instead of a null URL.
                        banners.add(new Beam_Xbanner("" + lunboEntry.getData().get(i).getSrc()));
                    }
                    LunBo();
                }
            }

            @Override
            public void Errordata(String msg) {
                DismissLoadDialog();
                // Expects a JSON error body with a msg field; a body that is not JSON only prints
                // the stack trace and shows no toast.
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void API_roadShow_onlineShowLimitNum() {
        HashMap<String, String> params = new HashMap<>();
        // Sends no query parameters; the parsed getData() is passed straight to hengAdapter,
        // replacing whatever list it held.
        OkhttpUtil.okHttpGet("http://tech.roadshow.example/web/roadShow/onlineShowLimitNum", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("路演横向列表 "+response);
                hengEntry = gson.fromJson(response, Entry_LuYan_Heng.class);
                hengAdapter.setmList(hengEntry.getData());
            }

            @Override
            public void Errordata(String msg) {
                DismissLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void API_roadShow_ongoingOnlineShowList() {
        HashMap<String, String> params = new HashMap<>();
        // Requests eight records for the current value of page.
        params.put("page", page + "");
        params.put("limit", "8");
        OkhttpUtil.okHttpGet("http://tech.roadshow.example/web/roadShow/ongoingOnlineShowList", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
                // Both finish calls run on every outcome so the footer's loading state ends; 0
                // means it ends with no delay.
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                // Example: a failure while loading page 3 sets page back to 2 and keeps the rows
                // already shown, so only a failure on page 1 swaps the list for no_list.
                if (page > 1) {
                    page--;
                    return;
                }
                // Hides list_recy. The success branch shows it again when a later page loads.
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("线上进行中路演 "+response);
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                xiaEntry = gson.fromJson(response, Entry_LuYan_Xia.class);
                // Rows are appended and the list is shown only when data and a non-empty records
                // array are both present.
                if (xiaEntry.getData() != null && xiaEntry.getData().getRecords() != null &&
                        xiaEntry.getData().getRecords().size() > 0) {
                    srl_fresh.setVisibility(View.VISIBLE);
                    list_recy.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);
                    xiaRecords.addAll(xiaEntry.getData().getRecords());
                    xiaAdapter.setmList(xiaRecords);
                    // Last-page check, for example with pages = 4: once page 4 has loaded,
                    // load-more is ended with no more data and text_nolist is shown.
                    if (page == xiaEntry.getData().getPages()) {
                        srl_fresh.finishLoadMoreWithNoMoreData();
                        text_nolist.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty records array on any page, not just the first, hides the list and
                    // shows no_list.
                    text_nolist.setVisibility(View.GONE);
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Errordata(String msg) {
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                LogE.LogCs("失败"+msg);
                // Same rollback as onFailure, except that the msg toast below is still shown when
                // a later page fails.
                if (page > 1) {
                    page--;
                } else {
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    text_nolist.setVisibility(View.GONE);
                }
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
