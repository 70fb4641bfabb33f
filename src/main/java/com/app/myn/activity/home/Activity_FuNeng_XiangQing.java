/*
 * Shows one service's details, fetched by id, and lets the user start a cooperation request or
 * contact the company. newInstance puts the id into the launching intent, and initView reads it
 * back into Init_ID and calls data() to send the detail GET. The parsed reply is kept in
 * detailEntry, which fills the views and is then used by the click handler and the save request.
 * The cooperation POST is sent only from onclick, when the loaded detail shows no record yet. A
 * 200 reply sets the record flag on that same entry, so the button stays in its started state.
 */
package com.app.myn.activity.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_FuNeng_XiangQing;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.TransformationUtils;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.Tow_Button_Dialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//  赋能 详情
public class Activity_FuNeng_XiangQing extends BaseActivity{

    @BindView(R.id.areas)
    TextView areas;
    @BindView(R.id.click_next)
    TextView click_next;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.img_teyao_jiabin)
    ImageView img_teyao_jiabin;
    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.pictureUrl)
    ImageView pictureUrl;
    @BindView(R.id.serveName)
    TextView serveName;
    @BindView(R.id.serveTypeName)
    TextView serveTypeName;
    @BindView(R.id.text_price)
    TextView text_price;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_text_ll)
    LinearLayout top_text_ll;

    /**
     * Service id from the launch intent, sent as "id" in the detail query and as "serveId" in the
     * save request. If the extra is absent, getStringExtra gives null and both requests carry the
     * text "null".
     */
    public String Init_ID ="";


    /**
     * Starts this screen for the given service id, stored under the "id" key that initView reads
     * back.
     */
    public static void newInstance(Context context,String id) {

        Bundle bundle = new Bundle();
        bundle.putString("id",id);

        Intent intent = new Intent(context, Activity_FuNeng_XiangQing.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_funeng_xiangqing;
    }

    @Override
    public void initView() {


        // The status bar takes the page's light grey with dark icons, so the icons stay visible
        // against it.
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF3F4F6)
                .statusBarDarkFont(true)
                .init();

        ViewUtils.topMaragin(Activity_FuNeng_XiangQing.this,toolbar);

        // Loading runs only here, once per creation; init() is empty, so data() is the only step
        // that has an effect.
        if (this.getIntent()!=null){
            Init_ID = getIntent().getStringExtra("id");

            init();
            data();
        }
    }

    public void init(){

    }


    /**
     * Starts as an empty entry rather than null, so onclick can test getData() before the detail
     * request answers; onResponse replaces it with the parsed reply.
     */
    Entry_FuNeng_XiangQing detailEntry = new Entry_FuNeng_XiangQing();

    public void data(){
        API_serveInfo_detail();
    }

    //获取服务详情
    public void API_serveInfo_detail(){
        // The query carries the service id, the mobile saved in App.settings (empty text when none
        // is saved) and displayChannel fixed at "2"; the save request reuses the same saved
        // mobile.
        HashMap<String, String> map = new HashMap<>();
        map.put("id",""+ Init_ID);
        map.put("mobile",""+ App.settings.getString("mobile",""));
        map.put("displayChannel","2");
        // Each of the three callbacks dismisses the loading dialog first, so it closes whether the
        // call fails, returns an error or succeeds; only a success changes the screen.
        OkhttpUtil.okHttpGet("https://api.service.example/app-api/app/serveInfo/detail", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String utilStr) {
                DismissLoadDialog();
                LogE.LogCs("获取服务详情失败  "+utilStr);

                // The error text is only parsed as JSON here; a parse failure is printed to the
                // log and nothing is shown to the user.
                try {
                    JSONObject jsonObject = new JSONObject(utilStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("获取服务详情  "+response);
                // A screen left before the answer arrives has no views left to fill.
                if (isDestroyed()) {
                    return;
                }

                // Gson maps the whole reply onto the entry; when the reply has no data object,
                // every view keeps its layout default.
                detailEntry = gson.fromJson(response,Entry_FuNeng_XiangQing.class);

                if (detailEntry.getData()!=null){


                    // The main picture falls back to the no-image icon when its URL fails to load.
                    Glide.with(Activity_FuNeng_XiangQing.this)
                            .load(detailEntry.getData().getPictureUrl())
                            .error(R.mipmap.icon_list_no_img)
                            .into(pictureUrl);

                    serveName.setText(""+detailEntry.getData().getServeName());
                    intro.setText(""+detailEntry.getData().getIntro());
                    serveTypeName.setText("服务类别："+detailEntry.getData().getServeTypeName());
                    // The detail field is loaded as an image URL, decoded to a bitmap and handed
                    // to a TransformationUtils wrapping img_teyao_jiabin, not set straight on the
                    // view.
                    Glide.with(Activity_FuNeng_XiangQing.this)
                            .asBitmap()
                            .load(detailEntry.getData().getDetail())
                            .thumbnail(0.5f)//先显示缩略图
                            .error(R.mipmap.icon_list_no_img)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                            .into(new TransformationUtils(img_teyao_jiabin));
                    companyName.setText(""+detailEntry.getData().getCompanyName());
                    areas.setText("服务地区："+detailEntry.getData().getCityName());

                    // A missing or empty price hides the price row.
                    if(TextUtils.isEmpty(detailEntry.getData().getPrice())){
                        top_text_ll.setVisibility(View.GONE);
                    }else {
                        top_text_ll.setVisibility(View.VISIBLE);
                    }

                    // The price is passed through "" + so a null from getPrice() still reaches
                    // changTVsize as text; the row is hidden in that case.
                    changTVsize(""+detailEntry.getData().getPrice());


                    // The button label follows the record flag, which onclick reads again to
                    // decide whether a tap sends the save request.
                    if (detailEntry.getData().isAlreadyRecord()){
                        click_next.setText("已发起");
                    }else {
                        click_next.setText("发起合作");
                    }

                }

            }
        });
    }



    @OnClick({R.id.click_back,R.id.click_next,R.id.click_song_kf})
    public void onclick(View view) {
        // All three ids reach this method through the listeners attached in the binding class.
        switch (view.getId()){
            case R.id.click_back:
                finish();
                break;
            case R.id.click_next:
                // 详情尚未加载
                if (detailEntry.getData() == null){
                    break;
                }
                if (detailEntry.getData().isAlreadyRecord()){
                    //已发起
                }else {
                    // Only sent while the loaded detail says no record exists yet; a successful
                    // save marks the record, so another tap sends nothing.
                    API_serveInfo_saveClue();
                }
                break;
            case R.id.click_song_kf:
                //联系公司
                if (detailEntry.getData() == null || TextUtils.isEmpty(detailEntry.getData().getCompanyMobile())){
                    return;
                }else {

                    // The dialog shows the number; its first button copies it to the clipboard and
                    // its second passes it to call().
                    tow_button_dialog.set_String("立即沟通", "手机号:"+detailEntry.getData().getCompanyMobile(), "复制","拨打");
                    tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                        @Override
                        public void onClick_1() {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            clipboard.setText(detailEntry.getData().getCompanyMobile());

                            Y_Toast.ToastOne("复制成功");
                        }

                        @Override
                        public void onClick_2() {
                            call(detailEntry.getData().getCompanyMobile());
                        }
                    });

                }
                break;
        }
    }

    //发起合作
    public void API_serveInfo_saveClue(){
        // This runs only after onclick has confirmed that getData() is non-null, which
        // getServeType() below relies on. It sends the saved nickname and mobile, the service id
        // and type, and clueSource fixed at 2.
        HashMap<String, String> map = new HashMap<>();
        map.put("nickName",""+ App.settings.getString("nickName",""));
        map.put("serveId",""+Init_ID);
        map.put("serveType",""+detailEntry.getData().getServeType());
        map.put("clueSource",2+"");
        map.put("mobile",""+App.settings.getString("mobile",""));
        OkhttpUtil.okHttpPost("https://api.service.example/app-api/app/serveInfo/saveClue", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String utilStr) {
                DismissLoadDialog();
                LogE.LogCs(" 发起合作 失败  "+utilStr);
                try {
                    JSONObject jsonObject = new JSONObject(utilStr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("发起合作  "+response);

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws JSONException when code is missing or not numeric, and the
                    // catch below handles it. Any code other than 200 leaves the label and the
                    // flag unchanged, so a later tap sends the request again.
                    if (jsonObject.getInt("code")==200){
                        Y_Toast.ToastOne("成功发起合作，请耐心等待赋能商联系");
                        click_next.setText("已发起");
                        // Setting the flag on the shared entry makes the next click_next tap skip
                        // this request.
                        detailEntry.getData().setAlreadyRecord(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //更改 字体大小
    public void changTVsize(String price){
        SpannableString spannableString = new SpannableString(price);

        // Everything from the first dot to the end is shrunk to 0.615 of normal size. For
        // "128.50", indexOf gives 3, so ".50" at indexes 3 to 5 is smaller and "128" stays full
        // size; "99" has no dot and is shown unchanged.
        if (price.contains(".")){
            // 小数部分缩小显示
            spannableString.setSpan(new RelativeSizeSpan(0.615f), price.indexOf("."), price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        text_price.setText(spannableString);
    }

}
