/*
 * An Android ordering screen for one shop, with a category list on the left, a product list for
 * the chosen category on the right, and a cart panel at the bottom with checkboxes, a count,
 * totals, delete and checkout. The shop id from the launching intent goes into the static
 * Contents.shopId, which every request reads. refresh() fetches the categories and the cart. The
 * category response loads the first category's products once, and the cart response copies checked
 * flags by id from the shared Contents.old_BottomListview before the totals are redrawn. Cart
 * edits arrive from the cart adapter callback and from EventBus Order_main events, and each
 * successful add, delete or quantity update calls refresh() again.
 */
package com.app.myn.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.order.GouWuChe;
import com.app.myn.entry.order.SearchGoodsInFo;
import com.app.myn.entry.order.SearchGoodsList;
import com.app.myn.entry.order.SearchGoodsShangPinList;
import com.app.myn.eventbus.Order_main;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.dto.BottomDialogListView;
import com.app.myn.order.dto.OrderLeftBaseAdapter;
import com.app.myn.order.dto.OrderRightBaseAdapter;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.view.Tow_Button_Dialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMainActivity extends BaseActivity {

    /**
     * Static handle to the instance, assigned in initView.
     */
    public static OrderMainActivity orderMainActivity;
    /**
     * Adapter of the cart rows. Its getDatas() list is where the checked flags are read from and
     * written to.
     */
    private BottomDialogListView bottomDialogListView;
    private TextView bottom_textView_num;
    /**
     * Bound to the same view id as chek_imageview in inListView. This reference gets the click
     * listener and the initial icon.
     */
    private ImageView chekImageView ;
    /**
     * Same view as chekImageView. This reference gets the icon updates in onCartItemAction.
     */
    private ImageView chek_imageview;
    private LinearLayout del_linl;
    // 记录左侧标记的下标
    private int mLeft_index = 0;
    // 购物车对象
    GouWuChe cartResponse = new GouWuChe();
    /**
     * leftListView is bound in init() and rightListView in initRight_Listvie().
     */
    ListView leftListView, rightListView;
    // 结算
    private LinearLayout jiesuan_lin;
    private final String TAG = "OrderMainActivity";
    /**
     * Outer cart bar. It is shown when the cart has rows or any category reports cartNum above 0,
     * and hidden when the cart response has no data.
     */
    private RelativeLayout wai_bottom_relative;
    // 右侧商品对象
    SearchGoodsShangPinList rightGoodsResponse = new SearchGoodsShangPinList();
    /**
     * Backing list of the right adapter. Each product response replaces it, and onRightItemClick
     * indexes tap positions into it.
     */
    List<SearchGoodsShangPinList.DataDTO> rightGoods = new ArrayList<>();
    SearchGoodsList leftGoodsResponse = new SearchGoodsList();
    /**
     * Category list. onLeftItemClick indexes tap positions into it, so it must match what the left
     * adapter shows.
     */
    List<SearchGoodsList.DataDTO> leftGoods = new ArrayList<>();
    private OrderLeftBaseAdapter orderLeftBaseAdapter;
    private OrderRightBaseAdapter orderRightBaseAdapter;
    List<GouWuChe.DataDTO> cartItemList;
    /**
     * Expandable cart panel. It starts GONE and is toggled by the cart icon.
     */
    private RelativeLayout listview_relative;
    boolean needInitRight = true;
    /**
     * Latest cart rows from the server, after their checked flags are merged.
     */
    List<GouWuChe.DataDTO> cartData = new ArrayList<>();
    /**
     * Whether every cart row is checked. It starts true, so the select-all icon starts filled.
     * toggleAllChecked flips it and onCartItemAction recomputes it.
     */
    boolean allChecked = true;
    // 添加子列表规格
    String dictPath = "";

    public OrderMainActivity() {
    }

    /**
     * Sets every cart row's checked flag to the opposite of allChecked and then flips allChecked.
     * The list is stored in Contents.old_BottomListview first because the cart reload copies flags
     * from that list by id. Example: with allChecked true and rows 4, 6 and 9, all three become
     * unchecked, allChecked becomes false, and the reloaded rows keep false.
     */
    private void toggleAllChecked(View v) {
        Contents.old_BottomListview = bottomDialogListView.getDatas();
        if (allChecked) {
            for (int i = 0; i < Contents.old_BottomListview.size(); i++) {
                Contents.old_BottomListview.get(i).setB(false);
            }
            allChecked = false;

        } else if (!allChecked) {
            for (int i = 0; i < Contents.old_BottomListview.size(); i++) {
                Contents.old_BottomListview.get(i).setB(true);
            }
            allChecked = true;
        }
        bottomDialogListView.setDatas(Contents.old_BottomListview);
        // refresh() reloads both the categories and the cart, so the checkbox icon and totals are
        // redrawn from the reloaded data.
        refresh();


    }

    /**
     * Hides the cart panel when the shaded area behind it is tapped.
     */
    private void hideListView(View v) {
        listview_relative.setVisibility(View.GONE);
    }

    /**
     * Starts a cart reload and then flips the panel between VISIBLE and GONE at once, without
     * waiting for the response. A panel that is INVISIBLE is left unchanged.
     */
    private void toggleListView(View v){
        okHttpListViewMian();
        if (listview_relative.getVisibility() == View.VISIBLE) {
            listview_relative.setVisibility(View.GONE);
        } else if (listview_relative.getVisibility() == View.GONE) {
            listview_relative.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Joins the ids of the checked cart rows with commas and sends them to okHttpDel. Example:
     * rows 5 and 9 checked and row 7 unchecked gives "5,9". With nothing checked, an empty id
     * string is still sent.
     */
    private void del(){
        String ids = "";
        List<GouWuChe.DataDTO> datas = bottomDialogListView.getDatas();
        Contents.old_BottomListview = datas;
        List<GouWuChe.DataDTO> list = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                GouWuChe.DataDTO dto = datas.get(i);
                if (dto.getB()) list.add(dto);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            ids = ids + list.get(i).getId();
            if (list.size() - 1 != i) {
                ids = ids + ",";
            }
        }
        this.okHttpDel(ids);
    }

    /**
     * Must run before any product response arrives, because the okHttpRightListView callback
     * writes into orderRightBaseAdapter.
     */
    private void initRight_Listvie(){
        rightListView = this.findViewById(R.id.order_listview_right);
        this.orderRightBaseAdapter = new OrderRightBaseAdapter(this, rightGoods);
        rightListView.setAdapter(this.orderRightBaseAdapter);
        rightListView.setOnItemClickListener((parent, view, position, id) -> {
            OrderMainActivity.this.onRightItemClick(parent, view, position, id);
        });
    }

    /**
     * needInitRight makes this load the products of the first category only once. Later refreshes
     * from refresh() keep whatever category the user picked.
     */
    private void init_one(Integer s){
        if (OrderMainActivity.this.needInitRight) {
            okHttpRightListView("1", "50", s + "");
            OrderMainActivity.this.needInitRight = false;
        }
    }

    // 结算：跳转确认订单
    private void checkout(View v) {
        System.out.println("e***********开始结算");
        // Returns without navigating when no row is checked. Otherwise it joins the checked ids,
        // for example "3,8", and opens OrderConfirmActivity with inCode "1" and shoppingId.
        List<GouWuChe.DataDTO> list = OrderMainActivity.this.chek_list(this.bottomDialogListView.getDatas());
        if(list == null || list.size() == 0) return;
        String ids = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ids = ids + list.get(i).getId();
                if (i != list.size() - 1) {
                    ids = ids + ",";
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("inCode", "1");
            bundle.putString("shoppingId", ids);
            Intent intent = new Intent(this, OrderConfirmActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    /**
     * Opens this screen with a shopId extra. It returns without starting anything when
     * FastClick.isFastClick() returns false.
     */
    public static void newInstance(Context context, String shopId) {
        if (!FastClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("shopId", shopId);
        Intent intent = new Intent(context, OrderMainActivity.class);
        intent.putExtras(bundle);
                context.startActivity(intent);

    }

    /**
     * Callback from the cart adapter. It first redraws the select-all icon, the checked item count
     * and the checkout button, then acts on the code i: 1 and 200 refresh, 100 sends i1 as the new
     * quantity path segment for row dataDTO, and 300 deletes that row. Any other code only redraws
     * the bar.
     */
    private void onCartItemAction(int i, List old_BottomListview, GouWuChe.DataDTO dataDTO, int i1){
        Contents.old_BottomListview = old_BottomListview;
        List<GouWuChe.DataDTO> list = chek_list(old_BottomListview);
        // Only when every row is checked does the icon become filled. Example: three rows with two
        // checked gives the empty icon and allChecked false.
        if (list == null || old_BottomListview == null || list.size() != old_BottomListview.size()) {
            OrderMainActivity.this.chek_imageview.setImageResource(R.mipmap.kf_dialog_yuan);
            OrderMainActivity.this.allChecked = false;
        } else {
            OrderMainActivity.this.chek_imageview.setImageResource(R.mipmap.kf_dialog_yuan_a);
            OrderMainActivity.this.allChecked = true;
        }

        // Counts units, not rows, by summing getNumber() of the checked rows. Example: checked
        // rows with numbers 2 and 1 give "已选购商品（3件）" and the "去结算" button. A total of 0 switches
        // the button to the disabled background and "不可结算".
        int num = 0;
        for (int j = 0; j < list.size(); j++) {
                num += list.get(j).getNumber().intValue();
        }




        OrderMainActivity.this.bottom_textView_num.setText("已选购商品（" + num + "件）");
        TextView main_jiesuan = findViewById(R.id.order_main_jiesuan);
        if(num == 0){
            OrderMainActivity.this.jiesuan_lin.setBackgroundResource(R.drawable.order_bottom_right_radius_d);
            main_jiesuan.setText("不可结算");
        }else{
            OrderMainActivity.this.jiesuan_lin.setBackgroundResource(R.drawable.order_bottom_right_radius);
            main_jiesuan.setText("去结算");
        }
        if (i == 1) {
            OrderMainActivity.this.refresh();
        } else if (i == 100) {
            this.okHttpJiaAndJian(dataDTO.getId() + "", i1 + "");
        } else if (i == 200) {
            System.out.println("200********************************");
            this.refresh();

        } else if (i == 300) {
            this.okHttpDel(dataDTO.getId() + "");
        }
    }

    // 添加购物车
    private void okHttpAdd(SearchGoodsInFo.DataDTO data, String shopId, Map<String, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> map, String num, SearchGoodsInFo.DataDTO.GoodsSizeVosDTO goodsSizeVo) {
        // Builds the comma-separated dict ids from the selected options in the map. Map.forEach
        // needs API 24 (N), so on older devices dicts is sent empty and dictName holds only the
        // size name.
        String ids = "";
        if (map != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<String> ordersLabel = new ArrayList<>();
            map.forEach((k, v) -> {
                String dictIds = v.getId() + "";
                ordersLabel.add(dictIds);
            });
            for (int i = 0; i < ordersLabel.size(); i++) {
                ids = ids + ordersLabel.get(i);
                if (ordersLabel.size() - 1 != i) {
                    ids = ids + ",";
                }
            }
        }
        // Reset here because appendDictName appends to the field. Example: values named 大 and 热
        // with size 中杯 give dictName "中杯/大/热", and dicts like "11,12". Both are read from the same
        // map in the same iteration order.
        this.dictPath = "";
        if (map != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.forEach((k, v) -> appendDictName(k, v));

        }
        Map<String, String> map1 = new HashMap<>();
        map1.put("shopId", shopId);
        map1.put("goodsId", data.getId() + "");
        map1.put("dicts", ids);
        map1.put("goodsSizeId",goodsSizeVo.getId()+ "");
        map1.put("number", num);
        map1.put("goodsGroupName", data.getGoodsName());
        map1.put("dictName", goodsSizeVo.getSizeName() + this.dictPath);
        // On success refresh() reloads both lists, so the new row and the category badges show up.
        // On failure only the loading dialog is dismissed.
        OkhttpUtil.okHttpPost("http://api.example/goods/shopping/addShoppingCart", map1, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                OrderMainActivity.this.DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                System.out.println("r*********购物车添加商品成功 并且开始调用刷新数据");
                OrderMainActivity.this.refresh();
            }

            @Override
            public void Errordata(String s) {
                OrderMainActivity.this.DismissLoadDialog();
            }
        });
    }

    // 删除
    private void okHttpDel(String ids) {
        // Sends the ids as the ids query parameter, for example "?ids=5,9". Only a success reloads
        // the screen. A failure leaves the rows as they were.
        OkhttpUtil.okHttpPost("http://api.example/goods/shopping/delShopping?ids=" + ids, null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }
            @Override
            public void onResponse(String response) {
                refresh();
            }
            @Override
            public void Errordata(String s) {
                LogE.LogCs("数据异常" + s);
            }
        });
    }

    // 用于加和减
    private void okHttpJiaAndJian(String id, String cart) {
        // Sends the row id and the new quantity as path segments, for example
        // ".../upShoppingNumber/12/3". Only a success triggers refresh().
        OkhttpUtil.okHttpPost("http://api.example/goods/shopping/upShoppingNumber/" + id + "/" + cart, null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }
            @Override
            public void onResponse(String response) {
                refresh();
            }
            @Override
            public void Errordata(String s) {
                LogE.LogCs("数据异常" + s);
            }
        });
    }

    // 分类
    private void okHttpLeftListView() {
        // Loads the categories of the shop. A null or empty response returns early and keeps the
        // previous list. Otherwise the adapter gets the list with mLeft_index highlighted, the
        // first category's products load once through init_one, and the cart bar is shown on the
        // first category with cartNum above 0. This callback never hides the bar.
        OkhttpUtil.okHttpGet("http://api.example/goods/searchGoods/" + Contents.shopId, null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.e(TAG, "onResponse: 数据获取失败");
                OrderMainActivity.this.DismissLoadDialog();
            }
            @Override
            public void onResponse(String response) {
                leftGoodsResponse = gson.fromJson(response, SearchGoodsList.class);
                if (leftGoodsResponse.getData() == null || leftGoodsResponse.getData().size() <= 0)
                    return;
                List<SearchGoodsList.DataDTO> dataList = leftGoodsResponse.getData();
                leftGoods = dataList;
                orderLeftBaseAdapter.setDatas(leftGoods, mLeft_index);
                init_one(dataList.get(0).getId());
                //判断购物车中是否存在东西
                for (int i = 0; i < leftGoodsResponse.getData().size(); i++) {
                    if(leftGoodsResponse.getData().get(i).getCartNum()>0){
                        wai_bottom_relative.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }

            @Override
            public void Errordata(String s) {
                LogE.LogCs("数据异常" + s);
                OrderMainActivity.this.DismissLoadDialog();
            }
        });
    }

    // 购物车展示
    private void okHttpList() {
        // Same cart endpoint as okHttpListViewMian, but with page 1 and limit 10 sent.
        Map<String, String> map1 = new HashMap<>();
        map1.put("page" , ""+1);
        map1.put("limit" , ""+10);
        map1.put("shopId" , ""+Contents.shopId);
        OkhttpUtil.okHttpGet("http://api.example/goods/shopping/searchShoppingCartByShop", map1,new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }
            @Override
            public void onResponse(String response) {
                cartResponse = new Gson().fromJson(response, GouWuChe.class);
                LogE.LogCs("r***********************添加减去时执行");
                // Copies the checked flag onto each reloaded row whose id matches a previous row,
                // so the selection survives the reload. New rows keep the flag they were parsed
                // with.
                if (Contents.old_BottomListview != null && cartResponse.getData() != null) {
                    for (int i = 0; i < Contents.old_BottomListview.size(); i++) {
                        GouWuChe.DataDTO dataDTO = Contents.old_BottomListview.get(i);
                        for (int k = 0; k < cartResponse.getData().size(); k++) {
                            GouWuChe.DataDTO dataDTO1 = cartResponse.getData().get(k);
                            if (dataDTO.getId() == dataDTO1.getId()) {
                                cartResponse.getData().get(k).setB(Contents.old_BottomListview.get(i).getB());
                            }
                        }
                    }
                }
                // The reloaded list becomes the shared list, the adapter data and cartData, and
                // the totals are recomputed from its checked rows.
                Contents.old_BottomListview = cartResponse.getData();
                cartData = cartResponse.getData();
                bottomDialogListView.setDatas(cartResponse.getData());
                tanchuang(OrderMainActivity.this.chek_list(Contents.old_BottomListview));

            }
            @Override
            public void Errordata(String s) {
                LogE.LogCs("数据异常" + s);
            }
        });


    }


    // 点击手机底部 购物车 图标弹出
    private void okHttpListViewMian() {
        // Fetches the whole cart of the shop, without paging parameters, and passes the parsed
        // result to OkHttpInitBottom.
        Map<String, String> map1 = new HashMap<>();
        map1.put("shopId",Contents.shopId + "");
        OkhttpUtil.okHttpGet("http://api.example/goods/shopping/searchShoppingCartByShop", map1, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.e(TAG, "onResponse: 数据获取失败");
                OrderMainActivity.this.DismissLoadDialog();
            }
            @Override
            public void onResponse(String response) {
                LogE.LogCs("r***********************初始化刷新");
                cartResponse = gson.fromJson(response, GouWuChe.class);
                OkHttpInitBottom(cartResponse);
            }
            @Override
            public void Errordata(String s) {
                LogE.LogCs("数据异常" + s);
                OrderMainActivity.this.DismissLoadDialog();
            }
        });
    }


    // 右侧商品Listview 查询
    private void okHttpRightListView(String page, String limit, String typeId) {
        // Loads page 1 of the products of one category. In both branches the adapter gets the
        // response list, empty or null included, so a category without products clears the right
        // side.
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", limit);
        map.put("typeId", typeId);
        OkhttpUtil.okHttpGet("http://api.example/goods/searchGoods", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.e(TAG, "onResponse: 数据获取失败");
                OrderMainActivity.this.DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                rightGoodsResponse = gson.fromJson(response, SearchGoodsShangPinList.class);
                List<SearchGoodsShangPinList.DataDTO> dataList = rightGoodsResponse.getData();
                if (dataList != null && dataList.size() > 0) {
                    rightGoods = dataList;
                    orderRightBaseAdapter.setDatas(rightGoods);
                    orderRightBaseAdapter.notifyDataSetChanged();
                } else {
                    rightGoods = dataList;
                    orderRightBaseAdapter.setDatas(rightGoods);
                    orderRightBaseAdapter.notifyDataSetChanged();

                }
            }
            @Override
            public void Errordata(String s) {
                LogE.LogCs("数据异常" + s);
                OrderMainActivity.this.DismissLoadDialog();
            }
        });
    }

    private void onClick_bottom() {
        // Delete opens a confirmation, the select-all icon toggles every row, the shaded area
        // hides the panel, and the cart icon toggles it.
        del_linl.setOnClickListener(v -> OrderMainActivity.this.confirmClearCart(v));
        chekImageView.setOnClickListener(v -> toggleAllChecked(v));
        findViewById(R.id.main_listview_bttom_yinying).setOnClickListener(v-> hideListView(v));
        findViewById(R.id.order_main_relative_onclick_dialog).setOnClickListener(v -> toggleListView(v));

    }

    // 左侧listview
    private void onLeftItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Requests the products of the tapped category, up to 50, and stores the index so the next
        // category reload keeps this row highlighted.
        okHttpRightListView("1", "50", leftGoods.get(position).getId() + "");
        this.mLeft_index = position;

        // 添加颜色渐变的背景
        int[] m_colors = {Color.parseColor("#E7F3EF"), Color.parseColor("#FEFEFE")};//分别为开始颜色，结束颜色
        // The tapped row gets a left-to-right gradient, its marker image and bold text. Every
        // other row is reset to a white background, a hidden marker and normal text.
        GradientDrawable g_drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, m_colors);
        view.findViewById(R.id.order_relative).setBackground(g_drawable);

        // 显示
        view.findViewById(R.id.order_left_listview_image).setVisibility(View.VISIBLE);
        TextView textView = view.findViewById(R.id.order_left_listview_text1);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // 其他字体数组删除背景色
        for (int i = 0; i < leftGoods.size(); i++) {
            if (position != i ){
                // getChildAt indexes the rows currently laid out and returns null past them, which
                // the null check skips.
                View viewi = leftListView.getChildAt(i);
                if (viewi != null) {
                    viewi.findViewById(R.id.order_left_listview_image).setVisibility(View.GONE);
                    viewi.findViewById(R.id.order_relative).setBackgroundColor(Color.parseColor("#FFFFFF"));
                    TextView textView1 = viewi.findViewById(R.id.order_left_listview_text1);
                    textView1.setTypeface(null, Typeface.NORMAL); // 恢复为默认字体样式
                    textView1.invalidate(); // 强制刷新TextView
                }
            }
        }

    }

    // 右侧展示listView
    private void onRightItemClick(AdapterView<?> parent, View view, int position, long id){
        // Saves the current cart rows, with their flags, into the shared list before the details
        // screen opens, so a later cart reload can restore the selection. The product id is passed
        // as a string extra "id".
        Contents.old_BottomListview = this.bottomDialogListView.getDatas();
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("id", rightGoods.get(position).getId() + "");
        // 启动商品详情
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Contents.GangWei_Intent && data != null) {
            data.getStringExtra("num");
        }
    }

    private void goBack(View v){
        // Returns RESULT_OK with an empty intent to the caller and closes the screen.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void appendDictName(String k, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO v){
        // The key k is not used, and only the option name is appended after a "/".
        dictPath = dictPath + "/" + v.getDictName().toString();
    }

    // 筛选出已勾选的商品
    public List<GouWuChe.DataDTO> chek_list(List<GouWuChe.DataDTO> old_BottomListview) {
        // Besides filtering, it stores the given list in Contents.old_BottomListview. It always
        // returns a new list, which is empty for null or empty input.
        Contents.old_BottomListview = old_BottomListview;
        List<GouWuChe.DataDTO> list = new ArrayList<>();
        if (old_BottomListview != null && old_BottomListview.size() > 0) {
            for (int j = 0; j < old_BottomListview.size(); j++) {
                GouWuChe.DataDTO dto = old_BottomListview.get(j);
                //判断是否复选框有没有选中
                if (dto.getB()) list.add(dto);
            }
        }
        // Example: rows 2, 5 and 7 with only 5 checked give a one-element list holding row 5.
        return list;
    }

    // 刷新数据
    public void refresh() {
        //左侧分类数据加载
        okHttpLeftListView();
        // 加载购物车内数据
        okHttpListViewMian();
    }

    //确认清空购物车内商品
    private void confirmClearCart(View v){
        // set_String also shows the dialog. Confirming deletes only the checked rows, not the
        // whole cart.
        tow_button_dialog.set_String("确定要清空购物车？", "删除后将不会再显示", "取消", "确认");
        // Only onClick_2 acts. It passes the FastClick check and then deletes the checked rows.
        tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
            @Override
            public void onClick_2() {
                if (!FastClick.isFastClick()) return;
                del();
            }

            @Override
            public void onClick_1() {
            }
        });
    }

    /**
     * Applies a cart response. It copies checked flags by id from the shared list, makes the
     * result the shared list and the adapter data, and shows the cart bar when there are rows. A
     * null data list hides both the bar and the panel, while an empty non-null list leaves their
     * visibility as it was. The totals are redrawn in every case.
     */
    public void OkHttpInitBottom(GouWuChe che) {
        if (che.getData() != null) {
            cartData = che.getData();
            if (Contents.old_BottomListview != null && cartData != null) {
                for (int i = 0; i < Contents.old_BottomListview.size(); i++) {
                    GouWuChe.DataDTO dataDTO = Contents.old_BottomListview.get(i);
                    for (int k = 0; k < cartData.size(); k++) {
                        GouWuChe.DataDTO dataDTO1 = cartData.get(k);
                        if (dataDTO.getId() == dataDTO1.getId()) {
                            cartData.get(k).setB(Contents.old_BottomListview.get(i).getB());
                        }
                    }
                }
            }
            Contents.old_BottomListview = cartData;
            bottomDialogListView.setDatas(Contents.old_BottomListview);
            if(Contents.old_BottomListview !=null && Contents.old_BottomListview.size()>0){
                System.out.println("购物车有数据");
                wai_bottom_relative.setVisibility(View.VISIBLE);
            }
        } else if (che.getData() == null) {
            wai_bottom_relative.setVisibility(View.GONE);
            listview_relative.setVisibility(View.GONE);
        }
        System.out.println("r********************&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
        // A null data list reaches chek_list as the previous shared list, so the totals reflect
        // that list's checked rows.
        tanchuang(OrderMainActivity.this.chek_list(Contents.old_BottomListview));
    }

    //接受 外部传入事件  添加物品事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Time_EventBus(Order_main time_zero) {
        // Runs on the main thread, so okHttpAdd and the later refresh start from the UI thread.
        System.out.println("r********************" + time_zero);
        // 添加购物车
        this.okHttpAdd(time_zero.getData() , time_zero.getS() , time_zero.getMap() , time_zero.getNum() , time_zero.getGoodsSizeVo());
    }

    public void init() {
        // leftGoods is still empty here, and the adapter gets data only when okHttpLeftListView
        // responds.
        leftListView = this.findViewById(R.id.order_listview_left);
        this.orderLeftBaseAdapter = new OrderLeftBaseAdapter(this, leftGoods, mLeft_index);
        leftListView.setAdapter(orderLeftBaseAdapter);
        leftListView.setOnItemClickListener((parent, view, position, id) -> {
            OrderMainActivity.this.onLeftItemClick(parent, view, position, id);
        });
        this.orderLeftBaseAdapter.notifyDataSetChanged();

    }

    public void inListView() {
        // The ids bound here must be set before onClick_bottom, which attaches listeners to
        // del_linl and chekImageView.
        wai_bottom_relative =  findViewById(R.id.order_main_dialog_relative);
        listview_relative = findViewById(R.id.main_list_view_bottom_main);
        listview_relative.setVisibility(View.GONE);
        //按钮
        del_linl = findViewById(R.id.bottom_dialog_del_main);
        chekImageView = findViewById(R.id.dialog_bottom_image_anniu_main);
        if (allChecked) {
            chekImageView.setImageResource(R.mipmap.kf_dialog_yuan_a);
        } else {
            chekImageView.setImageResource(R.mipmap.kf_dialog_yuan);
        }
        // The cart adapter gets this activity twice, as the context and as a second argument.
        bottomDialogListView = new BottomDialogListView(OrderMainActivity.this , this);
        ListView listView = findViewById(R.id.bottom_dialog_listview_main);
        listView.setAdapter(bottomDialogListView);
        onClick_bottom();
        chek_imageview = findViewById(R.id.dialog_bottom_image_anniu_main);
        bottom_textView_num = findViewById(R.id.dialog_bottom_text_jian_main);
        jiesuan_lin = findViewById(R.id.order_main_button_add_goumai);
        jiesuan_lin.setOnClickListener(v -> OrderMainActivity.this.checkout(v));
        // Fetches the cart once here. initView then calls refresh(), which fetches it again.
        okHttpListViewMian();
        // The callback is attached after the request starts. Every code the adapter reports goes
        // through onCartItemAction.
        OrderMainActivity.this.bottomDialogListView.setonItemClick((i, list, dataDTO, i1) -> {
             onCartItemAction(i, list, dataDTO, i1);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_main;
    }

    // 初始化
    @Override
    public void initView() {

        // Contents.shopId is set before any request, because every request URL or parameter reads
        // it. The views are wired only when an intent is present, but refresh() runs either way.
        orderMainActivity = this;
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
        ImageView imageView = findViewById(R.id.order_main_fanhui_image);
        imageView.setOnClickListener(v -> goBack(v));
        Intent intent = getIntent();
        if (intent != null) {
            Contents.shopId = this.getIntent().getStringExtra("shopId");
            //左侧商品
            this.init();
            // 右侧商品
            this.initRight_Listvie();
            //底部商品选择列表
            this.inListView();
        }
        //数据加载
        refresh();
    }

    /**
     * Writes the cart total and the savings. An empty or null list shows ¥0.00 for both.
     */
    public void tanchuang(List<GouWuChe.DataDTO> list) {
        TextView gouwuche_jiage = this.findViewById(R.id.order_mian_gouwuche_jiage);
        TextView gouwuche_jiage_jianmian = this.findViewById(R.id.order_mian_gouwuche_jiage_jianmian);
        if(list == null || list.size() == 0){
            gouwuche_jiage.setText("¥0.00");
            gouwuche_jiage_jianmian.setText("已享受最低优惠，共减免¥0.00");
        }

        // Sums getPrice and getCostPrice of each checked row with BigDecimal, so decimal strings
        // add exactly. Example: prices "12.50" and "3.00" with cost prices "15.00" and "4.00" show
        // ¥15.50 and savings of ¥3.50.
        BigDecimal numPrice = new BigDecimal("0.00");
        BigDecimal numCostPrice = new BigDecimal("0.00");
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    GouWuChe.DataDTO dataDTO = list.get(i);
                    BigDecimal price = new BigDecimal(dataDTO.getPrice());
                    BigDecimal costPrice = new BigDecimal(dataDTO.getCostPrice());
                    numPrice = numPrice.add(price);
                    numCostPrice = numCostPrice.add(costPrice);
                }
                gouwuche_jiage.setText("¥" + numPrice);
                gouwuche_jiage_jianmian.setText("已享受最低优惠，共减免¥" + numCostPrice.subtract(numPrice));
            }
    }


}
