/*
 * Shows the name of each Entry_GangWei.DataBenr entry, with a marker and dark text on one
 * highlighted row and grey text on the rest. cont holds the highlighted position, and -2 means row
 * 0. setmList sets the list and cont together and rebinds. A tap stores the tapped position in
 * cont, reports it to the listener from setonItemClick, and rebinds every row so the highlight
 * moves.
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
import com.app.myn.entry.Entry_GangWei;

import java.util.ArrayList;
import java.util.List;

public class Adapter_GuoWang_JingLi extends RecyclerView.Adapter<Adapter_GuoWang_JingLi.ViewHolder> {

    Activity activity;
    private onItemClick onItemClick;
    TextView titleView;
    /**
     * Highlighted position. -2 is the sentinel that onBindViewHolder maps to the first row.
     */
    public int cont=-2;
    List<Entry_GangWei.DataBenr> dataList = new ArrayList<>();
    public Adapter_GuoWang_JingLi(Activity activity) {
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if(dataList!=null){
            return dataList.size();
        }
        return 0;
    }

    /**
     * The caller chooses the highlighted row. For example, setmList(list, 2) marks the third
     * entry, and -2 marks the first.
     */
    public void setmList(List<Entry_GangWei.DataBenr> dataList,int cont){
        this.dataList=dataList;
        this.cont=cont;
        notifyDataSetChanged();
    }

    public void setonItemClick(Adapter_GuoWang_JingLi.onItemClick onItemClick1) {
        this.onItemClick = onItemClick1;
    }

    /**
     * Only the position is reported, so the listener resolves the entry from its own data.
     */
    public interface onItemClick{
        void onItemClick(int mPosition);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cont is updated before the listener is called, and notifyDataSetChanged redraws
                // every row. For example, going from cont 0 to a tap on row 4 clears row 0 and
                // marks row 4.
                cont=position;
                onItemClick.onItemClick(position);
                notifyDataSetChanged();
            }
        });

        // The "" + prefix displays a null name as "null" instead of throwing.
        holder.keyView.setText(""+dataList.get(position).getName());

        // In the -2 branch non-zero rows are shown unselected, so recycled views are reset.
        if(cont!=-2){
            // With an explicit cont only that position is marked. A value past the end of the list
            // marks nothing.
            if(position==cont){
                holder.iconView.setVisibility(View.VISIBLE);
                holder.keyView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));
            }else {
                // INVISIBLE keeps the marker's space, so the name does not shift when the
                // highlight moves.
                holder.iconView.setVisibility(View.INVISIBLE);
                holder.keyView.setTextColor(ContextCompat.getColor(activity, R.color.c999999));
            }
        }else{
            if(position==0){
                holder.iconView.setVisibility(View.VISIBLE);
                holder.keyView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));
            }else {
                holder.iconView.setVisibility(View.INVISIBLE);
                holder.keyView.setTextColor(ContextCompat.getColor(activity, R.color.c999999));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guowang_jingli, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        LinearLayout itemLayout;
        TextView keyView;
        View iconView;

        /**
         * Looks up the container, name text and marker once per inflated row, and tags the row
         * view with this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.at_itemclick);
            keyView=itemView.findViewById(R.id.key);
            iconView=itemView.findViewById(R.id.icon_key);
            itemView.setTag(this);
        }
    }
}
