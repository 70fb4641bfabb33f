/*
 * Shows another user's business card and drives the card-exchange flow between the viewer and that
 * user. initView reads the target's UserId and imUserId from the launch intent, requests the
 * profile, and builds the tag lists. The response fills the header texts, the avatar and the tag
 * lists, and sets the label of the click_next button from the relation code. Tapping that button
 * either opens an IM chat, accepts an exchange, or sends an exchange request with a message. Both
 * exchange calls re-request the profile after success so the button label and contents reflect the
 * new relation.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_User_Card_Content;
import com.app.myn.adapter.Adapter_User_Card_TOP;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Card_XiangQing;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.Btn_Coffee_Dialog;
import com.app.myn.view.Btn_Edit_Dialog;
import com.app.myn.view.flowlayout.FlowLayout;
import com.app.myn.view.flowlayout.TagAdapter;
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户名片
 */
public class Activity_User_Card_XiangQing extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.list_recy_hangye)
    RecyclerView list_recy_hangye;
    @BindView(R.id.list_recy_pinahao)
    RecyclerView list_recy_pinahao;
    /**
     * Its label, and what a tap on it does, both follow cardData's relation value; a relation
     * other than 1, 2 or 3 leaves the layout's default text and makes a tap do nothing.
     */
    @BindView(R.id.click_next)
    TextView click_next;

    @BindView(R.id.avatarUrl)
    ImageView avatarUrl;
    @BindView(R.id.img_beijing)
    ImageView img_beijing;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.jobName)
    TextView jobName;
    @BindView(R.id.introduce)
    TextView introduce;

    /**
     * Only tag_user is populated by the profile response, through Tag_User; personal tags are not
     * copied into personalTags.
     */
    @BindView(R.id.tag_user)
    TagFlowLayout tag_user;
    @BindView(R.id.tag_hangye)
    TagFlowLayout tag_hangye;
    @BindView(R.id.tag_pianhao)
    TagFlowLayout tag_pianhao;

    /**
     * Recreated and configured on every click_song_kf tap, with both button callbacks left empty.
     */
    Btn_Coffee_Dialog coffeeDialog;
    /**
     * Static launcher: callers pass the target user's account id and IM id, which initView later
     * reads back from the intent extras under the same keys.
     */
    public static void newInstance(Context context, String UserId, String imUserId) {
        // When FastClick.isFastClick() returns false the method returns before building the
        // intent, so no screen is started for that tap.
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("UserId", UserId);
        bundle.putString("imUserId", imUserId);
        Intent intent = new Intent(context, Activity_User_Card_XiangQing.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    /**
     * Both ids default to empty strings and are overwritten in initView with the intent extras,
     * which may be null if a caller started the activity without them.
     */
    public String UserId ="";
    public String imUserId ="";
    /**
     * Starts as a freshly constructed entry so a click_next tap before any response reads its
     * getData() instead of a null reference; each successful profile response replaces it.
     */
    Entry_Card_XiangQing cardData = new Entry_Card_XiangQing();
    /**
     * Accepts a pending exchange from UserId (relation 2); on success it shows a toast and
     * re-requests the profile so the relation, and with it the button label, is refreshed.
     */
    public void API_card_send(){//同意交换名片
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("friendId",UserId);

        OkhttpUtil.okHttpPost("http://app.example/web/card/send", stringHashMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("同意交换名片成功 " + response);
                Y_Toast.ToastOne("同意交换名片成功");
                API_personal_getUserInfoById();

            }

            // Server-side errors arrive as JSON; the "msg" field is toasted, and if the body is
            // not JSON or lacks "msg" the JSONException is only printed and no toast appears.
            @Override
            public void Errordata(String Edata) {
                DismissLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(Edata);
                    String error = jsonObject.getString("msg");
                    Y_Toast.ToastOne(error + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Fetches the card for UserId/imUserId and is called both at start-up and after each
     * successful exchange call, so it must reset any state the previous response left behind.
     */
    public void API_personal_getUserInfoById(){//获取用户信息
        // The lists are cleared before the request, not in the response, so a repeated call does
        // not append a second copy of the tags to the ones shown earlier.
        personalTags.clear();
        industryTags.clear();
        requireTags.clear();
        HashMap<String, String> stringHashMap = new HashMap<>();
        // Appending "" turns a null id into the text "null" rather than putting a null value into
        // the query map.
        stringHashMap.put("userId", UserId+"");
        stringHashMap.put("imUserId", imUserId+"");
        OkhttpUtil.okHttpGet("http://app.example/web/personal/getUserInfoById", stringHashMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("卡片详情 " + response);
                // A screen left before the answer arrives has no views left to fill.
                if (isDestroyed()) {
                    return;
                }
                // The whole response body is mapped onto Entry_Card_XiangQing with the inherited
                // gson instance; every UI update below is skipped when its data part is null.
                cardData = gson.fromJson(response, Entry_Card_XiangQing.class);
                //赋值
                if (cardData.getData()!= null){
                    // Relation codes map to labels as 1 to chat, 2 to accept the incoming
                    // exchange, and 3 to request an exchange; the same codes choose the action in
                    // onclick.
                    if (cardData.getData().getRelation()!= null){
                        if (cardData.getData().getRelation() ==1){
                            click_next.setText("畅聊");
                        }
                        if (cardData.getData().getRelation() ==2){
                            click_next.setText("同意交换名片");
                        }
                        if (cardData.getData().getRelation() ==3){
                            click_next.setText("交换名片");
                        }
                    }
                    // A null URL leaves the avatar view untouched; a URL that fails to load shows
                    // the error placeholder, cropped and rounded with radius 11 like a loaded
                    // image.
                    if (cardData.getData().getAvatarUrl()!= null){
                        Glide.with(Activity_User_Card_XiangQing.this).load(cardData.getData().getAvatarUrl())
                                .error(R.mipmap.icon_error_userimg)
                                .transform(new CenterCrop(), new GlideRoundTransform(Activity_User_Card_XiangQing.this,11))
                                .into(avatarUrl);
                    }
                        if (TextUtils.isEmpty(cardData.getData().getNickName())){
                            nickName.setText("");
                        }else {
                            nickName.setText(""+cardData.getData().getNickName());
                        }

                    //companyName jobName
                    if (TextUtils.isEmpty(cardData.getData().getJobName()) && TextUtils.isEmpty(cardData.getData().getCompanyName())){
                        jobName.setText("");

                    }else {
                        String text ="";
                        if (!TextUtils.isEmpty(cardData.getData().getCompanyName())) {
                            text = "" + cardData.getData().getCompanyName();
                            if (!TextUtils.isEmpty(cardData.getData().getJobName())) {
                                text = text + "-" + cardData.getData().getJobName();
                            }
                        }else {
                            text = text + cardData.getData().getJobName();
                        }
                        jobName.setText(""+text);

                    }
                    if (TextUtils.isEmpty(cardData.getData().getIntroduce())){
                        introduce.setText("");
                    }else {
                        introduce.setText(""+cardData.getData().getIntroduce());
                    }

                    // Personal tags bypass the RecyclerView adapters and go straight to the flow
                    // layout; an empty or null list leaves whatever tag_user showed before.
                    if (cardData.getData().getPersonalTag() != null && cardData.getData().getPersonalTag().size()>0){
                        Tag_User(cardData.getData().getPersonalTag());
                    }
                    // Only tag names are kept, each with "" appended so a null name shows as
                    // "null"; the adapter is only given the list when at least one tag exists.
                    if (cardData.getData().getIndustryTag() != null && cardData.getData().getIndustryTag().size()>0){
                        for (int i=0;i<cardData.getData().getIndustryTag().size();i++){
                            industryTags.add(cardData.getData().getIndustryTag().get(i).getTagName()+"");
                        }
                        hangyeAdapter.setmList(industryTags);
                    }


                    if (cardData.getData().getRequireTag() != null && cardData.getData().getRequireTag().size()>0){
                        for (int i=0;i<cardData.getData().getRequireTag().size();i++){
                            requireTags.add(cardData.getData().getRequireTag().get(i).getTagName()+"");
                        }
                        pianhaoAdapter.setmList(requireTags);
                    }



                }
            }

            @Override
            public void Errordata(String Edata) {
                DismissLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(Edata);
                    String error = jsonObject.getString("msg");
                    Y_Toast.ToastOne(error + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Sends an exchange request to UserId carrying the message chosen in the edit dialog; on
     * success it toasts and re-requests the profile, which is expected to move the relation away
     * from 3.
     */
    public void API_web_card(String msg){//提交名片交换
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("friendId",UserId);
        stringHashMap.put("msg",msg);

        OkhttpUtil.okHttpPost("http://app.example/web/card", stringHashMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("提交名片交换 " + response);

                Y_Toast.ToastOne("已请求交换名片");
                API_personal_getUserInfoById();
            }

            // On an error body the JSON is parsed only to detect malformed text; no message is
            // shown to the user.
            @Override
            public void Errordata(String Edata) {
                DismissLoadDialog();
                try {
                    new JSONObject(Edata);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The two Content adapters are created in init and then filled by the profile response, so
     * init has to run before that response is handled.
     */
    Adapter_User_Card_TOP topAdapter;
    Adapter_User_Card_Content hangyeAdapter;
    Adapter_User_Card_Content  pianhaoAdapter;
    /**
     * Backing lists for the tag adapters; they are emptied at the start of every profile request
     * and refilled from the response.
     */
    List<String> personalTags = new ArrayList<>();
    List<String> industryTags = new ArrayList<>();
    List<String> requireTags = new ArrayList<>();
    /**
     * Sets up the three RecyclerViews; initView calls it right after issuing the profile request,
     * before the response can be handled on this screen.
     */
    public void init(){
        init_tag();
        init_hangye();
        init_pianhao();
    }
    public void init_tag() {
        // A single horizontal row, unlike the two tag grids below which wrap into rows of four
        // columns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        list_recy.setLayoutManager(linearLayoutManager);
        topAdapter = new Adapter_User_Card_TOP(this);
        list_recy.setAdapter(topAdapter);
        topAdapter.setonItemClick(new Adapter_User_Card_TOP.onItemClick() {
            @Override
            public void onItemClick(int position) {
                LogE.LogCs("点击事件");
            }
        });
    }

    public void init_hangye() {
        // Four columns per row, so for example nine industry tags occupy three rows (4, 4 and 1).
        GridLayoutManager linearLayoutManager = new GridLayoutManager(Activity_User_Card_XiangQing.this, 4);
        list_recy_hangye.setLayoutManager(linearLayoutManager);
        hangyeAdapter = new Adapter_User_Card_Content(this);
        list_recy_hangye.setAdapter(hangyeAdapter);
        hangyeAdapter.setonItemClick(new Adapter_User_Card_Content.onItemClick() {
            @Override
            public void onItemClick(int position) {
                LogE.LogCs("点击事件");
            }
        });
    }

    public void init_pianhao() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(Activity_User_Card_XiangQing.this, 4);
        list_recy_pinahao.setLayoutManager(linearLayoutManager);
        pianhaoAdapter = new Adapter_User_Card_Content(this);
        list_recy_pinahao.setAdapter(pianhaoAdapter);
        pianhaoAdapter.setonItemClick(new Adapter_User_Card_Content.onItemClick() {
            @Override
            public void onItemClick(int position) {
                LogE.LogCs("点击事件");
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_card;
    }
    LayoutInflater inflater;
    /**
     * Reads the target ids, starts the profile request and builds the lists; all three of these
     * depend on getIntent() returning non-null, while data() runs regardless.
     */
    @Override
    public void initView() {
        // Dark status-bar icons are turned on, and ViewUtils.topMaragin then offsets the toolbar
        // to sit below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).init();//初始化沉浸式
        // Kept in a field because the flow-layout tag adapters inflate one view per tag from it
        // later.
        inflater =  LayoutInflater.from(this);
        ViewUtils.topMaragin(this,toolbar);
        if (getIntent() != null) {
            UserId = getIntent().getStringExtra("UserId");
            imUserId = getIntent().getStringExtra("imUserId");
            LogE.LogCs("用户ID " + UserId);
            API_personal_getUserInfoById();
            init();
        }
        data();
    }

    /**
     * Handles the back, coffee and main action buttons; the main action depends on the relation
     * from the latest profile response.
     */
    @OnClick({R.id.click_back, R.id.click_next,R.id.click_song_kf})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_song_kf:
                // The dialog gets empty strings and empty callbacks, so neither of its buttons
                // triggers any request.
                coffeeDialog = new Btn_Coffee_Dialog(Activity_User_Card_XiangQing.this);
                coffeeDialog.set_String("","");
                coffeeDialog.setOnTwoClick(new Btn_Coffee_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {
                    }
                    @Override
                    public void onClick_2() {
                    }
                });

                break;

            case R.id.click_next://1 畅聊 2同意交换名片 3交换名片
                // No action is taken until a response with data and a relation has been stored in
                // cardData.
                if (cardData.getData()!= null){
                    if (cardData.getData().getRelation()!= null){
                        if (cardData.getData().getRelation() ==1){
                            //调起畅聊
                            if (!TextUtils.isEmpty(cardData.getData().getImUserId())) {
                                if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
                                    ContactStartChatUtils.startChatActivity(cardData.getData().getImUserId() + "",
                                            1,
                                            cardData.getData().getNickName() + "",
                                            "");
                                }
                            }



                        }
                        // Relation 2 means the other user has already asked, so one tap accepts
                        // without a dialog.
                        if (cardData.getData().getRelation() ==2){
                            API_card_send();
                        }
                        if (cardData.getData().getRelation() ==3){
                            // The inherited edit dialog is reused here; its last argument is the
                            // default request text.
                            btn_edit_dialog.set_String("申请交换名片","取消","发送","",
                                    "我向您发起交换名片申请，期待和您的沟通！");
                            btn_edit_dialog.setOnTwoClick(new Btn_Edit_Dialog.TwoClick() {
                                @Override
                                public void onClick_1() {
                                }
                                @Override
                                public void onClick_2(String title) {
                                    LogE.LogCs("输入的内容"+title);
                                    String text = "我向您发起交换名片申请，期待和您的沟通！";
                                    // Empty input falls back to the default request text;
                                    // otherwise the typed text is sent as is, e.g. typing "Hi"
                                    // sends "Hi".
                                    if (TextUtils.isEmpty(title)){
                                        text = "我向您发起交换名片申请，期待和您的沟通！";
                                    }else {
                                        text =  title;
                                    }
                                    API_web_card(text);
                                }
                            });

                        }
                    }
                }

                break;
            default:
                break;
        }
    }
    /**
     * 个人标签
     */
    public void Tag_User(List<Entry_Card_XiangQing.DataEntry.PersonalTagEntry> data) {
        // Builds one tag view per personal tag from tv_tag_user_card, and consumes tag taps
        // without further action.
        LogE.LogCs("看数据" + data.toString());
        tag_user.setAdapter(new TagAdapter<Entry_Card_XiangQing.DataEntry.PersonalTagEntry>(data, 0) {
            @Override
            public View getView(FlowLayout parent, int position, Entry_Card_XiangQing.DataEntry.PersonalTagEntry data) {
                tagView = (TextView) inflater.inflate(R.layout.tv_tag_user_card,
                        tag_user, false);
                tagView.setText(data.getTagName());
                return tagView;
            }
        });
        tag_user.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }
    /**
     * 行业
     */
    public void Tag_Hangye(List<Entry_Card_XiangQing.DataEntry.IndustryTagEntry> data) {
        // Same pattern as Tag_User but with the tv_tag_card layout and industry tag entries, shown
        // in tag_hangye.
        LogE.LogCs("看数据" + data.toString());
        tag_hangye.setAdapter(new TagAdapter<Entry_Card_XiangQing.DataEntry.IndustryTagEntry>(data, 0) {
            @Override
            public View getView(FlowLayout parent, int position, Entry_Card_XiangQing.DataEntry.IndustryTagEntry data) {
                tagView = (TextView) inflater.inflate(R.layout.tv_tag_card,
                        tag_hangye, false);
                tagView.setText(data.getTagName());
                return tagView;
            }
        });
        tag_hangye.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }

    /**
     * Shared by the three tag adapters; each getView call inflates a fresh view and this field
     * only holds the most recently created one.
     */
    TextView tagView;
    /**
     * 偏好
     */
    public void Tag_pianhao(List<Entry_Card_XiangQing.DataEntry.RequireTagEntry> data) {
        // Same pattern for preference tags in tag_pianhao, using the tv_tag_card layout.
        LogE.LogCs("看数据" + data.toString());
        tag_pianhao.setAdapter(new TagAdapter<Entry_Card_XiangQing.DataEntry.RequireTagEntry>(data, 0) {
            @Override
            public View getView(FlowLayout parent, int position, Entry_Card_XiangQing.DataEntry.RequireTagEntry data) {
                tagView = (TextView) inflater.inflate(R.layout.tv_tag_card,
                        tag_pianhao, false);
                tagView.setText(data.getTagName());
                return tagView;
            }
        });
        tag_pianhao.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }
    /**
     * Called at the end of initView whether or not the intent was present; its body is currently
     * empty.
     */
    public void data() {

    }
}
