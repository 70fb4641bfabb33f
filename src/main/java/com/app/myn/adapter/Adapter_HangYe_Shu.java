/*
 * Shows a vertical list of industry entries where the user can tick up to three. Each entry's own
 * select flag drives its check mark, and the caller-supplied selectedList mirrors the ticked
 * entries. A tap flips the flag, updates selectedList and tells the listener through itme_jia on
 * adding or itme_jian on removing. The caller passes both lists to setmList and must set the
 * listener before the first tap.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_HangYe;
import com.app.myn.utils.LogE;

import java.util.ArrayList;
import java.util.List;

public class Adapter_HangYe_Shu extends RecyclerView.Adapter<Adapter_HangYe_Shu.ViewHolder> {
    Activity activity;
    /**
     * Set to -2 at creation and to 0 by setmList; taps in this adapter do not change it.
     */
    public int cont = -2;
    List<Entry_HangYe.DataBenr> dataList = new ArrayList<>();
    TextView titleView;
    private onItemClick onItemClick;
    /**
     * Replaced by the caller's list in setmList; the adapter adds and removes entries on that same
     * object, so the caller sees every change.
     */
    List<Entry_HangYe.DataBenr> selectedList = new ArrayList<>();

    public Adapter_HangYe_Shu(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return null != dataList ? dataList.size() : 0;
    }

    //为需要显示的数据赋值
    public void setmList(List<Entry_HangYe.DataBenr> dataList, List<Entry_HangYe.DataBenr> selectedList) {
        this.dataList = dataList;
        // Both lists must agree: each entry in selectedList should have its select flag set,
        // because taps always update the two together.
        this.selectedList = selectedList;
        notifyDataSetChanged();
        cont = 0;

    }

    //数据点击回调
    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mPosition = position;
        //绑定点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a ticked entry always un-ticks it, whatever the count; remove relies on
                // the entry's equality to find it in selectedList.
                if (dataList.get(position).isSelect()) {//选中的点击，在选中集合中移除和在数据集合中更改
                    dataList.get(position).setSelect(false);
                    selectedList.remove(dataList.get(position));
                    onItemClick.itme_jian(position, dataList.get(position));
                    notifyDataSetChanged();
                } else {//没有选中的点击加入集合
                    // Caps the selection at three: with three entries already in selectedList, a
                    // tap on a fourth changes nothing and only logs and refreshes.
                    if (selectedList.size() < 3) {
                        dataList.get(position).setSelect(true);
                        selectedList.add(dataList.get(position));
                        onItemClick.itme_jia(position, dataList.get(position));
                        notifyDataSetChanged();
                    }
                }
                LogE.LogCs("" + selectedList.toString());
                // Runs on every tap, including the capped case, so a second refresh follows the
                // one inside either branch.
                notifyDataSetChanged();
            }
        });

        //绑定数据
        holder.nameView.setText("" + dataList.get(position).getName());

        //绑定选中状态
        if (dataList.get(position).isSelect()) {
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.checkImage.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hangye_shu, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemLayout;
        TextView nameView;
        ImageView checkImage;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.at_itemclick);
            nameView = itemView.findViewById(R.id.neme);
            checkImage = itemView.findViewById(R.id.dui_img);
            itemView.setTag(this);


        }
    }

    /**
     * 行业竖项选中状态改变点击监听
     */
    public interface onItemClick {
        void itme_jia(int position, Entry_HangYe.DataBenr dataBenr);

        void itme_jian(int position, Entry_HangYe.DataBenr dataBenr);
    }
}
