/*
 * Backs a bottom-sheet cart list: each row shows one cart entry with its names, prices, quantity,
 * a selection icon and a remote image, and lets the user change the count, toggle selection or ask
 * to remove the entry. All of these events go out through the single onItemClick callback as a
 * code plus the full list, the touched entry and a number, so the host screen owns the actual cart
 * update. getView also reports every bind through that callback, flagging only the first one, and
 * the minus button falls back to a two-button confirm dialog once the count is down to one.
 */
package com.app.myn.order.dto;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.myn.R;
import com.app.myn.entry.order.GouWuChe;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.view.Tow_Button_Dialog;
import com.bumptech.glide.Glide;

import java.util.List;

public class BottomDialogListView extends BaseAdapter {
    private Context context;
    private List<GouWuChe.DataDTO> datas;
    /**
     * Set to 1 at construction and cleared after the first getView call, so only the first row
     * bound since this adapter was created reports 1 to the callback; setDatas does not set it
     * back.
     */
    int firstBind = 1;
    /**
     * Built once in the constructor from the activity and reused for every delete prompt, so each
     * prompt replaces the listener left by the one before.
     */
    public Tow_Button_Dialog tow_button_dialog;

    /**
     * getView and all three click handlers call this without a null check, so setonItemClick has
     * to run before the list draws any row.
     */
    private onItemClick onItemClick;

    public BottomDialogListView(Context context, Activity activity) {
        this.context = context;

        tow_button_dialog = new Tow_Button_Dialog(activity);
    }

