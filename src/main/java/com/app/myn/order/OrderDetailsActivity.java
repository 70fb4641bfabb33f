/*
 * Shows one product's detail screen. It fetches the goods record by the "id" extra, then builds
 * size tiles and one radio group per option group at runtime, copying styles from views in a
 * separately inflated template layout. The chosen size (selectedSize), the chosen item per option
 * group (selectedDicts) and the count shown in quantityView are shared state: the click handlers
 * read them, and the summary line and prices are rebuilt from them. initView must run first,
 * because it finds every view and template before the request's callback renders data into them.
 * Add-to-cart posts an event and closes with the count as result; buy-now opens the confirm screen
 * with the selection packed into a bundle.
 */
package com.app.myn.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.order.SearchGoodsInFo;
import com.app.myn.eventbus.Order_main;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.LogE;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseActivity {
    private static final String TAG = "OrderDetailsActivity";
    /**
     * Style source for the image of every size whose name does not match the literal checked in
     * setImageView; taken from the template layout in initView.
     */
    private ImageView copy_image_view_bei_xiaobei;
    private ImageView banner;//切换得图片
    /**
     * Starting count, used only for the default size's prices in setImageView; the plus and minus
     * buttons read and write quantityView's text instead of this field.
     */
    int quantity=1;//数量
    TextView quantityView;
    TextView summaryView;//显示总栏
    TextView priceView,originalPriceView;
    /**
     * sizeContainer receives one tile per size, and dictContainer receives one titled radio group
     * per option group.
     */
    LinearLayout sizeContainer,dictContainer;
    //子元素模板
    //尺寸模板
    LinearLayout sizeLayoutTemplate;
    TextView sizeTextTemplate;
    ImageView sizeImageTemplate;
    //组从模板
    LinearLayout dictLayoutTemplate;
    TextView dictTitleTemplate;
    RadioGroup dictGroupTemplate;
    RadioButton dictButtonTemplate;
    //收集规格
    String summaryText ="";
    /**
     * Stays null until a size flagged as default is rendered or a size tile is clicked; while it
     * is null, add-to-cart and buy-now do nothing.
     */
    SearchGoodsInFo.DataDTO.GoodsSizeVosDTO selectedSize=null;
    /**
     * Rebuilt from empty on every buy-now tap as "/name" per chosen item, then appended to the
     * size name.
     */
    String dictPath;

    /**
     * The key is the option group's id as a string and the value is that group's chosen item; put
     * overwrites, so each group holds at most one entry. HashMap iteration order, not on-screen
     * order, decides the order of names in the summary and the path.
     */
    Map<String, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> selectedDicts=new HashMap<>();

    // 存放数据的容器
    Map<String, Map<String, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO>> dictsByGroup=new HashMap<>();
    /**
     * One entry per rendered option group, in list order; stays null when the goods have no
     * groups, which the listener setup checks for.
     */
    ArrayList<RadioGroup> radioGroups;
    SearchGoodsInFo goodsInfo=new SearchGoodsInFo();
    SearchGoodsInFo.DataDTO goodsData=new SearchGoodsInFo.DataDTO();
    Intent intent=null;
    /**
     * Assigned the current instance in initView.
     */
    public static OrderDetailsActivity orderDetailsActivity;

    /**
     * Items of the group currently being built; overwritten on each pass of the loop in
     * radioGroup_xuanran.
     */
    List<SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> currentDictVos=null;//临时  存放组从的集合
    /**
     * Groups that the radio listeners search to map a checked button back to its item by id.
     */
    List<SearchGoodsInFo.DataDTO.GoodsDictVOSDTO> dictGroups=null;

    public static void newInstance(Context context){

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * Reads the goods id passed in the starting intent and starts the fetch; the page is filled
     * only when the response arrives.
     */
    public void init() {
        //        从服务器获取产品信息
        intent=getIntent();
        String id = intent.getStringExtra("id");
        okHttpXiangQing(id);
    }

    @Override
    public void initView() {
        orderDetailsActivity=this;

        ((ImageView)findViewById(R.id.order_xiangqign_fanhui_image)).setOnClickListener(v ->onBackClicked(v));
        // Inflated without a parent and never shown; its views serve only as style sources whose
        // params, backgrounds, text sizes and drawables are copied onto views built at runtime.
        View view = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.copy_activity_order_details, null);
        sizeContainer=findViewById(R.id.order_details_linearlayout_beixing);
        dictContainer=findViewById(R.id.order_details_linearlayou_waiceng);
        banner=findViewById(R.id.order_image_index_banner);
        //获得模板


        sizeLayoutTemplate= view.findViewById(R.id.copy_linear_layout_bei);
        sizeTextTemplate=view.findViewById(R.id.copy_text_view_bei);
        sizeImageTemplate=view.findViewById(R.id.copy_image_view_bei);

        copy_image_view_bei_xiaobei=view.findViewById(R.id.copy_image_view_bei_xiaobei);//小杯子


        dictLayoutTemplate=view.findViewById(R.id.copy_linear_layout);
        dictTitleTemplate=view.findViewById(R.id.copy_textview);
        dictGroupTemplate=view.findViewById(R.id.copy_radio_group);
        dictButtonTemplate=view.findViewById(R.id.copy_radio_button);

        originalPriceView=findViewById(R.id.order_details_text_yuanjia);//原价
        priceView=findViewById(R.id.order_details_text_xianjia);//现价
        summaryView =findViewById(R.id.order_details_textview_all);
        quantityView=findViewById(R.id.order_details_textview_num);//动态数量

        // Takes the starting count from the layout's text when it parses above zero; otherwise
        // quantity stays 1.
        if (quantityView.getText()!=null&& (Integer.valueOf(quantityView.getText().toString()))>0){
            quantity=Integer.valueOf(quantityView.getText().toString());//获取动态数量
        }


        //设置状态栏标签
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();

        // Called last so that every view and template field is set before the fetch's callback can
        // render into them.
        this.init();

    }
    private void onBackClicked(View view) {
        // Returns RESULT_OK with an empty intent, whereas add-to-cart also returns the count.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    private void okHttpXiangQing(String id) {
        // The goods id is appended as the last path segment of the request URL.
        String url="http://shop-api.example/goods/searchGoodsinfo/"+id;
        OkhttpUtil.okHttpGet(url, null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure( Call call,  Exception e) {
                // On a transport failure this only logs and calls DismissLoadDialog; the screen
                // keeps its layout defaults.
                Log.e(TAG, "onResponse: 数据获取失败" );
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String errorData) {
                LogE.LogCs("数据异常"+errorData);
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                // A screen left before the answer arrives has no views left to fill.
                if (isDestroyed()) {
                    return;
                }
                // Parses the whole body with the inherited gson instance; a null data part leaves
                // goodsData and the views unchanged.
                goodsInfo=gson.fromJson(response, SearchGoodsInFo.class);
                SearchGoodsInFo.DataDTO data = goodsInfo.getData();
                if (data != null){
                    // goodsData must be set before rendering, because title_xuanran and
                    // radioGroup_xuanran read it rather than relying only on their parameters.
                    goodsData=data;
                    title_xuanran(data,data.getGoodsSizeVos(),data.getGoodsDictVOS());
                }
            }
        });

    }

    //    标题渲染
    public void title_xuanran(SearchGoodsInFo.DataDTO data,List<SearchGoodsInFo.DataDTO.GoodsSizeVosDTO> goodsSizeVos,List<SearchGoodsInFo.DataDTO.GoodsDictVOSDTO> list) {
        TextView order_details_title = findViewById(R.id.order_details_title);
        if (goodsData.getGoodsName()!=null){
            order_details_title.setText(goodsData.getGoodsName());
        }
        TextView order_details_title_fu=findViewById(R.id.order_details_title_fu);
        if(goodsData.getIntroduce()!=null){
            order_details_title_fu.setText(goodsData.getIntroduce());
        }
        // Only the first image is shown, and only when the list is non-empty and that entry is not
        // null.
        if (goodsData.getGoodsImgEntities() != null && !goodsData.getGoodsImgEntities().isEmpty() && goodsData.getGoodsImgEntities().get(0) != null) {
            Glide.with(OrderDetailsActivity.this).load(data.getGoodsImgEntities().get(0).getImageUrl()).into(banner);
        }

        // Sizes render before option groups so that selectedSize already holds the default size
        // when each group's default item calls getText, which puts the size name in the summary;
        // the buttons are wired last.
        setImageView(data,goodsSizeVos);
        radioGroup_xuanran(data,list);
        onClick(data);//点击

    }


