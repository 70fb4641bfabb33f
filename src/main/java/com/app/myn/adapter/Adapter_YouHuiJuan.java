/*
 * A RecyclerView adapter that creates one item_youhuijuan_list row per string in its list and
 * reports taps by position. The strings are never written into the rows, so only the number of
 * entries affects what appears. setmList replaces the list and redraws all rows, and each row's
 * click handler calls the single listener set by setonItemClick.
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

import java.util.ArrayList;
import java.util.List;

public class Adapter_YouHuiJuan extends RecyclerView.Adapter<Adapter_YouHuiJuan.ViewHolder> {

    List<String> couponItems = new ArrayList<String>();
    TextView titleView;

    Activity activity;


    public Adapter_YouHuiJuan(Activity activity) {
        this.activity = activity;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return couponItems != null ? couponItems.size() : 0;
    }

    public void setmList(List<String> fragments) {
        this.couponItems = fragments;
        notifyDataSetChanged();
    }


    private onItemClick onItemClick;

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int pos);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Records the adapter position this holder was last bound to.
        holder.mPosition = position;
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is passed, so the listener must look the item up in its own
                // reference to the data.
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView;
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youhuijuan_list, parent, false);

        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;


        public int mPosition;


        public ViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.at_itemclick);
            // Stores the holder on its root view so the view alone is enough to reach it.
            itemView.setTag(this);
        }
    }
}