    @Override
    public int getCount() {
        // With no list set yet the adapter reports zero rows, so getView and getItem are not asked
        // for anything.
        if (datas != null) {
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
        ViewHold viewHold;
        // The entry is fetched before the view is built or reused, so the click lambdas below
        // capture the entry for this position, not the one the recycled view last showed.
        GouWuChe.DataDTO data2 = (GouWuChe.DataDTO) getItem(position);
        // Inflating only when no recycled view is offered keeps the view lookups to once per row
        // view; later binds read the cached holder from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_listview, null);
            viewHold = new ViewHold();
            viewHold.activityIcon = convertView.findViewById(R.id.dialog_bottom_list_activity);
            viewHold.image = convertView.findViewById(R.id.dialog_bottom_list_image);
            viewHold.title = convertView.findViewById(R.id.dialog_bottom_list_title);
            viewHold.titleSub = convertView.findViewById(R.id.dialog_bottom_list_title_fu);
            viewHold.originalPrice = convertView.findViewById(R.id.dialog_bottom_list_yuanjia);
            viewHold.currentPrice = convertView.findViewById(R.id.dialog_bottom_list_xianjia);
            viewHold.minusButton = convertView.findViewById(R.id.dialog_bottom_list_jian);
            viewHold.plusButton = convertView.findViewById(R.id.dialog_bottom_list_jia);
            viewHold.linearLayout = convertView.findViewById(R.id.dialog_bottom_list_lin);
            viewHold.numberText = convertView.findViewById(R.id.dialog_bottom_list_num);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        if (data2 != null) {
            viewHold.title.setText(data2.getGoodsGropName());
            viewHold.titleSub.setText(data2.getDictName());
            // Appending "" turns the number and prices into text; the count written here is what
            // the plus and minus handlers later parse back.
            viewHold.numberText.setText(data2.getNumber() + "");
            viewHold.originalPrice.setText(data2.getCostPrice() + "");
            viewHold.currentPrice.setText(data2.getPrice() + "");
            // The entry's boolean flag picks the filled icon for selected and the plain icon
            // otherwise; onCheckClick flips the same flag.
            if (data2.getB()) {
                viewHold.activityIcon.setImageResource(R.mipmap.kf_dialog_yuan_a);
            } else {
                viewHold.activityIcon.setImageResource(R.mipmap.kf_dialog_yuan);
            }
            Glide.with(context).load(data2.getImgUrl()).into(viewHold.image);
        }
        /*
         * 100：修改的是数量
         * 200：修改选中
         * 300：删除
         * 1：首次绑定，之后为0
         */
        onItemClick.onItemClick(firstBind, datas, data2, 0);
        // Every later bind, including re-binds caused by scrolling, reports 0 with value 0.
        firstBind = 0;
        ViewHold finalViewHold = viewHold;
        // Listeners are set again on every bind so that a recycled row acts on its current entry
        // and holder, not on the one it showed before.
        viewHold.minusButton.setOnClickListener(v -> onMinusClick(finalViewHold, data2, v));
        viewHold.plusButton.setOnClickListener(v -> onPlusClick(finalViewHold, data2, v));
        viewHold.linearLayout.setOnClickListener(v -> onCheckClick(data2, finalViewHold, v));
        return convertView;
    }

    class ViewHold {
        ImageView activityIcon;
        ImageView image;
        TextView title;
        TextView titleSub;
        TextView originalPrice;
        TextView currentPrice;
        ImageView minusButton;
        ImageView plusButton;
        LinearLayout linearLayout;
        TextView numberText;
    }

    public void setDatas(List<GouWuChe.DataDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface onItemClick {
        void onItemClick(int pos, List<GouWuChe.DataDTO> datas, GouWuChe.DataDTO data, int value);

    }

    public void setonItemClick(BottomDialogListView.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public List<GouWuChe.DataDTO> getDatas() {
        return datas;
    }

    private void onMinusClick(ViewHold viewHold, GouWuChe.DataDTO data2, View v) {
        int i = 0;
        // The count comes from the on-screen text, not from the entry, so repeated taps build on
        // the last value shown even though the entry is not updated here.
        i = Integer.valueOf(viewHold.numberText.getText().toString());
        LogE.LogCs(i + "i****************");
        // For example, text "3" becomes "2" and the callback gets code 100 with value 2; at "1"
        // the count stays and the delete prompt is set up instead.
        if (i > 1) {
            i--;
            viewHold.numberText.setText(i + "");
            onItemClick.onItemClick(100, datas, data2, i);
        } else {
            //数量已到1，弹出提示框询问删除
            tow_button_dialog.set_String("确定要删除商品？", "删除后将不会再显示", "取消", "删除");
            // The value is copied into a final local so the anonymous listener can use it; on this
            // branch it is 1 or less.
            int finalI = i;
            tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                @Override
                public void onClick_1() {
                }

                @Override
                public void onClick_2() {
                    // The delete action goes ahead only when FastClick.isFastClick() returns true;
                    // otherwise the tap does nothing.
                    if (!FastClick.isFastClick()) {
                        return;
                    }
                    // The text is set back to the current count, not lowered, and the callback
                    // gets code 300 so the host can remove the entry.
                    viewHold.numberText.setText(finalI + "");
                    onItemClick.onItemClick(300, datas, data2, finalI);
                }
            });
        }
    }

    private void onPlusClick(ViewHold viewHold, GouWuChe.DataDTO data2, View v) {
        int i = 0;
        i = Integer.valueOf(viewHold.numberText.getText().toString());
        // The count is capped at 99: with text "99" the tap changes nothing and no callback is
        // sent.
        if (i < 99) {
            i++;
            viewHold.numberText.setText(i + "");
            onItemClick.onItemClick(100, datas, data2, i);
        }
    }

    private void onCheckClick(GouWuChe.DataDTO data2, ViewHold viewHold, View v) {
        // The flag is changed on the entry object itself, so the list passed to the callback
        // already holds the new selection state.
        if (!data2.getB()) {
            viewHold.activityIcon.setImageResource(R.mipmap.kf_dialog_yuan_a);
            data2.setB(true);
        } else {
            viewHold.activityIcon.setImageResource(R.mipmap.kf_dialog_yuan);
            data2.setB(false);
        }
        // The selection change is reported with code 200 and value 0; the new state is read from
        // the entry, not from this number.
        onItemClick.onItemClick(200, datas, data2, 0);
    }
}
