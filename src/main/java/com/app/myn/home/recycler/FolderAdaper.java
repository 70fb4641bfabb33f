/*
 * Renders HomeCard.DataDTO entries as rows. Each row has a rounded avatar loaded through Glide,
 * the nickname, the job name, a status tag chosen by displayMode, and a horizontal nested list of
 * at most three tags drawn by TagAdaper. setmList replaces the list and the mode together and
 * redraws every row. Every bind builds a new TagAdaper and layout manager for that row.
 */
package com.app.myn.home.recycler;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.order.HomeCard;
import com.app.myn.utils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class FolderAdaper extends RecyclerView.Adapter<FolderAdaper.ViewHolder> {


    private static final String TAG = "FolderAdaper";

    /**
     * Held by reference, not copied. setmList may store null, which getItemCount counts as zero
     * rows.
     */
    List<HomeCard.DataDTO> dataList = new ArrayList<>();

    private final Activity mContext;
    private final LayoutInflater mLayoutInflater;

    /**
     * Stays -2 until setmList is called. The switch in onBindViewHolder handles -2, 1, 2 and 3;
     * with any other value, tagText keeps the text and visibility a recycled row left.
     */
    int displayMode = -2;

    public FolderAdaper(Activity context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {

        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The list and the mode are set together, then every row is rebound.
     */
    public void setmList(List<HomeCard.DataDTO> mList, int dismode) {
        this.dataList = mList;
        this.displayMode = dismode;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int mPosition) {

        HomeCard.DataDTO dataDTO = dataList.get(mPosition);
        holder.mPosition = mPosition;
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading);
        // The corner radius is 10 dp converted to pixels for the current screen density.
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(DisplayUtil.dipToPix(mContext, 10)));

        Glide.with(mContext).load(dataList.get(mPosition).getAvatarUrl())
                .apply(options1)
                .into(holder.avatarImage);
        holder.nickNameText.setText(dataDTO.getNickName());
        // getJobName() must be non-null here, or toString() throws NullPointerException.
        holder.jobNameText.setText(dataDTO.getJobName().toString());
        // Case -2 changes nothing, so tagText keeps what the layout or a recycled row gave it.
        switch (displayMode) {
            case -2:
                break;
            case 1:
                holder.tagText.setVisibility(View.GONE);
                break;

            case 2:
                holder.tagText.setText("同意");
                holder.tagText.setVisibility(View.VISIBLE);
                break;

            case 3:
                holder.tagText.setText("畅聊");
                holder.tagText.setVisibility(View.VISIBLE);
                break;
        }

        // A new layout manager and TagAdaper are created on every bind, replacing the ones the
        // recycled holder carried.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        holder.tagRecycler.setLayoutManager(linearLayoutManager);
        TagAdaper tagAdaper = new TagAdaper(mContext);

        // at most the first three tags are shown
        List<HomeCard.DataDTO.TagListDTO> tagData = new ArrayList<>();
        // The break comes after the add, so indexes 0, 1 and 2 are added before it stops. For
        // example, five tags yield three and two tags yield two. getTagList() must be non-null.
        for (int ii = 0; ii < dataDTO.getTagList().size(); ii++) {
            tagData.add(dataList.get(mPosition).getTagList().get(ii));
            if (ii >= 2) {
                break;
            }
        }
        // Mode 100 makes TagAdaper read the second list, so the first list can be null.
        tagAdaper.setmList(null, tagData, 100);
        holder.tagRecycler.setAdapter(tagAdaper);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_recycler_view, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up the row's views once, when a row is inflated from folder_recycler_view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView tagRecycler;
        public int mPosition;

        ImageView avatarImage;
        TextView nickNameText;
        TextView jobNameText;
        TextView tagText;
        TextView dividerText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagRecycler = itemView.findViewById(R.id.tag_3_folder);
            avatarImage = itemView.findViewById(R.id.folder_recycler_image);
            nickNameText = itemView.findViewById(R.id.folder_recycler_text_name);
            jobNameText = itemView.findViewById(R.id.folder_recycler_text_name_zi);
            tagText = itemView.findViewById(R.id.folder_recycler_text_changliao);
            dividerText = itemView.findViewById(R.id.folder_text_view_xian);

        }
    }
}
