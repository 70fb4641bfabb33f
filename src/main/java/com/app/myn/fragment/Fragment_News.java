/*
 * Shows the tab from the Entry_Main_News held in MainActivity.mainNews: initView binds the views,
 * wires the two entries, then fills them once from that held answer. Each time the tab is unhidden
 * it asks MainActivity to fetch again through API_web_message; the screen changes only when
 * setData is called again with the result. Both paths cast getActivity() to MainActivity, so the
 * fragment works only inside that activity.
 */
package com.app.myn.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.activity.Activity_All_News_List;
import com.app.myn.activity.luyan.Activity_LuYan_All;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_Main_News;
import com.app.myn.utils.Time_Data;
import com.app.myn.view.My_UnreadCountTextView;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

/**
 * The news tab: the latest message and the unread count (MainActivity fetches them, for its
 * red_dian badge too), a way into all messages and into the roadshows.
 */
public class Fragment_News extends BaseFragment {
    TextView text_name;
    TextView text_masg;
    TextView text_time;
    My_UnreadCountTextView news_num;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        text_name = rootView.findViewById(R.id.text_name);
        text_masg = rootView.findViewById(R.id.text_masg);
        text_time = rootView.findViewById(R.id.text_time);
        news_num = rootView.findViewById(R.id.news_num);
        rootView.findViewById(R.id.click_news).setOnClickListener(v -> Activity_All_News_List.newInstance(getActivity()));
        rootView.findViewById(R.id.click_luyan).setOnClickListener(v -> Activity_LuYan_All.newInstance(getActivity()));
        // setData dereferences news with no null check, so mainNews must already be set when this
        // view is built.
        setData(((MainActivity) getActivity()).mainNews);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only on show and hide, not on first creation, so the first display
        // relies on the cached answer used in initView.
        if (!hidden) {
            ((MainActivity) getActivity()).API_web_message();
        }
    }

    public void setData(Entry_Main_News news) {
        Entry_Main_News.DataEntry data = news.getData();
        // Without a newest message the three texts keep whatever they showed before, while the
        // count below is still updated.
        if (data != null && data.getNewMessage() != null) {
            text_name.setText("" + data.getNewMessage().getTitle());
            text_masg.setText("" + data.getNewMessage().getMsg());
            text_time.setText(DateTimeUtil.getTimeFormatText(Time_Data.getdataa(data.getNewMessage().getCreateTime())));
        }
        // A missing data or a null num shows 0, so the badge is cleared rather than left showing
        // an old count.
        news_num.setCount(data != null && data.getNum() != null ? data.getNum() : 0);
    }
}
