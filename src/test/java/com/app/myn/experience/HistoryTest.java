/*
 * Tests the work and education history screens reached from the user info page, checked against
 * the Backend's data. It covers listing, adding with field-by-field validation, editing and
 * deleting. openHistory signs in a user, taps through to the history screen and waits for its work
 * list. The helpers from Screens handle lists, rows, toasts, pickers and started activities.
 * stored reads one row of a named backend array by id, so a test can check what a save left on the
 * server.
 */
package com.app.myn.experience;

import static com.app.myn.experience.Screens.*;
import static org.junit.Assert.*;

import android.view.View;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_UserInfo;
import com.app.myn.activity.my.GuoWang_JingLi.Activity_GongZuo;
import com.app.myn.activity.my.GuoWang_JingLi.Activity_GuoWang_JingLi;
import com.app.myn.activity.my.GuoWang_JingLi.Activity_JiaoYu;
import com.app.myn.activity.my.HeHuo.Activity_GangWei_List;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


public class HistoryTest extends BackendTest {

    private Activity_GuoWang_JingLi openHistory(String mobile) {
        signIn(mobile);
        Activity_UserInfo info = Robolectric.buildActivity(Activity_UserInfo.class).setup().get();
        Wait.click(info.findViewById(R.id.click_jingli));
        Activity_GuoWang_JingLi history = next(info, Activity_GuoWang_JingLi.class);
        // Wait.until returns after five seconds even if the list stays empty, so for a user with
        // no work rows the later asserts are what fail.
        Wait.until(() -> list(history, R.id.list_recy_work).getAdapter().getItemCount() > 0);
        return history;
    }

    private JsonObject stored(String array, int id) {
        // In these tests the backend's data is always read and changed while holding its monitor.
        synchronized (backend) {
            return backend.find(array, id);
        }
    }

    @Test
    public void historyListsTheServersWorkAndEducationRows() {
        Activity_GuoWang_JingLi history = openHistory("13800000001");
        // The education list is waited for on its own, because a filled work list does not imply
        // that it has loaded.
        Wait.until(() -> list(history, R.id.list_recy_xueli).getAdapter().getItemCount() > 0);
        assertEquals(1, list(history, R.id.list_recy_work).getAdapter().getItemCount());
        assertEquals("星河网络科技", rowText(list(history, R.id.list_recy_work), 0, R.id.name));
        assertEquals("2018-03 / 2021-06", rowText(list(history, R.id.list_recy_work), 0, R.id.times));
        assertEquals("华东理工大学", rowText(list(history, R.id.list_recy_xueli), 0, R.id.name));
        assertEquals("计算机科学与技术", rowText(list(history, R.id.list_recy_xueli), 0, R.id.content));
        // one education entry already: no way to add another
        assertEquals(View.GONE, history.findViewById(R.id.img_xueli).getVisibility());
        // Adding work stays possible while one work row exists.
        assertEquals(View.VISIBLE, history.findViewById(R.id.img_work).getVisibility());

        Wait.click(row(list(history, R.id.list_recy_work), 0));
        Activity_GongZuo work = next(history, Activity_GongZuo.class);
        // A row opens the edit screen in update mode, carrying the row's id as a string.
        assertEquals("update", work.type);
        assertEquals("1", work.id);
    }

    @Test
    public void addWorkNamesTheFirstMissingFieldAndRefusesAnEndBeforeTheStart() {
        Activity_GuoWang_JingLi history = openHistory("13800000001");
        Wait.click(history.findViewById(R.id.click_work));
        Activity_GongZuo work = next(history, Activity_GongZuo.class);
        // A new entry has nothing to delete, so the delete button is hidden.
        assertEquals(View.GONE, work.findViewById(R.id.click_delete).getVisibility());

        // A save reports only the first missing field, in a fixed order: start time, then
        // position, company and work content.
        Wait.click(work.findViewById(R.id.click_next));
        assertEquals("请选择起始时间", toast());
        Wait.click(work.findViewById(R.id.click_start_time));
        pickMonth(2021, 7);
        assertEquals("2021年07月", text(work, R.id.text_start_time));
        Wait.click(work.findViewById(R.id.click_end_time));
        // An end month before the start is refused as soon as it is picked: a toast appears and
        // the end label returns to its placeholder.
        pickMonth(2020, 1);
        assertEquals("结束时间不能小于起始时间", toast());
        assertEquals("请选择结束时间", text(work, R.id.text_end_time));
        Wait.click(work.findViewById(R.id.click_end_time));
        pickMonth(2023, 12);
        Wait.click(work.findViewById(R.id.click_next));
        assertEquals("请选择职位", toast());

        Wait.click(work.findViewById(R.id.click_zhiwei));
        Activity_GangWei_List picker = next(work, Activity_GangWei_List.class);
        Wait.until(() -> list(picker, R.id.right_list_recy).getAdapter().getItemCount() > 0);
        // Left row 1 chooses a category and right row 0 a position within it, stored below as id
        // 201.
        Wait.click(row(list(picker, R.id.left_list_recy), 1));
        Wait.click(row(list(picker, R.id.right_list_recy), 0));
        Wait.click(picker.findViewById(R.id.click_next));
        returnResult(picker, work);
        assertEquals("产品经理", text(work, R.id.text_zhiwei));

        Wait.click(work.findViewById(R.id.click_next));
        assertEquals("请输入公司名称", toast());
        edit(work, R.id.edt_gongsi).setText("远景智能");
        Wait.click(work.findViewById(R.id.click_next));
        assertEquals("请输入工作内容及成果", toast());
        edit(work, R.id.edt_work_content).setText("负责产品规划");
        Wait.click(work.findViewById(R.id.click_next));
        finishesAfterToast(work, "保存成功");

        // Rows 1 and 2 already exist, so the saved row is looked up as id 3.
        JsonObject row = stored("workExperiences", 3);
        // The screen shows 2021年07月 but stores 2021-07.
        assertEquals("2021-07", row.get("startTime").getAsString());
        assertEquals("2023-12", row.get("endTime").getAsString());
        assertEquals("201", row.get("jobCategoryId").getAsString());
        assertEquals("产品经理", row.get("jobCategoryName").getAsString());
        assertEquals("远景智能", row.get("companyName").getAsString());
        // userId comes from the signed-in user, which here is 1.
        assertEquals(1, row.get("userId").getAsInt());
    }

