/*
 * Binds a list of order records to item_order_list rows, each showing the shop name, a status
 * label, the formatted pay time, the total goods count, the paid amount and a nested vertical list
 * of the order's goods built by Adapter_Order_Item_List. setmList swaps in the records and
 * triggers a full rebind, and onBindViewHolder reads every value from records by position. A tap
 * on the row, or on any row of the nested list, goes to the single onItemClick listener with the
 * outer position and its record, so that listener must be set before the first tap.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.utils.Time_Data;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Order_List extends RecyclerView.Adapter<Adapter_Order_List.ViewHolder> {
    TextView titleView;
    Activity activity;
    /**
     * setmList can replace this with null, in which case getItemCount reports 0.
     */
    List<Entry_Order_List.DataEntry.RecordsEntry> records = new ArrayList<>();//数组
    /**
     * A public scratch total that every bind resets and refills, so after binding it holds the
     * goods count of the most recently bound row, not of any fixed order.
     */
    public int numbers = 0;

    @Override
    public int getItemCount() {
        if (records != null) {
            return records.size();
        }
        return 0;
    }

    public Adapter_Order_List(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list show only
     * after another notify call.
     */
    public void setmList(List<Entry_Order_List.DataEntry.RecordsEntry> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        TextView shopNameView;//商户名称
        TextView statusView;//商户状态
        TextView payTimeView;//支付时间
        TextView shopNumberView;//商品数量
        TextView payAmountView;//商品总价
        RecyclerView itemRecyclerView;//子商品RecyclerView列表

        public ViewHolder(View itemView) {
            super(itemView);
            itemClickLayout = itemView.findViewById(R.id.at_itemclick);
            shopNameView = itemView.findViewById(R.id.shopName);
            statusView = itemView.findViewById(R.id.type_status);
            payTimeView = itemView.findViewById(R.id.payTime);
            shopNumberView = itemView.findViewById(R.id.shop_number);
            payAmountView = itemView.findViewById(R.id.payAmount_s);
            itemRecyclerView = itemView.findViewById(R.id.list_item_recy);
            itemRecyclerView.setFocusableInTouchMode(false);
            itemRecyclerView.requestFocus();
            // The tag lets code that holds only the item view get back to its holder.
            itemView.setTag(this);
        }
    }

    private onItemClick onItemClick;

    /**
     * Receives both the outer position and the record, so the listener needs no access to this
     * adapter's list.
     */
    public interface onItemClick {
        void onItemClick(int postion, Entry_Order_List.DataEntry.RecordsEntry itemData);
    }

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Records the position this holder was last bound to.
        holder.mPosition = position;
        holder.shopNameView.setText("" + records.get(position).getShopName());//设置商户名称
        // Status 30 shows 待取餐 in c007041; any other value, including a second status code, shows
        // 已完成 in c333333, and both branches set the colour so recycled rows never keep an old one.
        if (records.get(position).getStatus() == 30) {
            holder.statusView.setText("待取餐");//设置商户状态
            holder.statusView.setTextColor(ContextCompat.getColor(activity, R.color.c007041));//设置商户状态颜色
        } else {
            holder.statusView.setText("已完成");//设置商户状态
            holder.statusView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));//设置商户状态颜色
        }
        // A null or empty pay time shows a single space and skips Time_Data entirely, so the
        // formatter is only given non-empty strings.
        if (records.get(position).getPayTime() != null && !records.get(position).getPayTime().equals("")) {
            holder.payTimeView.setText("" + Time_Data.getYYYY_MM_DD_HH_mm(records.get(position).getPayTime()));//支付日期
        } else {
            holder.payTimeView.setText(" ");//支付日期
        }
        // Reset before summing; without it totals would pile up across rows. Example: goods with
        // numbers 2 and 3 give 5 and the text 共5件商品 合计：.
        numbers = 0;
        if (records.get(position).getInfoVOS() != null && records.get(position).getInfoVOS().size() > 0) {
            for (int i = 0; i < records.get(position).getInfoVOS().size(); i++) {
                numbers = numbers + records.get(position).getInfoVOS().get(i).getNumber();
            }
            holder.shopNumberView.setText("共" + numbers + "件商品 合计：");
            // A new nested adapter and layout manager are made on every bind, so the inner list
            // always matches this record even when the holder is recycled.
            Adapter_Order_Item_List adapter = new Adapter_Order_Item_List(activity);
            adapter.setmList(records.get(position).getInfoVOS());
            LinearLayoutManager goodLayoutManager = new LinearLayoutManager(activity);
            holder.itemRecyclerView.setLayoutManager(goodLayoutManager);// 创建布局管理
            holder.itemRecyclerView.setAdapter(adapter);// 设置Adapter
            holder.itemRecyclerView.setVisibility(View.VISIBLE);
            // The inner position is ignored: tapping any goods row reports the whole outer order.
            adapter.setonItemClick(new Adapter_Order_Item_List.onItemClick() {
                @Override
                public void onItemClick(int postions) {
                    onItemClick.onItemClick(position, records.get(position));
                }
            });
        } else {
            // With no items the nested list is hidden and its adapter cleared, so a recycled
            // holder does not show another order's items.
            holder.shopNumberView.setText("合计：");
            holder.itemRecyclerView.setAdapter(null);
            holder.itemRecyclerView.setVisibility(View.GONE);
        }
        // A null amount shows empty text instead of the string ¥null.
        if (records.get(position).getPayamountS() != null) {
            holder.payAmountView.setText("¥" + records.get(position).getPayamountS());//实付款
        } else {
            holder.payAmountView.setText("");
        }
        // The listener captures this bind's final position; a later rebind replaces it with a new
        // one.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position, records.get(position));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_order_list, viewGroup, false);
        ViewHolder view1 = new ViewHolder(view);
        return view1;
    }

}
