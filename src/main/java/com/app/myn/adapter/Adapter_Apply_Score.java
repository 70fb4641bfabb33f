/*
 * Lists the user's point applications. Each row shows the job and company name, a tag built from
 * the first return detail, the creation date and time on separate lines, and a logo. setmList
 * replaces the data, resets cont to 0 and rebinds all rows. A tap on the row layout calls the
 * listener from setonItemClick with the index and record, then rebinds the whole list.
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
import com.app.myn.entry.Entry_Apply_Score;
import com.app.myn.utils.Time_Data;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

//我的申请积分列表
public class Adapter_Apply_Score extends RecyclerView.Adapter<Adapter_Apply_Score.ViewHolder> {

    /**
     * Set to -2 when the adapter is created and to 0 by each setmList call.
     */
    public int cont = -2;
    /**
     * setmList may store null, which getItemCount then reports as zero rows.
     */
    List<Entry_Apply_Score.DataBenr.RecordsBenr> items = new ArrayList<>();
    private onItemClick onItemClick;
    Activity activity;


    public Adapter_Apply_Score(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        ImageView logoImage;
        TextView jobNameText;
        TextView companyNameText;
        TextView tagText;
        TextView dateText;
        TextView timeText;

        public ViewHolder(View convertView) {
            super(convertView);
            itemLayout = convertView.findViewById(R.id.at_itemclick);
            jobNameText = convertView.findViewById(R.id.text_jobName);
            companyNameText = convertView.findViewById(R.id.text_companyName);
            tagText = convertView.findViewById(R.id.text_tag);
            dateText = convertView.findViewById(R.id.text_time_1);
            timeText = convertView.findViewById(R.id.text_time_2);
            logoImage = convertView.findViewById(R.id.img_logoUrl);
            convertView.setTag(this);
        }
    }

    public void setmList(List<Entry_Apply_Score.DataBenr.RecordsBenr> list) {
        this.items = list;
        notifyDataSetChanged();
        cont = 0;
    }

    public void setonItemClick(Adapter_Apply_Score.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int postion) {
        holder.mPosition = postion;
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must already be set, as it is called without a null check. It runs
                // before the rebind, so any state it changes is already in place when every row is
                // drawn again.
                onItemClick.onItemClick(postion, items.get(postion));
                notifyDataSetChanged();
            }
        });

        // Appending "" turns the value into a string, so a null job or company name shows as the
        // text "null".
        holder.jobNameText.setText(items.get(postion).getJobName() + "");
        holder.companyNameText.setText(items.get(postion).getCompanyName() + "");
        // Only the first return detail is shown, as "way·desc". With no details the tag is not
        // set and is cleared instead.
        if (items.get(postion).getReturnDetails() != null && items.get(postion).getReturnDetails().size() > 0) {
            holder.tagText.setText(items.get(postion).getReturnDetails().get(0).getReturnWay() + "·" + items.get(postion).getReturnDetails().get(0).getReturnDesc());
        } else {
            holder.tagText.setText("");
        }
        // The same createTime, turned into a string, goes to Time_Data.getyyyy_MM_dd for the date
        // line and to Time_Data.getHH_mm for the time line.
        holder.dateText.setText(Time_Data.getyyyy_MM_dd(items.get(postion).getCreateTime() + ""));
        holder.timeText.setText(Time_Data.getHH_mm(items.get(postion).getCreateTime() + ""));


        // No placeholder or transform is set; if loading fails, the icon_error_xiao mipmap is
        // shown.
        Glide.with(activity)
                .load(items.get(postion).getLogoUrl())
                .error(R.mipmap.icon_error_xiao)
                .into(holder.logoImage);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root layout params of item_apply_score take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_score, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        return itemHolder;
    }


    /**
     * item 点击回调接口
     */
    public interface onItemClick {
        void onItemClick(int postion, Entry_Apply_Score.DataBenr.RecordsBenr item);
    }

}
