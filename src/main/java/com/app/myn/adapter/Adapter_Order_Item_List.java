/*
 * Fills a RecyclerView with Entry_Order_List.DataEntry.RecordsEntry.InfoVOSEntry goods lines from
 * item_order_item_list, each showing an image, a goods name, a dict name and a quantity. setmList
 * logs the row count, swaps in the list and rebinds. A tap reports only the index to the listener
 * set through setonItemClick, then rebinds every row.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.utils.LogE;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 订单详细商品  列表
 */
public class Adapter_Order_Item_List extends RecyclerView.Adapter<Adapter_Order_Item_List.ViewHolder> {


    Activity activity;


    /**
     * Empty until setmList; getItemCount also treats a null list as zero rows.
     */
    List<Entry_Order_List.DataEntry.RecordsEntry.InfoVOSEntry> goodsList = new ArrayList<>();

    public Adapter_Order_Item_List(Activity activity) {
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        if(goodsList!=null){
            return goodsList.size();
        }else {
            return 0;
        }
    }

    public void setmList(List<Entry_Order_List.DataEntry.RecordsEntry.InfoVOSEntry> list) {
        this.goodsList = list;
        LogE.LogCs("几条数据"+list.size());
        notifyDataSetChanged();
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;

        // The listener captures this bind's position and, after calling back, rebinds all rows so
        // any change the callback makes is redrawn.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position);
                notifyDataSetChanged();

            }
        });
        holder.goodsNameView.setText(""+goodsList.get(position).getGoodsName());
        holder.dictNameView.setText(""+goodsList.get(position).getDictName());
        // The quantity is prefixed with x, so a number of 3 shows as "x3".
        holder.numberView.setText("x"+goodsList.get(position).getNumber());
        // No transform is applied here, unlike the other adapters; kf_gwd is shown when the image
        // fails to load.
        Glide.with(activity).load(goodsList.get(position).getImgUrl()).error(R.mipmap.kf_gwd).into(holder.goodsImageView);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item_list, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        TextView goodsNameView,dictNameView, numberView;
        ImageView goodsImageView;

        /**
         * Finds the child views once per inflated row and tags the row view with this holder.
         */
        public ViewHolder(View view) {
            super(view);
            itemClickLayout = view.findViewById(R.id.at_itemclick);
            goodsNameView = view.findViewById(R.id.goodsName);
            dictNameView = view.findViewById(R.id.dictName);
            numberView = view.findViewById(R.id.number);
            goodsImageView = view.findViewById(R.id.imgUrl);
           view.setTag(this);
        }
    }

    private onItemClick onItemClick;

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Callback for taps; unlike the other adapters, it receives only the index, not the entry.
     */
    public interface onItemClick {
        void onItemClick(int postion);
    }
}
