/*
 * Shows a list of related show items, each with a round-cropped image, a name and an intro.
 * setmList replaces the list and rebinds all rows. onCreateViewHolder inflates a row and
 * ViewHolder caches its views. onBindViewHolder fills each row from the list and sends taps, with
 * the position and the entry, to the listener registered through setonItemClick. The adapter keeps
 * no selection state, so rows depend only on their entries.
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

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_LuYan_XiangQing;
import com.app.myn.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Fragment_XiangGuan_XiangMu extends RecyclerView.Adapter<Adapter_Fragment_XiangGuan_XiangMu.ViewHolder> {

    Activity activity;
    private onItemClick onItemClick;
    /**
     * Starts as an empty list, so the adapter shows no rows until setmList is called.
     */
    List<Entry_LuYan_XiangQing.DataEntry.ShowItemEntry> dataList = new ArrayList<>();
    public Adapter_Fragment_XiangGuan_XiangMu(Activity activity) {
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // A null list from setmList is reported as zero rows.
        if(dataList!=null){
            return dataList.size();
        }
        return 0;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list only appear after another
     * notify call.
     */
    public void setmList(List<Entry_LuYan_XiangQing.DataEntry.ShowItemEntry> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }

    public void setonItemClick(Adapter_Fragment_XiangGuan_XiangMu.onItemClick onItemClick1) {
        this.onItemClick = onItemClick1;
    }

    /**
     * Receives the bound position and the entry at that position when a row is tapped.
     */
    public interface onItemClick{
        void onItemClick(int mPosition, Entry_LuYan_XiangQing.DataEntry.ShowItemEntry item);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;

        // The listener captures this bind's position and is replaced on every bind, which keeps
        // recycled rows pointing at their current entry.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position, dataList.get(position));
            }
        });

        // A missing or failing image URL falls back to the no-image placeholder. The image is
        // centre-cropped before the rounding transform is applied.
        Glide.with(activity).load(dataList.get(position).getItemImg()).error(R.mipmap.icon_list_no_img).
                transform(new CenterCrop(),new GlideRoundTransform(activity,100)).into(holder.imageView);

        // A null or empty name leaves the text blank. Both branches set text so a recycled row
        // does not keep an older name.
        if(dataList.get(position).getName()!=null&&!dataList.get(position).getName().equals("")){
            holder.nameView.setText(""+dataList.get(position).getName());
        }else {
            holder.nameView.setText("");
        }
        // Same rule for the intro: null or empty gives a blank field.
        if (dataList.get(position).getIntro()!=null&&!dataList.get(position).getIntro().equals("")){
            holder.introView.setText(""+dataList.get(position).getIntro());
        }else {
            holder.introView.setText("");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fragment_xianggaun_xiangmu, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        LinearLayout itemLayout;
        ImageView imageView;
        TextView nameView;
        TextView introView;

        /**
         * Looks up the image, name and intro views once per inflated row, and tags the row view
         * with this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.at_itemclick);
            imageView=itemView.findViewById(R.id.img);
            nameView=itemView.findViewById(R.id.name);
            introView=itemView.findViewById(R.id.intro);

            itemView.setTag(this);
        }
    }
}
