/*
 * Shows the current shop's cart items in a full-width dialog fragment anchored to the bottom of
 * the screen, through a BottomDialogListView adapter. The dialog also has a select-all toggle and
 * a clear action. The list arrives through the constructor or setDataDTO. It is replaced by a
 * fresh cart fetch for Contents.shopId every time the fragment resumes or pauses, and after every
 * delete request. Deleting sends the ids of items whose getB flag is set, joined with commas, and
 * then refetches. The registered onItemClick listener gets code 1 when a fetch returns no data
 * list, and code 2 with the current list whenever the fragment pauses.
 */
package com.app.myn.order;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.entry.order.GouWuChe;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.dto.BottomDialogListView;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.view.Tow_Button_Dialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class BottomDialog extends DialogFragment {

    /**
     * Replaced by each cart fetch; createView reads its size once for the item-count label.
     */
    List<GouWuChe.DataDTO> dataList = new ArrayList<>();
    BottomDialogListView dataListView;
    private onItemClick onItemClick;
    ImageView selectAllImage;
    public Tow_Button_Dialog tow_button_dialog;
    /**
     * Starts true, so the select-all icon first shows its selected image; toggleAllSelection flips
     * it on each click.
     */
    boolean allSelected = true;//true：全选，false：取消全选
    /**
     * Holds the last parsed cart response; reassigned on every successful fetch.
     */
    GouWuChe cartResponse = new GouWuChe();
    List<GouWuChe.DataDTO> pendingItems = new ArrayList<>();
    Activity activity;
    /**
     * The activity is only stored here, and onCreateView later uses it to build the two-button
     * confirm dialog.
     */
    public BottomDialog(List<GouWuChe.DataDTO> dataDTO, Activity activitys) {
        activity = activitys;
        dataList = dataDTO;
    }
    /**
     * 全选/取消全选：切换所有数据的选中状态
     */
    private void toggleAllSelection(View view) {
        // Sets every item's flag to the opposite of the current mode, switches the icon, then
        // flips the mode. Example: with allSelected true and 3 items, all three get setB(false),
        // the icon becomes kf_dialog_yuan, and allSelected becomes false.
        List<GouWuChe.DataDTO> datas = dataListView.getDatas();
        if (allSelected) {
            selectAllImage.setImageResource(R.mipmap.kf_dialog_yuan);
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setB(false);
            }
            allSelected = false;
        } else {
            selectAllImage.setImageResource(R.mipmap.kf_dialog_yuan_a);
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setB(true);
            }
            allSelected = true;
        }
        // Hands the list back to the adapter after its flags change in place.
        dataListView.setDatas(datas);
    }

    /**
     * 删除选中的商品
     */
    private void del() {
        // Splits the adapter's items by their getB flag; only the flagged group is used to build
        // the delete request.
        List<GouWuChe.DataDTO> datas = dataListView.getDatas();
        List<GouWuChe.DataDTO> deletedItems = new ArrayList<>();
        List<GouWuChe.DataDTO> pendingDelItems = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                GouWuChe.DataDTO dto = datas.get(i);
                if (dto.getB()) {
                    deletedItems.add(dto);
                } else {
                    pendingDelItems.add(dto);
                }
            }
        }
        // Joins the ids with a comma between them and none after the last, e.g. ids 5, 8, 9 give
        // "5,8,9".
        String ids = "";
        for (int i = 0; i < deletedItems.size(); i++) {
            ids += deletedItems.get(i).getId();
            if (deletedItems.size() - 1 != i){
                ids += ",";
            }
        }
        okHttpDel(ids);
    }

    /**
     * 弹出清空购物车确认框
     */
    private void showClearDialog(View view) {

        // Title, subtitle, then the cancel and confirm button labels.
        tow_button_dialog.set_String("确定要清空购物车？",
                "删除后将不会再显示", "取消", "确认");


        tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
            @Override
            public void onClick_1() {

            }

            @Override
            public void onClick_2() {
                // The delete proceeds only when FastClick.isFastClick() returns true.
                if (!FastClick.isFastClick()) {
                    return;
                }
                del();
            }
        });
    }

    /**
     * Builds the fragment with the no-argument constructor and an empty Bundle, so the list stays
     * an empty ArrayList and no activity is stored.
     */
    public static BottomDialog newInstance() {
        Bundle args = new Bundle();
        BottomDialog fragment = new BottomDialog();
        fragment.setArguments(args);
        return fragment;
    }
    private void okHttpDel(String ids) {
        // Uri.encode leaves commas literal and encodes everything else in the ids, so the list
        // travels as one query value.
        OkhttpUtil.okHttpPost("http://api.shop.example/goods/shopping/delShopping?ids=" + Uri.encode(ids, ","), null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // After a successful delete, the cart is fetched again so the adapter shows what
                // the server now holds.
                okHttpListViewDialog(Contents.shopId);
            }


            @Override
            public void Errordata(String data) {
                LogE.LogCs("数据异常" + data);
            }
        });
    }
    /**
     * 获取当前店铺的购物车列表
     */
    private void okHttpListViewDialog(String shopId) {
        // Always asks for page 1 with limit 10 for the given shop.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        map.put("shopId", ""+ shopId);
        OkhttpUtil.okHttpGet("http://api.shop.example/goods/shopping/searchShoppingCartByShop", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                // The parsed data replaces dataList. When it is null, the listener is told with
                // code 1 before the adapter receives the list.
                cartResponse = new Gson().fromJson(response, GouWuChe.class);
                dataList = cartResponse.getData();
                if (dataList == null) {
                    onItemClick.onItemClick(1, dataList);
                }
                dataListView.setDatas(dataList);
            }


            @Override
            public void Errordata(String data) {
                LogE.LogCs("数据异常" + data);
            }
        });
    }

    /**
     * Inflates the dialog layout and binds the adapter. It sets the count label and the select-all
     * icon from the current state, then wires the select-all row and the delete button.
     */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_bottom, container, false);
        ListView listView = view.findViewById(R.id.bottom_dialog_listview);
        selectAllImage = view.findViewById(R.id.dialog_bottom_image_anniu);
        TextView textView = view.findViewById(R.id.dialog_bottom_text_jian);
        listView.setAdapter(dataListView);
        textView.setText("已选购商品（" + dataList.size() + "件）");
        if (allSelected) {
            selectAllImage.setImageResource(R.mipmap.kf_dialog_yuan_a);
        }else {
            selectAllImage.setImageResource(R.mipmap.kf_dialog_yuan);
        }
        //点击 全选 事件
        view.findViewById(R.id.dialog_bottom_linear_image_button).setOnClickListener(this::toggleAllSelection);
        //点击 删除 事件
        view.findViewById(R.id.bottom_dialog_del).setOnClickListener(clickedView -> showClearDialog(clickedView));
        return view;
    }

    public List<GouWuChe.DataDTO> getDataDTO() {
        return dataList;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created once and reused if the view is created again.
        if (tow_button_dialog == null) {
            tow_button_dialog = new Tow_Button_Dialog(activity);
        }
        // The title feature is removed before the content view is returned, and the window is
        // pinned to the bottom at full width.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;   //窗口显示在底部
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        return createView(inflater, container);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the current list to the listener with code 2 before starting another fetch.
        onItemClick.onItemClick(2, dataList);
        okHttpListViewDialog(Contents.shopId);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the dialog comes to the foreground, so the list reflects the server.
        okHttpListViewDialog(Contents.shopId);
    }

    @Override
    public void onStart() {
        super.onStart();
        //初始化弹出框大小
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Only swaps the list reference; the adapter and count label are not updated here.
     */
    public void setDataDTO(List<GouWuChe.DataDTO> list) {
        dataList = list;
    }

    public BottomDialog() {
    }

    /**
     * Callback codes used here: 1 when a fetch returns no data, 2 on pause.
     */
    public interface onItemClick {
        void onItemClick(int id, List<GouWuChe.DataDTO> data);
    }

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
