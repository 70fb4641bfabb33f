/*
 * Shows one roadshow's details from an entry passed in the fragment arguments, and lets the user
 * book or sign up through the bottom button. initView reads the arguments and hands them to
 * setData. setData fills the texts and images, stores the reservation flag, show status and start
 * time, styles the bottom bar through set_star and set_xianxia, and creates the sign-up dialog.
 * The type string picks the flow: "0" books at once with an empty name and phone, and any other
 * value first collects a name and phone in that dialog. setTime reads the status and time that
 * setData stored, and API_reservation_save posts the request and restyles the button on success.
 */
package com.app.myn.fragment.LuYan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.R;
import com.app.myn.activity.luyan.Activity_LuYan_XiangQing;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_LuYan_XiangQing;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.TransformationUtils;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Time_Data;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.Btn_Edit_Two_Dialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_LuYanXiangQing extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_luyanxiangqing;
    }

    /**
     * Packs the entry as a Serializable under "InitData" and the type under "type". initView reads
     * them back with the same keys, so both sides must change together.
     */
    public static Fragment_LuYanXiangQing newInstance(Entry_LuYan_XiangQing entry, String type) {
        Fragment_LuYanXiangQing fragment = new Fragment_LuYanXiangQing();
        Bundle bundle = new Bundle();
        bundle.putSerializable("InitData", entry);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.click_next)
    TextView click_next;
    /**
     * Replaced by the argument in initView; it stays an empty default only when no arguments were
     * set.
     */
    Entry_LuYan_XiangQing entry = new Entry_LuYan_XiangQing();
    String type = "";

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Without arguments setData never runs, so the texts stay empty and twoButtonDialog is
        // never created.
        if (getArguments() != null) {
            LogE.LogCs("路演详情页面 创建");
            entry = (Entry_LuYan_XiangQing) getArguments().getSerializable("InitData");
            type = getArguments().getString("type");
            setData(entry, type);
        }
    }

    Btn_Edit_Two_Dialog twoButtonDialog;

    /**
     * While reservationStatus is true the button does nothing in either flow. For type "0" the
     * request goes out at once; otherwise the dialog opens, and the request is sent only from its
     * second button.
     */
    @OnClick({R.id.click_next})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.click_next:
                if (type.equals("0")) {
                    if (!reservationStatus) {
                        API_reservation_save();
                    }
                } else {
                    if (!reservationStatus) {
                        twoButtonDialog.show();
                        twoButtonDialog.setOnTwoClick(new Btn_Edit_Two_Dialog.TwoClick() {
                            @Override
                            public void onClick_1() {

                            }

                            // Copies the typed name and phone into the fields that
                            // API_reservation_save checks; it refuses an empty name or a phone
                            // shorter than 11 characters with a toast.
                            @Override
                            public void onClick_2(String userName2, String userPhone2) {
                                userName = userName2;
                                userPhone = userPhone2;
                                API_reservation_save();
                            }
                        });

                    }

                }
                break;
        }
    }

    public void data() {
    }

    /**
     * Takes the type again, so a caller can refresh the page with new data. When getData() is
     * null, everything except the dialog creation is skipped.
     */
    public void setData(Entry_LuYan_XiangQing entry, String type) {
        LogE.LogCs("路演详情页面 " + entry.toString());
        this.type = type;
        if (entry.getData() != null) {
            reservationStatus = entry.getData().getReservationStatus();
            set_star(entry, type);
            // Kept as text because API_reservation_save sends it as the showId value.
            id = String.valueOf(entry.getData().getId());
            showName.setText("" + entry.getData().getShowName());
            // The start time is joined with "" so that it reaches the formatter as a string.
            show_time.setText("路演时间：" + Time_Data.getYYYY_MM_DD_HH_mm(entry.getData().getStartTime() + ""));
            // A null address hides the row; an empty string still shows the row with only the
            // label.
            if (entry.getData().getShowAddress() != null) {
                show_addds.setText("路演地址：" + entry.getData().getShowAddress());
                show_addds.setVisibility(View.VISIBLE);
            } else {
                show_addds.setVisibility(View.GONE);
                show_addds.setText("");
            }
            // Both images load as bitmaps into TransformationUtils targets. Glide first shows a
            // half-size thumbnail and uses every disk cache level.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(entry.getData().getSpecialGuestsInfo())
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new TransformationUtils(img_teyao_jiabin));

            Glide.with(getActivity())
                    .asBitmap()
                    .load(entry.getData().getShowInfo())
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new TransformationUtils(img_luyan_jianjie));

            // Only a start time longer than five characters is kept for setTime. A shorter or
            // empty value leaves Time as "", and setTime then never changes the bar.
            if (entry.getData() != null && entry.getData().getStartTime().length() > 5) {
                Time = entry.getData().getStartTime();
            }


        }
        // Created on every setData call, outside the data branch, so it exists even when getData()
        // is null. onclick uses it for every type except "0".
        twoButtonDialog = new Btn_Edit_Two_Dialog(getActivity());
    }

    /**
     * Start time stored by setData for the countdown in setTime.
     */
    public String Time = "";
    public boolean isclick = false;
    /**
     * Does work only while showStatus is 0, the value set_star records for a show that has not
     * started. When calculateRemainTime3 returns "已超时", the bar is hidden for type "0" or restyled
     * as the sign-up button otherwise. showStatus then becomes -2, so later calls return without
     * work. Any other result is written into Time_jishi. Example: status 0 with a start time
     * already past gives "已超时"; the bar changes once, and further calls change nothing.
     */
    public void setTime(){
        if (showStatus==-2){

        }else {
            if (showStatus==0){
                if (Time.length()>5) {
                    String data_time = Time_Data.calculateRemainTime3(Time);
                    if (data_time.equals("已超时")){
                        if (type.equals("0")) {
                            bottom.setVisibility(View.GONE);
                            Time_jishi.setVisibility(View.GONE);
                            click_next.setVisibility(View.GONE);
                        }else {

                            bottom.setVisibility(View.VISIBLE);
                            Time_jishi.setVisibility(View.VISIBLE);
                            click_next.setVisibility(View.VISIBLE);

                            if (reservationStatus) {
                                click_next.setText("已报名");
                                click_next.setBackgroundResource(R.drawable.ceeeeee_100dp);
                                click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.c666666));
                            } else {
                                click_next.setText("立即报名");
                                click_next.setBackgroundResource(R.drawable.c007041_100dp);
                                click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.cffffff));
                            }
                        }
                        showStatus=-2;
                    }else{
                        if (data_time.equals("已超时")) {
                            Time_jishi.setText("");
                        }else{
                            Time_jishi.setText(""+Time_Data.calculateRemainTime3(Time));
                        }
                    }
                }
            }
        }
    }
    /**
     * Whether the user has already booked or signed up, copied from the data in setData; onclick
     * and setTime read it.
     */
    boolean reservationStatus = false;
    /**
     * -2 is the resting value that makes setTime do nothing; set_star overwrites it with the
     * server's show status.
     */
    int showStatus=-2;
    /**
     * Chooses the bottom bar by show status: 0 shows the countdown and button, 1 writes "进行中", and
     * any other value writes "已结束". For type "0", the button shows "已预约" or "立即预约" while status is
     * 0. The whole bar is hidden while status is 1, and after the end the bar stays but the button
     * is hidden. Other types always show the button styled by set_xianxia.
     */
    public void set_star(Entry_LuYan_XiangQing entry, String type) {
        showStatus=entry.getData().getShowStatus();
        if (entry.getData().getShowStatus() == 0) {//未开始
            bottom.setVisibility(View.VISIBLE);
            Time_jishi.setVisibility(View.VISIBLE);
            click_next.setVisibility(View.VISIBLE);
            String data_time = Time_Data.calculateRemainTime3(entry.getData().getStartTime());

            // Time_jishi is written here only when the start time has already passed; otherwise
            // its text is left for setTime.
            if (data_time.equals("已超时")) {
                Time_jishi.setText("" + Time_Data.calculateRemainTime3(entry.getData().getStartTime()));
            }

            if (type.equals("0")) {
                if (entry.getData().getReservationStatus()) {
                    click_next.setText("已预约");
                    click_next.setBackgroundResource(R.drawable.ceeeeee_100dp);
                    click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.c666666));
                } else {
                    click_next.setText("立即预约");
                    click_next.setBackgroundResource(R.drawable.c007041_100dp);
                    click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.cffffff));
                }
            } else {
                set_xianxia(entry, type);
            }

        } else if (entry.getData().getShowStatus() == 1) {//进行中
            Time_jishi.setText("进行中");
            if (type.equals("0")) {
                bottom.setVisibility(View.GONE);
                Time_jishi.setVisibility(View.GONE);
                click_next.setVisibility(View.GONE);
            } else {
                bottom.setVisibility(View.VISIBLE);
                Time_jishi.setVisibility(View.VISIBLE);
                click_next.setVisibility(View.VISIBLE);
                set_xianxia(entry, type);
            }

        } else {

            Time_jishi.setText("已结束");
            if (type.equals("0")) {
                bottom.setVisibility(View.VISIBLE);
                Time_jishi.setVisibility(View.VISIBLE);
                click_next.setVisibility(View.GONE);
                Time_jishi.setText("已结束");
            } else {
                bottom.setVisibility(View.VISIBLE);
                Time_jishi.setVisibility(View.VISIBLE);
                click_next.setVisibility(View.VISIBLE);
                set_xianxia(entry, type);
            }
        }
    }

    /**
     * Styles the sign-up button from the entry's own reservation flag: grey "已报名" when true, and
     * the coloured "立即报名" otherwise.
     */
    public void set_xianxia(Entry_LuYan_XiangQing entry, String type) {
        if (entry.getData().getReservationStatus()) {
            click_next.setText("已报名");
            click_next.setBackgroundResource(R.drawable.ceeeeee_100dp);
            click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.c666666));
        } else {
            click_next.setText("立即报名");
            click_next.setBackgroundResource(R.drawable.c007041_100dp);
            click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.cffffff));
        }
    }

    @BindView(R.id.showName)
    TextView showName;
    @BindView(R.id.show_time)
    TextView show_time;
    @BindView(R.id.Time_jishi)
    TextView Time_jishi;
    @BindView(R.id.img_teyao_jiabin)
    ImageView img_teyao_jiabin;
    @BindView(R.id.img_luyan_jianjie)
    ImageView img_luyan_jianjie;
    @BindView(R.id.bottom)
    LinearLayout bottom;
    @BindView(R.id.show_addds)
    TextView show_addds;
    /**
     * Show id as text, set in setData and sent as showId.
     */
    public String id = "";

    /**
     * Filled from the dialog before a sign-up; not sent for type "0".
     */
    public String userName = "";
    public String userPhone = "";


    /**
     * Builds the form for the save request: showId, the userId kept in App.settings (empty when
     * absent), and reservationType "1" for type "0" or "2" otherwise. Type "0" always sends an
     * empty name and phone. Other types stop with a toast before any request when the name is
     * empty or the phone has fewer than 11 characters; for example, a 10-digit number is refused.
     */
    public void API_reservation_save() {
        HashMap map = new HashMap();
        map.put("showId", "" + id);
        map.put("userId", "" + App.settings.getString("userId", ""));
        if (type.equals("0")) {
            map.put("reservationType", "1");
        } else {
            map.put("reservationType", "2");
        }

        if (type.equals("0")) {//预约
            map.put("userName", "");
            map.put("userPhone", "");
        } else {//报名
            if (TextUtils.isEmpty(userName)) {
                Y_Toast.ToastOne("请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(userPhone) || userPhone.length() < 11) {
                Y_Toast.ToastOne("请填写正确的联系方式");
                return;
            }
            map.put("userName", "" + userName);
            map.put("userPhone", "" + userPhone);
        }
        // The loading dialog appears only after validation passes, and each of the three callbacks
        // dismisses it first.
        ShowLoadDialog();
        OkhttpUtil.okHttpPost("https://api.example/web/reservation/save", map, new CallBackUtil.CallBackString() {
            @Override
            public void Errordata(String error) {
                // The error body is read as JSON and its "msg" is shown. A body that is not JSON
                // only prints the stack trace, so the user sees no message.
                DismissLoadDialog();
                try {
                    JSONObject jsonObject = new JSONObject(error);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("路演报名 " + response);
                // A screen left before the answer arrives has no views left to restyle or reload.
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any code other than 200 only dismisses the loading dialog and leaves the
                    // button unchanged.
                    if (jsonObject.getInt("code") == 200) {
                        // Asks the hosting activity, through its static instance, to reload the
                        // show by the activity's own id, so the pages pick up the new state.
                        Activity_LuYan_XiangQing.activity_luYan_xiangQing.API_roadShow_queryByShowId(Activity_LuYan_XiangQing.activity_luYan_xiangQing.id);
                        if (type.equals("0")) {
                            Y_Toast.ToastOne("预约成功");
                            click_next.setText("已预约");
                            click_next.setBackgroundResource(R.drawable.ceeeeee_100dp);
                            click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.c666666));
                        } else {
                            Y_Toast.ToastOne("报名成功");
                            click_next.setText("已报名");
                            click_next.setBackgroundResource(R.drawable.ceeeeee_100dp);
                            click_next.setTextColor(ContextCompat.getColor(getActivity(), R.color.c666666));
                        }
                        isclick = false;

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
