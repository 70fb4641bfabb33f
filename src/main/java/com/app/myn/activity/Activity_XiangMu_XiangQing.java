/*
 * Shows the detail screen for one project whose id arrives in the launching intent. initView reads
 * that id and calls data(), which sends a GET request; the JSON reply is parsed into projectInfo
 * and copied into the bound text views, the member carousel built by LunBo and the business-plan
 * file block. projectInfo, banners and hasFile are shared state that only hold real content once
 * that reply has been handled, and the carousel adapter and onclick read them afterwards. Clicks
 * go through onclick, which opens the job list, closes the screen or opens the plan file in a web
 * view. API_Downlod_File saves the plan file locally and opens the saved copy.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.R;
import com.app.myn.activity.my.Activity_TX_X5_WebView;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Beam_Xbanner;
import com.app.myn.entry.Entry_XiangMu_XiangQing;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.FileUtilll;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.My_XBanners.My_XBanner;
import com.app.myn.view.New_Flow.FlowDataBean;
import com.app.myn.view.New_Flow.MyFlowLayout;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Views are injected by the companion ViewBinding class, so every bound field below is null until
 * binding has run.
 */
public class Activity_XiangMu_XiangQing extends BaseActivity {
    /**
     * Starts this screen for the given project id, but only when FastClick.isFastClick() returns
     * true; otherwise the call returns without launching anything.
     */
    public static void newInstance(Context context, String id) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Intent intent = new Intent(context, Activity_XiangMu_XiangQing.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Project id read from the intent in initView and sent as the "id" query parameter by
     * API_project_info.
     */
    public String id = "";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.clikc_next)
    TextView clikc_next;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.companyPosition)
    TextView companyPosition;
    @BindView(R.id.projectTags)
    TextView projectTags;//项目标签
    @BindView(R.id.industryName)
    TextView industryName;//所限行业
    @BindView(R.id.companyDevelopDesc)
    TextView companyDevelopDesc;//发展状态
    @BindView(R.id.businessMode)
    TextView businessMode; //商业模式
    @BindView(R.id.desc)
    TextView desc; //项目简介
    @BindView(R.id.question)
    TextView question; //问题（需要解决）
    @BindView(R.id.planDesc)
    TextView planDesc; //解决计划
    @BindView(R.id.goal)
    TextView goal;//合作计划
    @BindView(R.id.home_lunbo)
    My_XBanner home_lunbo;
    //是否有可打开的商业计划书文件
    boolean hasFile = false;
    /**
     * One entry per project member, each holding that member's avatar URL; LunBo rebuilds it and
     * the carousel adapter indexes it by position.
     */
    List<Beam_Xbanner> banners = new ArrayList<>();

    @BindView(R.id.click_BP)
    LinearLayout click_BP;
    @BindView(R.id.click_no_BP)
    LinearLayout click_no_BP;
    @BindView(R.id.bp_name)
    TextView bp_name;
    @BindView(R.id.bp_createTime)
    TextView bp_createTime;
    TextView infoView;

    //API 项目详情接口
    Entry_XiangMu_XiangQing projectInfo = new Entry_XiangMu_XiangQing();
    private List<FlowDataBean> listFlow = new ArrayList<FlowDataBean>();

    /**
     * Downloads the plan file into FileUtilll.getPath() under the name from projectInfo, so
     * projectInfo must already hold a loaded fileInfo before this is called.
     */
    public void API_Downlod_File(String url) {
        ShowLoadDialogtext("下载中...");
        // The directory and file name passed here must match the path rebuilt in Errordata, or the
        // saved file is not opened.
        OkhttpUtil.okHttpDownloadFile(url, new CallBackUtil.CallBackFile("" + FileUtilll.getPath(), "" + projectInfo.getData().getFileInfo().getName()) {
            @Override
            public void onFailure(Call call, Exception e) {
                LogE.LogCs("报错 " + e.toString());
                DismissLoadDialog();
            }

            @Override
            public void onResponse(File response) {
                LogE.LogCs("成功1 " + response.toString());
                DismissLoadDialog();
            }

            // The opening step runs in this callback: it only acts when the returned file's path
            // equals getPath() + "/" + the file name from projectInfo.
            @Override
            public void Errordata(File response) {
                if (response.toString().equals(FileUtilll.getPath() + "/" + projectInfo.getData().getFileInfo().getName())) {
                    Y_Toast.ToastOne("下载成功");
                    LogE.LogCs("下载成功");
                    DismissLoadDialog();
                    if (FileUtilll.fileIsExists(FileUtilll.getPath() + "/" + projectInfo.getData().getFileInfo().getName())) {
                        // The saved file is opened only once App.mIsInitTBSSuccess is true;
                        // otherwise a toast asks the user to try again later.
                        if (App.mIsInitTBSSuccess) {
                            Activity_TX_X5_WebView.newInstance(Activity_XiangMu_XiangQing.this, FileUtilll.getPath() + "/" + projectInfo.getData().getFileInfo().getName(), "");
                        } else {
                            Y_Toast.ToastOne("组件下载中请稍后再试，如等待时间过长请重启再试");
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the project by id, fills every detail view from the reply, rebuilds the carousel and
     * decides whether the plan-file block is shown.
     */
    public void API_project_info() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "" + id);
        OkhttpUtil.okHttpGet("http://api.example/recruiter/project/info", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("项目详情  " + response);
                LogE.print(Log.INFO, "cjn", "项目详情  " + response);
                DismissLoadDialog();
                // Replaces the empty placeholder entity; the member carousel and the click
                // handlers read this instance from now on.
                projectInfo = gson.fromJson(response, Entry_XiangMu_XiangQing.class);
                clikc_next.setText("合伙职位（" + projectInfo.getData().getJobNum() + "）");
                name.setText("" + projectInfo.getData().getName());

                companyPosition.setText("" + projectInfo.getData().getCompanyPosition());
                // Joins the tags with " | ", so ["A", "B", "C"] becomes "A | B | C"; with a null
                // or empty list projectTags keeps whatever text it already had.
                if (projectInfo.getData().getProjectTags() != null && projectInfo.getData().getProjectTags().size() > 0) {
                    String bq = "";
                    for (int i = 0; i < projectInfo.getData().getProjectTags().size(); i++) {
                        if (i == 0) {
                            bq = projectInfo.getData().getProjectTags().get(0).toString();
                        } else {
                            bq = bq + " | " + projectInfo.getData().getProjectTags().get(i).toString();
                        }
                    }
                    projectTags.setText("" + bq);
                }
                industryName.setText("" + projectInfo.getData().getIndustryName());

                companyDevelopDesc.setText("" + projectInfo.getData().getCompanyDevelopDesc());
                // Html.fromHtml draws the "business model" label in grey (#777777) and the value
                // in dark grey (#333333) inside one TextView.
                businessMode.setText(Html.fromHtml("<font color='#777777'>商业模式：</font>" + "<font color='#333333'>" + projectInfo.getData().getBusinessMode() + "</font>"));
                desc.setText("" + projectInfo.getData().getIntro());
                question.setText("" + projectInfo.getData().getQuestion());
                planDesc.setText("" + projectInfo.getData().getPlanDesc());
                goal.setText("" + projectInfo.getData().getGoal());
                LunBo();
                // A file counts as present only when fileUrl is longer than 5 characters, so
                // "a.pdf" (5 characters) hides the block; hasFile records the result for the
                // download click.
                if (projectInfo.getData().getFileInfo() != null && projectInfo.getData().getFileInfo().getFileUrl() != null && projectInfo.getData().getFileInfo().getFileUrl().length() > 5) {
                    click_BP.setVisibility(View.VISIBLE);
                    click_no_BP.setVisibility(View.GONE);
                    bp_name.setText("" + projectInfo.getData().getFileInfo().getName());
                    bp_createTime.setText("上传时间：" + projectInfo.getData().getFileInfo().getCreateTime());
                    hasFile = true;
                } else {
                    hasFile = false;
                    click_BP.setVisibility(View.GONE);
                    click_no_BP.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Errordata(String response) {
                LogE.LogCs("项目详情失败 " + response);
                DismissLoadDialog();
            }
        });
    }

    public void init() {
    }

    /**
     * Rebuilds the member carousel: banners gets one avatar URL per member, and loadBanner fills
     * each page from the member at the same index.
     */
    public void LunBo() {
//轮播图和联系人公用数据栈
        banners.clear();
        // With a null or empty member list, banners stays empty and the carousel gets no pages.
        if (projectInfo.getData().getMembers() != null && projectInfo.getData().getMembers().size() > 0) {  //已填写的幻灯片
            for (int i = 0; i < projectInfo.getData().getMembers().size(); i++) {
                banners.add(new Beam_Xbanner("" + projectInfo.getData().getMembers().get(i).getAvatarUrl()));
            }
        }
        // Each page is inflated from lunbo_xiangqing; the adapter below binds the avatar, name,
        // description and tags for that page.
        home_lunbo.setBannerData(R.layout.lunbo_xiangqing, banners);
        home_lunbo.loadImage(new My_XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(My_XBanner banner, Object model, View view, int position) {
                ImageView itemview = view.findViewById(R.id.lunbo_img);
                // The avatar comes from banners while the other fields come from getMembers(), so
                // both lists must stay in the same order and the same size.
                Glide.with(Activity_XiangMu_XiangQing.this).load(banners.get(position).getUrl()).error(R.mipmap.icon_my_userimg).into(itemview);
                ((TextView) view.findViewById(R.id.members_name)).setText("" + projectInfo.getData().getMembers().get(position).getName());
                TextView members_desc = view.findViewById(R.id.members_desc);
                // Description rule: both set gives "position | intro", only intro gives intro,
                // only position gives position, and neither gives an empty string.
                if (projectInfo.getData().getMembers().get(position).getPosition() != null && projectInfo.getData().getMembers().get(position).getIntro() != null) {
                    members_desc.setText(projectInfo.getData().getMembers().get(position).getPosition() + " | " + projectInfo.getData().getMembers().get(position).getIntro());
                } else {
                    if (projectInfo.getData().getMembers().get(position).getPosition() == null) {
                        if (projectInfo.getData().getMembers().get(position).getIntro() == null) {
                            members_desc.setText("");
                        } else {
                            members_desc.setText("" + projectInfo.getData().getMembers().get(position).getIntro());
                        }
                    } else {
                        if (projectInfo.getData().getMembers().get(position).getIntro() == null) {
                            if (projectInfo.getData().getMembers().get(position).getPosition() == null) {
                                members_desc.setText("");
                            } else {
                                members_desc.setText("" + projectInfo.getData().getMembers().get(position).getPosition());
                            }
                        }
                    }
                }
                //加载tag
                MyFlowLayout fl = view.findViewById(R.id.fl);
                // A new local list for each page, so tags from one member never carry over to
                // another page.
                List<FlowDataBean> listFlow = new ArrayList<FlowDataBean>();
                if (projectInfo.getData().getMembers().get(position).getTagList() != null && projectInfo.getData().getMembers().get(position).getTagList().size() > 0) {
                    for (int i = 0; i < projectInfo.getData().getMembers().get(position).getTagList().size(); i++) {
                        FlowDataBean flowDataBean = new FlowDataBean("" + projectInfo.getData().getMembers().get(position).getTagList().get(i), 0);
                        listFlow.add(flowDataBean);
                    }
                }
                fl.setTextList(listFlow);
                fl.setOnClickItemListener((itemView, text, position1) -> {

                });
                fl.setOnClickLongDelItemListener((itemView, text, position1) -> {

                });
            }
        });
    }

    /**
     * One handler for three views, wired by the ViewBinding class through debounced click
     * listeners.
     */
    @OnClick({R.id.clikc_next, R.id.click_back, R.id.click_down_DP})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.clikc_next:
                Activity_Job_List.newInstance(this, "" + projectInfo.getData().getId());
                break;
            case R.id.click_back:
                finish();
                break;
            case R.id.click_down_DP:
                // The web view is given the remote fileUrl, not the local copy; the log lines only
                // report whether a local file already exists.
                if (hasFile) {
                    LogE.LogCs("下载地址  " + FileUtilll.getPath());
                    LogE.LogCs("下载名称  " + projectInfo.getData().getFileInfo().getName());
                    LogE.LogCs("是否有这个文件 " + FileUtilll.fileIsExists(FileUtilll.getPath() + "/" + projectInfo.getData().getFileInfo().getName()));
                    Activity_TX_X5_WebView.newInstance(this, "" + projectInfo.getData().getFileInfo().getFileUrl(), "");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiangmu_xiangqing;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(Activity_XiangMu_XiangQing.this, toolbar);
        if (getIntent() != null) {
            // The id is stored before data() runs, because API_project_info sends it as its query
            // parameter.
            id = getIntent().getStringExtra("id");
            init();
        }
        // Sends the detail request; every view stays as laid out until its reply arrives.
        data();
    }

    public void data() {
        API_project_info();
    }
}
