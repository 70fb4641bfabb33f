/*
 * Binds a list of card-set entries into RecyclerView rows, each showing a round-cropped avatar, a
 * nickname, a job name and an action label. The host calls setmList to hand over the list and a
 * mode, which triggers a full rebind. onCreateViewHolder inflates a row and ViewHolder caches its
 * child views. onBindViewHolder fills those views and passes row taps to the listener registered
 * through setonItemClick. The mode is held once for the whole adapter, so every row shows the same
 * label.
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
import com.app.myn.entry.Entry_Card_Set;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Card_Set_List extends RecyclerView.Adapter<Adapter_Card_Set_List.ViewHolder> {

    Activity activity;
    private onItemClick onItemClick;
    TextView jobView;
    List<Entry_Card_Set.DataEntry> dataList = new ArrayList<>();
    /**
     * Starts at -2, which onBindViewHolder handles like any value other than 0 or 1, so the third
     * label is shown until setmList passes another mode.
     */
    int mode=-2;
    public Adapter_Card_Set_List(Activity activity) {
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        // If setmList was given null, the list reports zero rows instead of throwing.
        if(dataList!=null){
            return dataList.size();
        }
        return 0;
    }

    /**
     * Keeps the caller's list reference along with the mode. notifyDataSetChanged then rebinds
     * every visible row, so a new mode relabels rows that are already on screen.
     */
    public void setmList(List<Entry_Card_Set.DataEntry> dataList, int mode){
        this.dataList=dataList;
        this.mode=mode;
        notifyDataSetChanged();
    }

    public void setonItemClick(Adapter_Card_Set_List.onItemClick onItemClick1) {
        this.onItemClick = onItemClick1;
    }

    /**
     * Receives the adapter position that was bound and the entry at that position.
     */
    public interface onItemClick{
        void onItemClick(int mPosition, Entry_Card_Set.DataEntry item);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mPosition=position;
        // A fresh listener is attached on each bind, so a recycled row view reports the position
        // it currently shows rather than the one it was created for.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position, dataList.get(position));
            }
        });

        // A failed or empty avatar URL falls back to the error image. CenterCrop is listed before
        // the rounding transform, so the image is cropped to fill the view first and then rounded.
        Glide.with(activity).load(dataList.get(position).getAvatarUrl()).error(R.mipmap.icon_error_userimg).transform(new CenterCrop(),new GlideRoundTransform(activity,100)).into(holder.avatarView);
        // A null or empty nickname clears the text. Setting text in both branches ensures a
        // recycled row never keeps the previous entry's name.
        if(dataList.get(position).getNickName()!=null&&!dataList.get(position).getNickName().equals("")){
            holder.nickNameView.setText(""+dataList.get(position).getNickName());
        }else {
            holder.nickNameView.setText("");
        }
        // Same rule as the nickname: a null or empty job name leaves the field blank.
        if (dataList.get(position).getJobName()!=null&&!dataList.get(position).getJobName().equals("")){
            holder.jobNameView.setText(""+dataList.get(position).getJobName());
        }else {
            holder.jobNameView.setText("");
        }
        // Mode 0 and mode 1 each get their own fixed label, and any other value falls through to
        // the third. For example, mode 1 gives the second label on every row, while the initial -2
        // gives the third.
        if (mode==0){
            holder.cardNameView.setText("畅聊");
        }else if (mode==1){
            holder.cardNameView.setText("同意");
        }else {
            holder.cardNameView.setText("交换名片");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_set_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        LinearLayout itemLayout;

        ImageView avatarView;
        TextView nickNameView;
        TextView jobNameView;
        TagFlowLayout tagLayout;
        TextView cardNameView;

        /**
         * Looks up the child views once per inflated row. setTag(this) lets any code holding the
         * row view get back to its holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.at_itemclick);
            avatarView=itemView.findViewById(R.id.avatarUrl);
            nickNameView=itemView.findViewById(R.id.nickName);
            jobNameView=itemView.findViewById(R.id.jobName);
            tagLayout=itemView.findViewById(R.id.fl);
            cardNameView=itemView.findViewById(R.id.card_name);

            itemView.setTag(this);
        }
    }
}
