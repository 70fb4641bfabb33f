/*
 * Lists Entry_GongZuo_List.DataBenr entries, each row showing a company name, a work-content text,
 * and start and end times joined by a slash. setmList replaces the list, rebinds every row and
 * resets cont to 0. onBindViewHolder fills each row and sends taps, with the position and the
 * entry, to the listener registered through setonItemClick. After each tap it rebinds all rows.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_GongZuo_List;

import java.util.ArrayList;
import java.util.List;

public class Adapter_GongZuo extends RecyclerView.Adapter<Adapter_GongZuo.ViewHolder> {

    Activity activity;
    private onItemClick onItemClick;
    TextView titleView;
    /**
     * Starts at -2, and every call to setmList sets it to 0.
     */
    public int cont=-2;
    List<Entry_GongZuo_List.DataBenr> dataList = new ArrayList<>();
    public Adapter_GongZuo(Activity activity) {
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        if(dataList!=null){
            return dataList.size();
        }
        return 0;
    }

    /**
     * Keeps the caller's list reference, and notifyDataSetChanged makes every visible row rebind
     * from it.
     */
    public void setmList(List<Entry_GongZuo_List.DataBenr> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
        cont=0;
    }

    public void setonItemClick(Adapter_GongZuo.onItemClick onItemClick1) {
        this.onItemClick = onItemClick1;
    }

    public interface onItemClick{
        void onItemClick(int mPosition, Entry_GongZuo_List.DataBenr item);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;
        // A new listener is attached per bind, capturing this bind's position, so recycled rows
        // report their current entry.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the rebind, so any change it makes to the list is
                // picked up when the rows redraw.
                onItemClick.onItemClick(position,dataList.get(position));

                notifyDataSetChanged();
            }
        });

        // The "" + prefix turns a null company name or content into the text "null".
        holder.companyNameView.setText(""+dataList.get(position).getCompanyName());
        holder.contentView.setText(""+dataList.get(position).getWorkContent());
        // Start and end time are shown as given, separated by " / ". For example, start S and end
        // E give "S / E".
        holder.timesView.setText(""+dataList.get(position).getStartTime()+" / "+dataList.get(position).getEndTime());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gonogzuo, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        LinearLayout itemLayout;
        TextView companyNameView;
        TextView contentView;
        TextView timesView;

        /**
         * Finds the container and the three text views once per inflated row, and tags the row
         * view with this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.at_itemclick);
            companyNameView=itemView.findViewById(R.id.name);
            contentView=itemView.findViewById(R.id.content);
            timesView=itemView.findViewById(R.id.times);

            itemView.setTag(this);
        }
    }
}
