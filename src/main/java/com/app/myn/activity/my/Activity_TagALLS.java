/*
 * Lets the user pick up to 10 tags of one type (industry, personal or demand, chosen by the "Type"
 * extra) and saves the choice to the server. initView sets the titles, then starts two requests:
 * one for every tag of that type and one for the tags the user has already saved. Each response
 * calls setdata. Once the full list is present, setdata marks the saved tags and rebinds both flow
 * layouts. Both layouts share selectedTags and the isSeleck flags on the tag entries, so a click
 * in either layout updates both. click_next sends the selected ids back to the server.
 */
package com.app.myn.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_TagAlls;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.EditText_Dialog;
import com.app.myn.view.flowlayout.FlowLayout;
import com.app.myn.view.flowlayout.TagAdapter;
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_TagALLS extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tag_flow_my)
    TagFlowLayout tag_flow_my;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_title2)
    TextView text_title2;
    @BindView(R.id.text_yixuan)
    TextView text_yixuan;
    @BindView(R.id.text_all)
    TextView text_all;
    @BindView(R.id.add_tag)
    TextView add_tag;
    @BindView(R.id.tag_flow_all)
    TagFlowLayout tag_flow_all;

    /**
     * Read from the "Type" extra and sent as the type parameter of every request. It stays "" when
     * the extra is empty, and in that case no request is made.
     */
    String tagType = "";
    /**
     * Raw response of the all-tags request. It stays "" until that request succeeds, and
     * click_clean parses it again to rebuild an unselected list.
     */
    public String DataJson = "";

    EditText_Dialog tagDialog;// 添加标签
    Entry_TagAlls allTagsData = new Entry_TagAlls();// 所有
    List<Entry_TagAlls.DataEntry> allTags = new ArrayList<>();// 所有
    /**
     * The adapter of tag_flow_my wraps this same list object, so any add or remove shows up after
     * notifyDataChanged. The all-tags click handler refuses to add once it holds 10 entries.
     */
    List<Entry_TagAlls.DataEntry> selectedTags = new ArrayList<>();// 选中
    /**
     * Comma-joined ids of selectedTags, rebuilt on each submit.
     */
    String selectedIds = "";// 选中
    Entry_TagAlls personalTagsData = new Entry_TagAlls();// 个人标签 已保存的数据

    /**
     * Starts the screen only when FastClick.isFastClick() returns true, passing the tag type as
     * the "Type" extra.
     */
    public static void newInstance(Activity mActivity, String type) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("Type", type);
        Intent intent = new Intent(mActivity, Activity_TagALLS.class);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tagalls;
    }

    /**
     * Scratch field reused by both adapters for the view being built; it holds no state between
     * calls.
     */
    TextView tagView;
    LayoutInflater inflater;

    /**
     * Submits the selection, but only when at least one tag is chosen; with none it just shows a
     * toast.
     */
    public void API_personal_tag() {
        if (selectedTags.size() > 0) {
            // Reset first so a second submit doesn't append to the old string; ids 3 and 7 give
            // "3,7".
            selectedIds = "";
            for (int i = 0; i < selectedTags.size(); i++) {
                if (selectedIds.equals("")) {
                    selectedIds = "" + selectedTags.get(i).getId();
                } else {
                    selectedIds = selectedIds + "," + selectedTags.get(i).getId();
                }
            }
            Map<String, String> map = new HashMap<>();
            map.put("type", "" + tagType);
            map.put("tag", "" + selectedIds);
            OkhttpUtil.okHttpPost("http://tech.example/web/personal/tag", map, new CallBackUtil
                    .CallBackString() {
                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Any other code leaves the screen open and changes no flag.
                        if (jsonObject.getInt("code") == 200) {
                            Y_Toast.ToastOne("提交成功");
                            // Only the flag that matches this screen's tag type is set to true.
                            if (tagType.equals("10")) {
                                Contents.HangYe_Tag = true;
                            }
                            if (tagType.equals("11")) {
                                Contents.User_Tag = true;
                            }
                            if (tagType.equals("12")) {
                                Contents.XuQiu_Tag = true;
                            }
                            // Closes the screen 2000 ms after success, so the toast stays visible
                            // until then.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Logged whether or not the parse or the code check passed.
                    LogE.LogCs("保存数据标签 " + response);
                }

                @Override
                public void Errordata(String errorMsg) {
                    try {
                        JSONObject jsonObject = new JSONObject(errorMsg);
                        Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Y_Toast.ToastOne("至少选择一个标签");
        }
    }

    //============获取个人已保存的标签 信息===============
    public void API_personal_tagGet() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + tagType);
        OkhttpUtil.okHttpGet("http://tech.example/web/personal/tag", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("保存的标签回显 " + response);
                personalTagsData = gson.fromJson(response, Entry_TagAlls.class);// 我的标签
                // addAll appends to selectedTags and does not replace it. setdata then marks these
                // tags in the full list, but only if that list has already arrived.
                selectedTags.addAll(personalTagsData.getData());
                setdata();
            }

            @Override
            public void Errordata(String errorMsg) {
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //=================  获取全部标签信息
    public void API_tag_queryListTags() {
        Map<String, String> map = new HashMap<>();
        map.put("tagType", "" + tagType);// 标签类型:10,行业标签;11,个人标签；12,需求标签
        OkhttpUtil.okHttpGet("http://tech.example/web/tag/getTagByType", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                DataJson = response;
                LogE.LogCs("展示标签数据 " + response);
                allTagsData = gson.fromJson(response, Entry_TagAlls.class);// 所有标签
                setdata();
            }

            @Override
            public void Errordata(String errorMsg) {
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //添加个人自定义标签
    public void API_tag_saveUserTag(String tagName) {
        Map<String, String> map = new HashMap<>();
        map.put("tagType", "" + tagType);// 标签类型:10,行业标签;11,个人标签；12,需求标签
        map.put("tagName", "" + tagName);
        OkhttpUtil.okHttpPost("http://tech.example/web/tag/saveUserTag", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("用户添加自定义标签 " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200)
                        Y_Toast.ToastOne("保存成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Errordata(String errorMsg) {
                try {
                    JSONObject jsonObject = new JSONObject(errorMsg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Binds the selected-tags layout to selectedTags. A click on a tag there removes it and clears
     * its mark in the full list.
     */
    public void add_tag() {
        tag_flow_my.setAdapter(new TagAdapter<Entry_TagAlls.DataEntry>(selectedTags, 0) {
            @Override
            public View getView(FlowLayout parent, int position, Entry_TagAlls.DataEntry s) {
                LinearLayout view = (LinearLayout) inflater.inflate(R.layout.tv_tag, tag_flow_my, false);
                tagView = view.findViewById(R.id.text);
                tagView.setText(s.getTagName());
                return view;
            }
        });
        tag_flow_my.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Removal happens only while the full list is loaded, so a click before then does
                // nothing.
                if (allTags.size() > 0) {
                    LogE.LogCs("" + allTags.size());
                    for (int i = 0; i < allTags.size(); i++) {
                        // Matched by id text rather than by object, because the saved tags come
                        // from a separate response and are different objects.
                        if (allTags.get(i).getId().equals("" + selectedTags.get(position).getId())) {
                            LogE.LogCs("AAA" + allTags.get(i).getId());
                            LogE.LogCs("BBB" + selectedTags.get(position).getId());
                            allTags.get(i).setSeleck(false);
                        }
                    }

                    // Removed after the unmarking loop, because that loop still reads
                    // selectedTags.get(position).
                    selectedTags.remove(position);
                    tag_flow_my.getAdapter().notifyDataChanged();
                    // Redraws the full list so the tag just removed goes back to its unselected
                    // colours.
                    tag_flow_all.getAdapter().notifyDataChanged();// 全部数据标签
                }
                return true;
            }
        });
    }

    /**
     * Binds the full-list layout. Each click toggles a tag's isSeleck flag and adds it to or
     * removes it from selectedTags.
     */
    public void all_Tag(final List<Entry_TagAlls.DataEntry> tag_List) {
        LogE.LogCs("看数据" + tag_List.toString());
        tag_flow_all.setAdapter(new TagAdapter<Entry_TagAlls.DataEntry>(tag_List, 0) {
            @Override
            public View getView(FlowLayout parent, int position, Entry_TagAlls.DataEntry s) {

                tagView = (TextView) inflater.inflate(R.layout.tv_tag_hui, tag_flow_all, false);
                tagView.setText(s.getTagName());
                // Selected tags get white text on the filled background; the others get coloured
                // text on the light background.
                if (s.isSeleck()) {
                    tagView.setTextColor(ContextCompat.getColor(Activity_TagALLS.this,
                            R.color.cffffff));
                    tagView.setBackgroundResource(R.drawable.c007041_100dp);
                } else {
                    tagView.setTextColor(ContextCompat.getColor(Activity_TagALLS.this,
                            R.color.c007041));
                    tagView.setBackgroundResource(R.drawable.ce9f5ea_100dp);
                }
                return tagView;
            }
        });
        tag_flow_all.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TextView mTextView = (TextView) view;
                // A selected tag is cleared, and every entry in selectedTags with the same id is
                // removed.
                if (tag_List.get(position).isSeleck()) {// 返回 true  关闭选中
                    tag_List.get(position).setSeleck(false);
                    if (selectedTags.size() > 0) {
                        for (int j = 0; j < selectedTags.size(); j++) {
                            LogE.LogCs("tag_List_My" + selectedTags.get(j).getId());
                            LogE.LogCs("tag_List" + tag_List.get(position).getId());
                            if (selectedTags.get(j).getId().equals("" + tag_List.get(position).getId())) {
                                selectedTags.remove(j);
                            }
                        }
                    }
                    mTextView.setTextColor(ContextCompat.getColor(Activity_TagALLS.this,
                            R.color.c007041));
                    mTextView.setBackgroundResource(R.drawable.ce9f5ea_100dp);
                } else { //选中
                    // With 10 tags already chosen, an 11th click shows the toast and changes
                    // neither the flag nor the list.
                    if (selectedTags.size() >= 10) {// 限制 数量
                        Y_Toast.ToastOne("最可多选10个");
                    } else {
                        selectedTags.add(tag_List.get(position));
                        tag_List.get(position).setSeleck(true);
                        mTextView.setTextColor(ContextCompat.getColor(Activity_TagALLS.this,
                                R.color.cffffff));
                        mTextView.setBackgroundResource(R.drawable.c007041_100dp);
                    }
                    LogE.LogCs("全部数据false  " + tag_List.toString());
                    LogE.LogCs("我的数据false " + selectedTags.toString());
                }
                // The selected layout is refreshed on every click, even when nothing changed.
                tag_flow_my.getAdapter().notifyDataChanged();
                return true;
            }
        });
    }

    /**
     * inflater has to be set before either adapter builds a view, because both getView methods use
     * it.
     */
    public void init() {
        inflater = LayoutInflater.from(this);
        add_tag();
    }

    @Override
    public void initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
        tagDialog = new EditText_Dialog(this);
        tagDialog.setOnTwoClick(new EditText_Dialog.TwoClick() {
            @Override
            public void onClick_1() {}
            @Override
            public void onClick_2(String Content) {API_tag_saveUserTag(Content); }
        });
        // The two requests start only when a non-empty type is given; otherwise only init and data
        // run.
        if (getIntent() != null && !getIntent().getStringExtra("Type").equals("")) {
            tagType = getIntent().getStringExtra("Type");
            LogE.LogCs("type " + tagType);
            // Each type sets its own heading texts. Only type 11 shows the add-tag button.
            if (tagType.equals("10")) {// 标签类型:10,行业标签;11,个人标签；12,需求标签
                text_title.setText("请选择您所在的行业");
                text_title2.setText("至少选择一个，可多选");
                text_yixuan.setText("已选行业");
                text_all.setText("全部行业");
                add_tag.setVisibility(View.GONE);
            }
            if (tagType.equals("11")) {// 标签类型:10,行业标签;11,个人标签；12,需求标签
                text_title.setText("请选择您感兴趣的标签");
                text_title2.setText("至少选择一个，可多选（新增标签审核后展示）");
                text_yixuan.setText("已选标签");
                text_all.setText("全部标签");
                add_tag.setVisibility(View.VISIBLE);
            }
            if (tagType.equals("12")) {// 标签类型:10,行业标签;11,个人标签；12,需求标签
                text_title.setText("请添加您感兴趣的需求");
                text_title2.setText("至少选择一个，可多选");
                text_yixuan.setText("已选需求");
                text_all.setText("全部需求");
                add_tag.setVisibility(View.GONE);
            }
            // Both requests run without any order between them. Whichever reply comes last gives
            // the final marking through setdata.
            API_tag_queryListTags();
            API_personal_tagGet();
        }
        init();
        data();
    }

    public void data() {

    }

    /**
     * Handles the back, clear, next and add-tag clicks wired up in the binding class.
     */
    @OnClick({R.id.click_back,R.id.click_clean,R.id.click_next,R.id.add_tag})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_clean:// 清空标签
                // Both lists are emptied first, so entries marked during earlier clicks are
                // dropped.
                allTags.clear();
                selectedTags.clear();
                // Parsing the stored response again gives fresh entries, so setdata rebinds the
                // full list with no marks.
                if (!DataJson.equals("")) {
                    allTagsData = gson.fromJson(DataJson, Entry_TagAlls.class);// 所有标签
                    setdata();
                }
                tag_flow_my.getAdapter().notifyDataChanged();
                // The full-list adapter exists only after setdata has run once. The selected-list
                // adapter is set earlier, by init.
                if (tag_flow_all.getAdapter() != null) {
                    tag_flow_all.getAdapter().notifyDataChanged();// 全部数据标签
                }
                break;
            case R.id.add_tag:// 添加标签
                tagDialog.deleatShow();
                break;
            case R.id.click_next:
                API_personal_tag();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until allTagsData holds a non-empty data list.
     */
    public void setdata() {
        if (allTagsData.getData() != null) {
            if (allTagsData.getData().size() > 0) {
                // allTags now points at the list inside allTagsData, so flags set here stay on
                // those entries.
                allTags = allTagsData.getData();
                for (int i = 0; i < allTags.size(); i++) {
                    // Each entry whose id matches a selected id gets isSeleck true. With ids 1, 2,
                    // 3 and selected id 2, only the second entry is marked.
                    if (selectedTags.size() > 0) {
                        for (int j = 0; j < selectedTags.size(); j++) {
                            if (allTags.get(i).getId().equals(selectedTags.get(j).getId())) {
                                allTags.get(i).setSeleck(true);
                            }
                        }
                    }
                }
                LogE.LogCs("清空  看数据" + allTags.size());
                // Both layouts get new adapters, so both show the new marks and selection.
                all_Tag(allTags);
                add_tag();
            }
        }
    }
}
