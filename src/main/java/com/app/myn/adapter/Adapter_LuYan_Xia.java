/*
 * Fills a RecyclerView with Entry_LuYan_Xia.DataEntry.RecordsEntry rows from item_luyan_xia, each
 * showing an image, a name, a full start date and time, and an address. setmList swaps in the
 * caller's list and rebinds every row, and the listener set through setonItemClick gets the tapped
 * index and record. Missing text fields are shown as a single space.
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
import com.app.myn.entry.Entry_LuYan_Xia;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.Time_Data;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class Adapter_LuYan_Xia extends RecyclerView.Adapter<Adapter_LuYan_Xia.ViewHolder> {


    Activity activity;
    TextView titleLabel;

    /**
     * Empty until setmList; a null list set later is reported as zero rows by getItemCount.
     */
    List<Entry_LuYan_Xia.DataEntry.RecordsEntry> dataList = new ArrayList<>();

    public Adapter_LuYan_Xia(Activity activity) {
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        if(dataList!=null){
            return dataList.size();
        }else {
            return 0;
        }
    }

    public void setmList(List<Entry_LuYan_Xia.DataEntry.RecordsEntry> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;

        // The listener is replaced on every bind and keeps the position of that bind, so the index
        // it reports follows the list as of the last rebind.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position,dataList.get(position));
            }
        });

        // CenterCrop runs before GlideRoundTransform; icon_item_img_1 is shown if the image cannot
        // be loaded.
        Glide.with(activity).load(dataList.get(position).getShowImgUrl()).transform(new CenterCrop(),new GlideRoundTransform(activity,10)).error(R.mipmap.icon_item_img_1).into(holder.itemImageView);
        // A null or empty name, time or address each gets a single space rather than empty text,
        // so a recycled row never keeps another record's value.
        if(dataList.get(position).getShowName()!=null&&!dataList.get(position).getShowName().equals("")){
            holder.showNameView.setText(""+dataList.get(position).getShowName());
        }else {
            holder.showNameView.setText(" ");
        }
        if(dataList.get(position).getStartTime()!=null&&!dataList.get(position).getStartTime().equals("")){
            // Start times go through Time_Data.getYYYY_MM_DD_HH_mm, unlike the shorter format used
            // in Adapter_LuYan_Heng.
            holder.startTimeView.setText(""+ Time_Data.getYYYY_MM_DD_HH_mm(dataList.get(position).getStartTime()));
        }else {
            holder.startTimeView.setText(" ");
        }
        if(dataList.get(position).getShowAddress()!=null&&!dataList.get(position).getShowAddress().equals("")){
            holder.showAddressView.setText(""+dataList.get(position).getShowAddress());
        }else {
            holder.showAddressView.setText(" ");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luyan_xia, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;

        ImageView itemImageView;
        TextView showNameView;
        TextView startTimeView;
        TextView showAddressView;

        /**
         * Finds the child views once per inflated row; setTag lets code holding the row view reach
         * this holder.
         */
        public ViewHolder(View view) {
            super(view);
            itemClickLayout = view.findViewById(R.id.at_itemclick);

            itemImageView = view.findViewById(R.id.img);
            showNameView = view.findViewById(R.id.showName);
            startTimeView = view.findViewById(R.id.startTime);
            showAddressView = view.findViewById(R.id.showAddress);
            view.setTag(this);

        }
    }

    private onItemClick onItemClick;

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int postion, Entry_LuYan_Xia.DataEntry.RecordsEntry Entry);
    }
}
