/*
 * Shows coupon entries as rows: the amount in a font loaded from assets, the coupon name, the type
 * name, and either a text label or an image depending on a type string. setmList sets the list and
 * the type together and redraws every row. Type "1" shows the label and hides the image; any other
 * value, null included, does the reverse.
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

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.entry.order.YouHuiJuanEntry;

import java.util.ArrayList;
import java.util.List;

public class YouHuiJuanAdapter extends RecyclerView.Adapter<YouHuiJuanAdapter.ViewHolder> {

    TextView textView;
    Activity context;
    /**
     * Held by reference. null is counted as zero rows by getItemCount.
     */
    List<YouHuiJuanEntry.DataDTO> dataList = new ArrayList<>();
    /**
     * Decides label versus image for every row at once, since one value covers the whole list.
     */
    String type = "1";

    public YouHuiJuanAdapter(Activity context) {
        this.context = context;
    }

    public int numbers = 0;

    @Override
    public int getItemCount() {
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    /**
     * The list and the type are replaced together, then every row is rebound with the new type.
     */
    public void setmList(List<YouHuiJuanEntry.DataDTO> dataList, String type) {
        this.dataList = dataList;
        this.type = type;
        notifyDataSetChanged();
    }

    public interface onItemClick {
        public void onItemClick(int pos, Entry_Order_List.DataEntry.RecordsEntry recordsEntry);
    }

    private onItemClick onItemClick;

    public void setonItemClick(onItemClick click) {
        this.onItemClick = click;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBindViewHolder(ViewHolder holder, int mPosition) {

        holder.mPosition = mPosition;
// 金额 名称 适用商品类型



        YouHuiJuanEntry.DataDTO dataDTO = dataList.get(mPosition);
        holder.numberText.setText(dataDTO.getCouponAmount());
        holder.cnameText.setText(dataDTO.getName());
        holder.nameText.setText(dataDTO.getCouponTypeName());

        // The constant is on the left of equals, so a null type goes to the else branch instead of
        // throwing.
        if (("1").equals(type)) {
            holder.imageView.setVisibility(View.GONE);
            holder.usedLabel.setVisibility(View.VISIBLE);
        } else {
            holder.usedLabel.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.home_you_hui_juan_reclcryview, viewGroup, false);

        return new ViewHolder(itemView);
    }

    /**
     * Inner, not static, so the constructor can read the adapter's context to load the font.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recycler;
        public int mPosition;

        TextView usedLabel;
        ImageView imageView;
        TextView numberText;
        TextView nameText;
        TextView cnameText;
        LinearLayout container;

        public ViewHolder(View view) {
            super(view);
            numberText = view.findViewById(R.id.home_youhuijuan_number);
            nameText = view.findViewById(R.id.home_youhuijuan_name);
            cnameText = view.findViewById(R.id.home_youhuijuan_cname);
            usedLabel = view.findViewById(R.id.my_youhuijuan_shiyong);
            imageView = view.findViewById(R.id.my_youhuijuan_image);

            // The font is loaded again for every new holder. createFromAsset throws if
            // assets/fonts/JS.ttf is not present.
            numberText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/JS.ttf"));

            // Lets code that holds the row view get this holder back through getTag().
            view.setTag(this);
        }


    }

}
