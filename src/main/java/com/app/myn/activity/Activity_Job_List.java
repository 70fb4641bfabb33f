/*
 * Lists the jobs of one company. newInstance passes the company id as the companyId extra,
 * onResume reads it back and calls data, which posts a job search for that company, and the
 * response replaces the adapter's whole list. Tapping a row opens Activity_Job_XiangQing with the
 * job id taken from jobData at the tapped position, so row order must match jobData's records.
 * Each of the three request callbacks calls DismissLoadDialog.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_Job_List;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Job;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class Activity_Job_List extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    /**
     * Set from the companyId extra in onResume. If the extra is absent it becomes null, and the
     * request then sends the text "null", because "" + null produces that.
     */
    public String companyId = "";
    Entry_Job jobData = new Entry_Job();
    Adapter_Job_List jobAdapter;

    public static void newInstance(Context context,String companyId) {
        // Launches nothing when FastClick.isFastClick() returns false.
        if (!FastClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("companyId",companyId);
        Intent intent = new Intent(context, Activity_Job_List.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job;
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(linearLayoutManager);

        jobAdapter=new Adapter_Job_List(this);
        list_recy.setAdapter(jobAdapter);
        jobAdapter.setonItemClick(new Adapter_Job_List.onItemClick() {
            @Override
            public void onItemClick(int position) {
                LogE.LogCs("点击事件");

                // Positions line up with jobData because onResponse gives the adapter jobData's
                // own record list. The job id is turned into a String before it is passed on.
                Activity_Job_XiangQing.newInstance(Activity_Job_List.this,""+jobData.getData().getRecords().get(position).getJobId());

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        /*职位列表*/
        if (getIntent()!=null){
            companyId=getIntent().getStringExtra("companyId");
            // Runs on every return to this screen, so the job list is refetched each time, not
            // only on first display.
            data();
        }
    }



    @OnClick({R.id.click_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;

        }
    }


    public void data() {
        API_job_list();
    }


    /*职位搜索*/
    public void API_job_list() {
        Map<String, String> params = new HashMap<>();
        params.put("companyId", "" + companyId);


        OkhttpUtil.okHttpPost("http://api.app.example/recruiter/job/app/search", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();

            }

            @Override
            public void onResponse(String response) {
                jobData=gson.fromJson(response,Entry_Job.class);

                DismissLoadDialog();

                // The list is replaced rather than appended, since this request carries no page
                // parameter.
                jobAdapter.setmList(jobData.getData().getRecords());

                if (jobData.getData().getRecords().size() <= 0) {
                    text_nolist.setVisibility(View.GONE);
                }

            }



            @Override
            public void Errordata(String re) {
                LogE.LogCs("职位列表失败" + re);
                DismissLoadDialog();
            }
        });
    }
}
