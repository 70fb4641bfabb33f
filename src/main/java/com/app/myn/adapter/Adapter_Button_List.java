/*
 * Binds a list of user records into cards that show a rounded avatar, a nickname, a line combining
 * company and job name, and a flow of personal tag chips. setmList replaces the list and rebinds
 * every row. A tap on the card and a tap on any tag chip both reach the listener from
 * setonItemClick with the row's index and record. The tag text and chip index are not passed on.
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
import com.app.myn.entry.Entry_Home_Data;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.view.New_Flow.FlowDataBean;
import com.app.myn.view.New_Flow.MyFlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Button_List extends RecyclerView.Adapter<Adapter_Button_List.ViewHolder> {

    /**
     * setmList may store null here, and getItemCount then reports zero rows.
     */
    List<Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry> items = new ArrayList<>();
    private onItemClick onItemClick;
    Activity activity;
    TextView label;

    public Adapter_Button_List(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        ImageView avatar;
        TextView nickName;
        TextView jobNameText;
        MyFlowLayout flowLayout;
        TextView distanceText;

        public ViewHolder(View convertView) {
            super(convertView);
            itemLayout = convertView.findViewById(R.id.at_itemclick);
            avatar = convertView.findViewById(R.id.avatarUrl);
            nickName = convertView.findViewById(R.id.nickName);
            jobNameText = convertView.findViewById(R.id.jobName);
            flowLayout = convertView.findViewById(R.id.fl);
            distanceText = convertView.findViewById(R.id.distance);
            convertView.setTag(this);
        }
    }

    public void setmList(List<Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setonItemClick(Adapter_Button_List.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int postion) {
        holder.mPosition = postion;
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(postion, items.get(postion));
            }
        });

        // The image is center-cropped and then rounded by GlideRoundTransform; the
        // icon_user_img_fang mipmap replaces a failed load.
        Glide.with(activity)
                .load(items.get(postion).getAvatarUrl())
                .error(R.mipmap.icon_user_img_fang)
                .transform(new CenterCrop(), new GlideRoundTransform(activity, 11))
                .into(holder.avatar);


        // A null or empty nickname clears the text, so a recycled row does not keep the previous
        // user's name.
        if (items.get(postion).getNickName() == null || items.get(postion).getNickName().equals("")) {
            holder.nickName.setText("");
        } else {
            holder.nickName.setText(items.get(postion).getNickName() + "");
        }


        // There are four cases, with null and empty treated alike. When both are present, company
        // comes first, so company "North" and job "Clerk" show "North-Clerk". When only one is
        // present it is shown alone, and when neither is present the text is cleared.
        if (items.get(postion).getJobName() == null || items.get(postion).getJobName().equals("")) {
            if (items.get(postion).getCompanyName() == null || items.get(postion).getCompanyName().equals("")) {
                holder.jobNameText.setText("");
            } else {
                holder.jobNameText.setText(items.get(postion).getCompanyName() + "");
            }
        } else {
            if (items.get(postion).getCompanyName() == null || items.get(postion).getCompanyName().equals("")) {
                holder.jobNameText.setText(items.get(postion).getJobName() + "");
            } else {
                holder.jobNameText.setText(items.get(postion).getCompanyName() + "-" + items.get(postion).getJobName());
            }
        }


        // A fresh list is built on every bind and passed to the flow layout even when the record
        // has no tags.
        List<FlowDataBean> list = new ArrayList<>();

        if (items.get(postion).getPersonalTag() != null && items.get(postion).getPersonalTag().size() > 0) {
            for (int i = 0; i < items.get(postion).getPersonalTag().size(); i++) {
                // Each tag name becomes a FlowDataBean whose second argument is always 0; the "" +
                // turns a null tag name into the text "null".
                list.add(new FlowDataBean("" + items.get(postion).getPersonalTag().get(i).getTagName(), 0));
            }
        }
        holder.flowLayout.setTextList(list);
        // The chip listener is replaced on every bind and captures this bind's row index, not the
        // chip's own position.
        holder.flowLayout.setOnClickItemListener((view, text, position) -> {
            dispatchTagClick(postion, view, text, position);
        });

    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while passing parent
     * lets the root layout params of item_button_list apply.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button_list, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        return itemHolder;
    }


    /**
     * view, tag and position are accepted, but only the row index is used, so a chip tap reports
     * the same as a card tap. The listener must already be set, since there is no null check.
     */
    private void dispatchTagClick(int postion, View view, String tag, int position) {
        onItemClick.onItemClick(postion, items.get(postion));
    }


    /**
     * item 点击回调接口
     */
    public interface onItemClick {
        void onItemClick(int postion, Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry item);
    }

}
