/*
 * Shows the detail page for one job. The screen is opened with a job id, fetches that job from the
 * server, and fills text, images, a returns list and button states from the answer. initView sets
 * up the list adapter before the first request, because the response hands the returns list to
 * that adapter. Values copied from the response also go into chatIntent, which the chat button
 * later turns into JSON. The apply button sends an apply request and, after any response, fetches
 * the job again so the button reflects the new applyType.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_Job_XiangQing_HuiBao_List;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Job_XiangQing;
import com.app.myn.entry.IM_Intent;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

import okhttp3.Call;

public class Activity_Job_XiangQing extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.returnDetails_text)
    TextView returnDetails_text;
    @BindView(R.id.returnDesc)
    TextView returnDesc;
    @BindView(R.id.text_all)
    TextView text_all;
    @BindView(R.id.hot_img)
    ImageView hot_img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.stage)
    TextView stage;
    @BindView(R.id.companyPosition)
    TextView companyPosition;
    @BindView(R.id.tags)
    TextView tags;
    @BindView(R.id.partnerDuty)
    TextView partnerDuty;
    @BindView(R.id.partnerRequire)
    TextView partnerRequire;
    @BindView(R.id.skillYear)
    TextView skillYear;
    @BindView(R.id.timeType_1)
    TextView timeType_1;
    @BindView(R.id.jobCategoryName)
    TextView jobCategoryName;
    @BindView(R.id.returnMethod)
    TextView returnMethod;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.recruiter_avatarUrl)
    ImageView recruiter_avatarUrl;
    @BindView(R.id.recruiter_name)
    TextView recruiter_name;
    @BindView(R.id.recruiter_position)
    TextView recruiter_position;

    Adapter_Job_XiangQing_HuiBao_List returnDetailsAdapter;

    /**
     * Starts this screen with the job id in the extras under "id", which initView reads back. It
     * goes ahead only when FastClick.isFastClick() returns true; otherwise the call does nothing.
     */
    public static void newInstance(Context context, String id) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Intent intent = new Intent(context, Activity_Job_XiangQing.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Job id read from the launching intent. It is "" until initView runs and becomes null if the
     * extra is absent; in that case "" + id sends the text "null" to the server.
     */
    public String id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_xiangqing;
    }

    /**
     * Collects job, company and recruiter details as the job response arrives, and the chat button
     * serializes it. Each field stays unset until a response provides it, and stage is only set
     * when it is non-empty.
     */
    IM_Intent chatIntent = new IM_Intent();

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(this, toolbar);
        // init must run before data(), because the response handler calls
        // returnDetailsAdapter.setmList and needs the adapter to exist.
        init();


        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");

            // Stores the id as text, so a missing extra gives "null" here as well.
            chatIntent.setJobId("" + id);

            data();
        }
    }

    /**
     * Starts as an empty entry so onclick can test getData() for null before the first response
     * arrives. Each successful response replaces it.
     */
    Entry_Job_XiangQing jobInfo = new Entry_Job_XiangQing();

    //发起会话
    @BindView(R.id.click_Im_Add)
    TextView click_Im_Add;

    @BindView(R.id.clikc_next)
    TextView clikc_next;

    //岗位详情
    public void API_job_info() {

        // Fetches the job by id and fills the whole screen from it. It runs when the screen opens
        // and again after every apply response. The failure paths only close the loading dialog,
        // so content from an earlier load stays on screen.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", "" + id);
        OkhttpUtil.okHttpGet("http://api.example/recruiter/job/info", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                // A screen left before the answer arrives has no views left to fill.
                if (isDestroyed()) {
                    return;
                }
                LogE.LogCs("岗位详情  " + response);
                DismissLoadDialog();
                // Replaces the stored job. The click handlers read from this same object, so they
                // see the latest response.
                jobInfo = gson.fromJson(response, Entry_Job_XiangQing.class);

                // Writes the local id into the parsed data, overwriting whatever id the server
                // sent.
                jobInfo.getData().setId("" + id);//将ID 传给

                chatIntent.setJobName("" + jobInfo.getData().getJobName());


                jobName.setText("" + jobInfo.getData().getJobName());
                // Only the first return detail fills the header line. For example, way "Cash" and
                // desc "10%" give "Cash/" and "10%". The full list goes to the adapter. A null or
                // empty list leaves all three untouched.
                if (jobInfo.getData().getReturnDetails() != null) {
                    if (jobInfo.getData().getReturnDetails().size() > 0) {
                        returnDetails_text.setText(jobInfo.getData().getReturnDetails().get(0).getReturnWay() + "/");
                        returnDesc.setText("" + jobInfo.getData().getReturnDetails().get(0).getReturnDesc());
                        returnDetailsAdapter.setmList(jobInfo.getData().getReturnDetails());
                    }
                }

                // Joins three fields with " | ", for example "Shanghai | Full-time | 3 years". A
                // null field prints as "null".
                text_all.setText(jobInfo.getData().getCityName() + " | " + jobInfo.getData().getTimeType() + " | " + jobInfo.getData().getSkillYear());


                if (jobInfo.getData().getCompany() != null) {
                    Glide.with(Activity_Job_XiangQing.this).load(jobInfo.getData().getCompany().getLogoUrl()).error(R.mipmap.icon_error_xiao).centerCrop().into(hot_img);
                    name.setText("" + jobInfo.getData().getCompany().getName());
                    chatIntent.setCompany_Name("" + jobInfo.getData().getCompany().getName());

                    // A null or empty stage hides the label. Only a non-empty stage is shown and
                    // copied into chatIntent.
                    if (jobInfo.getData().getCompany().getStage() != null) {
                        if (jobInfo.getData().getCompany().getStage().equals("")) {
                            stage.setVisibility(View.GONE);
                        } else {
                            stage.setVisibility(View.VISIBLE);
                            stage.setText("" + jobInfo.getData().getCompany().getStage());
                            chatIntent.setStage("" + jobInfo.getData().getCompany().getStage());
                        }
                    } else {
                        stage.setVisibility(View.GONE);
                    }
                    companyPosition.setText("" + jobInfo.getData().getCompany().getCompanyPosition());
                    // Builds the tag line with " | " between names, so tags A, B, C give "A | B |
                    // C". A null or empty list leaves the tags view as it was.
                    StringBuilder labels = new StringBuilder();
                    if (jobInfo.getData().getCompany().getTags() != null) {
                        if (jobInfo.getData().getCompany().getTags().size() > 0) {
                            for (int i = 0; i < jobInfo.getData().getCompany().getTags().size(); i++) {

                                if (i == 0) {
                                    labels.append("" + jobInfo.getData().getCompany().getTags().get(i).getName());
                                } else {
                                    labels.append(" | " + jobInfo.getData().getCompany().getTags().get(i).getName());
                                }

                            }
                            tags.setText("" + labels.toString());
                        }
                    }
                }

                // The chat entry is shown only when the company and recruiter both exist, source
                // is 1 and imUserId is not empty. onclick repeats this check before acting.
                if (jobInfo.getData().getCompany() != null && jobInfo.getData().getRecruiter() != null) {
                    if (jobInfo.getData().getCompany().getSource() == 1 && !TextUtils.isEmpty(jobInfo.getData().getRecruiter().getImUserId())) {
                        LogE.LogIM("可以聊天了");
                        click_Im_Add.setVisibility(View.VISIBLE);
                    } else {
                        click_Im_Add.setVisibility(View.GONE);
                    }
                } else {
                    click_Im_Add.setVisibility(View.GONE);
                }


                chatIntent.setPartnerDuty("" + jobInfo.getData().getPartnerDuty());
                partnerDuty.setText("" + jobInfo.getData().getPartnerDuty());
                partnerRequire.setText("" + jobInfo.getData().getPartnerRequire());
                skillYear.setText("" + jobInfo.getData().getSkillYear());
                timeType_1.setText("" + jobInfo.getData().getTimeType());
                jobCategoryName.setText("" + jobInfo.getData().getJobCategoryName());
                returnMethod.setText("回报方式：" + jobInfo.getData().getReturnMethod());

                // When the recruiter or the avatar URL is missing, an empty path is loaded with
                // the icon_my_userimg error image, so the default avatar is requested instead of
                // leaving the view unset.
                if (jobInfo.getData().getRecruiter() != null) {
                    if (jobInfo.getData().getRecruiter().getAvatarUrl() != null) {
                        Glide.with(Activity_Job_XiangQing.this).load(jobInfo.getData().getRecruiter().getAvatarUrl())//链接
                                .error(R.mipmap.icon_my_userimg)//加载出现错误时的图片
                                .transform(new CenterCrop(), new GlideRoundTransform(Activity_Job_XiangQing.this, 100))
                                .into(recruiter_avatarUrl);
                        chatIntent.setAvatarUrl("" + jobInfo.getData().getRecruiter().getAvatarUrl());
                    } else {
                        Glide.with(Activity_Job_XiangQing.this).load("").error(R.mipmap.icon_my_userimg).into(recruiter_avatarUrl);
                    }
                    recruiter_name.setText("" + jobInfo.getData().getRecruiter().getName());
                    recruiter_position.setText("" + jobInfo.getData().getRecruiter().getPosition());
                    chatIntent.setName("" + jobInfo.getData().getRecruiter().getName());
                } else {
                    Glide.with(Activity_Job_XiangQing.this).load("").error(R.mipmap.icon_my_userimg).into(recruiter_avatarUrl);
                }


                // applyType 20 gives a grey, already-applied button that onclick also ignores. 30
                // and every other value keep the same cff6633 background with white text, and 30
                // only changes the label to a continue-applying text.
                if (jobInfo.getData().getApplyType() == 20) {
                    clikc_next.setText("已申请合伙");
                    clikc_next.setTextColor(ContextCompat.getColor(Activity_Job_XiangQing.this, R.color.c666666));
                    clikc_next.setBackgroundResource(R.drawable.ccccccc_6dp);
                } else if (jobInfo.getData().getApplyType() == 30) {
                    clikc_next.setText("继续申请合伙");
                    clikc_next.setTextColor(ContextCompat.getColor(Activity_Job_XiangQing.this, R.color.cffffff));
                    clikc_next.setBackgroundResource(R.drawable.cff6633_6dp);
                } else {
                    clikc_next.setText("申请合伙");
                    clikc_next.setTextColor(ContextCompat.getColor(Activity_Job_XiangQing.this, R.color.cffffff));
                    clikc_next.setBackgroundResource(R.drawable.cff6633_6dp);
                }

            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("接口请求失败 " + data);
                DismissLoadDialog();
            }
        });
    }

    /**
     * Handles the four views wired in the ViewBinding class. All of them reach this method through
     * its debounced listeners, and the switch tells them apart by view id.
     */
    @OnClick({R.id.click_back, R.id.click_xiangmu_xiangqing, R.id.clikc_next, R.id.click_Im_Add})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_xiangmu_xiangqing:
                LogE.LogCs("点击事件");
                // Before the job arrives, or for a job without a company, there is no project to open.
                if (jobInfo.getData() != null && jobInfo.getData().getCompany() != null) {
                    Activity_XiangMu_XiangQing.newInstance(Activity_Job_XiangQing.this, "" + jobInfo.getData().getCompany().getId());
                }
                break;
            case R.id.clikc_next:
                // This is a second guard on top of the binding's debounce: the apply request goes
                // out only when FastClick.isFastClick() returns true.
                if (!FastClick.isFastClick()) {
                    return;
                }
                // Before the job arrives, or with applyType 20, the click does nothing. Any other
                // value sends the apply request.
                if (jobInfo.getData() == null || jobInfo.getData().getApplyType() == 20) {//已跟进/已申请 不能点击
                } else {
                    API_recruiter_apply();
                }
                break;
            case R.id.click_Im_Add:

                // Repeats the visibility rule used in API_job_info. When the IM SDK reports a
                // logged-in state, chatIntent is turned into JSON and logged together with the
                // recruiter's IM user id; otherwise the click has no effect.
                if (jobInfo.getData().getCompany() != null && jobInfo.getData().getRecruiter() != null) {
                    if (jobInfo.getData().getCompany().getSource() == 1 && !TextUtils.isEmpty(jobInfo.getData().getRecruiter().getImUserId())) {
                        LogE.LogIM("可以聊天了");
                        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                            String intentJson = gson.toJson(chatIntent);
                            LogE.LogIM("对方ID " + jobInfo.getData().getRecruiter().getImUserId());
                            LogE.LogIM("传入的参数  " + intentJson);
                        }


                    }
                }


                break;
        }
    }

    //职位投递
    public void API_recruiter_apply() {

        // Sends the apply request for the current id as a path segment, with no query parameters.
        // After any response it calls API_job_info again so applyType and the button are
        // refreshed. Failures only close the loading dialog.
        HashMap<String, String> params = new HashMap<String, String>();
        OkhttpUtil.okHttpGet("http://api.example/recruiter/apply/" + id, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("投递简历  " + response);
                DismissLoadDialog();
                API_job_info();

            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("接口请求失败 " + data);
                DismissLoadDialog();
            }
        });
    }

    /**
     * Single entry point for loading the screen; it only runs API_job_info.
     */
    public void data() {
        API_job_info();
    }

    /**
     * Sets up the returns list with a vertical layout and an empty adapter, which API_job_info
     * fills later. The item click handler only logs.
     */
    public void init() {
        //回报列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(linearLayoutManager);//列表纵向布局
        returnDetailsAdapter = new Adapter_Job_XiangQing_HuiBao_List(this);
        list_recy.setAdapter(returnDetailsAdapter);

        returnDetailsAdapter.setonItemClick(new Adapter_Job_XiangQing_HuiBao_List.onItemClick() {
            @Override
            public void onItemClick(int position) {
                LogE.LogCs("点击事件");
            }
        });
    }


}
