/*
 * Fills a RecyclerView with Entry_News.DataEntry.RecordsEntry messages from item_news, each
 * showing a title, a formatted time, the message text, an image and a red dot for entries whose
 * isShow is not 1. setmList swaps in the list, rebinds and resets the public cont field. A tap
 * calls the listener set through setonItemClick and then rebinds every row.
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
import com.app.myn.entry.Entry_News;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.Time_Data;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 消息列表
 */
public class Adapter_News extends RecyclerView.Adapter<Adapter_News.ViewHolder> {


    Activity activity;
    TextView summaryLabel;


    /**
     * Public counter that starts at -2 and is set to 0 each time setmList installs a list.
     */
    public int cont=-2;

    List<Entry_News.DataEntry.RecordsEntry> dataList = new ArrayList<>();

    public Adapter_News(Activity activity) {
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

    public void setmList(List<Entry_News.DataEntry.RecordsEntry> list) {
        this.dataList = list;
        notifyDataSetChanged();
        cont=0;
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;

        // After the callback runs, every row is rebound, so any change it makes to the tapped
        // entry, such as its isShow value, shows up in the red dot at once.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position,dataList.get(position));
                notifyDataSetChanged();

            }
        });

        holder.nameView.setText(""+dataList.get(position).getTitle());
        // createTime is first converted by Time_Data.getdataa, and the result is formatted by the
        // tuicore DateTimeUtil.getTimeFormatText.
        holder.timeView.setText(""+ DateTimeUtil.getTimeFormatText(Time_Data.getdataa(dataList.get(position).getCreateTime())));
        holder.messageView.setText(""+dataList.get(position).getMsg());

        // An isShow of 1 hides the red dot; any other value, such as 0, shows it.
        if(dataList.get(position).getIsShow()==1){
            holder.redDotView.setVisibility(View.GONE);
        }else {
            holder.redDotView.setVisibility(View.VISIBLE);
        }
        // CenterCrop runs before GlideRoundTransform, which gets 100 here rather than the 10 used
        // by the other adapters; icon_news_icon is the error image.
        Glide.with(activity).load("mList.get(position).getAvaterurl()").error(R.mipmap.icon_news_icon).transform(new CenterCrop(), new GlideRoundTransform(activity,100)).into(holder.newsImageView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        TextView nameView, messageView;
        TextView timeView;
        ImageView newsImageView;
        View redDotView;

        /**
         * Finds the child views once per inflated row and tags the row view with this holder.
         */
        public ViewHolder(View view) {
            super(view);
            itemClickLayout = view.findViewById(R.id.at_itemclick);
            nameView = view.findViewById(R.id.text_name);
            messageView = view.findViewById(R.id.text_masg);
            timeView = view.findViewById(R.id.text_time);
            newsImageView = view.findViewById(R.id.img_news);
            redDotView = view.findViewById(R.id.red_dian);
            view.setTag(this);
        }
    }

    private onItemClick onItemClick;

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int postion, Entry_News.DataEntry.RecordsEntry Entry);
    }
}
