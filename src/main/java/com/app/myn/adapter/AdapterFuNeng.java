/*
 * Binds a list of service provider items into cards that show a rounded avatar, a name, an intro,
 * a "province·city" line, an optional type tag and an optional price. Data arrives through
 * setmList, which replaces the list and rebinds every row. A tap on the card layout reaches the
 * listener given to setonItemClick with the row's index and item. Missing text fields are replaced
 * by empty strings, so setText is always called and recycled rows never keep old text, and the tag
 * and price views are shown or hidden per item.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.FuNengEntity;
import com.app.myn.utils.GlideRoundTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class AdapterFuNeng extends RecyclerView.Adapter<AdapterFuNeng.ViewHolder> {

    /**
     * setmList may store null here, in which case getItemCount reports zero rows.
     */
    List<FuNengEntity.FuNengEntityInner.FuNengItemEntityInner> items = new ArrayList<>();
    private onItemClick onItemClick;
    Activity activity;


    public AdapterFuNeng(Activity activity) {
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
        TextView detailText;
        TextView areaText;
        TextView serviceJobText;
        TextView tagText;
        LinearLayout priceLayout;
        TextView priceText;


        public ViewHolder(View convertView) {
            super(convertView);
            itemLayout = convertView.findViewById(R.id.at_itemclick);
            avatar = convertView.findViewById(R.id.avatarUrl);
            nickName = convertView.findViewById(R.id.nickName);
            detailText = convertView.findViewById(R.id.tv_detail);
            areaText = convertView.findViewById(R.id.tv_area);
            serviceJobText = convertView.findViewById(R.id.tv_service_job);
            tagText = convertView.findViewById(R.id.tv_tag);
            priceLayout = convertView.findViewById(R.id.ll_price);
            priceText = convertView.findViewById(R.id.tv_price);

            convertView.setTag(this);
        }
    }

    public void setmList(List<FuNengEntity.FuNengEntityInner.FuNengItemEntityInner> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public void setonItemClick(AdapterFuNeng.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int postion) {
        holder.mPosition = postion;
        final FuNengEntity.FuNengEntityInner.FuNengItemEntityInner item = items.get(postion);
        holder.itemLayout.setOnClickListener(view -> {
            dispatchItemClick(postion, view);
        });

        // The service_job format string is filled with the fixed string "99", not with a value
        // from the item.
        holder.serviceJobText.setText(String.format(activity.getResources().getString(R.string.service_job), "99"));

        // Images are center-cropped first and then rounded by GlideRoundTransform; if loading
        // fails, the icon_user_img_fang mipmap is shown instead.
        Glide.with(activity)
                .load(item.getPictureUrl())
                .error(R.mipmap.icon_user_img_fang)
                .transform(new CenterCrop(), new GlideRoundTransform(activity, 11))
                .into(holder.avatar);

        holder.nickName.setText(TextUtils.isEmpty(item.getServeName()) ? "" : item.getServeName());
        holder.detailText.setText(TextUtils.isEmpty(item.getIntro()) ? "" : item.getIntro());


        // Each part falls back to an empty string: province "A" with no city shows "A·", and with
        // neither part the text is only "·".
        String province = TextUtils.isEmpty(item.getProvinceName()) ? "" : item.getProvinceName();
        String city = TextUtils.isEmpty(item.getCityName()) ? "" : item.getCityName();
        holder.areaText.setText(province + "·" + city);

        // GONE removes the tag from the layout entirely when the type name is null or empty.
        if (!TextUtils.isEmpty(item.getServeTypeName())) {
            holder.tagText.setText(item.getServeTypeName());
            holder.tagText.setVisibility(View.VISIBLE);
        } else {
            holder.tagText.setVisibility(View.GONE);
        }

        // Only null hides the price; any non-null value is shown through its toString form.
        if (item.getPrice() != null) {
            holder.priceLayout.setVisibility(View.VISIBLE);
            holder.priceText.setText(item.getPrice().toString());
        } else {
            holder.priceLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_funeng, parent, false);
        ViewHolder itemHolder = new ViewHolder(view);
        return itemHolder;
    }

    private void dispatchItemClick(int postion, View view) {
        // The listener is called without a null check, so setonItemClick must come before the
        // first tap.
        onItemClick.onItemClick(postion, items.get(postion));
    }

    /**
     * item 点击回调接口
     */
    public interface onItemClick {
        void onItemClick(int postion, FuNengEntity.FuNengEntityInner.FuNengItemEntityInner item);
    }

}
