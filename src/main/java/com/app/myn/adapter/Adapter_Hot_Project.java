/*
 * Shows hot-project user cards with an avatar, nickname, company-and-job line, distance line and a
 * row of personal tags. A tap on the card or on any tag is reported as a tap on the whole card.
 * setmList supplies the records and setonItemClick the listener. onBindViewHolder fills each card
 * from its record and wires both click paths to the same listener call, the tag path going through
 * notifyItemClick. Distance appears only when the app holds a location permission at bind time.
 */
package com.app.myn.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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

public class Adapter_Hot_Project extends RecyclerView.Adapter<Adapter_Hot_Project.ViewHolder> {
    Activity activity;
    List<Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry> dataList = new ArrayList<>();
    TextView titleView;
    private onItemClick onItemClick;

    public Adapter_Hot_Project(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return null != dataList ? dataList.size() : 0;
    }

    //为需要显示的数据赋值
    public void setmList(List<Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    //数据点击回调
    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.mPosition = position;
        //绑定点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setonItemClick to have run; the listener is called without a null
                // check.
                onItemClick.onItemClick(position, dataList.get(position));
            }
        });

        //绑定数据

        //头像
        Glide.with(activity)
                .load(dataList.get(position).getAvatarUrl())
                .error(R.mipmap.icon_user_img_fang)//请求失败时显示的图片
                .transform(new CenterCrop(), new GlideRoundTransform(activity, 11))
                .into(holder.avatarView);

        //name
        if (dataList.get(position).getNickName() != null && !dataList.get(position).getNickName().equals("")) {
            holder.nickNameView.setText("" + dataList.get(position).getNickName());
        } else {
            holder.nickNameView.setText("");
        }

        //job
        if (dataList.get(position).getJobName() != null && !dataList.get(position).getJobName().equals("")) {
            if (dataList.get(position).getCompanyName() == null || dataList.get(position).getCompanyName().equals("")) {
                holder.jobNameView.setText("" + dataList.get(position).getJobName());
            } else {
                holder.jobNameView.setText("" + dataList.get(position).getCompanyName() + "-" + dataList.get(position).getJobName());
            }
        } else if (dataList.get(position).getCompanyName() == null || dataList.get(position).getCompanyName().equals("")) {
            holder.jobNameView.setText("");
        } else {
            holder.jobNameView.setText("" + dataList.get(position).getCompanyName());
        }

        //距离
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.
                ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, Manifest.permission.
                ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {//没有定位权限
            holder.distanceView.setText("");
        } else {//有定位权限
            if (dataList.get(position).getDistance() != null && !dataList.get(position).getDistance().equals("")) {
                holder.distanceView.setText("距您 " + dataList.get(position).getDistance() + "km");
            } else {
                holder.distanceView.setText("");
            }
        }

        LayoutInflater mInflater = LayoutInflater.from(activity);

        //标签
        List<FlowDataBean> listFlow = new ArrayList<>();
        if (dataList.get(position).getPersonalTag() != null && dataList.get(position).getPersonalTag().size() > 0) {
            for (int i = 0; i < dataList.get(position).getPersonalTag().size(); i++) {
                // The empty-string prefix turns a null tag name into the text null.
                FlowDataBean flowDataBean = new FlowDataBean("" + dataList.get(position).getPersonalTag().get(i).getTagName(), 0);
                listFlow.add(flowDataBean);
            }
        }
        holder.tagFlowLayout.setTextList(listFlow);
        // A tap on any tag is forwarded as a tap on the whole card; the view, flag and tag index
        // that the flow layout reports are dropped.
        holder.tagFlowLayout.setOnClickItemListener((view, flag, position1) -> {
            notifyItemClick(position, view, flag, position1);
        });
    }

    /**
     * Ignores every argument except position, so tag taps and card taps reach the listener
     * identically.
     */
    private void notifyItemClick(int position, View view, String flag, int position1)  {
        onItemClick.onItemClick(position, dataList.get(position));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_project, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        ImageView avatarView;
        TextView nickNameView, jobNameView;
        MyFlowLayout tagFlowLayout;
        TextView distanceView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.at_itemclick);
            avatarView = itemView.findViewById(R.id.avatarUrl);
            nickNameView = itemView.findViewById(R.id.nickName);
            jobNameView = itemView.findViewById(R.id.jobName);
            tagFlowLayout = itemView.findViewById(R.id.fl);
            distanceView = itemView.findViewById(R.id.distance);
            itemView.setTag(this);
        }
    }

    /**
     * 热门项目点击监听
     */
    public interface onItemClick {
        void onItemClick(int position, Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry recordsEntry);

    }

}