//    按钮监听
private void onClick(SearchGoodsInFo.DataDTO data) {
    //        加入购物车
    findViewById(R.id.order_details_button_add).setOnClickListener(v -> addToCart(data,v));

    //        立即购买
    findViewById(R.id.order_details_buttotn_submit).setOnClickListener(v -> goToConfirm(data,v));

    //        数量增加
    findViewById(R.id.order_details_image_jia).setOnClickListener(v -> increaseQuantity(v));

    //        数量减少
    findViewById(R.id.order_details_image_jian).setOnClickListener(v -> decreaseQuantity(v));

}

    private void addToCart(SearchGoodsInFo.DataDTO data,View view) {
        // Without a chosen size the tap is ignored.
        if (selectedSize == null) {
            return;
        }
        // The event carries the goods data, the shop id as a string, the live selectedDicts map,
        // the count text and the chosen size; the same count is then returned as "num" in the
        // result.
        EventBus.getDefault().post(new Order_main("",data,data.getShopId()+"", selectedDicts,quantityView.getText().toString(),selectedSize));

        //        回传数据
        Bundle bundle=new Bundle();
        bundle.putString("num",quantityView.getText().toString());
        Intent intent_num=new Intent();
        intent_num.putExtras(bundle);
        setResult(RESULT_OK,intent_num);

        finish();
    }

    private void goToConfirm(SearchGoodsInFo.DataDTO data,View view) {
        if (selectedSize == null) {
            return;
        }
        Bundle bundle=new Bundle();
        List<String> dict=new ArrayList<>();
        // Map.forEach needs API 24. Below that the id list stays empty, so dictIds ends up as an
        // empty string and the path holds only the size name.
        if (selectedDicts != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectedDicts.forEach((key,son)->{
                dict.add(son.getId()+"");
            });
        }
        //拼接字符串
        String string="";
        // Joins the ids with commas and no trailing comma; for example, ids 3 and 7 give "3,7".
        for (int i = 0; i <dict.size(); i++) {
            string+=dict.get(i);
            if (dict.size()-1!=i){
                string+=",";
            }
        }

        //规格路径
        dictPath="";
        // dictPath is reset first so that repeated taps do not accumulate; for example, size "L"
        // with items "Hot" and "Less" gives dictName "L/Hot/Less".
        if (selectedDicts != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectedDicts.forEach((key,son)->{
                appendDictToPath(key,son);
            });
        }
        bundle.putSerializable("data",data);
        bundle.putString("inCode","2");//立即购买
        bundle.putString("sizeId",selectedSize.getId()+"");
        bundle.putString("goodsName",data.getGoodsName());
        bundle.putString("dictName",selectedSize.getSizeName()+dictPath);
        bundle.putString("dictIds",string.toString());
        bundle.putString("number",quantityView.getText().toString());
        bundle.putString("shopId",data.getShopId()+"");
        Intent intent = new Intent(OrderDetailsActivity.this, OrderConfirmActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("data",data);
        startActivity(intent);
    }

    private void increaseQuantity(View view) {
        // Ignores taps while the count text is blank; otherwise the text is parsed as a
        // BigDecimal.
        if (null!=quantityView&&!"".equals(quantityView.getText().toString().trim())){
            BigDecimal quantity=new BigDecimal(quantityView.getText().toString());
            // Caps the count at 100: 99 becomes 100, and at 100 the tap changes nothing.
            if ((quantity.intValue())<100){
                quantity=quantity.add(new BigDecimal("1"));

                quantityView.setText(quantity.intValue()+"");
                if (null != selectedSize){
                    // Both prices show count times unit price in BigDecimal; for example, 3 ×
                    // 12.50 gives 37.50. With no size chosen, only the count changes.
                    priceView.setText(""+quantity.multiply(new BigDecimal(selectedSize.getPrice().toString())));
                    originalPriceView.setText(""+quantity.multiply(new BigDecimal(selectedSize.getCostPrice().toString())));
                }
            }
        }
    }

    private void decreaseQuantity(View view) {
        if (null!=quantityView&&!"".equals(quantityView.getText().toString().trim())){
            BigDecimal quantity=new BigDecimal(quantityView.getText().toString());
            // Floors the count at 1: 2 becomes 1, and at 1 the tap changes nothing, prices
            // included.
            if (quantity.intValue()>1){
                quantity=quantity.subtract(new BigDecimal("1"));
                quantityView.setText(""+quantity.intValue());
                if (null != selectedSize){
                    priceView.setText(""+quantity.multiply(new BigDecimal(selectedSize.getPrice().toString())));
                    originalPriceView.setText(""+quantity.multiply(new BigDecimal(selectedSize.getCostPrice().toString())));
                }
            }

            if (quantity.intValue()==0){
                quantity=quantity.add(new BigDecimal("1"));
            }
        }
    }



    //    渲染radiogroup组从
    public void radioGroup_xuanran(SearchGoodsInFo.DataDTO data,List<SearchGoodsInFo.DataDTO.GoodsDictVOSDTO> list){
      List<SearchGoodsInFo.DataDTO.GoodsDictVOSDTO> list_name;
       // Renders from goodsData's groups but lets the listeners search data's groups; when called
       // from title_xuanran, both refer to the same record.
       list_name=goodsData.getGoodsDictVOS();
       dictGroups = data.getGoodsDictVOS();
       // With no groups the container is not cleared and radioGroups is not reassigned.
       if (null != list_name&&list_name.size()>0){
           // Clearing first keeps a repeated call from stacking duplicate groups.
           dictContainer.removeAllViews();//删除所有子内容
           radioGroups = new ArrayList<>();
           //               循环渲染组从
           for (int i = 0; i <list_name .size(); i++) {
               //                创建组从布局容器
               LinearLayout linearLayout = new LinearLayout(OrderDetailsActivity.this);
               //                设置组从参数
               linearLayout.setLayoutParams(dictLayoutTemplate.getLayoutParams());
               //                背景
               linearLayout.setBackground(dictLayoutTemplate.getBackground());
               //                拆分
               linearLayout.setDividerDrawable(dictLayoutTemplate.getDividerDrawable());
               linearLayout.setOrientation(dictLayoutTemplate.getOrientation());
               linearLayout.setBackgroundDrawable(dictLayoutTemplate.getBackground());
               //                创建组从标题
               TextView textView=new TextView(OrderDetailsActivity.this);
               //                设置组从标题
               textView.setText(list_name .get(i).getDictName());
               textView.setBackground(dictTitleTemplate.getBackground());
               textView.setBackgroundDrawable(dictTitleTemplate.getBackground());
               // setTextCursorDrawable and getTextCursorDrawable exist only from API 29, so older
               // devices skip this copy.
               if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
                   textView.setTextCursorDrawable(dictTitleTemplate.getTextCursorDrawable());
               }
               // getTextSize returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
               // scaling it a second time.
               textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dictTitleTemplate.getTextSize());
               textView.setLayoutParams(dictTitleTemplate.getLayoutParams());
               textView.setGravity(dictTitleTemplate.getGravity());//居中显示样式
               textView.setTypeface(Typeface.DEFAULT_BOLD);//是否加粗
               textView.setTextColor(dictTitleTemplate.getTextColors());
               Drawable[] drawables=dictTitleTemplate.getCompoundDrawables();
               // Copies the template's left, top, right and bottom drawables, in that order.
               textView.setCompoundDrawables(drawables[0],drawables[1],drawables[2],drawables[3]);
               linearLayout.addView(textView);
//                   创建组从项目容器
               RadioGroup radioGroup=new RadioGroup(OrderDetailsActivity.this);
               // The RadioGroup's id is set to the option group's id; the listener matches on it,
               // and selectedDicts is keyed by it.
               radioGroup.setId(list_name.get(i).getId());
               //               设置参数格式
               radioGroup.setLayoutParams(dictGroupTemplate.getLayoutParams());
               //               设置填充背景
               radioGroup.setBackground(dictGroupTemplate.getBackground());
               radioGroup.setBackgroundDrawable(dictGroupTemplate.getBackground());
               //               设置样式
               radioGroup.setOrientation(dictGroupTemplate.getOrientation());

               //                渲染组别数据到组项目容器
               currentDictVos = list_name.get(i).getDictVOS();
               // Each button's id is set to its item's id so the listener can find the item for a
               // checked button; a group with no items still gets a title and an empty RadioGroup.
               if (null != currentDictVos && currentDictVos.size()>0){
                   for (int j = 0; j < currentDictVos.size(); j++) {
                       //创建项目实例
                       RadioButton radioButton =new RadioButton(OrderDetailsActivity.this);
                       //                    设置项目参数
                       radioButton.setText(currentDictVos.get(j).getDictName());
                       //设置id
                       radioButton.setId(currentDictVos.get(j).getId());

//                设置格式
                       radioButton.setLayoutParams(dictButtonTemplate.getLayoutParams());
//                 设置边框
                       radioButton.setBackground(dictButtonTemplate.getBackground());

                       radioButton.setBackgroundDrawable(dictButtonTemplate.getBackground());
//              文字颜色
                       radioButton.setTextColor(Color.parseColor("#333333"));
                       radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, dictButtonTemplate.getTextSize());
                       // getButtonDrawable needs API 23.
                       if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                           radioButton.setButtonDrawable(dictButtonTemplate.getButtonDrawable());
                       }
                       radioButton.setGravity(dictButtonTemplate.getGravity());//居中显示样式
                       if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
                           radioButton.setTextCursorDrawable(dictButtonTemplate.getTextCursorDrawable());
                       }
//              判断选中
                       if (j==0){
                           //                        手动设置默认选中
                           radioButton.setChecked(true);
                           radioButton.setTextColor(Color.parseColor("#007041"));
                           // The first item of each group is preselected, stored under the group
                           // id and styled as chosen, then getText refreshes the summary.
                           selectedDicts.put(radioGroup.getId()+"",currentDictVos.get(j));
                           radioButton.setBackgroundResource(R.drawable.order_left_radius_a);
                           getText(data);
                       }

                       radioGroup.addView(radioButton);
                   }
               }
               linearLayout.addView(radioGroup);
               radioGroups.add(radioGroup);
               dictContainer.addView(linearLayout);
           }
       }
       //            设置事件
       if (null != radioGroups && radioGroups.size()>0){
           for (int k = 0; k < radioGroups.size(); k++) {
               RadioGroup radioGroup = radioGroups.get(k);
               // The child count is read once here, after all buttons were added, and the listener
               // loops over that many children.
               int count=radioGroup.getChildCount();
               radioGroup.setOnCheckedChangeListener((g,buttonIndex)->{
                   for (int i = 0; i < count; i++) {
                       // On any change every button is restyled: the checked one gets the chosen
                       // color and background, and the rest are reset.
                       RadioButton currentButton = (RadioButton) radioGroup.getChildAt(i);
                       if (currentButton.isChecked()){//选中了
                           if (null != dictGroups && dictGroups.size() > 0){
                               groups:
                               for (int j = 0; j <dictGroups .size(); j++) {
                                   List<SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO> DictVOS = dictGroups.get(j).getDictVOS();
                                   // Finds the option group whose id equals this RadioGroup's id,
                                   // then the item whose id equals the checked button's id, and
                                   // stores that item for the group.
                                   if (radioGroup.getId()==dictGroups.get(j).getId()){
                                       for (int l = 0; l < DictVOS.size(); l++) {
                                           if (DictVOS.get(l).getId()==currentButton.getId())//准备放到已选中得组从容器
                                           {
                                               selectedDicts.put(""+(radioGroup.getId()),DictVOS.get(l));
                                           }
                                           // Scanning stops at the first item whose name equals
                                           // the button text, leaving both loops through the
                                           // label.
                                           if (currentButton.getText().equals(DictVOS.get(l).getDictName()))
                                           {
                                               break groups;
                                           }

                                       }
                                   }

                               }

                           }
                           currentButton.setTextColor(Color.parseColor("#007041"));
                           currentButton.setBackgroundResource(R.drawable.order_left_radius_a);
                           // Runs after selectedDicts is updated, so the summary shows the new
                           // choice.
                           getText(data);//加到气泡
                       }else {//没有被选中
                           currentButton.setTextColor(Color.parseColor("#333333"));
                           // Unchecked buttons get the template text size back in pixels and the
                           // plain background.
                           currentButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, dictButtonTemplate.getTextSize());
                           currentButton.setBackgroundResource(R.drawable.order_left_radius);
                       }
                   }
               });
           }
       }

    }

    //    气泡拼接
    //    规格 首次
    public void  getText(SearchGoodsInFo.DataDTO data) {
        if (data != null){
            // Starts from the goods name directly followed by the size name; for example, "Latte"
            // and "Large" give "LatteLarge".
            summaryText =data.getGoodsName()+(selectedSize != null ? selectedSize.getSizeName() : "");
        }
        // Appends "+name" for each chosen item, so two items give, for example,
        // "LatteLarge+Hot+Less"; below API 24 only the name and size appear.
        if (selectedDicts != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectedDicts.forEach((key,son)->{
                appendDictToSummary(key,son);
            });
        }

        summaryView.setText(summaryText.toString());
    }

    //    规格 组拼 中间拼接气泡
    private void appendDictToSummary(String key, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO son) {
        summaryText +="+"+son.getDictName().toString();
        
    }

    //    规格 组拼 路径拼接规格路径
    private void appendDictToPath(String key, SearchGoodsInFo.DataDTO.GoodsDictVOSDTO.DictVOSDTO son) {
        dictPath+="/"+son.getDictName().toString();


    }


    //    点击选择规格渲染数据，和设置一系列联动
