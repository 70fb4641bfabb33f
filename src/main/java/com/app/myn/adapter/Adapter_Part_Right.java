/*
 * Renders the values of one filter category as a multi-select tag grid in which the value named 不限
 * clears every other choice. Each value's is_select flag, stored on the value objects themselves,
 * picks the cff6633_3dp or cf7f7f7_3dp background. selectedValues holds the getValue strings of
 * the chosen values and is the very list the caller passed in, so the caller sees every change.
 * setmList takes both lists and finds the 不限 index, and each tap updates flags, selectedValues and
 * the 不限 flag together, then rebinds all rows.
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
import com.app.myn.utils.LogE;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Part_Right extends RecyclerView.Adapter<Adapter_Part_Right.ViewHolder> {
    TextView titleView;
    Activity activity;
    public int cont = -2;
    /**
     * Index of the first value named 不限, or -2 when the list has none.
     */
    public int BuXian = -2;
    public boolean have_buxian = false;
    List<Entry_Part_ShaiXuan.DataBenr.ValueBenr> values = new ArrayList<>();//数组
    /**
     * After setmList this is the caller's own list, edited in place by taps.
     */
    List<String> selectedValues = new ArrayList<>();//选中的Value列表


    @Override
    public int getItemCount() {
        if (values != null) {
            return values.size();
        }
        return 0;
    }

    public Adapter_Part_Right(Activity activity) {
        this.activity = activity;
    }

    public void setmList(List<Entry_Part_ShaiXuan.DataBenr.ValueBenr> values, List<String> selectedValues) {
        this.values = values;
        // The passed list is kept, not copied, so clearing and adding below act on the caller's
        // data.
        this.selectedValues = selectedValues;
        notifyDataSetChanged();
        BuXian = -2;
        have_buxian = false;
        // Only the first match is kept, since the loop breaks on it; values may not be null here,
        // because the loop reads its size.
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getName().equals("不限")) {
                BuXian = i;
                break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        TextView tagNameView;//名称

        public ViewHolder(View itemView) {
            super(itemView);
            itemClickLayout = itemView.findViewById(R.id.at_itemclick);
            tagNameView = itemView.findViewById(R.id.tagName);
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
                // Tapping 不限 clears every flag and the whole selection, then marks only 不限 as
                // selected.
                if (values.get(position).getName().equals("不限")) {//不限
                    for (int i = 0; i < values.size(); i++) {//除了点击的不限不变红，其余都变白
                        values.get(i).setIs_select(false);
                    }
                    selectedValues.clear();
                    values.get(position).setIs_select(true);//设置变红
                } else {
                    LogE.LogCs("AAAA");
                    // Any other value flips its own flag, and selectedValues then follows the new
                    // flag.
                    if (values.get(position).isIs_select()) {//点击的如果是选中转成没选中
                        LogE.LogCs("BBBB");
                        values.get(position).setIs_select(false);
                    } else {
                        LogE.LogCs("CCCC");
                        values.get(position).setIs_select(true);
                    }
                    // Example: A with value 1, B with value 2, and 不限. Tapping A adds "1" and
                    // turns 不限 off; tapping A again removes "1", the list is empty, and 不限 is
                    // selected again.
                    if (values.get(position).isIs_select()) {//有选中
                        selectedValues.add("" + values.get(position).getValue());
                    } else {//取消选中
                        if (selectedValues.size() > 0) {
                            for (int i = 0; i < selectedValues.size(); i++) {
                                if (selectedValues.get(i).equals("" + values.get(position).getValue())) {
                                    selectedValues.remove(i);
                                }
                            }
                        }
                    }
                    // With a 不限 entry present, it is selected exactly when nothing else is chosen.
                    if (BuXian != -2) {//存在不限
                        if (selectedValues.size() == 0) {//不限变红
                            values.get(BuXian).setIs_select(true);
                        } else {//不限取消变红
                            values.get(BuXian).setIs_select(false);
                        }
                    }
                }
                LogE.LogCs("选中了几条" + selectedValues.size());
                // Rebinds every row, because a single tap can change the 不限 row as well as the
                // tapped one.
                notifyDataSetChanged();
            }
        });
        holder.tagNameView.setText("" + values.get(position).getName());//名称
        // first_run is kept on the value object, so 不限 is forced selected only on its first bind
        // and a later deselection survives scrolling and rebinds.
        if (values.get(position).getName().equals("不限")) {
            if (!values.get(position).isFirst_run()) {//不限第一次进来的时候变红
                values.get(position).setIs_select(true);//设置变红
                values.get(position).setFirst_run(true);
            }
        }
        // Text colour and background are set in both branches, so a recycled row never keeps the
        // other state.
        if (values.get(position).isIs_select()) {//选中的那个条目
            holder.tagNameView.setTextColor(ContextCompat.getColor(activity, R.color.cffffff));//设置白色
            holder.tagNameView.setBackgroundResource(R.drawable.cff6633_3dp);
        } else {
            holder.tagNameView.setBackgroundResource(R.drawable.cf7f7f7_3dp);
            holder.tagNameView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));//设置黑色
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_part_right, viewGroup, false);
        ViewHolder view1 = new ViewHolder(view);
        return view1;
    }

}
