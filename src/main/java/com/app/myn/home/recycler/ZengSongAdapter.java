/*
 * Shows a list of coupon transfer records in a RecyclerView, one inflated row per
 * ZengSongEntry.DataDTO. A caller hands over the records and a type string through setmList, which
 * swaps the list and redraws every row. onBindViewHolder then fills each row's texts and picks a
 * badge image from that shared type and the record's give status. The inner ViewHolder relies on
 * the Activity given to the constructor, because it loads a font from the app assets when it is
 * created.
 */
package com.app.myn.home.recycler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.entry.order.ZengSongEntry;

import java.util.ArrayList;
import java.util.List;

public class ZengSongAdapter extends RecyclerView.Adapter<ZengSongAdapter.ViewHolder> {

    TextView textView;
    public int numbers=0;
    /**
     * Defaults to "1", so rows bound before any setmList call follow the type "1" badge rules.
     */
    String type="1";
    /**
     * Starts empty, so no rows show until setmList supplies data; setmList stores the caller's
     * list reference here rather than copying it.
     */
    List<ZengSongEntry.DataDTO> dataList =new ArrayList<>();
    Activity activity;
    public ZengSongAdapter(Activity activity){

        this.activity=activity;

    }
    @Override
    public int getItemCount() {
        // 获取数据集合的长度
        return dataList !=null
                ? dataList.size() : 0;

    }
    /**
     * The one type string applies to every row, and notifyDataSetChanged rebinds all visible rows
     * because the whole list may have changed; a null list makes getItemCount report zero rows.
     */
    public void setmList(List<ZengSongEntry.DataDTO> mList,String type) {
            dataList = mList;
        this.type=type;
        notifyDataSetChanged();
    }




    private onItemClick onItemClick;
    public void setonItemClick(onItemClick onItemClick){

        this.onItemClick=onItemClick;

    }
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int mPosition) {
        //将数据和控件绑定
        holder.mPosition = mPosition;//为子项设置唯一标识
        ZengSongEntry.DataDTO recordsEntry = dataList.get(mPosition);
        holder.home_youhuijuan_number.setText(recordsEntry.getCouponAmount());
        holder.home_youhuijuan_date.setText(recordsEntry.getGiveTime());
        // Joins name and coupon type name, so name "A" with type name "B" shows as "A(B)".
        holder.home_youhuijuan_name.setText(recordsEntry.getName()+"("+recordsEntry.getCouponTypeName()+")");
        holder.home_youhuijuan_cname.setText(recordsEntry.getGiveUserName());
            // Type "1" maps give status 1 and 2 to badges, while type "2" maps statuses 1 to 4 and
            // for status 3 hides the image and shows the my_youhuijuan_shiyong text. Visibility is
            // set again at the start of each branch because row views are recycled and may still
            // carry another record's state.
            if("1".equals(type)){
                holder.my_youhuijuan_image.setVisibility(View.VISIBLE);
                holder.my_youhuijuan_shiyong.setVisibility(View.GONE);
                if(recordsEntry.getGiveStatus()==1){
                    holder.my_youhuijuan_image.setBackgroundResource(R.mipmap.coupon_zengsong);
                }else if(recordsEntry.getGiveStatus()==2){
                    holder.my_youhuijuan_image.setBackgroundResource(R.mipmap.coupon_jushou);
                }

            }else if("2".equals(type)){
                holder.my_youhuijuan_image.setVisibility(View.VISIBLE);
                holder.my_youhuijuan_shiyong.setVisibility(View.GONE);
                if(recordsEntry.getGiveStatus()==1){
                    holder.my_youhuijuan_image.setBackgroundResource(R.mipmap.coupon_lingqu);
                }else if(recordsEntry.getGiveStatus()==2){
                    holder.my_youhuijuan_image.setBackgroundResource(R.mipmap.coupon_tuihuan);
                }else if(recordsEntry.getGiveStatus()==3){
                    holder.my_youhuijuan_image.setVisibility(View.GONE);
                    holder.my_youhuijuan_shiyong.setVisibility(View.VISIBLE);

                }else if(recordsEntry.getGiveStatus()==4){
                    holder.my_youhuijuan_image.setBackgroundResource(R.mipmap.coupon_shixiao);
                }

            }

    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建布局并返回viewholder实例
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_zeng_song_reclcryview, parent,false);

        return new ViewHolder(inflate);
    }


    /**
     * Listener registered through setonItemClick; it takes a position and an Entry_Order_List
     * record.
     */
    public interface onItemClick{

        void  onItemClick(int postion, Entry_Order_List.DataEntry.RecordsEntry recordsEntry);

    }

  /**
   * Inner, non-static class, so its constructor can reach the adapter's activity field.
   */
  public   class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        LinearLayout container;
        public int mPosition;
        TextView home_youhuijuan_number,home_youhuijuan_name,home_youhuijuan_date
        ,home_youhuijuan_cname,my_youhuijuan_shiyong;
        ImageView my_youhuijuan_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            home_youhuijuan_number=itemView.findViewById(R.id.home_youhuijuan_number);
            home_youhuijuan_name=itemView.findViewById(R.id.home_youhuijuan_name);
            home_youhuijuan_date=itemView.findViewById(R.id.home_youhuijuan_date);
            home_youhuijuan_cname=itemView.findViewById(R.id.home_youhuijuan_cname);
            my_youhuijuan_shiyong=itemView.findViewById(R.id.my_youhuijuan_shiyong);
            my_youhuijuan_image=itemView.findViewById(R.id.my_youhuijuan_image);
            // Every new holder loads the font file from assets again, and only the amount text
            // uses it; a null activity in the adapter constructor makes this call throw.
            Typeface typeface=Typeface.createFromAsset(activity.getAssets(),"fonts/JS.ttf");
            home_youhuijuan_number.setTypeface(typeface);
            // Tagging the row view with its holder lets code that has only the view get back to
            // the holder.
            itemView.setTag(this);
        }
    }
}
