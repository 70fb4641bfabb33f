/*
 * Fills a RecyclerView with Entry_LuYan_Heng.DataEntry rows, each inflated from item_luyan_heng
 * and showing an image, a name and a start time. setmList swaps in the caller's list and rebinds
 * every row, and the listener set through setonItemClick receives the tapped index and entry. The
 * first row and the last row also show extra start and end layouts.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_LuYan_Heng;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Time_Data;
import com.app.myn.view.ShadowLayouts.ShadowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class Adapter_LuYan_Heng extends RecyclerView.Adapter<Adapter_LuYan_Heng.ViewHolder> {


    Activity activity;
    TextView titleLabel;

    List<Entry_LuYan_Heng.DataEntry> dataList = new ArrayList<>();

    public Adapter_LuYan_Heng(Activity activity) {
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

    public void setmList(List<Entry_LuYan_Heng.DataEntry> list) {
        // A null list is accepted here; getItemCount then reports zero rows.
        this.dataList = list;
        notifyDataSetChanged();
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;


        // Index 0 shows the start layout; any other index hides it and shows the end layout only
        // on the last index. With three items, index 0 shows start, index 1 shows neither, and
        // index 2 shows end; with one item only the start branch runs.
        if(position==0){
            holder.startLayout.setVisibility(View.VISIBLE);
        }else {
            holder.startLayout.setVisibility(View.GONE);
            if(position==dataList.size()-1){
                holder.endLayout.setVisibility(View.VISIBLE);
            }else {
                holder.endLayout.setVisibility(View.GONE);
            }
        }

        // CenterCrop runs before GlideRoundTransform, and icon_item_img_3 is shown when the load
        // fails.
        Glide.with(activity).load(dataList.get(position).getShowImgUrl()).error(R.mipmap.icon_item_img_3).transform(new CenterCrop(),new GlideRoundTransform(activity,10)).into(holder.itemImageView);
        // Null or empty names set empty text so a recycled row does not keep the previous item's
        // title; start times below follow the same rule.
        if(dataList.get(position).getShowName()!=null&&!dataList.get(position).getShowName().equals("")){
            holder.titleView.setText(""+dataList.get(position).getShowName());
        }else {
            holder.titleView.setText("");
        }
        if(dataList.get(position).getStartTime()!=null&&!dataList.get(position).getStartTime().equals("")){
            // Non-empty start times are formatted by Time_Data.getMM_DD_HH_mm.
            holder.timeView.setText(""+ Time_Data.getMM_DD_HH_mm(dataList.get(position).getStartTime()));
        }else {
            holder.timeView.setText("");
        }

        // A fresh listener is set on each bind and captures this bind's position, which a full
        // rebind after setmList keeps in step with the list.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogE.LogCs("Item点击事件");
                onItemClick.onItemClick(position,dataList.get(position));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luyan_heng, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up the row's child views once per inflated row; setTag lets code holding only the row
     * view reach this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        RelativeLayout startLayout, endLayout;
        ImageView itemImageView;
        TextView titleView;
        TextView timeView;
        ShadowLayout shadowLayout;

        public ViewHolder(View view) {
            super(view);
            itemClickLayout = view.findViewById(R.id.at_itemclick);
            shadowLayout = view.findViewById(R.id.text1111);

            startLayout = view.findViewById(R.id.start);
            endLayout = view.findViewById(R.id.end);
            itemImageView = view.findViewById(R.id.img);
            titleView = view.findViewById(R.id.title);
            timeView = view.findViewById(R.id.time);
            view.setTag(this);

        }
    }

    private onItemClick onItemClick;

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int postion, Entry_LuYan_Heng.DataEntry Entry);
    }
}
