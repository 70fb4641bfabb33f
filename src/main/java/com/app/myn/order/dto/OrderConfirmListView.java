/*
 * Lists the goods on an order-confirmation screen, one read-only row per item, with name,
 * sub-name, count as "x" plus the number, price and original price each prefixed with "¥", and a
 * Glide-loaded image. Data comes in only through setDatas, which swaps the list and triggers a
 * redraw; the rows have no actions.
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
import com.app.myn.entry.order.OrderQueRen;
import com.bumptech.glide.Glide;

import java.util.List;

public class OrderConfirmListView extends BaseAdapter {

    private Context context;
    private List<OrderQueRen.DataDTO.ShoppingInfoVosDTO> datas;



    public OrderConfirmListView(Context context) {
        this.context = context;
       
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is drawn before setDatas is called.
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
        // The item is read before the view is prepared; getItem indexes the list directly.
        OrderQueRen.DataDTO.ShoppingInfoVosDTO data2 = (OrderQueRen.DataDTO.ShoppingInfoVosDTO) getItem(position);
        // Row views are inflated only on first use; reused ones carry their holder in the tag, so
        // the field lookups happen once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_confirm_list_view, null);
            viewHold = new ViewHold();
            viewHold.titleText = convertView.findViewById(R.id.list_view_order_confirm_title);
            viewHold.titleSubText = convertView.findViewById(R.id.list_view_order_confirm_title_fu);
            viewHold.quantityText = convertView.findViewById(R.id.list_view_order_confirm_x);
            viewHold.priceText = convertView.findViewById(R.id.list_view_order_confirm_jiage);
            viewHold.originalPriceText = convertView.findViewById(R.id.list_view_order_confirm_yuanjia);
            viewHold.image = convertView.findViewById(R.id.list_view_order_confirm_image);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.titleText.setText(data2.getGoodsGropName());
        viewHold.titleSubText.setText(data2.getDictName());
        // Text is rewritten on every bind because a recycled view still holds the previous item's
        // values.
        viewHold.quantityText.setText("x" + data2.getNumber());
        // Each price shows with a "¥" prefix, so a price of 8 shows as "¥8".
        viewHold.priceText.setText("¥" + data2.getPrice());
        viewHold.originalPriceText.setText("¥" + data2.getCostPrice());
        // The image request targets the holder's view, so a recycled row's old request is replaced
        // by this item's.
        Glide.with(context).load(data2.getImgUrl()).into(viewHold.image);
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
     * Holds the caller's list as given and refreshes the list view at once.
     */
    public void setDatas(List<OrderQueRen.DataDTO.ShoppingInfoVosDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }



}
