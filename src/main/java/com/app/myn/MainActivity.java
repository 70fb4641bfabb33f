/*
 * Hosts the app's four bottom tabs in main_fl and keeps a badge of unread messages. initView
 * clears any tab fragments restored into main_fl and opens tab 0. onclick and Jump_Fragment then
 * switch tabs: they hide every fragment created so far, add the chosen one on its first visit or
 * show it again, and mark only its icon and label as selected. Each onResume fetches the latest
 * message and unread count through OkhttpUtil, stores it in mainNews, sets red_dian and, if the
 * news tab already exists, hands it the same data.
 */
package com.app.myn;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Main_News;
import com.app.myn.fragment.Fragment_News;
import com.app.myn.fragment.Fragment_Home;
import com.app.myn.fragment.Fragment_My;
import com.app.myn.fragment.Partnershi.Fragment_Partnership;
import com.app.myn.okhttp.API;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.LogE;
import com.app.myn.view.My_UnreadCountTextView;

import okhttp3.Call;

/**
 * The main screen: four tabs (home, partnership, news, my) over main_fl.
 */
public class MainActivity extends BaseActivity {
    /**
     * Set to the current instance in initView, so it points at the main screen most recently set
     * up.
     */
    public static MainActivity mainActivity;

    /**
     * These fields have no access modifier, so they are package-private and tests in this package
     * read the tab icons and labels directly.
     */
    FrameLayout main_fl;
    ImageView icon_home_img;
    TextView icon_home_text;
    ImageView icon_partnership_img;
    TextView icon_partnership_text;
    ImageView icon_news_img;
    TextView icon_news_text;
    ImageView icon_my_img;
    TextView icon_my_text;
    My_UnreadCountTextView red_dian;

    /** The tabs' fragments, created on first show, then hidden and shown. */
    private final Fragment[] fragments = new Fragment[4];
    /** The latest message and the unread count, for red_dian and the news tab. */
    public Entry_Main_News mainNews = new Entry_Main_News();

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mainActivity = this;
        // A restored activity gets its old tabs back from the fragment manager; they go, and the
        // tabs are made afresh as on a first start, so no two tabs overlap.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only fragments placed in main_fl are removed; fragments in any other container stay.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_fl) {
                transaction.remove(fragment);
            }
        }
        // commitNow applies the removals at once, before Jump_Fragment adds the new home tab. The
        // fragments array is empty on a new instance, so that home tab is always created rather
        // than shown again.
        transaction.commitNow();
        Jump_Fragment(0);
    }

    /**
     * Maps the four tab views' ids to indices 0 to 3; any other id does nothing.
     */
    void onclick(View view) {
        switch (view.getId()) {
            case R.id.clikc_home:
                Jump_Fragment(0);
                break;
            case R.id.clikc_partnership:
                Jump_Fragment(1);
                break;
            case R.id.clikc_news:
                Jump_Fragment(2);
                break;
            case R.id.clikc_my:
                Jump_Fragment(3);
                break;
        }
    }

    /**
     * Builds the fragment for one index. Jump_Fragment calls it only while fragments[tab] is null,
     * so each tab is built at most once per activity instance.
     */
    private Fragment newTab(int tab) {
        switch (tab) {
            case 0:
                Fragment_Home home = new Fragment_Home();
                // Once its view exists the home tab asks for the location, then loads its first page.
                home.getViewLifecycleOwnerLiveData().observe(this, owner -> {
                    if (owner != null) {
                        home.DingWei_Quanxian();
                    }
                });
                return home;
            case 1:
                return new Fragment_Partnership();
            case 2:
                return new Fragment_News();
            case 3:
                return Fragment_My.newInstance();
            default:
                return new Fragment();
        }
    }

    /**
     * The index must be 0 to 3, or fragments[tab] throws ArrayIndexOutOfBoundsException. Example:
     * the first Jump_Fragment(2) after start hides fragments[0] and creates and adds the news tab.
     * It then selects only icon_news_img, colours only icon_news_text with c007041 and colours the
     * other three labels c999999.
     */
    public void Jump_Fragment(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[tab] == null) {
            fragments[tab] = newTab(tab);
            transaction.add(R.id.main_fl, fragments[tab]);
        } else {
            transaction.show(fragments[tab]);
        }
        // commit schedules the transaction instead of running it now, so the icons change at once
        // while the fragment swap follows on the main looper.
        transaction.commit();
        ImageView[] images = {icon_home_img, icon_partnership_img, icon_news_img, icon_my_img};
        TextView[] texts = {icon_home_text, icon_partnership_text, icon_news_text, icon_my_text};
        for (int i = 0; i < 4; i++) {
            images[i].setSelected(i == tab);
            texts[i].setTextColor(ContextCompat.getColor(this, i == tab ? R.color.c007041 : R.color.c999999));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the foreground, so the badge is refreshed whenever the
        // screen comes back.
        API_web_message();
    }

    //最新消息和未读数
    public void API_web_message() {
        // A failure leaves mainNews, the badge and the news tab unchanged.
        OkhttpUtil.okHttpGet(API.API_web_message, null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                mainNews = gson.fromJson(response, Entry_Main_News.class);
                // A missing data object or a null num gives 0; a reply whose data holds num 3 sets
                // the badge to 3.
                red_dian.setCount(mainNews.getData() != null && mainNews.getData().getNum() != null ? mainNews.getData().getNum() : 0);
                // fragments[2] is only ever set by newTab(2), which returns a Fragment_News, so
                // the cast holds. A news tab not yet created isn't updated here.
                if (fragments[2] != null) {
                    ((Fragment_News) fragments[2]).setData(mainNews);
                }
            }

            @Override
            public void Errordata(String response) {
                // Errordata only logs the response; mainNews and the badge stay as they were.
                LogE.LogCs("最新消息失败 " + response);
            }
        });
    }
}