//    规格集合
    public void setImageView(SearchGoodsInFo.DataDTO data, List<SearchGoodsInFo.DataDTO.GoodsSizeVosDTO> size) {
//        赋值渲染
        ArrayList<LinearLayout>  sizeLayout=new ArrayList<>();

        // A null or empty size list builds no tiles and leaves selectedSize null, so add-to-cart
        // and buy-now do nothing.
        if (size != null && size.size()>0){
            for (int i = 0; i <size.size(); i++) {
                LinearLayout linearLayout=new LinearLayout(OrderDetailsActivity.this);
                // The tile's id is set to the size's id; onSizeSelected maps a clicked tile back
                // to its size through it.
                linearLayout.setId(size.get(i).getId());
                linearLayout.removeAllViews();//去掉布局
                linearLayout.setLayoutParams(sizeLayoutTemplate.getLayoutParams());
                linearLayout.setBackground(sizeLayoutTemplate.getBackground());
                linearLayout.setDividerDrawable(sizeLayoutTemplate.getDividerDrawable());
                linearLayout.setOrientation(sizeLayoutTemplate.getOrientation());
                linearLayout.setGravity(Gravity.CENTER);
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                    linearLayout.setForegroundGravity(sizeLayoutTemplate.getForegroundGravity());
                }
                linearLayout.setBackgroundDrawable(sizeLayoutTemplate.getBackground());
//              图标
                ImageView imageView=new ImageView(OrderDetailsActivity.this);
                //判断是否是超大杯
                if ("超大杯".equals(size.get(i).getSizeName().trim())){
                    // Sizes whose trimmed name equals the literal above take sizeImageTemplate's
                    // style and the kf_cdb image; every other size takes
                    // copy_image_view_bei_xiaobei's style and the kf_db image.
                    imageView.setLayoutParams(sizeImageTemplate.getLayoutParams());
                    imageView.setBackground(sizeImageTemplate.getBackground());
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                        imageView.setForegroundGravity(sizeImageTemplate.getForegroundGravity());
                    }
                    imageView.setColorFilter(sizeImageTemplate.getColorFilter());
                    imageView.setLayoutParams(sizeImageTemplate.getLayoutParams());
                    Glide.with(OrderDetailsActivity.this).load(R.mipmap.kf_cdb).into(imageView);
                }else {
                    imageView.setLayoutParams(copy_image_view_bei_xiaobei.getLayoutParams());
                    imageView.setBackground(copy_image_view_bei_xiaobei.getBackground());
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                        imageView.setForegroundGravity(copy_image_view_bei_xiaobei.getForegroundGravity());
                    }
                    imageView.setColorFilter(copy_image_view_bei_xiaobei.getColorFilter());
                    imageView.setLayoutParams(copy_image_view_bei_xiaobei.getLayoutParams());
                    Glide.with(OrderDetailsActivity.this).load(R.mipmap.kf_db).into(imageView);

                }
                //添加
                linearLayout.addView(imageView);

