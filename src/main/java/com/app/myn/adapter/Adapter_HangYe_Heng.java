/*
 * Shows a horizontal row of industry entries by name and reports which one the user taps. The
 * caller fills it through setmList and registers a listener through setonItemClick.
 * onBindViewHolder binds each name plus a click handler that records the tapped index in cont,
 * hands that index and its entry to the listener, then redraws every row.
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
import com.app.myn.entry.Entry_HangYe;

import java.util.ArrayList;
import java.util.List;

public class Adapter_HangYe_Heng extends RecyclerView.Adapter<Adapter_HangYe_Heng.ViewHolder> {
    Activity activity;
    List<Entry_HangYe.DataBenr> dataList = new ArrayList<>();
    TextView titleView;
    /**
     * Index of the last tapped row: -2 before any data is set, reset to 0 by setmList, then set to
     * the tapped position on each click.
     */
    public int cont = -2;
    private onItemClick onItemClick;

    public Adapter_HangYe_Heng(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list from setmList gives zero rows instead of a NullPointerException.
        return null != dataList ? dataList.size() : 0;
    }

    //为需要显示的数据赋值
    public void setmList(List<Entry_HangYe.DataBenr> list) {
        // Keeps the caller's list by reference rather than copying it.
        this.dataList = list;
        notifyDataSetChanged();
        cont = 0;
    }

    //数据点击回调
    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mPosition = position;
        //绑定点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this row was bound; the listener must already be
                // set because it is called without a null check.
                cont = position;
                onItemClick.onItemClick(position, dataList.get(position));
                notifyDataSetChanged();
            }
        });

        //绑定数据
        holder.nameView.setText("" + dataList.get(position).getName());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hangye_heng, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.at_itemclick);
            nameView = itemView.findViewById(R.id.name);
            // Stores the holder as the view's tag so code holding only the view can get back to
            // its holder.
            itemView.setTag(this);


        }
    }

    /**
     * 行业横项点击监听
     */
    public interface onItemClick {
        void onItemClick(int position, Entry_HangYe.DataBenr dataBenr);

    }
}
