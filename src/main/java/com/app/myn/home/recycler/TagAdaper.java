/*
 * Displays tag names from one of two source lists, chosen by mode: 100 reads HomeCard tag entries
 * and 200 reads Card_BianJi tag entries. setmList stores both lists and the mode together and
 * redraws. With any other mode, including the initial -2, getItemCount returns 0 and no row is
 * drawn.
 */
package com.app.myn.home.recycler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Card_BianJi;
import com.app.myn.entry.order.HomeCard;

import java.util.ArrayList;
import java.util.List;

public class TagAdaper extends RecyclerView.Adapter<TagAdaper.ViewHolder> {

    private static final String TAG = "TagAdaper";

    private List<HomeCard.DataDTO.TagListDTO> mList = new ArrayList<>();
    private List<Card_BianJi.DataEntry.TagListEntry> mTagList_home = new ArrayList<>();
    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;

    int mode = -2;

    public TagAdaper(Activity context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        if (mode == 100) {
            return mList != null ? mList.size() : 0;
        } else if (mode == 200) {
            return mTagList_home != null ? mTagList_home.size() : 0;
        } else {
            return 0;
        }
    }

    /**
     * Only the list that matches the mode needs to be non-null; FolderAdaper, for example, passes
     * null as the first list with mode 100. A null list for the active mode counts as zero rows.
     */
    public void setmList(List<Card_BianJi.DataEntry.TagListEntry> tagList_home, List<HomeCard.DataDTO.TagListDTO> mList, int mode) {
        this.mList = mList;
        this.mTagList_home = tagList_home;
        this.mode = mode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int mPosition) {

        // No row is bound under other modes, because getItemCount returns 0 for them.
        if (mode == 100) {
            HomeCard.DataDTO.TagListDTO tagListDTO = mList.get(mPosition);
            holder.mPosition = mPosition;
            holder.tagText.setText(tagListDTO.getTagName());
        } else if (mode == 200) {
            Card_BianJi.DataEntry.TagListEntry tagListEntry = mTagList_home.get(mPosition);
            holder.mPosition = mPosition;
            holder.tagText.setText(tagListEntry.getTagName());
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_3, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public int mPosition;

        TextView tagText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.tag_3_text_view);

        }
    }
}
