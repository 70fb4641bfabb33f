/*
 * Shows the details of one order fetched by id: a list of line items plus header fields whose
 * layout depends on the order status. initView reads the "data_order" and "type" extras, attaches
 * an OrderAllListView adapter, and requests the order info. A successful response feeds the line
 * items to the adapter and the order object to data(). Back presses from either the key or the
 * toolbar button go through onBackPressed, which uses the "type" extra to decide whether to open
 * the order list before finishing.
 */
package com.app.myn.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.activity.my.Activity_Order_List;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.order.OrderAll;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.dto.OrderAllListView;
import com.app.myn.order.utils.NoScrollListView;
import com.app.myn.utils.LogE;
import com.gyf.immersionbar.ImmersionBar;

import okhttp3.Call;

public class OrderAllActivity extends BaseActivity {
    private NoScrollListView mListView;
    private OrderAllListView mOrderAllListView;// 全部订单 数据
    /**
     * Replaced by each parsed order response.
     */
    private OrderAll mOrderAll = new OrderAll();// 所有 订单 数据
    private long time;
    String orderId = "";
    String orderType = "";
    private TextView textViews;
    private TextView order_all_text_tishi;

    public static void newInstance(Context context) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_all;
    }

    /**
     * 返回键
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void okHttpHomeDingDan(String orderId) {
        System.out.println("r..................okHttpHomeDingDan......" + orderId);
        // The order id is URI-encoded as the last path segment. The failure and error callbacks
        // dismiss the loading dialog.
        OkhttpUtil.okHttpGet("http://api.shop.example/goods/order/orderInfo/" + Uri.encode(orderId), null, new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("数据异常" + data);
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                // When the response has no data object, neither the list nor the header views
                // change.
                mOrderAll = gson.fromJson(response, OrderAll.class);
                if (mOrderAll.getData() != null) {
                    mOrderAllListView.setDatas(mOrderAll.getData().getInfoVOS());
                    data(mOrderAll.getData());
                }
            }
        });

    }

    /**
     * Looks up the header views on each call and fills them from the order. Only statuses 30 and
     * 70 change the code area and date rows; other statuses set just the shared fields at the end.
     */
    public void data(OrderAll.DataDTO infoVOS) {
        TextView order_all_qucanma = findViewById(R.id.order_all_qucanma);
        TextView order_all_num_order = findViewById(R.id.order_all_num_order);
        TextView order_all_text_1 = findViewById(R.id.order_all_text_1);
        TextView jiage_0011212 = findViewById(R.id.jiage_0011212);
        TextView jiage_022201 = findViewById(R.id.jiage_022201);//支付时间
        TextView jiage_012121201 = findViewById(R.id.jiage_012121201);//完成时间

        TextView date = findViewById(R.id.order_all_linear_date_text);
        LinearLayout liearLayout = findViewById(R.id.order_all_linear_date);
        LinearLayout qucanma = findViewById(R.id.order_all_qucanma_red_lin);
        order_all_text_tishi = findViewById(R.id.order_all_text_tishi);


        if (infoVOS != null) {
            // Status 30 shows the take-up code block, hides both date rows, and shows the take-up
            // code with the preparing tip.
            if (30 == infoVOS.getStatus()) {
                order_all_qucanma.setText(infoVOS.getTakeUpCode() + "");
                date.setVisibility(View.GONE);
                qucanma.setVisibility(View.VISIBLE);
                liearLayout.setVisibility(View.GONE);
                order_all_qucanma.setText(infoVOS.getTakeUpCode() + "");
                order_all_text_tishi.setText("正在配餐中，请凭取餐码前往取餐");
            } else if (70 == infoVOS.getStatus()) {
                qucanma.setVisibility(View.GONE);
                if (infoVOS.getUpdateTime() != null) {
                    jiage_012121201.setText(infoVOS.getUpdateTime() + "");
                    date.setVisibility(View.VISIBLE);
                    liearLayout.setVisibility(View.VISIBLE);
                }
                order_all_qucanma.setText("已完成");
                order_all_text_tishi.setText("订单已完成，感谢您的光临");
            }
            // The count comes from the size of the item list, e.g. 3 items give "共3几件商品".
            order_all_num_order.setText("共" + infoVOS.getInfoVOS().size() + "几件商品");
            order_all_text_1.setText(infoVOS.getPayamountS() + "");
            jiage_0011212.setText("店内就餐");
            jiage_022201.setText(infoVOS.getPayTime() + "");
        }
    }

    @Override
    public void initView() {
        //状态栏
        ImmersionBar
                .with(this)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true)
                .init();
        if (getIntent() != null) {
            Intent type = getIntent();
            orderId = type.getStringExtra("data_order");
            orderType = type.getStringExtra("type");
            // The toolbar back button goes through the same onBackPressed logic as the hardware
            // key.
            findViewById(R.id.all_fanhui_all).setOnClickListener(clickedView -> onBackButtonClick(clickedView));
            mListView = findViewById(R.id.order_all_listview);
            mOrderAllListView = new OrderAllListView(OrderAllActivity.this);
            mListView.setAdapter(mOrderAllListView);
            okHttpHomeDingDan(orderId);
        }
    }

    @Override
    public void onBackPressed() {
        // Type "0" just closes the screen. Any other type opens the order list and sets
        // Contents.my_show before closing.
        if (orderType.equals("0")) {
            finish();
        } else {
            Activity_Order_List.newInstance(OrderAllActivity.this);
            Contents.my_show = true;
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes only the back key on key-down, routing it to onBackPressed. Every other key
        // goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK://点击了返回键
                    onBackPressed();
                    return true;  //拦截返回键，就不会走系统的返回了
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
