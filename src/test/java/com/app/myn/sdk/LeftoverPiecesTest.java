/*
 * Exercises adapters and views that no screen reaches. Each adapter is put in a RecyclerView on a
 * Robolectric AppCompatActivity, laid out in full and tapped, and the test checks its selection
 * state, texts and listener calls. Other tests check a loading footer's texts, a bottom sheet, a
 * scroll view's two listeners and an image resizer. Data is parsed from JSON with Gson, so the
 * entries are the real model types.
 */
package com.app.myn.sdk;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.*;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.adapter.*;
import com.app.myn.entry.*;
import com.app.myn.entry.Entry_Part_ShaiXuan.DataBenr.ValueBenr;
import com.app.myn.entry.order.HomeCard;
import com.app.myn.home.recycler.*;
import com.app.myn.utils.TransformationUtils;
import com.app.myn.view.*;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.*;

// The pieces no screen reaches, used as the README's examples use them.
public class LeftoverPiecesTest extends BackendTest {
    /**
     * A new activity is built for each test instance, and show replaces its content view every
     * time.
     */
    private final AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private RecyclerView rv;

    private static <T> List<T> list(String json, Class<T[]> c) {
        // The JSON is written with single quotes and turned into double quotes before parsing.
        // Arrays.asList keeps the parsed objects, so flags the adapter sets on them can be read
        // back through the returned list.
        return Arrays.asList(new Gson().fromJson(json.replace('\'', '"'), c));
    }

    private static void size(View v, int w, int h) {
        int ex = View.MeasureSpec.EXACTLY;
        // An exact measure followed by layout makes the RecyclerView bind its rows; without it, no
        // view holders exist to find.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, ex), View.MeasureSpec.makeMeasureSpec(h, ex));
        v.layout(0, 0, w, h);
    }

    private void show(RecyclerView.Adapter<?> a) {
        rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setAdapter(a);
        act.setContentView(rv);
        // 4000 px is tall enough for every row in these tests to be bound at once.
        size(rv, 1080, 4000);
    }