//              杯子文字
                TextView textView=new TextView(OrderDetailsActivity.this);
                // The label's id is the size id plus 100000000, so it differs from the tile's id;
                // onSizeSelected finds the label by this offset, so size 5 gives label 100000005.
                textView.setId(size.get(i).getId()+100000000);
                textView.setText(size.get(i).getSizeName());
                textView.setBackground(sizeTextTemplate.getBackground());
                textView.setBackgroundDrawable(sizeTextTemplate.getBackground());
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.Q){
                    textView.setTextCursorDrawable(sizeTextTemplate.getTextCursorDrawable());
                }
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//是否加粗
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTextTemplate.getTextSize());
                textView.setLayoutParams(sizeTextTemplate.getLayoutParams());
                textView.setGravity(sizeTextTemplate.getGravity());//居中显示样式
                textView.setTextColor(sizeTextTemplate.getTextColors());
                Drawable[] drawables=sizeTextTemplate.getCompoundDrawables();
                textView.setCompoundDrawables(drawables[0],drawables[1],drawables[2],drawables[3]);




                // A size flagged as default becomes selectedSize, gets the chosen color and
                // background, and its prices are shown for the starting quantity.
                if (size.get(i).getIsDefault() == true){
                    textView.setTextColor(Color.parseColor("#007041"));//默认选中
                    selectedSize=size.get(i);
//                    气泡渲染
                    summaryText=data.getGoodsName()+selectedSize.getSizeName()+"温度糖度";
                    // Prices here use double arithmetic on the quantity field, so 12.5 × 1 shows
                    // "12.5", while later updates use BigDecimal on the displayed count.
                    priceView.setText(""+(Double.valueOf(selectedSize.getPrice()))*(quantity));//现价
                    originalPriceView.setText(""+(Double.valueOf(selectedSize.getCostPrice()))*(quantity));//原价
                    linearLayout.setBackgroundResource(R.drawable.order_left_radius_a);
                    getText(data);
                }
                linearLayout.addView(textView);
