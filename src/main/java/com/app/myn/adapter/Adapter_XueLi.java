/*
 * A RecyclerView adapter that shows one item_jiaoyu row per Entry_JiaoYu_List.DataBenr record,
 * with the school name, major and a start/end time range, and reports taps to a listener. The
 * caller replaces the whole list through setmList, which triggers a full rebind. Each bind
 * attaches a click handler that passes the tapped position and record to the registered
 * onItemClick, then redraws every row.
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
import com.app.myn.entry.Entry_JiaoYu_List;

import java.util.ArrayList;
import java.util.List;

public class Adapter_XueLi extends RecyclerView.Adapter<Adapter_XueLi.ViewHolder> {

    /**
     * Starts at -2 and becomes 0 after each setmList call.
     */
    public int cont = -2;

    /**
     * setmList swaps this reference instead of copying, so the caller and the adapter share one
     * list object.
     */
    List<Entry_JiaoYu_List.DataBenr> schoolItems = new ArrayList<Entry_JiaoYu_List.DataBenr>();
    TextView schoolTitleView;
    Activity activity;

    public Adapter_XueLi(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list passed to setmList counts as an empty list here.
        return schoolItems != null ? schoolItems.size() : 0;
    }

    public void setmList(List<Entry_JiaoYu_List.DataBenr> fragments) {
        this.schoolItems = fragments;
        notifyDataSetChanged();
        cont = 0;
    }


    private onItemClick onItemClick;

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onItemClick(int pos, Entry_JiaoYu_List.DataBenr dataBenr);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.mPosition = position;
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used, so the listener gets the record at
                // that index of the current list.
                onItemClick.onItemClick(position, schoolItems.get(position));
                // Redraws all rows after the listener returns, so any change the listener made to
                // the shared data shows up.
                notifyDataSetChanged();
            }
        });

        // Concatenating with "" turns a null name into the text "null" rather than failing.
        holder.nameView.setText(schoolItems.get(position).getSchoolName() + "");
        holder.contentView.setText(schoolItems.get(position).getMajor() + "");
        // For example, a start of "2015" and an end of "2019" show as "2015 / 2019".
        holder.timesView.setText((schoolItems.get(position).getStartTime()) + " / " + (schoolItems.get(position).getEndTime()));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView;
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jiaoyu, parent, false);

        ViewHolder mViewHolder = new ViewHolder(mView);
        return mViewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView timesView, nameView, contentView;


        public int mPosition;


        public ViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.at_itemclick);
            nameView = itemView.findViewById(R.id.name);
            contentView = itemView.findViewById(R.id.content);
            timesView = itemView.findViewById(R.id.times);
            // Storing the holder as the root view's tag lets code that holds only the view get
            // back to its holder.
            itemView.setTag(this);
        }
    }
}