    private View row(int i, int id) {
        // This works only for a row that is laid out; any other position gives a null holder.
        return rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private void tap(int... rows) {
        for (int i : rows) {
            row(i, R.id.at_itemclick).performClick();
            // A new layout after each click lets the adapter's refresh take effect before the next
            // row is looked up.
            size(rv, 1080, 4000);
        }
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void partRightAnyExcludesEveryOtherChoice() {
        // The first entry has an empty value and acts as the catch-all choice.
        List<ValueBenr> v = list("[{'name':'不限','value':''},{'name':'A','value':'1'},{'name':'B','value':'2'}]", ValueBenr[].class);
        List<String> picked = new ArrayList<>();
        Adapter_Part_Right right = new Adapter_Part_Right(act);
        right.setmList(v, picked);
        show(right);
        assertTrue("不限 lit at first", v.get(0).isIs_select());
        tap(1, 2);
        assertTrue(picked.equals(List.of("1", "2")) && !v.get(0).isIs_select());
        // Tapping a picked row again removes its value.
        tap(1);
        assertEquals(List.of("2"), picked);
        // Tapping the first row empties picked and unmarks the other rows.
        tap(0);
        assertTrue(picked.isEmpty() && v.get(0).isIs_select() && !v.get(2).isIs_select());
        // Tapping row 2 twice adds 2 and then removes it; once nothing is picked, the first row is
        // lit again.
        tap(2, 2);
        assertTrue("nothing picked lights 不限 again", picked.isEmpty() && v.get(0).isIs_select());
    }

    @Test
    public void leftListsMarkTheTappedRowOnly() {
        List<Integer> told = new ArrayList<>();
        Adapter_Part_Left left = new Adapter_Part_Left(act);
        left.setonItemClick(told::add);
        left.setmList(list("[{'key':'行业'},{'key':'城市'},{'key':'阶段'}]", Entry_Part_ShaiXuan.DataBenr[].class));
        Adapter_GuoWang_JingLi jobs = new Adapter_GuoWang_JingLi(act);
        jobs.setonItemClick(told::add);
        jobs.setmList(list("[{'name':'技术'},{'name':'产品'},{'name':'运营'}]", Entry_GangWei.DataBenr[].class), -2);
        // Both adapters are checked the same way: row 0 is marked at first, tapping row 2 moves
        // the mark there, and each listener gets position 2.
        for (RecyclerView.Adapter<?> a : List.of(left, jobs)) {
            show(a);
            assertEquals(View.VISIBLE, row(0, R.id.icon_key).getVisibility());
            tap(2);
            assertEquals(View.INVISIBLE, row(0, R.id.icon_key).getVisibility());
            assertEquals(View.VISIBLE, row(2, R.id.icon_key).getVisibility());
        }
        assertEquals(List.of(2, 2), told);
    }

    @Test
    public void cardsShowTheirLabelAndAtMostThreeTagsOfTheModesList() {
        HomeCard.DataDTO card = list("[{'jobName':'CTO','tagList':[{'tagName':'a'},{'tagName':'b'},{'tagName':'c'},{'tagName':'d'}]}]", HomeCard.DataDTO[].class).get(0);
        FolderAdaper cards = new FolderAdaper(act);
        // With mode 2 the card's label reads 同意, and its nested tag list shows 3 of the card's 4
        // tags.
        cards.setmList(List.of(card), 2);
        show(cards);
        assertEquals("同意", text(row(0, R.id.folder_recycler_text_changliao)));
        assertEquals(3, ((RecyclerView) row(0, R.id.tag_3_folder)).getAdapter().getItemCount());
        TagAdaper tags = new TagAdaper(act);
        tags.setmList(list("[{'tagName':'投资人'}]", Card_BianJi.DataEntry.TagListEntry[].class), card.getTagList(), 200);
        show(tags);
        assertEquals("投资人", text(row(0, R.id.tag_3_text_view)));
        // A null list leaves the adapter empty.
        tags.setmList(null, card.getTagList(), 7);
        assertEquals(0, tags.getItemCount());
    }

    @Test
    public void footerTextsFollowTheLoadStateUntilNoMoreData() {
        My_ClassicsFooter f = new My_ClassicsFooter(act);
        SmartRefreshLayout layout = new SmartRefreshLayout(act);
        View title = f.findViewById(R.id.srl_classics_title);
        assertEquals("上拉加载更多", text(title));
        f.onStateChanged(layout, RefreshState.PullUpToLoad, RefreshState.Loading);
        assertEquals("正在加载...", text(title));
        // A failed load returns a positive delay and shows the failure text.
        assertTrue(f.onFinish(layout, false) > 0);
        assertEquals("加载失败", text(title));
        // With no more data set, a finish returns 0 and the no-more-data text stays. Clearing the
        // flag brings back the pull-up text.
        f.setNoMoreData(true);
        f.onStateChanged(layout, RefreshState.None, RefreshState.PullUpToLoad);
        assertEquals(0, f.onFinish(layout, true));
        assertEquals("没有更多数据了", text(title));
        f.setNoMoreData(false);
        assertEquals("上拉加载更多", text(title));
    }

    @Test
    public void sheetScrollAndImageDoWhatTheirCodeSays() {
        BelowDialog sheet = new BelowDialog(act);
        List<String> told = new ArrayList<>();
        sheet.setOnTwoClick(new BelowDialog.TwoClick() {
            public void onClick_1() { told.add("1"); }
            public void onClick_2() { told.add("2"); }
        });
        sheet.set_String("重命名", "预览");
        // Tapping the second text calls onClick_2 and closes the sheet.
        sheet.findViewById(R.id.text2).performClick();
        assertEquals(List.of("2"), told);
        assertFalse(sheet.isShowing());

        AnimationNestedScrollView scroll = new AnimationNestedScrollView(act);
        // The tall child gives the scroll view room to move 200 px.
        scroll.addView(new View(act) {{ setMinimumHeight(5000); }});
        float[] heard = new float[2];
        scroll.setOnAnimationScrollListener(y -> heard[0] = y);
        scroll.setOnAnimationScrollListeners(y -> heard[1] = y);
        size(scroll, 1080, 1000);
        scroll.scrollTo(0, 200);
        // For a 200 px scroll, the first listener gets 130 and the second gets the raw 200.
        assertArrayEquals(new float[]{130f, 200f}, heard, 0.01f);

        ImageView image = new ImageView(act);
        image.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        image.layout(0, 0, 1080, 10);
        // The view is 1080 wide and the bitmap 540x300, so the height is scaled by 1080/540: 300 ×
        // 2 = 600.
        new TransformationUtils(image).onResourceReady(Bitmap.createBitmap(540, 300, Bitmap.Config.ARGB_8888), null);
        assertEquals(600, image.getLayoutParams().height);
    }
}
