/*
 * Lists the return details of one job, each as its return way followed by a full-width colon and
 * its description, and reports taps by row index. setmList supplies the details and setonItemClick
 * the listener. The listener must be set before the first tap because it is called without a null
 * check.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Job_XiangQing;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Job_XiangQing_HuiBao_List extends RecyclerView.Adapter<Adapter_Job_XiangQing_HuiBao_List.ViewHolder> {
    Activity activity;
    List<Entry_Job_XiangQing.DataBenr.ReturnDetailsBenr> dataList = new ArrayList<>();
    TextView titleView;
    private onItemClick onItemClick;

    public Adapter_Job_XiangQing_HuiBao_List(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null != dataList ? dataList.size() : 0;
    }

    //为需要显示的数据赋值
    public void setmList(List<Entry_Job_XiangQing.DataBenr.ReturnDetailsBenr > list) {
        // Kept by reference; notifyDataSetChanged rebinds every row.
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
        holder.wayView.setText(dataList.get(position).getReturnWay() + "：");
        // The empty-string prefix prints a null description as the text null.
        holder.descView.setText("" + dataList.get(position).getReturnDesc());




        //绑定点击
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the captured bind-time position is passed and no entry, so the listener
                // needs its own access to the list.
                onItemClick.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_job_xiangqing_huibao_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        TextView wayView, descView,tagsView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.at_itemclick);
            wayView = itemView.findViewById(R.id.returnWay);
            descView = itemView.findViewById(R.id.returnDesc);
            tagsView = itemView.findViewById(R.id.tags);
            // Stores the holder as the view's tag so code holding only the view can get back to
            // its holder.
            itemView.setTag(this);

        }
    }

    /**
     * 回报详情项点击监听
     */
    public interface onItemClick {
        void onItemClick(int position);

    }

}
