/*
 * Covers the partnership area against the fake backend. This includes the main screen's tab with
 * its category pages, paging and sign-in gate; the search screen and its stored history; the job
 * detail screen's apply flow; the project detail screen with members and plan file; and a
 * company's job list. Tests seed or change backend collections under its lock before opening
 * screens, then poll with Wait until the asynchronous loads fill the views. The helpers read row
 * names and texts, open an activity from a captured intent after checking its target, and reach
 * the tab's fragment and its pager pages. later advances the main looper by a second between taps.
 */
package com.app.myn.partnership;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.Activity_Job_List;
import com.app.myn.activity.Activity_Job_XiangQing;
import com.app.myn.activity.Activity_Login;
import com.app.myn.activity.Activity_SouSuo;
import com.app.myn.activity.Activity_XiangMu_XiangQing;
import com.app.myn.activity.my.Activity_TX_X5_WebView;
import com.app.myn.fragment.Partnershi.Fragment_Partnership;
import com.app.myn.view.TBSWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnershipTest extends BackendTest {
    /**
     * The phone number each signing-in test passes to signIn.
     */
    private static final String PHONE = "13800000001";

    /** The names of a list's rows. */
    private static List<String> names(View root) {
        // Reads only the rows the RecyclerView has laid out as children, not the adapter's full
        // count. A page that was never laid out therefore yields an empty list.
        RecyclerView list = root.findViewById(R.id.list_recy);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.name));
        }
        return out;
    }

    private static String text(View root, int id) {
        // If the id is absent the cast yields null and getText throws a NullPointerException; a
        // view that is not a TextView throws a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static EditText edit(Activity a) {
        return a.findViewById(R.id.sousuo_edt);
    }

    /** Lets FastClick's window pass before the next tap. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Checks that the captured intent targets the expected screen before building it. A wrong
        // navigation then fails here instead of during setup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Fragment_Partnership partnershipTab(MainActivity main) {
        // Taps the bottom-bar entry, then idles the main looper so the fragment transaction
        // commits before the fragment list is searched.
        main.findViewById(R.id.clikc_partnership).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_Partnership) {
                ViewPager vp = f.getView().findViewById(R.id.part_vp);
                // The pager gets its adapter only after the tab's categories load, so page()
                // cannot be used before this.
                Wait.until(() -> vp.getAdapter() != null);
                return (Fragment_Partnership) f;
            }
        }
        throw new AssertionError("no partnership tab");
    }

    private static View page(Fragment_Partnership tab, int i) {
        ViewPager vp = tab.getView().findViewById(R.id.part_vp);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
    }

    @Test
    public void tabListsPostsByCategoryAndOpensThemSignedIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears activities started during setup, so later getNextStartedActivity calls see only
        // the screens opened by taps.
        shadowOf(main).clearNextStartedActivities();
        Fragment_Partnership tab = partnershipTab(main);
        ViewGroup tabs = tab.getView().findViewById(R.id.part_indicator);
        // Waits for four tabs (the "all" tab plus three categories) and five rows on the first
        // page, both loaded asynchronously.
        Wait.until(() -> tabs.getChildCount() == 4 && names(page(tab, 0)).size() == 5);
        assertEquals("全部", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("运营", ((TextView) tabs.getChildAt(3)).getText().toString());
        assertEquals(List.of("CTO技术合伙人", "产品合伙人", "销售合伙人", "市场合伙人", "运营合伙人"), names(page(tab, 0)));
        // The first row's return line joins the type and the range with " / ".
        assertEquals("股权 / 5%-10%", text(((RecyclerView) page(tab, 0).findViewById(R.id.list_recy)).getChildAt(0), R.id.return_text));

        // Tapping the fourth tab loads only that page. The third page, never shown, stays empty.
        tabs.getChildAt(3).performClick();
        Wait.until(() -> names(page(tab, 3)).size() == 3);
        assertEquals(List.of("销售合伙人", "市场合伙人", "运营合伙人"), names(page(tab, 3)));
        assertTrue("a page not shown loads nothing", names(page(tab, 2)).isEmpty());

        RecyclerView list = page(tab, 3).findViewById(R.id.list_recy);
        // While signed out, tapping a row shows the two-button dialog instead of opening the job,
        // and the dialog's second button leads to the login screen.
        list.getChildAt(1).performClick();
        assertTrue(main.tow_button_dialog.isShowing());
        assertEquals("您还没有登录，请确认是否登录", text(main.tow_button_dialog.findViewById(R.id.text_content), R.id.text_content));
        // Waiting past the click-throttle window keeps the dialog button's tap from being dropped.
        later();
        main.tow_button_dialog.findViewById(R.id.click_btn2).performClick();
        assertEquals(Activity_Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // After sign-in, the same row opens the job detail screen with the row's job id, 4, as a
        // string extra.
        signIn(PHONE);
        later();
        list.getChildAt(1).performClick();
        Intent job = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_Job_XiangQing.class.getName(), job.getComponent().getClassName());
        assertEquals("4", job.getStringExtra("id"));
    }

    @Test
    public void tabLoadsTheNextPageAndSaysWhenNoMore() {
        synchronized (backend) {
            // Seven copies of job 5, with ids 10 to 16, bring the list to 12 rows: a full first
            // page of 10 and a second page of 2.
            for (int i = 0; i < 7; i++) {
                JsonObject more = backend.find("recruiterJobs", 5).deepCopy();
                more.addProperty("id", 10 + i);
                backend.list("recruiterJobs").add(more);
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment_Partnership tab = partnershipTab(main);
        Wait.until(() -> names(page(tab, 0)).size() == 10);
        View page = page(tab, 0);
        assertEquals(10, names(page).size());
        assertEquals(View.GONE, page.findViewById(R.id.text_nolist).getVisibility());

        ((SmartRefreshLayout) page.findViewById(R.id.srl_fresh)).autoLoadMore();
        for (int i = 0; i < 250 && names(page).size() < 12; i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(12, names(page).size());
        // The short second page makes the list show its "no more" text.
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_nolist).getVisibility());
    }

    @Test
    public void aRowBoundAgainForACompanyWithoutTagsShowsNone() {
        synchronized (backend) {
            // Replacing project 2's tags with an empty array makes its rows render an empty tag
            // line.
            backend.find("recruiterProjects", 2).add("tags", new JsonArray());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment_Partnership tab = partnershipTab(main);
        Wait.until(() -> names(page(tab, 0)).size() == 5);
        RecyclerView list = page(tab, 0).findViewById(R.id.list_recy);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder is bound first to row 0 and then to row 3. This checks that rebinding
        // replaces the earlier tags instead of leaving them in place.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("SaaS | 企业服务", text(row.itemView, R.id.companyInfo_tags));
        adapter.bindViewHolder(row, 3);
        assertEquals("", text(row.itemView, R.id.companyInfo_tags));
    }

    @Test
    public void searchListsMatchesRemembersKeywordAndClearsHistory() {
        signIn(PHONE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search entry is on the partnership tab. The captured intent is reused below to open
        // the search screen twice.
        partnershipTab(main).getView().findViewById(R.id.click_sousuo).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();

        Activity_SouSuo search = open(Activity_SouSuo.class, opened);
        edit(search).setText("销售");
        later();
        search.findViewById(R.id.click_sousuo).performClick();
        Wait.until(() -> !names(search.getWindow().getDecorView()).isEmpty());
        assertEquals(List.of("销售合伙人"), names(search.getWindow().getDecorView()));
        // The history panel is hidden while results are showing.
        assertEquals(View.GONE, search.findViewById(R.id.sousuo_lishi).getVisibility());

        // A fresh search screen reads the saved history: one chip for the keyword searched.
        // Tapping the chip fills the search box with it.
        Activity_SouSuo again = open(Activity_SouSuo.class, opened);
        ViewGroup history = again.findViewById(R.id.id_flowlayout);
        Wait.until(() -> history.getChildCount() == 1);
        assertEquals("销售", ((TextView) history.getChildAt(0)).getText().toString());
        history.getChildAt(0).performClick();
        assertEquals("销售", edit(again).getText().toString());

        later();
        // Clearing asks for confirmation. Confirming empties both the chips and the backend's
        // searchHistory list.
        again.findViewById(R.id.click_delete).performClick();
        assertEquals("确认清空全部搜索历史吗？", text(again.tow_button_dialog.findViewById(R.id.dialog_title), R.id.dialog_title));
        again.tow_button_dialog.findViewById(R.id.click_btn2).performClick();
        Wait.until(() -> history.getChildCount() == 0);
        assertEquals(0, history.getChildCount());
        synchronized (backend) {
            assertEquals(0, backend.list("searchHistory").size());
        }
    }

    @Test
    public void searchSignedOutShowsNoHistoryAndSaysWhenNothingMatches() {
        // Opened without sign-in, the screen hides the history panel. A search with no match shows
        // the empty view and hides the refresh list.
        Activity_SouSuo search = Robolectric.buildActivity(Activity_SouSuo.class).setup().get();
        assertEquals(View.GONE, search.findViewById(R.id.sousuo_lishi).getVisibility());
        edit(search).setText("区块链");
        later();
        search.findViewById(R.id.click_sousuo).performClick();
        Wait.until(() -> search.findViewById(R.id.no_list).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_list).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.srl_fresh).getVisibility());
        synchronized (backend) {
            assertEquals("a signed-out search is not remembered ", 0, backend.list("searchHistory").size());
        }
    }

    private Activity_Job_XiangQing job(String id) {
        // The job id travels as a String extra. A non-empty job name marks the detail load as
        // done.
        Intent intent = new Intent(App.getIntance(), Activity_Job_XiangQing.class).putExtra("id", id);
        Activity_Job_XiangQing a = Robolectric.buildActivity(Activity_Job_XiangQing.class, intent).setup().get();
        Wait.until(() -> !text(a, R.id.jobName).isEmpty());
        return a;
    }

    @Test
    public void jobPostShowsDetailsAppliesAndOpensItsProject() {
        signIn(PHONE);
        Activity_Job_XiangQing a = job("1");
        assertEquals("CTO技术合伙人", text(a, R.id.jobName));
        // City, work mode and years are joined with " | ".
        assertEquals("北京 | 全职 | 5-10年", text(a, R.id.text_all));
        assertEquals("5-10年", text(a, R.id.skillYear));
        assertEquals("技术合伙人", text(a, R.id.jobCategoryName));
        assertEquals("北辰科技有限公司", text(a, R.id.name));
        assertEquals("SaaS | 企业服务", text(a, R.id.tags));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.list_recy)).getChildCount());
        // The chat button shows for this company, and the apply button starts on its apply label.
        assertEquals(View.VISIBLE, a.findViewById(R.id.click_Im_Add).getVisibility());
        assertEquals("申请合伙", text(a, R.id.clikc_next));

        // Applying stores a jobApplies row for user 1 and job 1, and the button label changes once
        // the reply arrives.
        a.findViewById(R.id.clikc_next).performClick();
        Wait.until(() -> text(a, R.id.clikc_next).equals("已申请合伙"));
        assertEquals("已申请合伙", text(a, R.id.clikc_next));
        synchronized (backend) {
            JsonObject apply = backend.list("jobApplies").get(0).getAsJsonObject();
            assertEquals(1, apply.get("userId").getAsInt());
            assertEquals(1, apply.get("jobId").getAsInt());
        }

        later();
        // The project link opens the project screen with the project id, 1 here.
        a.findViewById(R.id.click_xiangmu_xiangqing).performClick();
        Intent project = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_XiangMu_XiangQing.class.getName(), project.getComponent().getClassName());
        assertEquals("1", project.getStringExtra("id"));
    }

    @Test
    public void reopenedApplicationShowsContinueAndAppliesAgain() {
        signIn(PHONE);
        Activity_Job_XiangQing a = job("4");
        // For job 4 the screen hides the stage field and the chat button.
        assertEquals(View.GONE, a.findViewById(R.id.stage).getVisibility());
        assertEquals("no chat with a company of another source", View.GONE, a.findViewById(R.id.click_Im_Add).getVisibility());
        a.findViewById(R.id.clikc_next).performClick();
        Wait.until(() -> text(a, R.id.clikc_next).equals("已申请合伙"));
        synchronized (backend) {
            // Setting applyType to 30 on the stored application makes a reopened screen label the
            // button 继续申请合伙. Tapping it then applies again.
            backend.list("jobApplies").get(0).getAsJsonObject().addProperty("applyType", 30);
        }

        Activity_Job_XiangQing reopened = job("4");
        assertEquals("继续申请合伙", text(reopened, R.id.clikc_next));
        later();
        reopened.findViewById(R.id.clikc_next).performClick();
        Wait.until(() -> text(reopened, R.id.clikc_next).equals("已申请合伙"));
        assertEquals("已申请合伙", text(reopened, R.id.clikc_next));
    }

    @Test
    public void jobPostTappedOrLeftBeforeItArrivesOrWithoutAChatIdStaysQuiet() {
        signIn(PHONE);
        Intent intent = new Intent(App.getIntance(), Activity_Job_XiangQing.class).putExtra("id", "1");
        synchronized (backend) {
            // The backend lock is held across building, both taps and destroy, so the screen acts
            // before its data arrives. Neither tap starts a screen, and no application is stored.
            ActivityController<Activity_Job_XiangQing> screen = Robolectric.buildActivity(Activity_Job_XiangQing.class, intent).setup();
            Wait.click(screen.get().findViewById(R.id.click_xiangmu_xiangqing));
            Wait.click(screen.get().findViewById(R.id.clikc_next));
            assertNull(shadowOf(screen.get()).getNextStartedActivity());
            screen.pause().stop().destroy();
        }
        // settle lets the delayed reply land on the destroyed screen.
        settle();
        synchronized (backend) {
            assertEquals(0, backend.list("jobApplies").size());
            // A null imUserId on project 1's recruiter makes a fresh job 1 screen hide its chat
            // button.
            backend.find("recruiterProjects", 1).getAsJsonObject("recruiter").add("imUserId", JsonNull.INSTANCE);
        }
        assertEquals(View.GONE, job("1").findViewById(R.id.click_Im_Add).getVisibility());
    }

    private Activity_XiangMu_XiangQing project(String id) {
        Intent intent = new Intent(App.getIntance(), Activity_XiangMu_XiangQing.class).putExtra("id", id);
        Activity_XiangMu_XiangQing a = Robolectric.buildActivity(Activity_XiangMu_XiangQing.class, intent).setup().get();
        Wait.until(() -> !text(a, R.id.name).isEmpty());
        return a;
    }

    @Test
    public void projectShowsDetailsMembersAndOpensItsPlanFile() {
        signIn(PHONE);
        Activity_XiangMu_XiangQing a = project("1");
        assertEquals("北辰科技有限公司", text(a, R.id.name));
        // The positions button shows the project's job count in brackets.
        assertEquals("合伙职位（3）", text(a, R.id.clikc_next));
        assertEquals("SaaS | 企业服务", text(a, R.id.projectTags));
        assertEquals("商业模式：按年订阅", text(a, R.id.businessMode));
        // The member views are inflated only after the project loads, so findViewById returns null
        // until then.
        Wait.until(() -> a.findViewById(R.id.members_name) != null);
        assertEquals("张伟", text(a, R.id.members_name));
        assertEquals("创始人 | 十年企业软件经验", text(a, R.id.members_desc));
        // The carousel's first child is its ViewPager. Each slide holds a member name and a flow
        // of tag views, collected by name so the slide order does not matter.
        ViewPager slides = (ViewPager) ((ViewGroup) a.findViewById(R.id.home_lunbo)).getChildAt(0);
        Wait.until(() -> slides.getChildCount() == 2);
        Map<String, List<String>> tags = new HashMap<>();
        for (int i = 0; i < slides.getChildCount(); i++) {
            ViewGroup flow = slides.getChildAt(i).findViewById(R.id.fl);
            List<String> own = new ArrayList<>();
            for (int j = 0; j < flow.getChildCount(); j++) {
                own.add(((TextView) flow.getChildAt(j)).getText().toString());
            }
            tags.put(text(slides.getChildAt(i), R.id.members_name), own);
        }
        assertEquals(List.of("连续创业", "产品"), tags.get("张伟"));
        assertEquals(List.of("财务"), tags.get("赵敏"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.click_BP).getVisibility());
        assertEquals("北辰商业计划书.pdf", text(a, R.id.bp_name));

        // Download opens the web viewer with the plan's address in the "Url" extra. The viewer
        // then loads a URL ending in "_xdoc=" followed by that address.
        a.findViewById(R.id.click_down_DP).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals("http://files.example/plan/beichen.pdf", viewer.getStringExtra("Url"));
        Activity_TX_X5_WebView file = open(Activity_TX_X5_WebView.class, viewer);
        assertTrue(((TBSWebView) file.findViewById(R.id.x5WebView)).getUrl().endsWith("_xdoc=http://files.example/plan/beichen.pdf"));
    }

    @Test
    public void projectWithoutPlanFileOffersNone() {
        signIn(PHONE);
        Activity_XiangMu_XiangQing a = project("2");
        assertEquals("合伙职位（2）", text(a, R.id.clikc_next));
        // Without a plan file, the no-plan view shows and the download tap starts nothing.
        assertEquals(View.VISIBLE, a.findViewById(R.id.click_no_BP).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.click_BP).getVisibility());
        a.findViewById(R.id.click_down_DP).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void companyPositionsListAndOpen() {
        signIn(PHONE);
        synchronized (backend) {
            // Nine copies of the first job, with ids 6 to 14, raise project 1 from 3 to 12
            // positions.
            for (int id = 6; id <= 14; id++) {
                JsonObject more = backend.list("recruiterJobs").get(0).getAsJsonObject().deepCopy();
                more.addProperty("id", id);
                backend.list("recruiterJobs").add(more);
            }
        }
        Activity_XiangMu_XiangQing project = project("1");
        assertEquals("合伙职位（12）", text(project, R.id.clikc_next));
        project.findViewById(R.id.clikc_next).performClick();
        Activity_Job_List list = open(Activity_Job_List.class, shadowOf(project).getNextStartedActivity());
        RecyclerView rows = list.findViewById(R.id.list_recy);
        // The adapter holds all 12 jobs, while only laid-out children can be named, so just the
        // first three names are checked.
        Wait.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals(List.of("CTO技术合伙人", "产品合伙人", "销售合伙人"), names(list.getWindow().getDecorView()).subList(0, 3));

        later();
        ((RecyclerView) list.findViewById(R.id.list_recy)).getChildAt(2).performClick();
        // The third row is job 3, passed on as id "3".
        Intent job = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_Job_XiangQing.class.getName(), job.getComponent().getClassName());
        assertEquals("3", job.getStringExtra("id"));
    }
}
