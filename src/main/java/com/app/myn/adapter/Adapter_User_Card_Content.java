/*
 * Shows a list of strings, one per item_user_card1 row, with each row's text taken from items by
 * position on every bind. setmList stores the caller's list and requests a full rebind, and a null
 * list gives an item count of 0.
 */
package com.app.myn.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_User_Card_Content extends RecyclerView.Adapter<Adapter_User_Card_Content.ViewHolder> {
    public int cont = -2;
    List<String> items = new ArrayList<>();//数组
    Activity activity;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public Adapter_User_Card_Content(Activity activity) {
        this.activity = activity;
    }

    /**
     * The caller's list is kept rather than copied, so later edits to it show only after another
     * notify call.
     */
    public void setmList(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
        cont = 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        TextView textView;


        /**
         * Looks up the click layout and text view once per holder, and tags the item view so the
         * holder can be found from it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemClickLayout = itemView.findViewById(R.id.at_itemclick);
            textView = itemView.findViewById(R.id.text);
            itemView.setTag(this);
        }
    }

    private onItemClick onItemClick;

    public interface onItemClick {
        void onItemClick(int postion);
    }

    public void setonItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mPosition = position;
        // Prefixing "" turns a null entry into the text null instead of failing inside setText.
        holder.textView.setText("" + items.get(position));//设置名称
        // Each bind sets a fresh listener on the row, and its body is empty.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets layout params from the list, with attachToRoot
        // false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_user_card1, viewGroup, false);
        ViewHolder view1 = new ViewHolder(view);
        return view1;
    }

}
