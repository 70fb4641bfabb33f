/*
 * Shows order records as cards. Each card has the shop name, a status label and color taken from
 * the numeric status, the formatted pay time, the total item count, the amount, and a nested list
 * of the order's items through Adapter_Order_Item_List. Taps on the card body and taps on any
 * nested item both call the single onItemClick listener with the order's position and record.
 * setmList swaps the record list and redraws.
 */
package com.app.myn.home.recycler;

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
import com.app.myn.adapter.Adapter_Order_Item_List;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.utils.Time_Data;

import java.util.ArrayList;
import java.util.List;

public class OrederAdapter extends RecyclerView.Adapter<OrederAdapter.ViewHolder> {

    TextView textView;
    /**
     * A scratch total shared by all rows and reset on every bind, so afterwards it holds only the
     * count of the row bound last.
     */
    public int numbers = 0;
    Activity context;
    /**
     * Held by reference. null is counted as zero rows by getItemCount.
     */
    List<Entry_Order_List.DataEntry.RecordsEntry> records = new ArrayList<>();

    public OrederAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (records != null) {
            return records.size();
        } else {
            return 0;
        }
    }

    public void setmList(List<Entry_Order_List.DataEntry.RecordsEntry> recordsEntries) {
        this.records = recordsEntries;
        notifyDataSetChanged();
    }

    public interface onItemClick {
        public void onItemClick(int pos, Entry_Order_List.DataEntry.RecordsEntry recordsEntry);
    }

    /**
     * Null until setonItemClick is called. Both tap paths call it without a null check, so it must
     * be set before the user can tap a card.
     */
    private onItemClick onItemClick;

    public void setonItemClick(onItemClick click) {
        this.onItemClick = click;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        viewHolder.mPosition = position;
        // Status 10 is the only value that shows the button row. Every other status hides it,
        // which also resets a recycled row.
        if (records.get(position).getStatus() == 10)
            viewHolder.buttonRecycler.setVisibility(View.VISIBLE);
        else
            viewHolder.buttonRecycler.setVisibility(View.GONE);

        viewHolder.shopNameText.setText(records.get(position).getShopName() + "");

        // Only 30, 70, 20 and 10 set a text and a color. Any other status sets neither, so the
        // label keeps what a recycled row showed.
        if (records.get(position).getStatus() == 30) {
            viewHolder.statusView.setText("待取餐");
            viewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.c007041));
        } else
            if (records.get(position).getStatus() == 70) {
                viewHolder.statusView.setText("已完成");
                viewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            } else if (records.get(position).getStatus() == 20) {
                viewHolder.statusView.setText("已取消");
                viewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.c333333));
            } else if (records.get(position).getStatus() == 10) {
                viewHolder.statusView.setText("待付款");
                viewHolder.statusView.setTextColor(ContextCompat.getColor(context, R.color.cD50000));
            }
        // A null or empty pay time shows a single space instead of a formatted time.
        if (records.get(position).getPayTime() == null || records.get(position).getPayTime().equals("")) {
            viewHolder.payTimeText.setText(" ");
        } else {

            viewHolder.payTimeText.setText(Time_Data.getYYYY_MM_DD_HH_mm(records.get(position).getPayTime()) + "");
        }
        // Reset first, because the field still holds the total of the previous bind.
        numbers = 0;
        // Sums the number of every item, for example 2 + 3 = 5. getNumber() must be non-null. When
        // there are no items, the nested list is hidden.
        if (records.get(position).getInfoVOS() != null && records.get(position).getInfoVOS().size() > 0) {
            for (int i = 0; i < records.get(position).getInfoVOS().size(); i++) {
                numbers = numbers + records.get(position).getInfoVOS().get(i).getNumber().intValue();
            }
            viewHolder.shopNumberText.setText("共" + numbers + "件商品 合计：");


            // A new item adapter is created on every bind. Its click passes on the outer order's
            // position and record and ignores the inner pos.
            Adapter_Order_Item_List adapter_order_item_list = new Adapter_Order_Item_List(context);
            adapter_order_item_list.setmList(records.get(position).getInfoVOS());
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
            viewHolder.itemRecycler.setLayoutManager(linearLayoutManager2);
            viewHolder.itemRecycler.setAdapter(adapter_order_item_list);
            viewHolder.itemRecycler.setVisibility(View.VISIBLE);
            adapter_order_item_list.setonItemClick(new Adapter_Order_Item_List.onItemClick() {
                @Override
                public void onItemClick(int pos) {
                    onItemClick.onItemClick(position, records.get(position));
                }
            });
        } else {

            // When there are no items, the label shows only the total prefix without a count.
            viewHolder.shopNumberText.setText("合计：");
            viewHolder.itemRecycler.setVisibility(View.GONE);

        }

        // A null amount clears the text, so a recycled row's amount is not left showing.
        if (records.get(position).getPayamountS() != null) {
            viewHolder.payAmountText.setText("¥" + records.get(position).getPayamountS() + "");
        } else {
            viewHolder.payAmountText.setText("");
        }


        // Set on every bind, replacing the listener of the row this holder showed before.
        viewHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position, records.get(position));
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.home_order_reclcryview, viewGroup, false);

        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView cancelButton;
        TextView continuePayButton;
        TextView shopNameText;
        TextView statusView;
        TextView payTimeText;
        TextView shopNumberText;
        TextView payAmountText;
        RecyclerView buttonRecycler;
        RecyclerView itemRecycler;
        public LinearLayout clickLayout;
        public int mPosition;

        public ViewHolder(View view) {
            super(view);
            clickLayout = view.findViewById(R.id.at_itemclick);//item body
            shopNameText = view.findViewById(R.id.shopName);
            statusView = view.findViewById(R.id.type_status);
            payTimeText = view.findViewById(R.id.payTime);
            shopNumberText = view.findViewById(R.id.shop_number);
            payAmountText = view.findViewById(R.id.payAmount_s);
            buttonRecycler = view.findViewById(R.id.home_order_relative_button);
            continuePayButton = view.findViewById(R.id.home_relative_button_jixuzhifu);
            cancelButton = view.findViewById(R.id.home_relative_button_quxiao);

            itemRecycler = view.findViewById(R.id.list_item_recy);
            // Stops the nested item list from taking focus in touch mode before the focus request.
            itemRecycler.setFocusableInTouchMode(false);
            itemRecycler.requestFocus();

            // Lets code that holds the row view get this holder back through getTag().
            view.setTag(this);
        }


    }

}
