/*
 * Lists service categories by name, coloring the row at currentSelect with c007041 and every other
 * row with c666666. setmList swaps in the data and setCurrentSelect moves the highlight, and each
 * calls notifyDataSetChanged to rebind all rows. A tap on a row sends its index and
 * ServiceEntityInner to the listener from setonItemClick.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.AllServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class AdapterService extends RecyclerView.Adapter<AdapterService.ViewHolder> {

    List<AllServiceEntity.ServiceEntityInner> items = new ArrayList<>();
    private onItemClick onItemClick;
    Activity activity;
    /**
     * Row index to highlight; an index outside the list, such as -1, highlights nothing.
     */
    private int currentSelect;

    public AdapterService(Activity activity, int currentSelect) {
        this.activity = activity;
        this.currentSelect = currentSelect;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        TextView nameText;

        public ViewHolder(View convertView) {
            super(convertView);
            nameText = convertView.findViewById(R.id.tv_service);
            convertView.setTag(this);
        }
    }

    public void setmList(List<AllServiceEntity.ServiceEntityInner> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setonItemClick(AdapterService.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int postion) {
        holder.mPosition = postion;
        holder.nameText.setText(items.get(postion).getName());

        // Both branches set a color, so a recycled row drops the highlight of the position it
        // showed before.
        if (postion == currentSelect) {
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.c007041));
        } else {
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.c666666));
        }

        // The whole row is clickable, and the listener keeps the position from this bind, matching
        // the suppressed RecyclerView lint check on the parameter.
        holder.itemView.setOnClickListener(view -> {
            dispatchItemClick(postion, view);
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        return itemHolder;
    }

    private void dispatchItemClick(int postion, View view) {
        // The listener is called without a null check, so it must be set before any tap.
        onItemClick.onItemClick(postion, items.get(postion));
    }

    /**
     * item 点击回调接口
     */
    public interface onItemClick {
        void onItemClick(int postion, AllServiceEntity.ServiceEntityInner name);
    }

}
