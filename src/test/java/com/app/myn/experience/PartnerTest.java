/*
 * Tests the partnership expectation screens opened from the user info page. It covers the partner
 * status wheel, the list capped at three expectations, adding, editing and deleting an
 * expectation, the position and industry pickers, and taps made before lists have loaded.
 * openExpectations opens the list screen for user 1 and keeps its controller so a test can pause
 * and resume it. openFirstExpectation goes on to edit that user's only expectation. Backend rows
 * are read and changed under the backend's monitor.
 */
package com.app.myn.experience;

import static com.app.myn.experience.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_UserInfo;
import com.app.myn.activity.my.HeHuo.Activity_Add_HeHuo_QiWang;
import com.app.myn.activity.my.HeHuo.Activity_GangWei_List;
import com.app.myn.activity.my.HeHuo.Activity_HangYe_List;
import com.app.myn.activity.my.HeHuo.Activity_HeHuo_QiWang;
import com.app.myn.entry.Entry_HangYe;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class PartnerTest extends BackendTest {

    private ActivityController<Activity_HeHuo_QiWang> controller;

    private Activity_HeHuo_QiWang openExpectations() {
        signIn("13800000001");
        Activity_UserInfo info = Robolectric.buildActivity(Activity_UserInfo.class).setup().get();
        Wait.click(info.findViewById(R.id.click_qiwang));
        // The list screen is built from the intent the info page started, so it receives the same
        // extras.
        controller = Robolectric.buildActivity(Activity_HeHuo_QiWang.class, shadowOf(info).getNextStartedActivity()).setup();
        Activity_HeHuo_QiWang page = controller.get();
        // Both the status dialog and the one-row list must be ready before a test taps anything.
        Wait.until(() -> page.Dialog_HeHuo_ZhuangTai != null && text(page, R.id.list_num).equals("1"));
        return page;
    }

    private Activity_Add_HeHuo_QiWang openFirstExpectation() {
        Activity_HeHuo_QiWang page = openExpectations();
        Wait.click(row(list(page, R.id.list_recy), 0));
        Activity_Add_HeHuo_QiWang edit = next(page, Activity_Add_HeHuo_QiWang.class);
        // The industry names appear once the stored expectation has loaded into the form.
        Wait.until(() -> text(edit, R.id.hangye_name).equals("互联网,人工智能"));
        return edit;
    }

    private String workStatus() {
        synchronized (backend) {
            return backend.find("users", 1).get("workStatus").getAsString();
        }
    }

    private JsonObject expectation(int id) {
        synchronized (backend) {
            return backend.find("jobExpects", id);
        }
    }

    @Test
    public void partnerStatusIsChangedAndStored() {
        // Set before the screen opens, so the screen loads status 10.
        synchronized (backend) {
            backend.find("users", 1).addProperty("workStatus", "10");
        }
        Activity_HeHuo_QiWang page = openExpectations();
        assertEquals("在职-暂不考虑", text(page, R.id.hehuo_select_text));
        Wait.click(page.findViewById(R.id.click_qiwang));
        // Wheel row 2 is shown as 离职-随时合伙 and sent as status 30.
        pickWheel(2);
        assertEquals("离职-随时合伙", text(page, R.id.hehuo_select_text));
        // The new status is saved straight after the pick, with no further tap, so the test waits
        // for it to be stored.
        Wait.until(() -> "30".equals(workStatus()));
        assertEquals("30", workStatus());
    }

    @Test
    public void expectationsAreListedUpToThree() {
        Activity_HeHuo_QiWang page = openExpectations();
        assertEquals("技术合伙人", rowText(list(page, R.id.list_recy), 0, R.id.jobCategoryName));
        assertEquals("继续添加合伙期望", text(page, R.id.text_add_hehuoqiwang));
        assertEquals(View.VISIBLE, page.findViewById(R.id.click_add_qiwang).getVisibility());

        // Two copies of expectation 1 are added without their id, giving user 1 three expectations
        // while the screen is open.
        synchronized (backend) {
            for (int i = 0; i < 2; i++) {
                JsonObject copy = backend.find("jobExpects", 1).deepCopy();
                copy.remove("id");
                backend.add("jobExpects", copy);
            }
        }
        // back on the screen: it reloads
        controller.pause().resume();
        // Pausing and resuming makes the screen reload; with three rows, the add button is hidden.
        Wait.until(() -> text(page, R.id.list_num).equals("3"));
        assertEquals(View.GONE, page.findViewById(R.id.click_add_qiwang).getVisibility());
    }

    @Test
    public void addAnExpectationWithPositionReturnWayTimeAndIndustries() {
        Activity_HeHuo_QiWang page = openExpectations();
        Wait.click(page.findViewById(R.id.click_add_qiwang));
        Activity_Add_HeHuo_QiWang add = next(page, Activity_Add_HeHuo_QiWang.class);
        assertEquals(View.GONE, add.findViewById(R.id.click_delete).getVisibility());
        Wait.until(() -> add.Dialog_Hui_Bao != null);

        // A save reports the first incomplete field in a fixed order: position, return way, time,
        // industries.
        Wait.click(add.findViewById(R.id.click_next));
        assertEquals("请完善岗位信息", toast());
        Wait.click(add.findViewById(R.id.click_gangwei));
        Activity_GangWei_List positions = next(add, Activity_GangWei_List.class);
        Wait.until(() -> list(positions, R.id.right_list_recy).getAdapter().getItemCount() > 0);
        // Right row 1 is 前端开发, stored below as jobCategoryId 102.
        Wait.click(row(list(positions, R.id.right_list_recy), 1));
        Wait.click(positions.findViewById(R.id.click_next));
        returnResult(positions, add);
        assertEquals("前端开发", text(add, R.id.gangwei_name));

        Wait.click(add.findViewById(R.id.click_next));
        assertEquals("请完善回报方式", toast());
        Wait.click(add.findViewById(R.id.click_huibao));
        // Wheel row 1 gives 期权, stored as userReturnWayId 2.
        pickWheel(1);
        assertEquals("期权", text(add, R.id.huibao_name));
        Wait.click(add.findViewById(R.id.click_next));
        assertEquals("请完善时间投入", toast());
        Wait.click(add.findViewById(R.id.click_time));
        // Wheel row 1 gives 兼职, stored as timeType 1.
        pickWheel(1);
        assertEquals("兼职", text(add, R.id.touru_time));
        Wait.click(add.findViewById(R.id.click_next));
        assertEquals("请完善期待行业", toast());

        Wait.click(add.findViewById(R.id.click_hangye));
        Activity_HangYe_List industries = next(add, Activity_HangYe_List.class);
        Wait.until(() -> list(industries, R.id.list_recy).getAdapter().getItemCount() > 0);
        // Rows 3 and 4 are picked, and the stored industryids are 4 and 5: each row index plus
        // one.
        Wait.click(row(list(industries, R.id.list_recy), 3));
        Wait.click(row(list(industries, R.id.list_recy), 4));
        Wait.click(industries.findViewById(R.id.click_next));
        returnResult(industries, add);
        assertEquals("医疗健康,企业服务", text(add, R.id.hangye_name));

        Wait.click(add.findViewById(R.id.click_next));
        finishesAfterToast(add, "保存成功");
        // Expectation 1 already exists, so the new one is read as id 2.
        JsonObject row = expectation(2);
        assertEquals(102, row.get("jobCategoryId").getAsInt());
        assertEquals("前端开发", row.get("jobCategoryName").getAsString());
        assertEquals("期权", row.get("returnWay").getAsString());
        assertEquals("2", row.get("userReturnWayId").getAsString());
        assertEquals(1, row.get("timeType").getAsInt());
        // Industry ids are stored as a JSON array of strings, so the whole value is compared as
        // parsed JSON.
        assertEquals(JsonParser.parseString("[\"4\",\"5\"]"), row.get("industryids"));
    }

    @Test
    public void editAnExpectationKeepsWhatIsNotChanged() {
        Activity_Add_HeHuo_QiWang edit = openFirstExpectation();
        assertEquals("技术合伙人", text(edit, R.id.gangwei_name));
        assertEquals("股权", text(edit, R.id.huibao_name));
        assertEquals("全职", text(edit, R.id.touru_time));

        // Only the time is changed: wheel row 1 turns 全职 into timeType 1.
        Wait.click(edit.findViewById(R.id.click_time));
        pickWheel(1);
        Wait.click(edit.findViewById(R.id.click_next));
        finishesAfterToast(edit, "保存成功");
        // Fields left alone keep their stored values: position 103, return way 1, industries 1 and
        // 2.
        JsonObject row = expectation(1);
        assertEquals(1, row.get("timeType").getAsInt());
        assertEquals(103, row.get("jobCategoryId").getAsInt());
        assertEquals("1", row.get("userReturnWayId").getAsString());
        assertEquals(JsonParser.parseString("[\"1\",\"2\"]"), row.get("industryids"));
    }

    @Test
    public void deleteAnExpectationAfterConfirming() {
        Activity_Add_HeHuo_QiWang edit = openFirstExpectation();
        Wait.click(edit.findViewById(R.id.click_delete));
        // Confirming through the dialog's second button deletes the expectation.
        Wait.click(ShadowDialog.getLatestDialog().findViewById(R.id.click_btn2));
        finishesAfterToast(edit, "删除成功");
        assertNull(expectation(1));
    }

    @Test
    public void positionPickerReturnsTheChosenChildsIdAndName() {
        Activity_Add_HeHuo_QiWang edit = openFirstExpectation();
        Wait.click(edit.findViewById(R.id.click_gangwei));
        Activity_GangWei_List picker = next(edit, Activity_GangWei_List.class);
        Wait.until(() -> list(picker, R.id.right_list_recy).getAdapter().getItemCount() > 0);
        // the stored position is preselected: 技术 / 技术合伙人
        assertEquals(103, picker.jobCategoryId);
        assertEquals(3, list(picker, R.id.right_list_recy).getAdapter().getItemCount());

        // Switching to left row 2 reloads the right list with that category's positions.
        Wait.click(row(list(picker, R.id.left_list_recy), 2));
        assertEquals("市场运营", rowText(list(picker, R.id.right_list_recy), 0, R.id.tagName));
        Wait.click(row(list(picker, R.id.right_list_recy), 1));
        Wait.click(picker.findViewById(R.id.click_next));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The result carries the chosen position's id and name as string extras, here 302 and
        // 品牌推广.
        assertEquals("302", result.getStringExtra("id"));
        assertEquals("品牌推广", result.getStringExtra("name"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void industryPickerReturnsUpToThree() {
        Activity_Add_HeHuo_QiWang edit = openFirstExpectation();
        Wait.click(edit.findViewById(R.id.click_hangye));
        Activity_HangYe_List picker = next(edit, Activity_HangYe_List.class);
        // The two stored industries already count as picked.
        Wait.until(() -> text(picker, R.id.number).equals("2"));
        // Row 2 brings the count to three, so row 3 is refused and its tick stays hidden.
        Wait.click(row(list(picker, R.id.list_recy), 2));
        Wait.click(row(list(picker, R.id.list_recy), 3));
        assertEquals("3", text(picker, R.id.number));
        assertEquals(View.INVISIBLE, row(list(picker, R.id.list_recy), 3).findViewById(R.id.dui_img).getVisibility());

        // tapping a chip of the strip takes it out again
        Wait.click(row(list(picker, R.id.heng_list_recy), 0));
        // Removing the first chip leaves two: 人工智能, and the industry with id 3 added from row 2.
        assertEquals("2", text(picker, R.id.number));
        Wait.click(picker.findViewById(R.id.click_next));
        // The picked industries come back as a serializable list under Listdata.
        List<Entry_HangYe.DataBenr> picked = (List<Entry_HangYe.DataBenr>) shadowOf(picker).getResultIntent().getSerializableExtra("Listdata");
        assertEquals(2, picked.size());
        assertEquals("人工智能", picked.get(0).getName());
        assertEquals(3, picked.get(1).getId());
    }

    @Test
    public void tapsBeforeTheListsArriveDoNotCloseTheScreens() {
        signIn("13800000001");
        // api.base is pointed away from the backend before any screen is built, so none of these
        // screens' list requests reach it.
        System.setProperty("api.base", "http://127.0.0.1:1");
        // The same empty position and industry ids serve both pickers.
        Intent picker = new Intent().putExtra("jobCategoryId", "").putExtra("industryIds", "");
        Activity_HeHuo_QiWang page = Robolectric.buildActivity(Activity_HeHuo_QiWang.class).setup().get();
        Activity_Add_HeHuo_QiWang add = Robolectric.buildActivity(Activity_Add_HeHuo_QiWang.class,
                new Intent().putExtra("type", "add").putExtra("id", "")).setup().get();
        Activity_GangWei_List positions = Robolectric.buildActivity(Activity_GangWei_List.class, picker).setup().get();
        Activity_HangYe_List industries = Robolectric.buildActivity(Activity_HangYe_List.class, picker).setup().get();
        // Lets the requests finish so each screen has handled its answer before the taps.
        settle();
        Wait.click(page.findViewById(R.id.click_qiwang));
        Wait.click(add.findViewById(R.id.click_huibao));
        Wait.click(positions.findViewById(R.id.restart));
        Wait.click(industries.findViewById(R.id.restart));
        // Tapping the status or return-way chooser, or a picker's restart, before its data exists
        // opens no dialog and closes no screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(page.isFinishing() || add.isFinishing() || positions.isFinishing() || industries.isFinishing());
    }
}
