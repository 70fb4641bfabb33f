/*
 * Shows the line items of an order as read-only rows: goods name, sub-name, quantity as "x" plus
 * the count, current and original prices each prefixed with "¥", and an image loaded with Glide.
 * The list is held by reference and replaced through setDatas, which also refreshes the view;
 * there are no click handlers.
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
import com.app.myn.entry.order.OrderAll;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderAllListView extends BaseAdapter {

    private Context context;
    private List<OrderAll.DataDTO.InfoVOSDTO> datas;


    public OrderAllListView(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Until setDatas supplies a list the adapter reports no rows.
        if (datas != null){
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
        ViewHold viewHold;
        OrderAll.DataDTO.InfoVOSDTO infoVOSDTO = (OrderAll.DataDTO.InfoVOSDTO) getItem(position);
        // A new row view is inflated only when none is offered for reuse; the holder stored in its
        // tag saves the view lookups on later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_all_listview_dingdan_order, null);
            viewHold = new ViewHold();
            viewHold.titleText = convertView.findViewById(R.id.list_view_order_confirm_title_all);
            viewHold.titleSubText = ( TextView) convertView.findViewById(R.id.list_view_order_confirm_title_fu_all);
            viewHold.quantityText = convertView.findViewById(R.id.list_view_order_confirm_x_all);
            viewHold.priceText = convertView.findViewById(R.id.list_view_order_confirm_jiage_all);
            viewHold.originalPriceText = convertView.findViewById(R.id.list_view_order_confirm_yuanjia_all);
            viewHold.image = convertView.findViewById(R.id.list_view_order_confirm_image_all);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // Appending "" converts each value to text, so a null name shows as the word "null"
        // instead of throwing.
        viewHold.titleText.setText(infoVOSDTO.getGoodsName() + "");
        viewHold.titleSubText.setText(infoVOSDTO.getDictName() + "");
        // For example, a count of 3 shows as "x3" and a price string "12.50" shows as "¥12.50".
        viewHold.quantityText.setText("x" + infoVOSDTO.getNumber());
        viewHold.priceText.setText("¥" + infoVOSDTO.getPriceS());
        viewHold.originalPriceText.setText("¥" + infoVOSDTO.getCostpriceS());
        // Glide loads the image into the reused view, which replaces any load still pending for
        // the item that view showed before.
        Glide.with(context).load(infoVOSDTO.getImgUrl()).into(viewHold.image);
        return convertView;
    }

    class ViewHold {
        TextView titleText;
        TextView titleSubText;
        TextView quantityText;
        TextView priceText;
        TextView originalPriceText;
        ImageView image;
    }

    /**
     * Keeps the caller's list, not a copy, and asks the list to redraw right away.
     */
    public void setDatas(List<OrderAll.DataDTO.InfoVOSDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
