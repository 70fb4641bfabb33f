/*
 * Shows the product column of the ordering screen: each row gives a goods name, an introduction
 * line, current and original prices with a "¥" prefix and a Glide-loaded image. The list comes in
 * through the constructor and can be swapped later with setDatas, which redraws the rows. The plus
 * image is looked up and held in the row holder, but no click handling is set on it in this
 * adapter.
 */
package com.app.myn.order.dto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.myn.R;
import com.app.myn.entry.order.SearchGoodsShangPinList;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderRightBaseAdapter extends BaseAdapter {

    private Context context;
    private List<SearchGoodsShangPinList.DataDTO> datas;

    /**
     * The first list may be null; getCount then reports no rows until setDatas supplies one.
     */
    public OrderRightBaseAdapter(Context context, List<SearchGoodsShangPinList.DataDTO> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        SearchGoodsShangPinList.DataDTO data2 = (SearchGoodsShangPinList.DataDTO) getItem(position);
        // Inflating happens only for new row views; reused ones give back the holder saved in
        // their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_main_right_listview, null);
            viewHold = new ViewHold();
            viewHold.titleText = convertView.findViewById(R.id.order_right_textview_title);
            viewHold.titleSubText = convertView.findViewById(R.id.order_right_textview_title_fu);
            viewHold.priceText = convertView.findViewById(R.id.order_right_textview_xianjia);
            viewHold.originalPriceText = convertView.findViewById(R.id.order_right_textview_yuanjia);
            viewHold.image = convertView.findViewById(R.id.order_right_image);
            viewHold.plusImage = convertView.findViewById(R.id.order_right_image_jia);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.titleText.setText(data2.getGoodsName());
        viewHold.titleSubText.setText(data2.getIntroduce());
        // Prices are shown as "¥" followed by the item's price value, so "15" shows as "¥15".
        viewHold.priceText.setText("¥" + data2.getPrices());
        viewHold.originalPriceText.setText("¥" + data2.getCostPrices());
        // The original price view is asked to redraw after its text changes.
        viewHold.originalPriceText.invalidate();
        // Glide loads into the holder's image view, so a reused row shows this item's picture
        // instead of the one it had before.
        Glide.with(context).load(data2.getImageUrl()).into(viewHold.image);
        return convertView;
    }

    class ViewHold {
        TextView titleText;
        TextView titleSubText;
        TextView priceText;
        TextView originalPriceText;
        ImageView image;
        ImageView plusImage;
    }

    
    /**
     * Replaces the held list with the caller's list, not a copy, then asks the list view to
     * redraw.
     */
    public void setDatas(List<SearchGoodsShangPinList.DataDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
