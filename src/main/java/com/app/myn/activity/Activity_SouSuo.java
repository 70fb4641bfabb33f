/*
 * Runs a job keyword search screen. When an access token is stored, it fetches the search history
 * into a tag flow layout, and tapping a tag copies its keyword into the input box. The search
 * button posts the keyword with a page index and fills a paged list with job records. The page
 * counter and the collected record list are shared by the search button, the refresh listener and
 * the load-more listener. Each of these resets or advances the page before calling the job
 * request, and the request's callbacks decide whether the list, the no-more-data text or the
 * empty-results layout is shown.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.R;
import com.app.myn.adapter.Adapter_Part_VP;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Part_List;
import com.app.myn.entry.Entry_SouSuo_List;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.Tow_Button_Dialog;
import com.app.myn.view.flowlayout.FlowLayout;
import com.app.myn.view.flowlayout.TagAdapter;
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_SouSuo extends BaseActivity {


    /**
     * One-based page index sent as pageIndex. A new search or refresh resets it to 1 and load-more
     * advances it. A failed request steps it back, so the next load-more asks for the same page
     * again.
     */
    public int page = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sousuo_edt)
    EditText sousuo_edt;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;


    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    /**
     * Created in init(). The job callbacks hand the shared record list to it, so init must run
     * before any job request returns.
     */
    Adapter_Part_VP vpAdapter;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.sousuo_lishi)
    LinearLayout sousuo_lishi;

    @BindView(R.id.img_hui_x)
    ImageView img_hui_x;

    /**
     * Starts nothing when FastClick.isFastClick() returns false, so rapid repeated taps open the
     * screen only once. The bundle carries no extras.
     */
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_SouSuo.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Keywords behind the history tags. The history request fills it, the delete request clears
     * it, and tag clicks read it by position.
     */
    List<String> searchKeywords = new ArrayList<>();

    LayoutInflater inflater;
    TextView tagTextView;
    TagAdapter tagAdapter;


    /**
     * Replaced by every history response; only its keywords are copied out.
     */
    Entry_SouSuo_List searchHistory = new Entry_SouSuo_List();
    /**
     * Last parsed job page. Its totalPages decides when load-more is closed.
     */
    Entry_Part_List jobList = new Entry_Part_List();
    /**
     * All records loaded so far for the current keyword. Each page is appended, and item clicks
     * index into it by adapter position.
     */
    List<Entry_Part_List.DataBenr.RecordsBenr> jobRecords = new ArrayList<>();

    /**
     * Posts the trimmed keyword from the input box with the current page and a fixed page size of
     * 10. The response appends to jobRecords, so a fresh search must first clear the list and set
     * page to 1.
     */
    public void API_job_list() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", page + "");
        params.put("pageSize", "10");
        params.put("keyword", sousuo_edt.getText().toString().trim() + "");
        OkhttpUtil.okHttpPost("http://api.example/recruiter/job/app/search", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Undoes the increment made by load-more so the same page is requested again; page
                // 1 is never stepped below 1.
                if (page > 1) page--;
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
            }

            @Override
            public void Errordata(String r) {
                LogE.LogCs("职位列表失败" + r);
                // Same page rollback as onFailure, applied when the server reports an error.
                if (page > 1) page--;
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("职位列表    " + response);
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                // Replaces the previous page object; only its records and totalPages are used
                // below.
                jobList = gson.fromJson(response, Entry_Part_List.class);

                // A page with records is appended and handed to the adapter. A null or empty
                // record list clears every record collected so far and refreshes the adapter.
                if (jobList.getData().getRecords() != null && jobList.getData().getRecords().size() > 0) {

                    jobRecords.addAll(jobList.getData().getRecords());
                    vpAdapter.setmList(jobRecords);
                } else {
                    jobRecords.clear();
                    vpAdapter.notifyDataSetChanged();
                }
                // Example: with totalPages 3, a response for page 3 gives 3 >= 3, so load-more is
                // closed and the no-more-data text is shown. For page 2 load-more stays open.
                if (jobRecords.size() > 0) {
                    if (page >= jobList.getData().getTotalPages()) {
                        srl_fresh.finishLoadMoreWithNoMoreData();
                        text_nolist.setVisibility(View.VISIBLE);

                    }
                    no_list.setVisibility(View.GONE);
                } else {
                    LogE.LogCs("111111111111");
                    // No records at all, so the whole refresh layout is hidden and the
                    // empty-results layout is shown. The search button makes the refresh layout
                    // visible again.
                    srl_fresh.setVisibility(View.GONE);
                    text_nolist.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Asks the server to clear the search history, sending no parameters. The local keywords and
     * the tags are cleared only when the response JSON has code 200. Any other code, or a body
     * that is not JSON, leaves the tags as they are.
     */
    public void API_search_delete() {
        HashMap<String, String> params = new HashMap<>();
        OkhttpUtil.okHttpGet("http://api.example/common/search/delete", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String r) {
                LogE.LogCs("职位列表失败" + r);
                DismissLoadDialog();

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("删除搜索记录" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {

                        Y_Toast.ToastOne("删除成功");
                        searchKeywords.clear();
                        // Redraws the tags from the adapter set in sousuoinit(), which was built
                        // over searchKeywords.
                        mFlowLayout.getAdapter().notifyDataChanged();


                    }


                } catch (JSONException e) {

                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Fetches the stored search keywords and appends each one to searchKeywords, then calls
     * sousuoinit(). This happens even when the data is null or empty, so the tag layout gets an
     * adapter after every successful response.
     */
    public void API_search_list() {
        HashMap<String, String> params = new HashMap<>();

        OkhttpUtil.okHttpGet("http://api.example/common/search/list", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String r) {
                LogE.LogCs("职位列表失败" + r);
                DismissLoadDialog();

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("搜索记录" + response);
                searchHistory = gson.fromJson(response, Entry_SouSuo_List.class);
                if (searchHistory.getData() != null && searchHistory.getData().size() > 0) {
                    for (int i = 0; i < searchHistory.getData().size(); i++) {
                        searchKeywords.add(searchHistory.getData().get(i).getKeyword());
                    }
                }
                sousuoinit();

            }
        });
    }

    /**
     * The history section is shown and requested only when a non-empty access token is stored.
     * Otherwise it is hidden and no history request is sent.
     */
    public void data() {
        if (!App.settings.getString("accessToken", "").equals("")) {
            sousuo_lishi.setVisibility(View.VISIBLE);
            //   历史记录

            API_search_list();

        } else {
            sousuo_lishi.setVisibility(View.GONE);

        }

    }


    /**
     * Wires the input watcher, the refresh and load-more listeners, and the list adapter. It must
     * run before data() and before any job request, because their callbacks use vpAdapter and
     * srl_fresh.
     */
    public void init() {

        sousuo_edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                LogE.LogCs("输入监听" + s.length());
                // The clear icon shows only while the box holds text. INVISIBLE keeps its space in
                // the layout.
                if (s.length() > 0) {
                    img_hui_x.setVisibility(View.VISIBLE);
                } else {
                    img_hui_x.setVisibility(View.INVISIBLE);

                }

            }
        });
        //  刷新与加载设置
        srl_fresh.setEnableRefresh(false);
        // Pull-to-refresh is disabled just above, so a pull gesture does not reach the refresh
        // listener below. Load-more is the paging path.
        srl_fresh.setEnableNestedScroll(false);
        //  设置 Header 为 Material 样式并显示贝塞尔波浪
        srl_fresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reopens load-more after an earlier finishLoadMoreWithNoMoreData. Page and
                // records are reset before the request because the response appends.
                srl_fresh.resetNoMoreData();
                page = 1;
                jobRecords.clear();

                API_job_list();

                text_nolist.setVisibility(View.GONE);

            }
        });

        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so it asks for the next page; a failure
                // steps it back.
                page = page + 1;
                API_job_list();
            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(manager);


        vpAdapter = new Adapter_Part_VP(this);

        list_recy.setAdapter(vpAdapter);

        // A click opens the job detail for the record at that position when a token is stored.
        // Otherwise the two-button dialog is set up, and only its second button opens the login
        // screen.
        vpAdapter.setonItemClick(new Adapter_Part_VP.onItemClick() {
            @Override
            public void onItemClick(int position) {
                LogE.LogCs("点击事件");
                LogE.LogCs("点击事件");
                if (!App.settings.getString("accessToken", "").equals("")) {
                    Activity_Job_XiangQing.newInstance(Activity_SouSuo.this, jobRecords.get(position).getJobId() + "");

                } else {
                    tow_button_dialog.set_String("温馨提示", "您还没有登录，请确认是否登录", "取消", "确认");
                    tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                        @Override
                        public void onClick_1() {

                        }

                        @Override
                        public void onClick_2() {
                            LogE.LogCs("登陆");
                            Activity_Login.newInstance(Activity_SouSuo.this);

                        }
                    });
                }
            }
        });

    }


    /**
     * One handler serves the four bound views. Delete and search also check FastClick; back and
     * clear do not.
     */
    @OnClick({R.id.click_back, R.id.click_sousuo, R.id.img_hui_x, R.id.click_delete})
    public void onclick(View view) {
        switch (view.getId()) {

            case R.id.click_delete:
                if (!FastClick.isFastClick()) return;
                // The clear-history request runs only after the dialog's second button is pressed.
                tow_button_dialog.set_String("确认清空全部搜索历史吗？", "", "取消", "确认");
                tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {

                    }

                    @Override
                    public void onClick_2() {
                        LogE.LogCs("删除");
                        API_search_delete();

                    }
                });

                break;

            case R.id.img_hui_x:

                // Setting empty text also fires afterTextChanged with length 0, which hides the
                // icon as well.
                sousuo_edt.setText("");
                img_hui_x.setVisibility(View.INVISIBLE);


                break;

            case R.id.click_back:
                finish();
                break;


            case R.id.click_sousuo:
                // A new search hides the history and shows the list. It then restarts at page 1
                // with an empty record list, so results from an earlier keyword are not kept.
                if (!FastClick.isFastClick()) return;
                sousuo_lishi.setVisibility(View.GONE);
                srl_fresh.setVisibility(View.VISIBLE);
                jobRecords.clear();
                page = 1;
                API_job_list();
                break;
        }

    }


//    搜索历史初始化

    public void sousuoinit() {
        // Sets a tag adapter over searchKeywords, passing 0 as the second argument, and a tag
        // click listener. This runs after each history response.
        inflater = LayoutInflater.from(this);

        mFlowLayout.setAdapter(new TagAdapter<String>(searchKeywords, 0) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each tag is inflated with the flow layout as its parent but is not attached. The
                // cast requires the layout's root view to be a TextView.
                tagTextView = (TextView) inflater.inflate(R.layout.tv12c999, mFlowLayout, false);
                tagTextView.setText(o);
                return tagTextView;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag only fills the input box; the user still has to press search. Returning
                // true marks the click as handled.
                sousuo_edt.setText(searchKeywords.get(position));
                return true;
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();  //接收Intent

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sousuo;
    }

    @Override
    public void initView() {
        // Sets a light status bar with dark icons and offsets the toolbar. It then calls init
        // before data so the adapter and listeners exist before the history request.
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();

        ViewUtils.topMaragin(this, toolbar);

        init();
        data();


    }
}
