/*
 * Fills a RecyclerView with Entry_LuYan_All_List.DataEntry rows from item_luyan_yugao, each
 * showing an image, a name, a start time and a header line built from the item time and the
 * weekday. Each entry's isShow value decides whether the row shows its header and button layouts.
 * setmList swaps in the list together with a source string and rebinds every row, and taps go to
 * the listener set through setonItemClick.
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
import com.app.myn.entry.Entry_LuYan_All_List;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.utils.Time_Data;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 预告全部
 */
public class Adapter_LuYan_YuGao extends RecyclerView.Adapter<Adapter_LuYan_YuGao.ViewHolder> {


    Activity activity;
    TextView titleLabel;

    List<Entry_LuYan_All_List.DataEntry> dataList = new ArrayList<>();
    /**
     * Source string passed with the list to setmList; it stays empty until then.
     */
    String sourceTag="";
    public Adapter_LuYan_YuGao(Activity activity) {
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

    public void setmList(List<Entry_LuYan_All_List.DataEntry> list,String source) {
        this.dataList = list;
        this.sourceTag = source;
        notifyDataSetChanged();
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;

        // Captures this bind's position; the record is read from the current list at tap time.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position, dataList.get(position));
            }
        });

        // CenterCrop runs before GlideRoundTransform, with icon_item_img_2 shown on a failed load.
        Glide.with(activity).load(dataList.get(position).getShowImgUrl()).error(R.mipmap.icon_item_img_2).transform(new CenterCrop(),new GlideRoundTransform(activity,10)).into(holder.itemImageView);
        // Null or empty names and start times show a single space so a recycled row drops its old
        // text.
        if(dataList.get(position).getShowName()!=null&&!dataList.get(position).getShowName().equals("")){
            holder.showNameView.setText(""+dataList.get(position).getShowName());
        }else {
            holder.showNameView.setText(" ");
        }

        if(dataList.get(position).getStartTime()!=null&&!dataList.get(position).getStartTime().equals("")){
            holder.startTimeView.setText(""+ Time_Data.getYYYY_MM_DD_HH_mm(dataList.get(position).getStartTime()));
        }else {
            holder.startTimeView.setText(" ");
        }
        // Index 0 always shows the header and hides the button layout. Other rows follow isShow:
        // "0" shows both, "1" hides both, and any other value leaves both as the reused view last
        // had them. With isShow values "1", "0", "1", the rows show the header only, then the
        // header and buttons, then neither.
        if(position==0){
            holder.titleTopLayout.setVisibility(View.VISIBLE);
            holder.buttonLayout.setVisibility(View.GONE);
        }else {
            if(dataList.get(position).getIsShow().equals("0")){
                holder.titleTopLayout.setVisibility(View.VISIBLE);
                holder.buttonLayout.setVisibility(View.VISIBLE);
            }else if(dataList.get(position).getIsShow().equals("1")){
                holder.buttonLayout.setVisibility(View.GONE);
                holder.titleTopLayout.setVisibility(View.GONE);
            }

        }

        // The header text joins the item time and the result of Time_Data.getWeek with " | "; if
        // they give A and B, the text is "A | B".
        holder.topTimeView.setText(""+dataList.get(position).getItem_Time()+" | "+Time_Data.getWeek(""+dataList.get(position).getStartTime()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_luyan_yugao, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        RelativeLayout titleTopLayout;
        ImageView itemImageView;
        TextView showNameView;
        TextView startTimeView;
        TextView topTimeView;
        RelativeLayout buttonLayout;

        /**
         * Looks up each child view once per inflated row and tags the row view with this holder.
         */
        public ViewHolder(View view) {
            super(view);
            itemClickLayout = view.findViewById(R.id.at_itemclick);
            titleTopLayout = view.findViewById(R.id.title_top);
            itemImageView = view.findViewById(R.id.img);
            topTimeView = view.findViewById(R.id.top_time);
            showNameView = view.findViewById(R.id.showName);
            startTimeView = view.findViewById(R.id.startTime);
            buttonLayout = view.findViewById(R.id.item_button);
            view.setTag(this);

        }
    }

    private onItemClick onItemClick;

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int postion, Entry_LuYan_All_List.DataEntry Entry);
    }
}
