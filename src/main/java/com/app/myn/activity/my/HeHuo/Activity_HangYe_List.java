/*
 * Lets the user select several industries and returns the chosen entries to the caller. The caller
 * passes the ids already chosen as a comma-separated string. After the industry list is fetched,
 * entries whose id matches are flagged and collected in selectedItems. The vertical list shows
 * every industry, while the horizontal row and the count label mirror selectedItems through
 * selet(), which must be called after each change to that list. Confirm returns selectedItems as a
 * serializable extra, and restart clears all flags and the selection.
 */
package com.app.myn.activity.my.HeHuo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.adapter.Adapter_HangYe_Heng;
import com.app.myn.adapter.Adapter_HangYe_Shu;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_HangYe;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_HangYe_List extends BaseActivity {
    Adapter_HangYe_Shu verticalAdapter;
    Adapter_HangYe_Heng horizontalAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.heng_list_recy)
    RecyclerView heng_list_recy;
    @BindView(R.id.number)
    TextView number;
    /**
     * Raw comma-separated ids from the caller, for example "3,7". An empty string means nothing is
     * preselected.
     */
    public String industryIds = "";
    /**
     * Once initView replaces it with Arrays.asList, the list is fixed-size, so it is only read and
     * never added to.
     */
    List<String> selectedIds = new ArrayList<>();
    Entry_HangYe industryData = new Entry_HangYe();
    /**
     * Holds the current selection. The same list object is handed to both adapters and returned on
     * confirm, so it is changed in place and never replaced.
     */
    List<Entry_HangYe.DataBenr> selectedItems = new ArrayList<>();

    public static void newInstance(Activity context, String industryIds) {
        Bundle bundle = new Bundle();
        bundle.putString("industryIds", industryIds);
        Intent intent = new Intent(context, Activity_HangYe_List.class);
        intent.putExtras(bundle);
        // Unlike the job screen, this launch has no fast-click guard. The result comes back under
        // Contents.HangYe_Intent.
        context.startActivityForResult(intent, Contents.HangYe_Intent);
    }


    //下拉列表行业接口
    public void API_general_industrys() {
        HashMap<String,String> stringHashMap=new HashMap<>();
        OkhttpUtil.okHttpGet("http://api.example/system/general/industrys", stringHashMap,new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("失败" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String msg = jsonObject.getString("msg");
                    Y_Toast.ToastOne("" + msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data) {
                LogE.LogCs("下拉列表行业接口 " + data);
                industryData = gson.fromJson(data, Entry_HangYe.class);
                if (industryData.getData() != null && industryData.getData().size() > 0) {
                    for (int i = 0; i < industryData.getData().size(); i++) {
                        // Ids are compared as strings, so each industry id is turned into text
                        // before matching. An id listed twice in the extra, as in "3,3", adds the
                        // same entry twice.
                        if (selectedIds.size() > 0) {
                            for (int j = 0; j < selectedIds.size(); j++) {
                                if (selectedIds.get(j).equals("" + industryData.getData().get(i).getId())) {
                                    selectedItems.add(industryData.getData().get(i));
                                    industryData.getData().get(i).setSelect(true);
                                }
                            }

                        }
                    }
                    // The vertical adapter always gets the full list and the shared selection,
                    // even when nothing matched.
                    verticalAdapter.setmList(industryData.getData(), selectedItems);
                    if (selectedItems.size() > 0)

                    {
                        selet();
                    }

                }
            }


        });
    }


    public void data() {
        API_general_industrys();
    }


    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // 0 is LinearLayoutManager.HORIZONTAL, and the override above keeps the row from
        // scrolling.
        layoutManager.setOrientation(0);
        heng_list_recy.setLayoutManager(layoutManager);
        horizontalAdapter = new Adapter_HangYe_Heng(this);
        heng_list_recy.setAdapter(horizontalAdapter);
        horizontalAdapter.setonItemClick(new Adapter_HangYe_Heng.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_HangYe.DataBenr heng_Benr) {

                // Tapping a chip deselects it. The flag is cleared on every industry with the same
                // id, then the entry is removed from the selection and both views are refreshed.
                if (industryData.getData().size() > 0) {
                    for (int i = 0; i < industryData.getData().size(); i++) {
                        if (industryData.getData().get(i).getId() == heng_Benr.getId()) {
                            industryData.getData().get(i).setSelect(false);
                        }
                    }
                }
                selectedItems.remove(heng_Benr);
                selet();

                verticalAdapter.setmList(industryData.getData(), selectedItems);

            }
        });

        //竖向列表
        LinearLayoutManager shu_layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The override above stops this list from scrolling by itself.
        list_recy.setLayoutManager(shu_layoutManager);
        verticalAdapter = new Adapter_HangYe_Shu(this);
        list_recy.setAdapter(verticalAdapter);
        verticalAdapter.setonItemClick(new Adapter_HangYe_Shu.onItemClick() {
            // Neither callback changes selectedItems; both only redraw the chip row and the count
            // from it.
            @Override
            public void itme_jia(int position, Entry_HangYe.DataBenr heng_Benr) {
                selet();

            }

            @Override
            public void itme_jian(int position, Entry_HangYe.DataBenr heng_Benr) {
                selet();
            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(this, toolbar);
        if (getIntent() != null) {
            industryIds = getIntent().getStringExtra("industryIds");
            // The caller must always pass this extra, using an empty string for no selection,
            // because equals is called on it directly.
            if (!industryIds.equals("")) {
                selectedIds = Arrays.asList(industryIds.split(","));//传过来的选中 id 数据
            }
            LogE.LogCs(" InitList " + industryIds);
            LogE.LogCs(" listid " + selectedIds);

        }
        init();
        data();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hangye_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.click_back, R.id.click_next, R.id.restart})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.restart:
                // Skipped if the response never arrived and getData() is still null.
                if (industryData.getData() != null) {
                    for (int i = 0; i < industryData.getData().size(); i++) {
                        industryData.getData().get(i).setSelect(false);
                    }
                }
                // The list is cleared in place, so the adapters holding it see it empty too.
                selectedItems.clear();
                selet();
                // Only the vertical list needs an explicit refresh, because selet() has already
                // pushed the empty list to the chip row.
                verticalAdapter.notifyDataSetChanged();
                break;
            case R.id.click_next:
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // The cast holds because selectedItems is always the ArrayList created with the
                // field.
                bundle.putSerializable("Listdata", (Serializable) selectedItems);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                // finish() only schedules the screen to close, so this log still runs.
                LogE.LogCs("数据" + selectedItems.toString());
                break;
        }
    }

    public void selet() {
        // Called after every change to selectedItems. For two selected entries, the label reads
        // "2".
        horizontalAdapter.setmList(selectedItems);
        number.setText("" + selectedItems.size());
    }
}
