/*
 * Shows a paged server list filtered by a service type and a province/city area, each picked from
 * a drop-down panel. The service types and the area tree are fetched the first time their tab is
 * tapped, and each gets leading id-0 "all" entries that are sent as empty filters. Changing a
 * filter or refreshing resets page to 1, clears datalist and calls getFuNengInfoList, while
 * load-more raises page and appends to the list. A province tapped in the open panel
 * (clickProvincePos) is only committed to currentProvincePos when a city is picked, and otherwise
 * it is dropped when the panel closes.
 */
package com.app.myn.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.AdapterAreaCity;
import com.app.myn.adapter.AdapterAreaProvince;
import com.app.myn.adapter.AdapterFuNeng;
import com.app.myn.adapter.AdapterService;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.AllServiceEntity;
import com.app.myn.entry.CountyEntity;
import com.app.myn.entry.FuNengEntity;
import com.app.myn.entry.ProvinceEntity;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityFuNeng extends BaseActivity {

    @BindView(R.id.rv_funeng)
    RecyclerView rv;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.homt_title)
    TextView homt_title;
    @BindView(R.id.no_list)
    RelativeLayout no_list;

    @BindView(R.id.dialog_area)
    LinearLayout dialogArea;
    @BindView(R.id.rv_province)
    RecyclerView rvProvince;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    @BindView(R.id.dialog_service)
    LinearLayout dialogService;
    @BindView(R.id.rv_service)
    RecyclerView rvService;

    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.iv_service_arrow)
    ImageView ivServiceArrow;

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_area_arrow)
    ImageView ivAreaArrow;

    private String TAG = ActivityFuNeng.class.getSimpleName();
    /**
     * One-based pageNo sent to the server; it is raised before a load-more request and lowered
     * again if that request fails, so the same page is asked for on the next try.
     */
    private int page = 1;
    /**
     * Holds the most recent parsed list response, replaced on each success.
     */
    private FuNengEntity entity = new FuNengEntity();
    /**
     * Collects items across pages; it is cleared on every reset so pages from different filters
     * never mix.
     */
    private List<FuNengEntity.FuNengEntityInner.FuNengItemEntityInner> datalist = new ArrayList<>();

    private AdapterFuNeng adapter;

    //add service
    private AdapterService adapterService;
    /**
     * Stays null until the first successful type fetch, and onclick uses that null to choose
     * between fetching and just showing the panel.
     */
    private ArrayList<AllServiceEntity.ServiceEntityInner> serviewList;
    /**
     * Position 0 is the prepended all-services entry, which changeTabServiceColor shows as the
     * grey, unfiltered tab.
     */
    private int currentServicePos = 0;

    private AdapterAreaProvince adapterAreaProvince;
    private AdapterAreaCity adapterAreaCity;
    /**
     * Stays null until the area tree loads, and onclick uses that null the same way as
     * serviewList.
     */
    private ArrayList<CountyEntity> provinceList;
    private int currentProvincePos = 0;
    /**
     * A value of -1 means no area has been committed yet, and changeTabAreaColor greys the tab for
     * it.
     */
    private int currentCityPos = -1;
    /**
     * Province highlighted in the open panel but not yet committed; onclick resets it to
     * currentProvincePos whenever the panel is dismissed.
     */
    private int clickProvincePos = 0;
    /**
     * The three filter strings start empty, which means no filter; "0" from the id-0 entries is
     * also mapped to empty when the request is built.
     */
    private String currentServeType = "";
    private String currentProvinceCode = "";
    private String currentCityCode = "";

    /**
     * Closes the panel and recolours the tab; the list is refetched only when a different position
     * is chosen, so picking the current type again just closes the panel.
     */
    private void onServiceItemClick(int position, AllServiceEntity.ServiceEntityInner entity) {
        dialogService.setVisibility(View.INVISIBLE);

        changeTabServiceColor(position);

        if (position != currentServicePos) {
            currentServicePos = position;
            tvService.setText(serviewList.get(currentServicePos).getName());
            datalist.clear();
            // The id becomes a string, so the all-services entry gives "0", which
            // getFuNengInfoList sends as no filter.
            currentServeType = "" + serviewList.get(currentServicePos).getId();
            page = 1;
            getFuNengInfoList(currentServeType, currentProvinceCode, currentCityCode);
        }
    }

    /**
     * Only highlights the province and swaps in its city list, committing nothing until a city is
     * clicked.
     */
    private void onProvinceItemClick(int position, CountyEntity entity) {
        clickProvincePos = position;
        adapterAreaProvince.setCurrentSelect(clickProvincePos);

        if (adapterAreaCity != null) {
            adapterAreaCity.setmList(entity.getChildren());

            // When the province being browsed is not the committed one, the city highlight is
            // cleared so the committed city index does not mark a row in another province's list.
            if (clickProvincePos != currentProvincePos) adapterAreaCity.setCurrentSelect(-1);
        }
    }

    /**
     * Commits the browsed province together with the chosen city; the tab text shows the province
     * name. Child 0 of each province is the id-0 whole-province entry, so it sends an empty
     * cityCode.
     */
    private void onCityItemClick(int position, CountyEntity entity) {
        currentCityPos = position;
        currentProvincePos = clickProvincePos;
        dialogArea.setVisibility(View.INVISIBLE);

        // The position here is never -1, so the tab always turns the active colour, even for the
        // nationwide choice.
        changeTabAreaColor(currentCityPos);
        tvArea.setText(provinceList.get(currentProvincePos).getName());
        datalist.clear();
        currentProvinceCode = "" + provinceList.get(currentProvincePos).getId();
        currentCityCode = "" + entity.getId();
        page = 1;
        getFuNengInfoList(currentServeType, currentProvinceCode, currentCityCode);
    }

    /**
     * Prepends a nationwide province with id 0, then puts an id-0 child at the head of every
     * province's city list. Its name is the province name with a prefix, or the same name for the
     * nationwide entry, so each city list starts with a whole-province option.
     */
    private void addFirstAll() {
        CountyEntity entity = new CountyEntity();
        entity.setId(0);
        entity.setName("全国");
        // The nationwide entry gets its own mutable child list so the loop below can add to it
        // like any other province.
        entity.setChildren(new ArrayList<>());
        provinceList.add(0, entity);

        // Each call prepends entries again; it is reached only from getAreaTree, which onclick
        // calls only while provinceList is null.
        for (CountyEntity countyEntity : provinceList) {
            CountyEntity inner = new CountyEntity();
            inner.setId(0);

            if (countyEntity.getName().equals("全国")) inner.setName(countyEntity.getName());
            else inner.setName("全" + countyEntity.getName());

            countyEntity.getChildren().add(0, inner);
        }
        Log.e(TAG, "addFirstAll: " + provinceList);
    }

    /**
     * A value of -1 greys the tab and any other value highlights it; onclick passes 0 to highlight
     * the tab while its panel is open.
     */
    private void changeTabAreaColor(int position) {
        if (position == -1) {
            tvArea.setTextColor(ContextCompat.getColor(this, R.color.c666666));
            ivAreaArrow.setImageResource(R.mipmap.icon_down_unable);
        } else {
            tvArea.setTextColor(ContextCompat.getColor(this, R.color.c007041));
            ivAreaArrow.setImageResource(R.mipmap.icon_down_enable);
        }
    }

    /**
     * A value of 0 (all services) greys the tab and any other value highlights it; onclick passes
     * -1 to force the highlight while the panel is open.
     */
    private void changeTabServiceColor(int position) {
        if (position == 0) {
            tvService.setTextColor(ContextCompat.getColor(this, R.color.c666666));
            ivServiceArrow.setImageResource(R.mipmap.icon_down_unable);
        } else {
            tvService.setTextColor(ContextCompat.getColor(this, R.color.c007041));
            ivServiceArrow.setImageResource(R.mipmap.icon_down_enable);
        }
    }

    /**
     * Fetches the province/city tree and opens the area panel once it loads; a network failure is
     * only logged, so the panel stays closed.
     */
    private void getAreaTree() {
        OkhttpUtil.okHttpGet("http://app.example/app-api/app/serveInfo/area/tree", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.e(TAG, "getAreaTree onFailure: " + e.getMessage());
            }

            @Override
            public void Errordata(String onResponse) {
                Log.e(TAG, "getAreaTree Errordata: " + onResponse);
                // Error bodies are read for a "msg" field, and the toast falls back to
                // no_filter_tips when that field is empty.
                JsonObject jsonObject = JsonParser.parseString(onResponse).getAsJsonObject();

                String cc = jsonObject.get("msg").getAsString();
                Y_Toast.ToastOne(TextUtils.isEmpty(cc) ? getString(R.string.no_filter_tips) : cc);
            }

            @Override
            public void onResponse(String onResponse) {
                Log.e(TAG, "getAreaTree onResponse: " + onResponse);
                ProvinceEntity entity = gson.fromJson(onResponse, ProvinceEntity.class);

                if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                    provinceList = entity.getData();

                    if (adapterAreaProvince != null) {
                        addFirstAll();
                        adapterAreaProvince.setmList(provinceList);
                    }

                    // The city list set here is replaced at once by showAreaDialog, which uses
                    // currentProvincePos (0 on the first load).
                    if (adapterAreaCity != null)
                        adapterAreaCity.setmList(provinceList.get(0).getChildren());

                    showAreaDialog();
                } else {
                    Y_Toast.ToastOne(getString(R.string.no_filter_tips));
                }
            }
        });
    }

    /**
     * Posts the page number, a fixed page size of 10 and the three filters, with any "0" turned
     * into an empty string. The loading dialog shown here is dismissed in every callback, and each
     * callback also ends the refresh and load-more animations.
     */
    private void getFuNengInfoList(String serveType, String provinceCode, String cityCode) {
        Log.e(TAG, "getFuNengInfoList: serveType = " + serveType + " ----- provinceCode = " + provinceCode + " ---- cityCode = " + cityCode);
        ShowLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "10");
        map.put("serveType", serveType.equals("0") ? "" : serveType);
        map.put("provinceCode", provinceCode.equals("0") ? "" : provinceCode);
        map.put("cityCode", cityCode.equals("0") ? "" : cityCode);

        OkhttpUtil.okHttpPost("http://app.example/app-api/app/serveInfo/serveInfoList", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                // A failed later page rolls back the increment and keeps the rows already shown,
                // while a failed first page switches to the empty view.
                if (page > 1) {
                    page--;
                    return;
                }
                rv.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
            }

            @Override
            public void Errordata(String onResponse) {
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);

                LogE.LogCs("失败" + onResponse);
                // Same rollback as onFailure, but this path also goes on to toast the server's
                // "msg".
                if (page > 1) {
                    page--;
                } else {
                    rv.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    text_nolist.setVisibility(View.GONE);
                }

                try {
                    JSONObject jsonObject = new JSONObject(onResponse);
                    Y_Toast.ToastOne(jsonObject.getString("msg") + "");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String onResponse) {
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                entity = gson.fromJson(onResponse, FuNengEntity.class);

                // Any response with a missing or empty list switches to the empty view, whatever
                // the page.
                if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                    srl_fresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);
                    // New items are appended and the whole accumulated list is handed to the
                    // adapter.
                    datalist.addAll(entity.getData().getList());
                    adapter.setmList(datalist);
                    Log.e(TAG, "onResponse: datalist size = " + datalist.size() + " ---- total = " + entity.getData().getTotal());
                    // The end of the list is found by comparing the accumulated size with the
                    // server total: with a total of 23 and pages of 10, the third page brings the
                    // size to 23, which disables load-more and shows the end text.
                    if (datalist.size() == entity.getData().getTotal()) {
                        srl_fresh.finishLoadMoreWithNoMoreData();
                        text_nolist.setVisibility(View.VISIBLE);
                    } else {
                        srl_fresh.resetNoMoreData();
                        text_nolist.setVisibility(View.GONE);
                    }

                } else {
                    text_nolist.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fetches the service types, prepends an id-0 all-services entry and opens the service panel,
     * with the same error handling as getAreaTree.
     */
    private void getServiceTypeList() {
        OkhttpUtil.okHttpGet("http://app.example/app-api/app/serveInfo/serveTypeList", new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.e(TAG, "getServiceTypeList onFailure: " + e.getMessage());
            }

            @Override
            public void Errordata(String onResponse) {
                Log.e(TAG, "getServiceTypeList Errordata: " + onResponse);
                JsonObject jsonObject = JsonParser.parseString(onResponse).getAsJsonObject();

                String cc = jsonObject.get("msg").getAsString();
                Y_Toast.ToastOne(TextUtils.isEmpty(cc) ? getString(R.string.no_filter_tips) : cc);
            }

            @Override
            public void onResponse(String onResponse) {
                Log.e(TAG, "getServiceTypeList onResponse: " + onResponse);
                AllServiceEntity entity = gson.fromJson(onResponse, AllServiceEntity.class);

                if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
                    serviewList = entity.getData();
                    AllServiceEntity.ServiceEntityInner inner = new AllServiceEntity.ServiceEntityInner();
                    inner.setId(0);
                    inner.setName("全部服务");
                    serviewList.add(0, inner);
                    adapterService.setmList(serviewList);
                    showServiceView();
                } else {
                    Y_Toast.ToastOne(getString(R.string.no_filter_tips));
                }
            }
        });
    }

    /**
     * Builds the result list and the three filter lists. Their starting selections (service 0,
     * province 0, city -1) match the initial field values, and each click callback is routed to
     * the matching handler.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        adapter = new AdapterFuNeng(this);
        rv.setAdapter(adapter);
        adapter.setonItemClick((position, entity1) -> onFuNengItemClick(position, entity1));

        //初始化头布局筛选
        LinearLayoutManager serviceLayoutManager = new LinearLayoutManager(this);
        rvService.setLayoutManager(serviceLayoutManager);
        adapterService = new AdapterService(this, currentServicePos);
        rvService.setAdapter(adapterService);
        adapterService.setonItemClick((position, entity1) -> onServiceItemClick(position, entity1));

        LinearLayoutManager provinceLayoutManager = new LinearLayoutManager(this);
        rvProvince.setLayoutManager(provinceLayoutManager);
        adapterAreaProvince = new AdapterAreaProvince(this, 0);
        rvProvince.setAdapter(adapterAreaProvince);
        adapterAreaProvince.setonItemClick((position, entity1) -> onProvinceItemClick(position, entity1));

        LinearLayoutManager cityLayoutManager = new LinearLayoutManager(this);
        rvCity.setLayoutManager(cityLayoutManager);
        adapterAreaCity = new AdapterAreaCity(this, -1);
        rvCity.setAdapter(adapterAreaCity);
        adapterAreaCity.setonItemClick((position, entity1) -> onCityItemClick(position, entity1));
    }

    /**
     * The activity starts only when FastClick.isFastClick returns true; the "title" extra is read
     * back in initView.
     */
    public static void newInstance(Context mContext, String title, String registerFrom) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Intent intent = new Intent(mContext, ActivityFuNeng.class);
        intent.putExtra("title", title);
        intent.putExtra("registerFrom", registerFrom);
        mContext.startActivity(intent);
    }

    /**
     * Re-syncs both area adapters to the committed province and city before showing the panel,
     * dropping any earlier uncommitted browsing; provinceList must already be loaded.
     */
    private void showAreaDialog() {
        adapterAreaProvince.setCurrentSelect(currentProvincePos);
        adapterAreaCity.setmList(provinceList.get(currentProvincePos).getChildren());
        adapterAreaCity.setCurrentSelect(currentCityPos);
        dialogArea.setVisibility(View.VISIBLE);
    }

    private void showServiceView() {
        adapterService.setCurrentSelect(currentServicePos);
        dialogService.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the list and the no-more-data state, then requests page 1 again with the current
     * filters.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        srl_fresh.resetNoMoreData();
        page = 1;
        datalist.clear();
        getFuNengInfoList(currentServeType, currentProvinceCode, currentCityCode);
        text_nolist.setVisibility(View.GONE);
    }

    /**
     * The page is raised before the request, and the failure callbacks undo the increment.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getFuNengInfoList(currentServeType, currentProvinceCode, currentCityCode);
    }

    private void onFuNengItemClick(int position, FuNengEntity.FuNengEntityInner.FuNengItemEntityInner entity) {
        Activity_FuNeng_XiangQing.newInstance(this, entity.getId() + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_funeng;
    }

    /**
     * Turns pull-to-refresh off and wires the listeners; it must run before the first fetch
     * because initRecyclerView creates the adapter that onResponse uses.
     */
    public void init() {
        srl_fresh.setEnableRefresh(false);
        srl_fresh.setEnableNestedScroll(false);
        srl_fresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        srl_fresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        srl_fresh.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        initRecyclerView();
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).titleBar(R.id.toolbar).statusBarDarkFont(true).init();

        if (getIntent() != null) {
            String title = getIntent().getStringExtra("title");
            homt_title.setText(title);
        }

        init();
        // The first load uses page 1 and the empty starting filters, so it asks for the unfiltered
        // list.
        getFuNengInfoList(currentServeType, currentProvinceCode, currentCityCode);
    }

    /**
     * Only one panel is shown at a time: opening one closes the other and restores that tab's
     * colour from its committed selection. Tapping an open tab closes its panel, and the bottom
     * views act as tap-outside areas that close a panel.
     */
    @OnClick({R.id.iv_back, R.id.rl_area, R.id.rl_service, R.id.bottom_view_area, R.id.bottom_view_service})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_area:
                if (dialogService.isShown()) {
                    dialogService.setVisibility(View.INVISIBLE);
                    changeTabServiceColor(currentServicePos);
                }

                // The tab is highlighted before the toggle; if the panel was already open, it is
                // recoloured just below from the committed city.
                changeTabAreaColor(0);

                if (dialogArea.isShown()) {
                    dialogArea.setVisibility(View.INVISIBLE);
                    // Dropping the browsed province means the next open starts again from the
                    // committed choice.
                    clickProvincePos = currentProvincePos;
                    changeTabAreaColor(currentCityPos);
                } else {
                    if (provinceList == null) {
                        getAreaTree();
                    } else {
                        showAreaDialog();
                    }
                }
                break;

            case R.id.rl_service:
                if (dialogArea.isShown()) {
                    dialogArea.setVisibility(View.INVISIBLE);
                    clickProvincePos = currentProvincePos;
                    changeTabAreaColor(currentCityPos);
                }

                // As with the area tab, the highlight is set first and replaced if the panel turns
                // out to be closing.
                changeTabServiceColor(-1);

                if (dialogService.isShown()) {
                    changeTabServiceColor(currentServicePos);
                    dialogService.setVisibility(View.INVISIBLE);
                } else {
                    if (serviewList == null) {
                        getServiceTypeList();
                    } else {
                        showServiceView();
                    }
                }
                break;

            case R.id.bottom_view_area:
                dialogArea.setVisibility(View.INVISIBLE);
                changeTabAreaColor(currentCityPos);
                clickProvincePos = currentProvincePos;
                break;

            case R.id.bottom_view_service:
                dialogService.setVisibility(View.INVISIBLE);
                changeTabServiceColor(currentServicePos);
                break;
        }
    }
}
