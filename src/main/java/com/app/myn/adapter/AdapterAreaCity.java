/*
 * Shows a list of CountyEntity names as rows, one TextView per row, and highlights the row whose
 * index equals currentSelect by its text color. A caller supplies the data with setmList, the
 * listener with setonItemClick, and moves the highlight with setCurrentSelect. Each setter that
 * changes what is shown calls notifyDataSetChanged, so every row is rebound. A tap on a row's name
 * text passes that row's index and entity to the listener.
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
import com.app.myn.entry.CountyEntity;

import java.util.ArrayList;
import java.util.List;

public class AdapterAreaCity extends RecyclerView.Adapter<AdapterAreaCity.ViewHolder> {

    /**
     * Replaced as a whole by setmList and may become null, which getItemCount reports as zero
     * rows.
     */
    List<CountyEntity> cities = new ArrayList<>();
    private onItemClick onItemClick;
    Activity activity;
    /**
     * Index of the highlighted row; a value no row has, such as -1, highlights none.
     */
    private int currentSelect;

    public AdapterAreaCity(Activity activity, int currentSelect) {
        this.activity = activity;
        this.currentSelect = currentSelect;
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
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
            nameText = convertView.findViewById(R.id.tv_city);
            convertView.setTag(this);
        }
    }

    public void setmList(List<CountyEntity> list) {
        this.cities = list;
        notifyDataSetChanged();
    }

    public void setonItemClick(AdapterAreaCity.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int postion) {
        holder.mPosition = postion;
        holder.nameText.setText(cities.get(postion).getName());

        if (currentSelect == postion) {
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.c007041));
        } else {
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.c666666));
        }

        // Only the name text is clickable here, not the whole row, and the index used is the one
        // captured at this bind.
        holder.nameText.setOnClickListener(view -> {
            dispatchItemClick(postion, view);
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        return itemHolder;
    }

    private void dispatchItemClick(int postion, View view) {
        // The listener from setonItemClick is called without a null check, so it must be set
        // before any row is tapped.
        onItemClick.onItemClick(postion, cities.get(postion));
    }

    /**
     * item 点击回调接口
     */
    public interface onItemClick {
        void onItemClick(int postion, CountyEntity name);
    }

}
