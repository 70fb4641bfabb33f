/*
 * Lists expected job categories by name and reports taps by row index only. The listener receives
 * just the position and must find the entry in the list it passed to setmList. setmList replaces
 * the list and redraws every row.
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
import com.app.myn.entry.Entry_HeHuo_QiWang;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Hehuo_QiWang_List extends RecyclerView.Adapter<Adapter_Hehuo_QiWang_List.ViewHolder> {
    Activity activity;
    List<Entry_HeHuo_QiWang.DataBenr> dataList = new ArrayList<>();
    TextView titleView;
    private onItemClick onItemClick;

    public Adapter_Hehuo_QiWang_List(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null != dataList ? dataList.size() : 0;
    }

    //为需要显示的数据赋值
    public void setmList(List<Entry_HeHuo_QiWang.DataBenr> list) {
        // Holds the caller's list by reference; notifyDataSetChanged rebinds all rows, since no
        // per-item change is computed.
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
        holder.categoryNameView.setText("" + dataList.get(position).getJobCategoryName());


        //绑定点击
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time; setonItemClick must run first because
                // the listener is called without a null check.
                onItemClick.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hehuo_qiwang, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        TextView categoryNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.at_itemclick);
            categoryNameView = itemView.findViewById(R.id.jobCategoryName);
            // Stores the holder as the view's tag so code holding only the view can get back to
            // its holder.
            itemView.setTag(this);
        }
    }

    /**
     * 期望职位项点击监听
     */
    public interface onItemClick {
        void onItemClick(int position);
    }

}
