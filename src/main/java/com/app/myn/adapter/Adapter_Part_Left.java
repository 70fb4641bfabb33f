/*
 * Shows filter category keys as a single-select list in which the selected row displays the
 * icon_key marker with c333333 text and the others hide it and use c999999. cont holds the
 * selected position: it is -2 until setmList runs, and setmList sets it to 0 so the first key
 * starts selected. A tap sets cont, reports the position to the listener and rebinds every row so
 * the previous selection is redrawn unselected.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Part_ShaiXuan;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Part_Left extends RecyclerView.Adapter<Adapter_Part_Left.ViewHolder> {
    TextView titleView;
    Activity activity;
    /**
     * -2 means no list has been set yet; any other value is the selected row.
     */
    public int cont = -2;
    List<Entry_Part_ShaiXuan.DataBenr> items = new ArrayList<>();//数组

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public Adapter_Part_Left(Activity activity) {
        this.activity = activity;
    }

    public void setmList(List<Entry_Part_ShaiXuan.DataBenr> items) {
        this.items = items;
        notifyDataSetChanged();
        // Setting cont after notifyDataSetChanged still works, because the rebind it requests
        // happens later on the layout pass, not inside the call.
        cont = 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        TextView keyView;//名称
        View iconView;//前面的小黑标志

        public ViewHolder(View itemView) {
            super(itemView);
            itemClickLayout = itemView.findViewById(R.id.at_itemclick);
            keyView = itemView.findViewById(R.id.key);
            iconView = itemView.findViewById(R.id.icon_key);
            itemView.setTag(this);
        }
    }

    private onItemClick onItemClick;

    public interface onItemClick {
        void onItemClick(int postion);
    }

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mPosition = position;
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cont is updated before the callback, so the listener already sees the new
                // selection if it reads cont.
                cont = position;
                onItemClick.onItemClick(position);
                // A full rebind is needed because the previously selected row, wherever it is,
                // must lose its marker.
                notifyDataSetChanged();
            }
        });
        holder.keyView.setText("" + items.get(position).getKey());//名称
        // Once a selection exists, both branches set visibility and colour, so recycled rows
        // always match cont.
        if (cont != -2) {//已有选中位置
            if (position == cont) {//选中的那个条目
                holder.iconView.setVisibility(View.VISIBLE);//显示左黑标志
                holder.keyView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));//选中条目字体设置为黑色
            } else {//未选中的条目
                holder.iconView.setVisibility(View.INVISIBLE);//隐藏左黑标志
                holder.keyView.setTextColor(ContextCompat.getColor(activity, R.color.c999999));//未选中条目字体设置为灰色
            }
        } else {//初始状态
            // Before setmList has run only row 0 is styled; other rows keep whatever their layout
            // or an earlier bind left.
            if (position == 0) {//第一个条目
                holder.iconView.setVisibility(View.VISIBLE);//显示左黑标志
                holder.keyView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));//字体设置为黑色
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_part_left, viewGroup, false);
        ViewHolder view1 = new ViewHolder(view);
        return view1;
    }

}