//                  规格集合的容器
                sizeLayout.add(linearLayout);
                sizeContainer.addView(linearLayout);

            }
        }

        //      注册事件 点击大、中杯
        for (int i = 0; i < sizeLayout.size(); i++) {
            // Each tile's click passes the tile itself and the full tile list to onSizeSelected.
            LinearLayout linearLayout=sizeLayout.get(i);
//        选中  linearLayout   整个
            linearLayout.setOnClickListener(v ->onSizeSelected(size,linearLayout,data,sizeLayout,v));
        }
    }

    private void onSizeSelected(List<SearchGoodsInFo.DataDTO.GoodsSizeVosDTO> size,LinearLayout linearLayout,SearchGoodsInFo.DataDTO data,ArrayList<LinearLayout> sizeLayout,View view) {

        for (int i = 0; i < size.size(); i++) {
            // Finds the size whose id equals the clicked tile's id, stores it, and reprices using
            // the count now shown; for example, count 2 and price 15 give 30.
            if (linearLayout.getId()==size.get(i).getId())
            {
                this.selectedSize=size.get(i);//保存到公共
                priceView.setText(""+new BigDecimal(quantityView.getText().toString()).multiply(new BigDecimal(selectedSize.getPrice().toString())));//现价
                originalPriceView.setText(""+new BigDecimal(quantityView.getText().toString()).multiply(new BigDecimal(selectedSize.getCostPrice().toString())));//原价
            }
            // getText runs on every pass, so after the loop the summary reflects the newly stored
            // size.
            getText(data);//加到气泡
        }
        //            遍历   整个线性布局
        for (int j = 0; j < sizeLayout.size(); j++) {
            //            item  //  判断是否被选中  其他的设置默认选中框
            LinearLayout linear_item;
            linear_item=sizeLayout.get(j);
            //            遍历后代得内容
            for (int k = 0; k < linear_item.getChildCount(); k++) {
                View view_zi=linear_item.getChildAt(k);//获取子孙菜单
                // First every tile is reset: labels go back to the template text size and plain
                // color, and backgrounds to the plain drawable.
                if (view_zi instanceof TextView){
                    //                    把子孙界面转为文本对象
                    TextView textView=(TextView)view_zi;
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTextTemplate.getTextSize());
                    textView.setTextColor(Color.parseColor("#333333"));//没有被选中的为灰色
                }
            }
            //            设置没有选中的状态
            linear_item.setBackgroundResource(R.drawable.order_left_radius);

//            选中   linearLayout   整个
            if (linearLayout==sizeLayout.get(j)){
                //            遍历选中的状态
                for (int k = 0; k <linearLayout.getChildCount(); k++) {
                    // Only the clicked tile's label is recolored. Matching by size.get(j) relies
                    // on sizeLayout holding tiles in the same order as the size list, which holds
                    // because both were filled in one loop.
                    View view_chilred_other=linearLayout.getChildAt(k);//获取子孙菜单
                    //                      被选中的孩子id == 选中项的id+100000000
                    if (view_chilred_other.getId() ==size.get(j).getId()+100000000)
                    {
//                        判断是否指向imageview
                        if (view_chilred_other instanceof ImageView)
                        {

                        }
                        if (view_chilred_other instanceof TextView)
                        {
                            //                        从父类item往子内容递归找，符合条件ID号 的孩子
                            TextView textView_other_chilred=(TextView)view_chilred_other;
                            //                        设置当前选中的文字颜色
                            textView_other_chilred.setTextColor(Color.parseColor("#007041"));
                            textView_other_chilred.getTextSize();
                        }


                    }
                }
                //            线性布局现在是被点击的样式
                linearLayout.setBackgroundResource(R.drawable.order_left_radius_a);
            }
        }
    }

}
