/*
 * Drives a confirm-order screen in one of two modes chosen by the "inCode" intent extra: "1" for a
 * cart order identified by shoppingId, "2" for a single goods item described by size, name, dict
 * and number extras. initView creates the WeChat API and then calls init, which reads the extras,
 * requests a pre-order quote and fills the item list and the payable and discount totals through
 * in(). The pay button sends the affirm request for the current mode with the remark from the edit
 * dialog. WXpay turns that response into a WeChat PayReq, storing the pay order id first.
 */
package com.app.myn.order;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_WXPay;
import com.app.myn.entry.order.OrderQueRen;
import com.app.myn.entry.order.SearchGoodsInFo;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.dto.OrderConfirmListView;
import com.app.myn.order.utils.NoScrollListView;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.Btn_Edit_Dialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class OrderConfirmActivity extends BaseActivity {
    /**
     * Starts at "-1" until init overwrites it from the extras; onclick sends a payment request
     * only for "1" or "2".
     */
    private String inCode="-1";
    private String shoppingId;
    private String mshopId;
    private String introduce;
    private NoScrollListView listView;
    private OrderConfirmListView orderConfirmListView;
    /**
     * Dine-in (0) or takeaway (1), set by the four selection handlers; the initial 0 matches the
     * images init shows as selected.
     */
    private int qucan=0;
    OrderQueRen confirmOrderResponse;
    Entry_WXPay wxPayInfo=new Entry_WXPay();
    private IWXAPI api;
    /**
     * Set to the newest instance in initView, so this static field always refers to the most
     * recently created screen.
     */
    public static OrderConfirmActivity orderConfirmActivity;
    private String msizeId;
    private String mgoodsName;
    private String mdictName;
    private String mdictIds;
    private String mnumber;
    SearchGoodsInFo.DataDTO goodsInfo;

    public static void newInstance(Context context) {
    }

    /**
     * Walks every installed package looking for the WeChat package name; a null package list or no
     * match both give false.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    /**
     * Reports RESULT_OK with an empty Intent to the caller before closing.
     */
    private void onBackClick(View view) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Shows dine-in as chosen by swapping the filled and hollow circle images, and records 0 in
     * qucan.
     */
    private void selectDineIn(ImageView dineInImage, ImageView noDineInImage, View view) {
        dineInImage.setImageResource(R.mipmap.kf_dialog_yuan_a);
        noDineInImage.setImageResource(R.mipmap.kf_dialog_yuan);
        qucan=0;
    }

    /**
     * Shows takeaway as chosen, the mirror image of selectDineIn, and records 1 in qucan.
     */
    private void selectTakeaway(ImageView dineInImage, ImageView noDineInImage, View view) {
        qucan=1;
        dineInImage.setImageResource(R.mipmap.kf_dialog_yuan);
        noDineInImage.setImageResource(R.mipmap.kf_dialog_yuan_a);

    }

    /**
     * Same effect as selectDineIn, wired to a second dine-in view so either view selects the
     * option.
     */
    private void selectDineInSecond(ImageView dineInImage, ImageView noDineInImage, View view) {
        dineInImage.setImageResource(R.mipmap.kf_dialog_yuan_a);
        noDineInImage.setImageResource(R.mipmap.kf_dialog_yuan);
        qucan=0;
    }

    /**
     * Cart-mode quote: shoppingId goes in the query string and the post body is null. Failure
     * paths dismiss the loading dialog, and a response with data fills the totals and the list.
     */
    private void okHttpQueRenGouWuChe(String shoppingId) {
        Map<String,String> map=new HashMap<>();
        map.put("shoppingId",shoppingId);
        OkhttpUtil.okHttpPost("https://api.example/goods/order/preOrder?shoppingId="+shoppingId,null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String ex) {
                LogE.LogCs("数据异常"+ex);
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                confirmOrderResponse = gson.fromJson(response, OrderQueRen.class);
                if (confirmOrderResponse.getData()!=null){
                    // in() skips the item sum when getShoppingInfoVos() is null, and the list
                    // check below guards setDatas.
                    in(confirmOrderResponse.getData());
                    if (confirmOrderResponse.getData().getShoppingInfoVos()!=null){
                        orderConfirmListView.setDatas(confirmOrderResponse.getData().getShoppingInfoVos());
                    }
                }
            }
        });
    }

    /**
     * Single-goods quote: posts the goods extras from init plus the shop id and remark as form
     * fields; conponId is sent as the literal text "null". The response is handled the same way as
     * the cart quote.
     */
    private void okHttpQueRenXiangQing(String remark) {
        Map<String,String> map=new HashMap<>();
        map.put("sizeId",msizeId);
        map.put("conponId","null");
        map.put("goodsName",mgoodsName);
        map.put("dictName",mdictName);
        map.put("number",mnumber);
        map.put("dictIds",mdictIds);
        map.put("shopId",Contents.shopId);
        map.put("remark",remark);
        OkhttpUtil.okHttpPost("https://api.example/goods/order/preOrderByGoods",map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String ex) {
                LogE.LogCs("数据异常"+ex);
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                confirmOrderResponse = gson.fromJson(response, OrderQueRen.class);
                if (confirmOrderResponse.getData()!=null){
                    in(confirmOrderResponse.getData());
                    if (confirmOrderResponse.getData().getShoppingInfoVos()!=null){
                        orderConfirmListView.setDatas(confirmOrderResponse.getData().getShoppingInfoVos());
                    }
                }
            }
        });
    }
    /**
     * Single-goods payment: sends the same fields as preOrderByGoods to the affirm endpoint and
     * passes the parsed response to WXpay.
     */
    private void okHttpWxIDZhiFu(String remark) {

        Map<String,String> map=new HashMap<>();
        map.put("sizeId",msizeId);
        map.put("conponId","null");
        map.put("goodsName",mgoodsName);
        map.put("dictName",mdictName);
        map.put("number",mnumber);
        map.put("dictIds",mdictIds);
        map.put("shopId",Contents.shopId);
        map.put("remark",remark);
        OkhttpUtil.okHttpPost("https://api.example/goods/order/affirmOrderByGoods",map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String ex) {
                LogE.LogCs("数据异常"+ex);
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                wxPayInfo = gson.fromJson(response, Entry_WXPay.class);
                WXpay(wxPayInfo);
            }
        });
    }
    private void okHttpWxZhiFu(String remark) {
        Map<String,String> map=new HashMap<>();
        // The plural key "shoppingIds" carries the single shoppingId received in the extras.
        map.put("shoppingIds",shoppingId);
        map.put("remark",remark);
        map.put("shopId",Contents.shopId);
        OkhttpUtil.okHttpPost("https://api.example/goods/order/affirmOrder",map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String ex) {
                LogE.LogCs("数据异常"+ex);
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                wxPayInfo = gson.fromJson(response, Entry_WXPay.class);
                WXpay(wxPayInfo);

            }
        });
    }

    private void selectTakeawaySecond(ImageView dineInImage, ImageView noDineInImage, View view) {
        qucan=1;
        dineInImage.setImageResource(R.mipmap.kf_dialog_yuan);
        noDineInImage.setImageResource(R.mipmap.kf_dialog_yuan_a);

    }

    /**
     * Opens the remark dialog prefilled with the current remark. The confirm button stores the
     * typed text in introduce, which onclick later sends as the remark. If the dialog is never
     * confirmed, introduce stays null.
     */
    private void editRemark(View view) {
        //弹框写备注
        btn_edit_dialog.set_String("订单备注", "", "确定", "" + (introduce != null ? introduce : ""), "请输入您的备注信息");
        btn_edit_dialog.setOnTwoClick(new Btn_Edit_Dialog.TwoClick() {
            @Override
            public void onClick_1() {
            }
            @Override
            public void onClick_2(String editText) {
                introduce=editText;
                LogE.LogCs("输入的内容"+editText);
            }
        });
    }

    @OnClick({R.id.click_zhifu})
    public void onclick(View view){
        switch (view.getId()) {
            case R.id.click_zhifu:
                // Without WeChat installed only a toast appears; with WeChat installed, an inCode
                // other than "1" or "2" does nothing.
                if(isWeixinAvilible(this)){
                    if("1".equals(inCode)){
                        okHttpWxZhiFu(introduce);
                    }else if("2".equals(inCode)){
                        okHttpWxIDZhiFu(introduce);
                    }
                }else{
                    //没有安装微信
                    Y_Toast.ToastOne("请先安装微信");
                }
                break;
        }
    }

    /**
     * Copies the server's signed pay fields into a PayReq. The "" + prefix turns a null field into
     * the text "null" instead of leaving it null. The pay order id is saved with a synchronous
     * commit and copied to Contents.ORDER_ID before the request is handed to WeChat.
     */
    public void WXpay(Entry_WXPay infos) {
        LogE.LogCs("支付数据"+infos.toString());
        PayReq request = new PayReq();
        request.appId = "" + infos.getData().getAppId();
        request.partnerId = "" + infos.getData().getPartnerid();//微信支付分配的商户号
        request.prepayId = "" + infos.getData().getPack();//预支付订单号，app服务器调用“统一下单”接口获取
        request.packageValue = "Sign=WXPay";
        request.nonceStr = "" + infos.getData().getNonceStr();
        request.timeStamp = "" + infos.getData().getTimeStamp();
        request.sign = ""+infos.getData().getPaySign();//签名
        //存储本地
        App.editor.putString("ORDER_ID",  ""+infos.getData().getPayOrderId());
        App.editor.commit();
        Contents.ORDER_ID=infos.getData().getPayOrderId();
        api.sendReq(request);

    }

    /**
     * Shows money as the amount payable. The discount is the sum of each item's costPrice minus
     * money; for costPrices "12.50" and "8.00" with money "18.00" it shows ¥2.50. A null or
     * non-numeric price string makes the BigDecimal constructor throw.
     */
    public void in(OrderQueRen.DataDTO datas) {
        TextView money = findViewById(R.id.order_confirm_text_yingfu_jiage);
        money.setText(datas.getMoney());

        TextView youhui_money = findViewById(R.id.order_confirm_text_youhui);
        // Starting from scale 2 keeps the sum at two or more decimals: "0.00" plus "12.5" gives
        // 12.50.
        BigDecimal bi1=new BigDecimal("0.00");
        for (int i=0;datas.getShoppingInfoVos()!=null && i<datas.getShoppingInfoVos().size();i++){
            OrderQueRen.DataDTO.ShoppingInfoVosDTO shoppingInfoVo = datas.getShoppingInfoVos().get(i);
            BigDecimal bi2=new BigDecimal(shoppingInfoVo.getCostPrice());
            bi1=bi1.add(bi2);
        }

        BigDecimal bi2=new BigDecimal(datas.getMoney());
        bi1=bi1.subtract(bi2);
        youhui_money.setText("总计优惠 ¥"+bi1);
    }

    /**
     * The adapter is attached before any request is sent, so setDatas in a response callback
     * always has a list to fill.
     */
    public void init() {
        listView = findViewById(R.id.order_confirm_list_view);
        orderConfirmListView = new OrderConfirmListView(this);
        listView.setAdapter(orderConfirmListView);
        Bundle extras = getIntent().getExtras();
        inCode=extras.getString("inCode");
        // The "-1" code only shows a payment-error toast, so no quote is requested and the totals
        // stay unset.
        if("-1".equals(inCode)){
            Toast.makeText(this,"支付异常",Toast.LENGTH_SHORT).show();
        }else if("1".equals(inCode)){
            shoppingId=extras.getString("shoppingId");
            okHttpQueRenGouWuChe(shoppingId);
        }else if("2".equals(inCode)){
            goodsInfo = (SearchGoodsInFo.DataDTO) extras.get("data");
            msizeId = extras.getString("sizeId");
            mgoodsName = extras.getString("goodsName");
            mdictName = extras.getString("dictName");
            mdictIds = extras.getString("dictIds");
            mnumber = extras.getString("number");
            okHttpQueRenXiangQing("");
        }

        ImageView dineinImage = findViewById(R.id.confirm_dianneiyongcan_image);

        ImageView finish = findViewById(R.id.all_fanhui);
        finish.setOnClickListener(view -> onBackClick(view));
        ImageView  noDineinImage = findViewById(R.id.qucan_right_image);
        // Initial images show dine-in as chosen, matching qucan's starting value of 0.
        dineinImage.setImageResource(R.mipmap.kf_dialog_yuan_a);
        noDineinImage.setImageResource(R.mipmap.kf_dialog_yuan);
        findViewById(R.id.confirm_dianneiyongcan).setOnClickListener(view -> selectDineIn(dineinImage, noDineinImage, view));
        findViewById(R.id.qucan_right).setOnClickListener(view -> selectTakeaway(dineinImage, noDineinImage, view));
        findViewById(R.id.confirm_dianneiyongcan_1).setOnClickListener(view -> selectDineInSecond(dineinImage, noDineinImage, view));
        findViewById(R.id.confirm_dianneiyongcan_2).setOnClickListener(view -> selectTakeawaySecond(dineinImage, noDineinImage, view));
        findViewById(R.id.order_confirm_beizhu).setOnClickListener(view -> editRemark(view));
    }

    /**
     * wx_api runs before init, so api is set before any pay response can reach WXpay.
     */
    @Override
    public void initView() {
        orderConfirmActivity=this;
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        //微信支付
        wx_api();
        init();
    }

    /**
     * Creates the WeChat API for Contents.APP_ID with signature checking on, then registers the
     * app id with WeChat.
     */
    public void wx_api() {
        api = WXAPIFactory.createWXAPI(this, Contents.APP_ID, true);
        // 将该app注册到微信
        api.registerApp(Contents.APP_ID);
    }


}
