/*
 * Shows the child entries of an Entry_GangWei.DataBenr as tags, with one highlighted in white text
 * on the highlight background and the rest in dark text on the plain background. cont holds the
 * highlighted position, and -2 highlights row 0. setmList sets the list and cont together and
 * rebinds. A tap updates cont, reports the position plus that child's id and name to the listener
 * from setonItemClick, and rebinds all rows so only one tag stays highlighted.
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

public class Adapter_GangWei_Right extends RecyclerView.Adapter<Adapter_GangWei_Right.ViewHolder> {

    Activity activity;
    private onItemClick onItemClick;
    TextView titleView;
    /**
     * Highlighted tag position. -2 is the sentinel that onBindViewHolder maps to row 0.
     */
    public int cont=-2;
    public int BuXian=-2;
    public boolean have_buxian=false;
    List<Entry_GangWei.DataBenr.ChildrenBenr> dataList = new ArrayList<>();
    public Adapter_GangWei_Right(Activity activity) {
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
     * The caller picks the highlighted tag with the data. For example, setmList(children, 1)
     * highlights the second child, and -2 highlights the first.
     */
    public void setmList(List<Entry_GangWei.DataBenr.ChildrenBenr> dataList, int cont){
        this.dataList=dataList;
        this.cont=cont;
        notifyDataSetChanged();
    }

    public void setonItemClick(Adapter_GangWei_Right.onItemClick onItemClick1) {
        this.onItemClick = onItemClick1;
    }

    /**
     * Receives the tapped position together with the id and name read from that child entry.
     */
    public interface onItemClick{
        void onItemClick(int mPosition,int id,String name);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cont changes before the listener runs, and the full rebind afterwards moves the
                // highlight. For example, tapping row 2 while row 0 is highlighted restyles both
                // rows.
                cont=position;
                // The id and name are read from the list at tap time, so they match whatever entry
                // sits at that position then.
                onItemClick.onItemClick(position,dataList.get(position).getId(),dataList.get(position).getName());
                notifyDataSetChanged();
            }
        });

        // The "" + prefix renders a null name as the text "null".
        holder.tagNameView.setText(""+dataList.get(position).getName());

        if(cont!=-2){
            // Each branch sets both the text colour and the background, so a recycled tag never
            // mixes highlighted and plain styling. A cont outside the list leaves every tag plain.
            if(position==cont){
                holder.tagNameView.setTextColor(ContextCompat.getColor(activity, R.color.cffffff));
                holder.tagNameView.setBackgroundResource(R.drawable.cff6633_3dp);
            }else {
                holder.tagNameView.setBackgroundResource(R.drawable.cf7f7f7_3dp);
                holder.tagNameView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));
            }
        }else{
            // When cont is -2 row 0 is highlighted and every other row gets the plain style.
            if(position==0){
                holder.tagNameView.setTextColor(ContextCompat.getColor(activity, R.color.cffffff));
                holder.tagNameView.setBackgroundResource(R.drawable.cff6633_3dp);
            }else {
                holder.tagNameView.setBackgroundResource(R.drawable.cf7f7f7_3dp);
                holder.tagNameView.setTextColor(ContextCompat.getColor(activity, R.color.c333333));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_part_right, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        LinearLayout itemLayout;
        TextView tagNameView;

        /**
         * Caches the row container and tag text view once per inflated row, and tags the row view
         * with this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.at_itemclick);
            tagNameView=itemView.findViewById(R.id.tagName);
            itemView.setTag(this);
        }
    }
}
