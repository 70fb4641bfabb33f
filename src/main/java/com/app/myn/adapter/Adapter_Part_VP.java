/*
 * Binds partner project records to item_part_vp cards showing the name, the return method and
 * detail, keyword chips in a TagFlowLayout, the partner duty, the city, and the company's name,
 * stage, joined tags and rounded logo loaded through Glide. Every value is read from records by
 * position on each bind. The company info and the return method are used without null checks, so
 * each record must carry them. A card tap reports its position to onItemClick, while a tap on a
 * keyword chip does nothing but return true.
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

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.entry.Entry_Part_List;
import com.app.myn.utils.GlideRoundTransform;
import com.app.myn.view.flowlayout.FlowLayout;
import com.app.myn.view.flowlayout.TagAdapter;
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Part_VP extends RecyclerView.Adapter<Adapter_Part_VP.ViewHolder> {
    /**
     * Shared by all chips and overwritten on each inflate, so it only ever refers to the last chip
     * created.
     */
    TextView tagView;
    Activity activity;
    List<Entry_Part_List.DataBenr.RecordsBenr> records = new ArrayList<>();//数组

    @Override
    public int getItemCount() {
        if (records != null) {
            return records.size();
        }
        return 0;
    }

    public Adapter_Part_VP(Activity activity) {
        this.activity = activity;
    }

    public void setmList(List<Entry_Part_List.DataBenr.RecordsBenr> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public int mPosition;
        LinearLayout itemClickLayout;
        TextView returnTextView,nameView,partnerDutyView,cityNameView,companyNameView,stageView,tagsView;
        TagFlowLayout tagLayout;//标签
        ImageView logoView;

        public ViewHolder(View itemView) {
            super(itemView);
            itemClickLayout = itemView.findViewById(R.id.at_itemclick);
            returnTextView = itemView.findViewById(R.id.return_text);
            nameView = itemView.findViewById(R.id.name);
            partnerDutyView = itemView.findViewById(R.id.partnerDuty);
            cityNameView = itemView.findViewById(R.id.cityName);
            tagLayout = itemView.findViewById(R.id.id_flowlayout);
            companyNameView = itemView.findViewById(R.id.companyInfo_name);
            stageView = itemView.findViewById(R.id.companyInfo_stage);
            tagsView = itemView.findViewById(R.id.companyInfo_tags);
            logoView = itemView.findViewById(R.id.companyInfo_logoUrl);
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
        holder.nameView.setText("" + records.get(position).getName());
        // Only the return method is trimmed; the detail is appended as it is, with " / " between
        // the two.
        holder.returnTextView.setText(records.get(position).getReturnMethod().trim() + " / " + records.get(position).getReturnDetail());//回报方式 / 回报详情
        // Keywords are copied into a fresh list, and a null or empty keyword list yields no chips.
        List<String> mVals = new ArrayList<>();
        LayoutInflater mInflater = LayoutInflater.from(activity);
        if (records.get(position).getKeyword()!=null&&records.get(position).getKeyword().size() > 0) {
            for (int i = 0; i < records.get(position).getKeyword().size(); i++) {
                mVals.add(records.get(position).getKeyword().get(i));
            }
        }
        //标签栏
        holder.tagLayout.setAdapter(new TagAdapter<String>(mVals, 0) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated without attaching to the flow layout; getView only returns the chip.
                tagView = (TextView) mInflater.inflate(R.layout.tv_red, holder.tagLayout, false);
                tagView.setText(s);
                return tagView;
            }
        });
        // The listener does nothing except return true for every chip.
        holder.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        holder.partnerDutyView.setText("" + records.get(position).getPartnerDuty());//合伙人
        holder.cityNameView.setText("" + records.get(position).getCityName());//城市
        holder.companyNameView.setText("" + records.get(position).getCompanyInfo().getName());//企业名称
        // A null or empty stage hides the view and any other stage shows it, so visibility is
        // reset on every bind.
        if(records.get(position).getCompanyInfo().getStage()!=null){
            if(records.get(position).getCompanyInfo().getStage().equals("")){
                holder.stageView.setVisibility(View.GONE);
            }else {
                holder.stageView.setVisibility(View.VISIBLE);
                holder.stageView.setText("" + records.get(position).getCompanyInfo().getStage());//轮次
            }
        }else {
            holder.stageView.setVisibility(View.GONE);
        }

        // Tag names are joined with " | ". Example: tags A, B and C give A | B | C, one tag gives
        // just its name, and none gives an empty string.
        StringBuilder builder=new StringBuilder();
        if(records.get(position).getCompanyInfo().getTags()!=null&&records.get(position).getCompanyInfo().getTags().size()>0){
            for (int i = 0; i < records.get(position).getCompanyInfo().getTags().size(); i++) {
                if(i==0){
                    builder.append(""+records.get(position).getCompanyInfo().getTags().get(i).getName());
                }else {
                    builder.append(" | "+records.get(position).getCompanyInfo().getTags().get(i).getName());
                }
            }
        }
        // Set on every bind, empty for a company without tags, so a recycled view never shows
        // another record's tags.
        holder.tagsView.setText("" + builder.toString());//企业标签

        // The logo is centre-cropped first and then passed to GlideRoundTransform; a failed load
        // shows icon_error_xiao.
        Glide.with(activity).load(records.get(position).getCompanyInfo().getLogoUrl())
                .error(R.mipmap.icon_error_xiao)
                .transform(new CenterCrop(), new GlideRoundTransform(activity, 100))
                .into(holder.logoView);  //企业logo

        // The position is captured when the card is bound, and each bind sets a fresh listener.
        holder.itemClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_part_vp, viewGroup, false);
        ViewHolder view1 = new ViewHolder(view);
        return view1;
    }

}
