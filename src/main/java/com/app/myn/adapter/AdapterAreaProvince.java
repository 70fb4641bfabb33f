/*
 * Shows a list of CountyEntity names as selectable rows and marks the row at currentSelect with a
 * visible left line, the c007041 text color and a white background. Every other row gets an
 * invisible line, c666666 text and the cF2F3F4 background. setmList replaces the data and
 * setCurrentSelect moves the mark, and both rebind all rows through notifyDataSetChanged. A tap
 * anywhere on a row sends its index and entity to the listener from setonItemClick.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.CountyEntity;

import java.util.ArrayList;
import java.util.List;

public class AdapterAreaProvince extends RecyclerView.Adapter<AdapterAreaProvince.ViewHolder> {

    List<CountyEntity> provinces = new ArrayList<>();
    private onItemClick onItemClick;
    Activity activity;
    /**
     * Index of the marked row; -1 or any other index outside the list leaves every row unmarked.
     */
    private int currentSelect;

    public AdapterAreaProvince(Activity activity, int currentSelect) {
        this.activity = activity;
        this.currentSelect = currentSelect;
    }

    @Override
    public int getItemCount() {
        return provinces != null ? provinces.size() : 0;
    }

    public void setCurrentSelect(int currentSelect) {
        // A full rebind is needed so both the previously marked row and the new one redraw;
        // without it the old row would keep its marked styling.
        this.currentSelect = currentSelect;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        TextView nameText;
        ImageView leftLine;
        RelativeLayout container;

        public ViewHolder(View convertView) {
            super(convertView);
            nameText = convertView.findViewById(R.id.tv_province);
            leftLine = convertView.findViewById(R.id.iv_left_line);
            container = convertView.findViewById(R.id.rl_container);
            convertView.setTag(this);
        }
    }

    public void setmList(List<CountyEntity> list) {
        this.provinces = list;
        notifyDataSetChanged();
    }

    public void setonItemClick(AdapterAreaProvince.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int postion) {
        holder.mPosition = postion;
        holder.nameText.setText(provinces.get(postion).getName());

        // Both branches set all three views, so a recycled holder never keeps the styling of the
        // row it showed before.
        if (postion == currentSelect) {
            holder.leftLine.setVisibility(View.VISIBLE);
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.c007041));
            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so names stay aligned whether or
            // not a row is marked.
            holder.leftLine.setVisibility(View.INVISIBLE);
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.c666666));
            holder.container.setBackgroundColor(activity.getResources().getColor(R.color.cF2F3F4));
        }

        holder.itemView.setOnClickListener(view -> {
            dispatchItemClick(postion, view);
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_province, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        return itemHolder;
    }

    private void dispatchItemClick(int postion, View view) {
        onItemClick.onItemClick(postion, provinces.get(postion));
    }

    /**
     * item 点击回调接口
     */
    public interface onItemClick {
        void onItemClick(int postion, CountyEntity name);
    }

}
