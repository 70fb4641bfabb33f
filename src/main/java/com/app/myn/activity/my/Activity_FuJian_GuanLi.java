/*
 * Shows one attachment record fetched from the server: its title and its creation time, with a
 * preview button and a more button. The record is loaded on every resume into fuJian, and the
 * click handler reads that field, so until the first response arrives only the back button does
 * anything. The more button opens the shared bottom dialog with two entries: the first goes to the
 * rename screen with the record's id and title, the second to the preview screen with its file URL
 * and title. Server errors show the response's msg as a toast.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_FuJian_GuanLi;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.BelowDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附件管理: the user's attachment; a tap previews it, "more" offers rename and preview.
 */
public class Activity_FuJian_GuanLi extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fj_guanli_img)
    ImageView fj_guanli_img;
    @BindView(R.id.fj_guanli_name)
    TextView fj_guanli_name;
    @BindView(R.id.fj_guanli_time)
    TextView fj_guanli_time;

    /**
     * Starts as an empty object so onclick can read it before the first response arrives.
     */
    Entry_FuJian_GuanLi fuJian = new Entry_FuJian_GuanLi();

    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, Activity_FuJian_GuanLi.class));
    }

    public void API_talents_refile() {
        OkhttpUtil.okHttpGet("http://api.example/talents/refile", new HashMap<>(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // The whole record is replaced. A response without data leaves the old texts on
                // screen, and the preview and more buttons then do nothing.
                fuJian = gson.fromJson(response, Entry_FuJian_GuanLi.class);
                if (fuJian.getData() != null) {
                    // Concatenating with a string turns a null title or time into the text "null"
                    // instead of throwing.
                    fj_guanli_name.setText("" + fuJian.getData().getTitle());
                    fj_guanli_time.setText("" + fuJian.getData().getCreateTime());
                }
            }

            @Override
            public void Errordata(String response) {
                // An error body that is not JSON or has no msg key only prints a stack trace and
                // shows no toast.
                try {
                    Y_Toast.ToastOne("" + new JSONObject(response).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fujian_guanli;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
    }

    /** Loads again on each return, so a rename shows. */
    @Override
    protected void onResume() {
        super.onResume();
        API_talents_refile();
    }

    @OnClick({R.id.click_back, R.id.click_show, R.id.clikc_fj_guanli_gengduo})
    public void onclick(View view) {
        if (view.getId() == R.id.click_back) {
            finish();
            return;
        }
        // Preview and more both need a loaded record; without one the tap is ignored.
        if (fuJian.getData() == null) {
            return;
        }
        final Entry_FuJian_GuanLi.DataBenr data = fuJian.getData();
        if (view.getId() == R.id.click_show) {
            Activity_FuJian_YuLan.newInstance(this, data.getFileUrl(), data.getTitle());
        } else if (view.getId() == R.id.clikc_fj_guanli_gengduo) {
            // Both callbacks capture the local data, so they act on the record as it was when the
            // dialog opened, even if a resume reloads fuJian in the meantime.
            belowDialog.setOnTwoClick(new BelowDialog.TwoClick() {
                @Override
                public void onClick_1() {
                    Activity_FuJian_XiuGai.newInstance(Activity_FuJian_GuanLi.this, "" + data.getId(), data.getTitle());
                }

                @Override
                public void onClick_2() {
                    Activity_FuJian_YuLan.newInstance(Activity_FuJian_GuanLi.this, data.getFileUrl(), data.getTitle());
                }
            });
            belowDialog.set_String("重命名", "预览");
        }
    }
}
