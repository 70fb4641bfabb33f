package com.app.myn.sdk;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.*;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.adapter.*;
import com.app.myn.entry.*;
import com.app.myn.entry.order.HomeCard;
import com.app.myn.home.recycler.*;
import com.app.myn.utils.TransformationUtils;
import com.app.myn.view.*;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.*;

public class LeftoverPiecesTest extends BackendTest {
    private AppCompatActivity act;
    private RecyclerView rv;

    @Before
    public void host() {
        act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        act.setTheme(R.style.AppTheme);
    }

    private <T> T json(String s, TypeToken<T> t) {
        return new Gson().fromJson(s.replace('\'', '"'), t.getType());
    }

    private RecyclerView show(RecyclerView.Adapter<?> a) {
        rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setAdapter(a);
        act.setContentView(rv);
        return lay();
    }

    private RecyclerView lay() {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private View row(int i, int id) {
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private void tap(int i) {
        row(i, R.id.at_itemclick).performClick();
        lay();
    }

    @Test
    public void partRightAnyExcludesEveryOtherChoice() {
        List<Entry_Part_ShaiXuan.DataBenr.ValueBenr> v = json("[{'name':'不限','value':''},{'name':'A','value':'1'},{'name':'B','value':'2'}]", new TypeToken<List<Entry_Part_ShaiXuan.DataBenr.ValueBenr>>() {});
        List<String> picked = new ArrayList<>();
        Adapter_Part_Right right = new Adapter_Part_Right(act);
        right.setonItemClick(i -> { });
        right.setmList(v, picked);
        show(right);
        assertTrue("不限 lit at first", v.get(0).isIs_select());
        tap(1);
        tap(2);
        assertEquals(List.of("1", "2"), picked);
        assertFalse(v.get(0).isIs_select());
        assertEquals(act.getColor(R.color.cffffff), ((TextView) row(1, R.id.tagName)).getCurrentTextColor());
        tap(1);
        assertEquals(List.of("2"), picked);
        tap(0);
        assertEquals(List.of(), picked);
        assertTrue(v.get(0).isIs_select() && !v.get(2).isIs_select());
        tap(2);
        tap(2);
        assertTrue("nothing picked lights 不限 again", picked.isEmpty() && v.get(0).isIs_select());
    }

    @Test
    public void leftListsMarkTheTappedRowOnly() {
        List<Integer> told = new ArrayList<>();
        Adapter_Part_Left left = new Adapter_Part_Left(act);
        left.setonItemClick(told::add);
        left.setmList(json("[{'key':'行业'},{'key':'城市'},{'key':'阶段'}]", new TypeToken<List<Entry_Part_ShaiXuan.DataBenr>>() {}));
        show(left);
        assertEquals(View.VISIBLE, row(0, R.id.icon_key).getVisibility());
        tap(2);
        assertEquals(View.INVISIBLE, row(0, R.id.icon_key).getVisibility());
        assertEquals(View.VISIBLE, row(2, R.id.icon_key).getVisibility());
        Adapter_GuoWang_JingLi jobs = new Adapter_GuoWang_JingLi(act);
        jobs.setonItemClick(told::add);
        jobs.setmList(json("[{'name':'技术'},{'name':'产品'}]", new TypeToken<List<Entry_GangWei.DataBenr>>() {}), -2);
        show(jobs);
        assertEquals(View.VISIBLE, row(0, R.id.icon_key).getVisibility());
        tap(1);
        assertEquals(View.INVISIBLE, row(0, R.id.icon_key).getVisibility());
        assertEquals(act.getColor(R.color.c333333), ((TextView) row(1, R.id.key)).getCurrentTextColor());
        assertEquals(List.of(2, 1), told);
    }

    @Test
    public void cardsShowTheirLabelAndAtMostThreeTagsOfTheModesList() {
        HomeCard.DataDTO card = new HomeCard.DataDTO();
        card.setNickName("王");
        card.setJobName("CTO");
        List<HomeCard.DataDTO.TagListDTO> tags = new ArrayList<>();
        for (String n : "a b c d e".split(" ")) {
            HomeCard.DataDTO.TagListDTO t = new HomeCard.DataDTO.TagListDTO();
            t.setTagName(n);
            tags.add(t);
        }
        card.setTagList(tags);
        FolderAdaper cards = new FolderAdaper(act);
        cards.setmList(List.of(card), 2);
        show(cards);
        assertEquals("同意", ((TextView) row(0, R.id.folder_recycler_text_changliao)).getText().toString());
        assertEquals(3, ((RecyclerView) row(0, R.id.tag_3_folder)).getAdapter().getItemCount());
        TagAdaper tagList = new TagAdaper(act);
        tagList.setmList(json("[{'tagName':'投资人'}]", new TypeToken<List<Card_BianJi.DataEntry.TagListEntry>>() {}), tags, 200);
        show(tagList);
        assertEquals("投资人", ((TextView) row(0, R.id.tag_3_text_view)).getText().toString());
        tagList.setmList(null, tags, 100);
        assertEquals(5, tagList.getItemCount());
        tagList.setmList(null, tags, 7);
        assertEquals(0, tagList.getItemCount());
    }

    @Test
    public void footerTextsFollowTheLoadStateUntilNoMoreData() {
        My_ClassicsFooter f = new My_ClassicsFooter(act);
        SmartRefreshLayout layout = new SmartRefreshLayout(act);
        TextView title = f.findViewById(R.id.srl_classics_title);
        assertEquals("上拉加载更多", title.getText().toString());
        f.onStateChanged(layout, RefreshState.PullUpToLoad, RefreshState.ReleaseToLoad);
        assertEquals("释放立即加载", title.getText().toString());
        f.onStateChanged(layout, RefreshState.ReleaseToLoad, RefreshState.Loading);
        assertEquals("正在加载...", title.getText().toString());
        assertTrue(f.onFinish(layout, false) > 0);
        assertEquals("加载失败", title.getText().toString());
        f.onFinish(layout, true);
        assertEquals("加载完成", title.getText().toString());
        f.setNoMoreData(true);
        f.onStateChanged(layout, RefreshState.None, RefreshState.PullUpToLoad);
        assertEquals(0, f.onFinish(layout, true));
        assertEquals("没有更多数据了", title.getText().toString());
        f.setNoMoreData(false);
        assertEquals("上拉加载更多", title.getText().toString());
    }

    @Test
    public void viewsScaleAndReportAsTheirCodeSays() {
        BelowDialog sheet = new BelowDialog(act);
        List<String> told = new ArrayList<>();
        sheet.setOnTwoClick(new BelowDialog.TwoClick() {
            public void onClick_1() { told.add("1"); }
            public void onClick_2() { told.add("2"); }
        });
        sheet.set_String("重命名", "预览");
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.text2).performClick();
        assertEquals(List.of("2"), told);
        assertFalse(sheet.isShowing());

        AnimationNestedScrollView scroll = new AnimationNestedScrollView(act);
        scroll.addView(new View(act), new ViewGroup.LayoutParams(-1, 5000));
        float[] heard = new float[2];
        scroll.setOnAnimationScrollListener(y -> heard[0] = y);
        scroll.setOnAnimationScrollListeners(y -> heard[1] = y);
        act.setContentView(scroll);
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 1000);
        scroll.scrollTo(0, 200);
        assertArrayEquals(new float[]{130f, 200f}, heard, 0.01f);

        ImageView image = new ImageView(act);
        image.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        image.layout(0, 0, 1080, 10);
        new TransformationUtils(image).onResourceReady(Bitmap.createBitmap(540, 300, Bitmap.Config.ARGB_8888), null);
        assertEquals(600, image.getLayoutParams().height);
    }
}
