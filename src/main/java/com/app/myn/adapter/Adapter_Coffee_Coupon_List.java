/*
 * Lists coupon entries, showing for each one an amount, a name with its type in parentheses, and
 * an expiry line, with single-choice selection. setmList supplies the list and a type string. When
 * the type is "3", rows are drawn grey with a static icon and no selector. For any other type, a
 * selector icon is shown, and tapping it stores that row's position in cont and rebinds all rows.
 * cont is the only state shared between rows, and it decides which selector shows the checked
 * image.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Coffee_Coupon_Buy;
import com.app.myn.entry.Entry_Order_List;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Coffee_Coupon_List extends RecyclerView.Adapter<Adapter_Coffee_Coupon_List.ViewHolder> {

    Activity activity;
    private onItemClick onItemClick;
    TextView titleView;
    /**
     * Position of the selected coupon. -2 matches no row, so nothing is checked until the user
     * taps a selector.
     */
    public int cont=-2;
    List<Entry_Coffee_Coupon_Buy.DataEntry> dataList = new ArrayList<>();
    /**
     * Compared with "3" on every bind, so it must be set before rows are bound. The initial empty
     * string gives the selectable style.
     */
    public String type="";
    public Adapter_Coffee_Coupon_List(Activity activity) {
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        if(dataList!=null){
            return dataList.size();
        }
        return 0;
    }

    /**
     * cont is not touched here, so a previously selected position stays selected across a new
     * list. For example, if row 1 was checked, row 1 of the new list shows checked too.
     */
    public void setmList(List<Entry_Coffee_Coupon_Buy.DataEntry> dataList, String type){
        this.dataList=dataList;
        this.type=type;
        notifyDataSetChanged();
    }

    public void setonItemClick(Adapter_Coffee_Coupon_List.onItemClick onItemClick1) {
        this.onItemClick = onItemClick1;
    }

    public interface onItemClick{
        void onItemClick(int mPosition, Entry_Order_List.DataEntry.RecordsEntry item);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;

        // Both branches set visibility and text colour for the same views, so a recycled row
        // switches cleanly between the grey style and the selectable style.
        if (type.equals("3")){
            holder.selectView.setVisibility(View.GONE);
            holder.noIconView.setVisibility(View.VISIBLE);
            holder.amountView.setTextColor(ContextCompat.getColor(activity, R.color.c999999));
            holder.numberView.setTextColor(ContextCompat.getColor(activity, R.color.c999999));
        }else {
            holder.selectView.setVisibility(View.VISIBLE);
            holder.noIconView.setVisibility(View.GONE);
            holder.amountView.setTextColor(ContextCompat.getColor(activity, R.color.c007041));
            holder.numberView.setTextColor(ContextCompat.getColor(activity, R.color.c007041));
            holder.selectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is rebound rather than just this row, so the previously
                    // checked row also redraws with the unchecked image. For example, with cont at
                    // 0, tapping row 2 sets cont to 2, row 0 turns unchecked and row 2 turns
                    // checked.
                    cont=position;
                    notifyDataSetChanged();
                }
            });
        }

        // This runs for every type. In the type "3" style the selector is hidden, but its image is
        // still set.
        if(position==cont){
            holder.selectView.setImageResource(R.mipmap.icon_cf_click_ok);
        }else {
            holder.selectView.setImageResource(R.mipmap.icon_cf_click_no);
        }

        // The "" + prefix turns the amount into text whatever its type.
        holder.numberView.setText(""+dataList.get(position).getCouponAmount());
        // Joins the name and type name with full-width parentheses. For example, name A and type B
        // give "A（B）".
        holder.nameView.setText(""+dataList.get(position).getName()+"（"+dataList.get(position).getCouponTypeName()+"）");
        // The effective time is appended to a fixed prefix as given, with no date formatting.
        holder.effectiveTimeView.setText("有效期至"+dataList.get(position).getEffectiveTime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coffee_coupon, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        LinearLayout itemLayout;
        TextView numberView;
        TextView nameView;
        TextView effectiveTimeView;
        ImageView selectView;
        ImageView noIconView;
        TextView amountView;

        /**
         * Caches the child views once per inflated row, and setTag(this) links the row view back
         * to its holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.at_itemclick);
            numberView=itemView.findViewById(R.id.number);
            nameView=itemView.findViewById(R.id.name);
            effectiveTimeView=itemView.findViewById(R.id.effectiveTime);
            selectView=itemView.findViewById(R.id.click_select);
            noIconView=itemView.findViewById(R.id.icon_no);
            amountView=itemView.findViewById(R.id.number_yuaun);

            itemView.setTag(this);
        }
    }
}
