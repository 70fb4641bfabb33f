/*
 * Fills a RecyclerView from item_luyan_ing with Entry_LuYan_Xia.DataEntry.RecordsEntry rows that
 * show only an image and a name, using the same record type as Adapter_LuYan_Xia. setmList swaps
 * in the caller's list and rebinds all rows, and taps go to the listener set through
 * setonItemClick.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class Adapter_LuYan_Xia_Ing extends RecyclerView.Adapter<Adapter_LuYan_Xia_Ing.ViewHolder> {


    Activity activity;
    TextView titleLabel;

    /**
     * Empty before setmList; if setmList passes null, getItemCount returns zero.
     */
    List<Entry_LuYan_Xia.DataEntry.RecordsEntry> dataList = new ArrayList<>();

    public Adapter_LuYan_Xia_Ing(Activity activity) {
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

        // Set again on each bind, the listener reports this bind's position and reads the record
        // from the current list when the row is tapped.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position,dataList.get(position));
            }
        });

        // CenterCrop runs before GlideRoundTransform; a failed load falls back to icon_item_img_1.
        Glide.with(activity).load(dataList.get(position).getShowImgUrl()).transform(new CenterCrop(),new GlideRoundTransform(activity,10)).error(R.mipmap.icon_item_img_1).into(holder.itemImageView);
        // A null or empty name shows a single space, overwriting any name left on a recycled row.
        if(dataList.get(position).getShowName()!=null&&!dataList.get(position).getShowName().equals("")){
            holder.showNameView.setText(""+dataList.get(position).getShowName());
        }else {
            holder.showNameView.setText(" ");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luyan_ing, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;

        ImageView itemImageView;
        TextView showNameView;


        /**
         * Resolves the image and name views once per inflated row and tags the row view with this
         * holder.
         */
        public ViewHolder(View view) {
            super(view);
            itemClickLayout = view.findViewById(R.id.at_itemclick);

            itemImageView = view.findViewById(R.id.img);
            showNameView = view.findViewById(R.id.showName);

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
