/*
 * Drives the left-hand category column of the ordering screen: each row shows a type name and,
 * when non-zero, a count badge from the item's cart number. One row, chosen by index, is drawn as
 * selected with an indicator, a left-to-right gradient background and bold text; every other row
 * is reset to a white background, normal text and a hidden indicator. Both the list and the
 * selected position are set together through the constructor or setDatas, and changing either
 * needs setDatas so the rows redraw.
 */
package com.app.myn.order.dto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.myn.R;
import com.app.myn.entry.order.SearchGoodsList;

import java.util.List;

public class OrderLeftBaseAdapter extends BaseAdapter {
    private Context context;
    private List<SearchGoodsList.DataDTO> datas;
    /**
     * Position of the highlighted row; a value no row position matches, such as -1, leaves every
     * row unhighlighted.
     */
    private int index;
    public OrderLeftBaseAdapter(Context context, List<SearchGoodsList.DataDTO> datas, int index) {
        this.context = context;
        this.datas = datas;
        this.index = index;
    }

    @Override
    public int getCount() {
        // No list means no rows.
        if (datas != null){
            return datas.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        SearchGoodsList.DataDTO data2 = (SearchGoodsList.DataDTO) getItem(position);
        // A view is inflated only when none can be reused; its holder goes in the tag for later
        // binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_order_main_left_listview, null);
            viewHold = new ViewHold();
            viewHold.selectedIndicator = convertView.findViewById(R.id.order_left_listview_image);
            viewHold.typeNameText = convertView.findViewById(R.id.order_left_listview_text1);
            viewHold.cartNumText = convertView.findViewById(R.id.order_left_listview_num);
            viewHold.itemLayout = convertView.findViewById(R.id.order_relative);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();

        }
        viewHold.cartNumText.setText(data2.getCartNum() + "");
        viewHold.typeNameText.setText(data2.getTypeName());
        // Gradient colors run from a pale green-grey on the left to near-white on the right; a new
        // drawable is built for each bind.
        int[] colors = {Color.parseColor("#E7F3EF"), Color.parseColor("#FEFEFE")};//分别为开始颜色，结束颜色
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        // The badge shows only when the cart number is non-zero: a count of 0 hides it with GONE,
        // so it takes no space, and 4 shows "4".
        if (data2 != null && data2.getCartNum() != 0) {
            viewHold.cartNumText.setVisibility(View.VISIBLE);
            viewHold.cartNumText.setText(data2.getCartNum() + "");
        } else {
            viewHold.cartNumText.setVisibility(View.GONE);
        }
        // Every look the selection changes is set in both branches, because a recycled view may
        // still carry the previous row's highlight.
        viewHold.selectedIndicator.setVisibility(View.GONE);
        // For example, with index 2 only the third row gets the indicator, the gradient and bold
        // text.
        if (position == index) {
            viewHold.selectedIndicator.setVisibility(View.VISIBLE);
            viewHold.itemLayout.setBackground(drawable);
            viewHold.typeNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            viewHold.selectedIndicator.setVisibility(View.GONE);
            viewHold.itemLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Passing null with NORMAL falls back to the default typeface, undoing the bold set
            // for a selected row.
            viewHold.typeNameText.setTypeface(null, Typeface.NORMAL);
            viewHold.typeNameText.invalidate();
        }
        return convertView;
    }

    class ViewHold{
        ImageView selectedIndicator;
        TextView typeNameText;
        TextView cartNumText;
        View itemLayout;
    }

    /**
     * The index is stored along with the list before the redraw, so the refresh shows the new
     * selection and the new data together.
     */
    public void setDatas(List<SearchGoodsList.DataDTO> datas,int index) {
        this.index = index;
        this.datas = datas;
        notifyDataSetChanged();
    }
}
