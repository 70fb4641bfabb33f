/*
 * Lists projects, each showing a name, a return line, partner duty, city and a row of keyword
 * tags, and reports taps by row index. setmList supplies the records and setonItemClick the
 * listener. onBindViewHolder fills each row and builds a fresh TagAdapter for the keywords. A tap
 * on either the row or the tag area goes to the same listener call.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Job;
import com.app.myn.utils.LogE;
import com.app.myn.view.flowlayout.FlowLayout;
import com.app.myn.view.flowlayout.TagAdapter;
import com.app.myn.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Job_List extends RecyclerView.Adapter<Adapter_Job_List.ViewHolder> {
    Activity activity;
    List<Entry_Job.DataBenr.RecordsBenr> dataList = new ArrayList<>();
    TextView titleView;
    private onItemClick onItemClick;

    public Adapter_Job_List(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null != dataList ? dataList.size() : 0;
    }

    //为需要显示的数据赋值
    public void setmList(List<Entry_Job.DataBenr.RecordsBenr> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    //数据点击回调
    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mPosition = position;
        //绑定数据
        holder.nameView.setText("" + dataList.get(position).getName());
        // A null getReturnMethod shows as empty; getReturnDetail is not checked and may print as
        // "null".
        holder.returnTextView.setText((dataList.get(position).getReturnMethod() != null ? dataList.get(position).getReturnMethod().trim() : "") + " / " + dataList.get(position).getReturnDetail());
        // Keywords are copied one by one into a new list, so a null or empty keyword list yields
        // an empty tag row rather than an exception.
        List<String> listFlow = new ArrayList<>();
        // Captured by the TagAdapter below to inflate each tag view.
        LayoutInflater mInflater = LayoutInflater.from(activity);

        if (dataList.get(position).getKeyword() != null && dataList.get(position).getKeyword().size() > 0) {
            for (int i = 0; i < dataList.get(position).getKeyword().size(); i++) {
                listFlow.add(dataList.get(position).getKeyword().get(i));
            }
        }
        // A new TagAdapter over this record's keywords is set on every bind, replacing the one
        // from the row's previous record; 0 is passed as its second argument.
        holder.keywordFlowLayout.setAdapter(new TagAdapter<String>(listFlow, 0) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated from tv_red without being attached; titleView is a shared
                // field overwritten for every tag and is only used within this call.
                titleView = (TextView) mInflater.inflate(R.layout.tv_red, holder.keywordFlowLayout, false);
                titleView.setText(s);
                return titleView;
            }
        });
        // The tag area gets its own click handler with the same listener call as the row, so a tap
        // on the keywords still reports the row; it also logs a fixed message first.
        holder.tagClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogE.LogCs("点击时间");
                // Passes the bind-time position; setonItemClick must run before any tap because
                // the listener is called without a null check.
                onItemClick.onItemClick(position);
            }
        });
        holder.partnerDutyView.setText("" + dataList.get(position).getPartnerDuty());
        holder.cityNameView.setText("" + dataList.get(position).getCityName());

        //绑定点击
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_job_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        TextView nameView, returnTextView, partnerDutyView, cityNameView;
        TagFlowLayout keywordFlowLayout;
        RelativeLayout tagClickLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.at_itemclick);
            returnTextView = itemView.findViewById(R.id.return_text);
            nameView = itemView.findViewById(R.id.name);
            partnerDutyView = itemView.findViewById(R.id.partnerDuty);
            cityNameView = itemView.findViewById(R.id.cityName);
            keywordFlowLayout = itemView.findViewById(R.id.id_flowlayout);
            tagClickLayout = itemView.findViewById(R.id.tag_F_click);
            itemView.setTag(this);

        }
    }

    /**
     * 项目列表项点击监听
     */
    public interface onItemClick {
        void onItemClick(int position);

    }

}
