/*
 * Shows the current user's profile on a tab and opens other screens from five buttons. Whenever
 * setData runs, API_personal_info issues a GET to a profile endpoint, and setData runs from
 * initView and again from every onResume. The response is parsed with Gson into userCard. Only its
 * first data entry fills the avatar, nickname, a company-plus-job line and a tag flow layout, and
 * only while the fragment is still attached with a view. The ButterKnife binding supplies the view
 * fields and routes the five button clicks to onclick.
 */
package com.app.myn.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.activity.my.Activity_Card_Set;
import com.app.myn.activity.my.Activity_Order_List;
import com.app.myn.activity.my.Activity_Set;
import com.app.myn.activity.my.Activity_UserInfo;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Card_BianJi;
import com.app.myn.home.YouHuiJuanActitvity;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.flowlayout.FlowLayout;
import com.app.myn.view.flowlayout.TagAdapter;
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile tab. Shows the avatar, nickname, company/job line and tag list for the current user, and
 * links to settings, user info, card settings, coupons and orders.
 */
public class Fragment_My extends BaseFragment {
    @BindView(R.id.fl)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.jobName)
    TextView jobName;
    /**
     * Set in initView and used later by the tag adapter, so tags can only be inflated after
     * initView has run.
     */
    LayoutInflater inflater;
    /**
     * Overwritten on every adapter getView call, which inflates a fresh TextView each time. The
     * field only holds the most recent tag.
     */
    TextView tagView;

    /**
     * Starts as an empty instance so the field is never null before the first response. Each
     * successful response replaces it.
     */
    Card_BianJi userCard = new Card_BianJi();

    private IWXAPI api;

    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static Fragment_My newInstance() {
        Bundle args = new Bundle();
        Fragment_My fragment = new Fragment_My();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     *
     *   用户信息
     */
    public void API_personal_info(){
        HashMap<String,String> map = new HashMap<>();

        // The parameter map is empty, so the request carries no query parameters of its own.
        OkhttpUtil.okHttpGet("http://app.example/web/personal/info",map, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                // A network failure only dismisses the dialog; the fields keep whatever they last
                // showed.
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String response) {
                DismissLoadDialog();
                try {
                    // An error body is expected to be JSON with a msg field that is shown as a
                    // toast. If it doesn't parse, the stack trace is printed and nothing is shown.
                    JSONObject jsonObject = new JSONObject(response);
                    Y_Toast.ToastOne(""+jsonObject.getString("msg"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data) {
                DismissLoadDialog();
                // Parsing happens before the attachment check, so userCard is updated even when
                // the views can't be.
                userCard = gson.fromJson(data, Card_BianJi.class);
                // The callback can arrive after the fragment is detached or its view destroyed.
                // Touching Glide or the bound views then would fail, so the method returns early.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                // A null or empty data list leaves every view unchanged.
                if (userCard.getData()!=null && userCard.getData().size() > 0){
                    // Loads the first entry's avatar, center-cropped and then rounded with a
                    // radius argument of 100, into userImg. A load failure shows the error
                    // placeholder.
                    Glide.with(getActivity()).load(userCard.getData().get(0).getAvatarUrl()).error(R.mipmap.icon_error_userimg)
                            .transform(new CenterCrop(), new GlideRoundTransform(getActivity(), 100)).into(userImg);

                    if (!TextUtils.isEmpty(userCard.getData().get(0).getNickName())) {//昵称
                        nickName.setText("" + userCard.getData().get(0).getNickName());
                    } else {
                        nickName.setText("");
                    }
                    // Company and job are joined with no separator, company first. Company "A"
                    // with job "B" gives "AB", and only one present gives just that one.
                    if (!TextUtils.isEmpty(userCard.getData().get(0).getJobName()) || !TextUtils.isEmpty(userCard.getData().get(0).getCompanyName())) {//职务信息
                        String JNname = "";
                        if (!TextUtils.isEmpty(userCard.getData().get(0).getCompanyName())) {
                            JNname = JNname + userCard.getData().get(0).getCompanyName();
                        }
                        if (!TextUtils.isEmpty(userCard.getData().get(0).getJobName())) {
                            JNname = JNname + userCard.getData().get(0).getJobName();
                        }
                        jobName.setText("" + JNname);
                    } else {
                        jobName.setText("");
                    }

                    if (userCard.getData().get(0).getTagList() != null && userCard.getData().get(0).getTagList().size() > 0){
                        // The adapter is replaced only when the tag list has items. A null or
                        // empty list leaves the previous adapter and its tags in place.
                        mFlowLayout.setAdapter(new TagAdapter<Card_BianJi.DataEntry.TagListEntry>(userCard.getData().get(0).getTagList(),1) {
                            @Override
                            public View getView(FlowLayout parent, int position, Card_BianJi.DataEntry.TagListEntry tagListEntry) {
                                tagView = (TextView) inflater.inflate(R.layout.tv_007041, mFlowLayout, false);
                                tagView.setText(""+tagListEntry.getTagName());//标签
                                return tagView;
                            }
                        });
                        // Returning true consumes the tap, so tag clicks have no visible effect.
                        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                return true;
                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets a dark status-bar font for this screen before the inflater is created and data is
        // requested.
        ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
        inflater = LayoutInflater.from(getActivity());
        init();
        setData();
    }

    public void init() {
        // Creates the WeChat API handle with the app id and signature checking on, then registers
        // the app id with WeChat.
        api = WXAPIFactory.createWXAPI(getActivity(), Contents.APP_ID, true);
        api.registerApp(Contents.APP_ID);
    }

    @Override
    public void onResume() {
        // The profile is reloaded on every resume, before the superclass's onResume, so edits made
        // on the screens opened from here show up on return.
        setData();
        LogE.LogCs("我的页面展示1");
        super.onResume();
        LogE.LogCs("我的页面展示2");
    }

    @OnClick({R.id.click_set, R.id.click_userinfo, R.id.click_card_set, R.id.click_yhuijuan,R.id.click_order})
    public void onclick(View v) {
        // Each case opens a screen through that activity's static newInstance, passing the host
        // activity. Ids not in the OnClick list fall to default and do nothing.
        switch (v.getId()) {
            case R.id.click_set: //设置
                Activity_Set.newInstance(getActivity());
                break;
            case R.id.click_userinfo: //用户信息 跳转
                Activity_UserInfo.newInstance(getActivity());
                break;
            case R.id.click_card_set:
                Activity_Card_Set.newInstance(getActivity());
                break;
            case R.id.click_yhuijuan:
                YouHuiJuanActitvity.newInstance(getActivity());
                break;
            case R.id.click_order: //订单列表
                Activity_Order_List.newInstance(getActivity());
                break;
            default:
                break;
        }
    }

    public void setData() {
        API_personal_info();
    }

    public void setDatas() {
        // Records in the shared static Contents.Fragment_Show that this fragment is the one shown.
        // Nothing in this class calls it.
        Contents.Fragment_Show = "Fragment_My";
    }
}