    @Test
    public void editWorkKeepsThePositionName() {
        Activity_GuoWang_JingLi history = openHistory("13800000001");
        Wait.click(row(list(history, R.id.list_recy_work), 0));
        Activity_GongZuo work = next(history, Activity_GongZuo.class);
        // Waits for the stored position name, which arrives after the screen opens.
        Wait.until(() -> text(work, R.id.text_zhiwei).equals("后端开发"));
        assertEquals("2018年03月", text(work, R.id.text_start_time));
        assertEquals("星河网络科技", edit(work, R.id.edt_gongsi).getText().toString());

        edit(work, R.id.edt_gongsi).setText("星河网络科技集团");
        Wait.click(work.findViewById(R.id.click_next));
        finishesAfterToast(work, "保存成功");
        // Only the company was changed; the position name and end time keep their stored values.
        JsonObject row = stored("workExperiences", 1);
        assertEquals("星河网络科技集团", row.get("companyName").getAsString());
        assertEquals("后端开发", row.get("jobCategoryName").getAsString());
        assertEquals("2021-06", row.get("endTime").getAsString());
    }

    @Test
    public void deleteWorkAfterConfirming() {
        Activity_GuoWang_JingLi history = openHistory("13800000001");
        Wait.click(row(list(history, R.id.list_recy_work), 0));
        Activity_GongZuo work = next(history, Activity_GongZuo.class);
        Wait.click(work.findViewById(R.id.click_delete));
        // click_btn2 is the confirming button of the dialog.
        Wait.click(ShadowDialog.getLatestDialog().findViewById(R.id.click_btn2));
        finishesAfterToast(work, "删除成功");
        assertNull(stored("workExperiences", 1));
        // Only the chosen row is deleted; row 2 is still stored.
        assertNotNull(stored("workExperiences", 2));
    }

    @Test
    public void addEducationWithALevelFromTheWheel() {
        // The second user has no education entry yet, so the add icon is shown.
        Activity_GuoWang_JingLi history = openHistory("13800000002");
        assertEquals(View.VISIBLE, history.findViewById(R.id.img_xueli).getVisibility());
        Wait.click(history.findViewById(R.id.click_xueli));
        Activity_JiaoYu school = next(history, Activity_JiaoYu.class);
        // API_Type_ok is waited for before the level wheel is used.
        Wait.until(() -> school.API_Type_ok);

        edit(school, R.id.edt_school_name).setText("复旦大学");
        Wait.click(school.findViewById(R.id.click_next));
        assertEquals("请选择学历", toast());
        Wait.click(school.findViewById(R.id.click_xueli));
        // Wheel row 2 is 硕士, stored below as level 33.
        pickWheel(2);
        assertEquals("硕士", text(school, R.id.text_xueli));
        // The end month is set first, so the start month is checked against it: 2013-09 after
        // 2012-06 is refused.
        Wait.click(school.findViewById(R.id.click_end_time));
        pickMonth(2012, 6);
        Wait.click(school.findViewById(R.id.click_start_time));
        pickMonth(2013, 9);
        assertEquals("入学时间不能大于毕业时间", toast());
        Wait.click(school.findViewById(R.id.click_start_time));
        pickMonth(2009, 9);
        edit(school, R.id.edt_zhuanye_name).setText("金融学");
        Wait.click(school.findViewById(R.id.click_next));
        finishesAfterToast(school, "保存成功");

        // Education row 1 already exists, so this save is row 2, with userId 2 for the second
        // user.
        JsonObject row = stored("educationExperiences", 2);
        assertEquals("复旦大学", row.get("schoolName").getAsString());
        assertEquals("33", row.get("educationLevel").getAsString());
        assertEquals("2009-09", row.get("startTime").getAsString());
        assertEquals("2012-06", row.get("endTime").getAsString());
        assertEquals(2, row.get("userId").getAsInt());
    }

    @Test
    public void editEducationShowsTheStoredLevelAndSavesChanges() {
        Activity_GuoWang_JingLi history = openHistory("13800000001");
        Wait.until(() -> list(history, R.id.list_recy_xueli).getAdapter().getItemCount() > 0);
        Wait.click(row(list(history, R.id.list_recy_xueli), 0));
        Activity_JiaoYu school = next(history, Activity_JiaoYu.class);
        // The stored level 32 is shown as 本科; the wait covers its loading.
        Wait.until(() -> text(school, R.id.text_xueli).equals("本科"));
        assertEquals("华东理工大学", edit(school, R.id.edt_school_name).getText().toString());
        assertEquals("2014年09月", text(school, R.id.text_start_school));

        edit(school, R.id.edt_zhuanye_name).setText("软件工程");
        Wait.click(school.findViewById(R.id.click_next));
        finishesAfterToast(school, "保存成功");
        JsonObject row = stored("educationExperiences", 1);
        assertEquals("软件工程", row.get("major").getAsString());
        assertEquals("32", row.get("educationLevel").getAsString());
        assertEquals("2018-06", row.get("endTime").getAsString());
    }
}
