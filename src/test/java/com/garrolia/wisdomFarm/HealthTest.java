/*
 * Drives the health screens end to end under Robolectric against the test server. Each test starts
 * from a fresh user made by newUser and opens screens the way the app starts them: nextScreen and
 * next read the last intent the previous activity started, check its class and build it. The test
 * then compares what the views show with what the server stored, read through serverRecords or
 * postAs. Every tap goes through click, which idles the main looper before and after, so queued
 * handlers run. Server replies arrive later, so checks on loaded data sit behind waitUntil.
 * Screens that reload on resume are driven with pause().resume() on their controller.
 */
package com.garrolia.wisdomFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrolia.wisdomFarm.health.ui.activity.AddNewRecordFirstStepActivity;
import com.garrolia.wisdomFarm.ui.farm.activity.FarmActivity;
import com.garrolia.wisdomFarm.ui.main.activity.BalancedDietActivity;
import com.garrolia.wisdomFarm.ui.main.activity.DailyNutritionActivity;
import com.garrolia.wisdomFarm.ui.main.activity.MainActivity;
import com.garrolia.wisdomFarm.ui.main.activity.PrecisehealthActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.MarketActivity;
import com.garrolia.wisdomFarm.ui.topic.activity.AllTopicActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.AddBloodPressureActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.AddHealthRecordNextActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.BodyAllDataActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.BodyOfDataActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.HealthBaseInfoActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.HealthBasicDataActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.HealthRecordsActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.HealthTaskListActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MineHealthQulityActivity;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 16 to 19: health records, body data, health value and tasks, nutrition. */
public class HealthTest extends HealthTestSupport {

    // ------------------------------------------------------------------ job 16

    @Test
    public void recordsFromMineTabAddInTwoStepsThenDelete() {
        newUser();
        MainActivity main = mineTab();
        // The new user's records list starts with exactly one record. The later tests show it is
        // the user's own record, with relation 本人.
        click(main.findViewById(R.id.danganLinear));
        // The controller is kept, not only the activity, so the list can be paused and resumed
        // later to make it reload.
        ActivityController<HealthRecordsActivity> recordsScreen = nextScreen(main, HealthRecordsActivity.class);
        HealthRecordsActivity records = recordsScreen.get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> count(list) == 1);

        click(records.findViewById(R.id.headRightTv));
        AddNewRecordFirstStepActivity first = next(records, AddNewRecordFirstStepActivity.class);
        click(first.findViewById(R.id.tv_addNewRecordFirst_relation));
        // Each picker opens a dialog. clickInDialog picks the option by its visible text in the
        // newest showing dialog that contains it.
        clickInDialog("妈妈");
        click(first.findViewById(R.id.tv_addNewRecordFirst_sex));
        clickInDialog("女");
        click(first.findViewById(R.id.tv_addNewRecordFirst_birthday));
        // 确定 accepts the date picker as it opens, so no particular birthday is asserted for this
        // record.
        clickInDialog("确定");
        ((EditText) first.findViewById(R.id.edtTxt_addNewRecordFirst_name)).setText("王芳");
        ((EditText) first.findViewById(R.id.edtTxt_addNewRecordFirst_phone)).setText("13444449999");
        // The second step only opens once every first-step field is filled, as
        // recordFormsRefuseMissingOrWrongInput shows.
        click(first.findViewById(R.id.tv_addNewRecordFirst_next));

        AddHealthRecordNextActivity second = next(first, AddHealthRecordNextActivity.class);
        click(second.findViewById(R.id.tv_addNewRecordSecond_smoke));
        clickInDialog("偶尔吸烟");
        // The food allergy field opens a separate list screen rather than a dialog.
        click(second.findViewById(R.id.tv_addNewRecordSecond_foodAllergy));
        HealthBasicDataActivity basic = next(second, HealthBasicDataActivity.class);
        RecyclerView options = basic.findViewById(R.id.rcv_baseListActivity_list);
        // There are five allergy options. Position 2 is the one the trailing comment names.
        waitUntil(() -> count(options) == 5);
        row(options, 2).performClick(); // 花生
        click(basic.findViewById(R.id.headRightSure));
        // Robolectric does not pass activity results back by itself. The list screen's result code
        // and intent are handed to the second step by hand, as onActivityResult would receive
        // them.
        shadowOf(second).receiveResult(basic.getIntent(),
                shadowOf(basic).getResultCode(), shadowOf(basic).getResultIntent());
        assertEquals("花生", text(second, R.id.tv_addNewRecordSecond_foodAllergy));
        // The second step's submit view reuses the first step's id name.
        click(second.findViewById(R.id.tv_addNewRecordFirst_next));
        clickInDialog("确定");
        // Confirming the save finishes both steps, so the user lands back on the records list.
        waitUntil(second::isFinishing);
        assertTrue(first.isFinishing());

        // Index 0 is the user's own record, so the record just added is at index 1.
        JsonObject added = serverRecords().get(1).getAsJsonObject();
        assertEquals("王芳", added.get("userName").getAsString());
        assertEquals("妈妈", added.get("relation").getAsString());
        // Sex is stored as a code: choosing 女 is saved as "1".
        assertEquals("1", added.get("sex").getAsString());
        assertEquals("偶尔吸烟", added.get("smoke").getAsString());
        assertEquals("花生", added.get("foodAllergy").getAsString());

        // back on the list (it reloads on resume): the new record is there, and is deleted
        recordsScreen.pause().resume();
        waitUntil(() -> count(list) == 2);
        assertEquals("王芳", ((TextView) row(list, 1).findViewById(R.id.tv_healthRecord_name)).getText().toString());
        // Deleting only happens after the confirmation dialog titled 提示 is accepted. The server
        // then keeps one record again.
        row(list, 1).findViewById(R.id.tv_healthRecord_delete).performClick();
        dialogTitled("提示").findViewById(R.id.btn_dialog_ok).performClick();
        waitUntil(() -> count(list) == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, serverRecords().size());
    }

    @Test
    public void baseInfoShownAndEditedWithItsPickers() {
        String me = newUser();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.danganLinear));
        HealthRecordsActivity records = next(main, HealthRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> count(list) == 1);
        // Each row has its own buttons. The base info button opens that person's details.
        click(row(list, 0).findViewById(R.id.tv_healthRecord_baseInfo));
        HealthBaseInfoActivity info = next(records, HealthBaseInfoActivity.class);
        // The fields are empty until the server's reply fills them, so the test waits for the
        // relation text.
        waitUntil(() -> !text(info, R.id.tv_baseInfo_relation).isEmpty());
        assertEquals("本人", text(info, R.id.tv_baseInfo_relation));
        assertEquals("男", text(info, R.id.tv_baseInfo_sex));

        click(info.findViewById(R.id.tv_baseInfo_drink));
        clickInDialog("偶尔喝酒");
        click(info.findViewById(R.id.tv_baseInfo_birthday));
        clickInDialog("确认");
        // The birthday comes from the picker's accepted value, so the test reads it back to
        // compare with what is saved.
        String birthday = text(info, R.id.tv_baseInfo_birthday);
        click(info.findViewById(R.id.tv_baseInfo_industry));
        HealthBasicDataActivity jobs = next(info, HealthBasicDataActivity.class);
        assertEquals("行业", text(jobs, R.id.headTitle));
        RecyclerView options = jobs.findViewById(R.id.rcv_baseListActivity_list);
        // The industry list has eight options.
        waitUntil(() -> count(options) == 8);
        // Row 0 is picked first so that picking row 2 shows that only one industry stays chosen.
        click(row(options, 0));
        click(row(options, 2)); // one job only: 信息技术 replaces 农业
        ((EditText) jobs.findViewById(R.id.edtTxt_healthBasicData_other)).setText("农技员");
        click(jobs.findViewById(R.id.headRightSure));
        shadowOf(info).receiveResult(jobs.getIntent(), shadowOf(jobs).getResultCode(), shadowOf(jobs).getResultIntent());
        // The chosen industry and the free text are joined with a comma in the field, but they are
        // saved separately as job and jobOther.
        assertEquals("信息技术,农技员", text(info, R.id.tv_baseInfo_industry));

        click(info.findViewById(R.id.tv_baseInfo_modification));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        waitUntil(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = serverRecords().get(0).getAsJsonObject();
        // The saved record 0 belongs to the user id that newUser returned.
        assertEquals(me, saved.get("userId").getAsString());
        assertEquals("偶尔喝酒", saved.get("drink").getAsString());
        assertEquals(birthday, saved.get("birthday").getAsString());
        assertEquals("信息技术", saved.get("job").getAsString());
        assertEquals("农技员", saved.get("jobOther").getAsString());
    }

    @Test
    public void recordFormsRefuseMissingOrWrongInput() {
        newUser();
        // first step: every field is needed
        AddNewRecordFirstStepActivity first = Robolectric.buildActivity(AddNewRecordFirstStepActivity.class).setup().get();
        ((EditText) first.findViewById(R.id.edtTxt_addNewRecordFirst_name)).setText("李四");
        // Only the name is filled, so the first step refuses to go on.
        click(first.findViewById(R.id.tv_addNewRecordFirst_next));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // A null next started activity means no screen was started.
        assertEquals(null, shadowOf(first).getNextStartedActivity());

        // base info: a woman's record needs her breeding state; the phone must be a mobile number
        Intent intent = new Intent().putExtra(HealthBaseInfoActivity.INTENT_USERID, MyApplication.getUserId_2());
        HealthBaseInfoActivity info = Robolectric.buildActivity(HealthBaseInfoActivity.class, intent).setup().get();
        waitUntil(() -> !text(info, R.id.tv_baseInfo_sex).isEmpty());
        // Before the sex is switched to 女, picking a breeding state is refused with a toast.
        click(info.findViewById(R.id.tv_baseInfo_breed));
        clickInDialog("备孕");
        assertEquals("此项为孕育专属", ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.tv_baseInfo_sex));
        clickInDialog("女");
        // Once the sex is 女, saving without a breeding state is refused.
        click(info.findViewById(R.id.tv_baseInfo_modification));
        assertEquals("请选择孕育情况", ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.tv_baseInfo_breed));
        clickInDialog("备孕");
        ((EditText) info.findViewById(R.id.edtTxt_baseInfo_phone)).setText("1234");
        // A phone number of "1234" is refused when saving.
        click(info.findViewById(R.id.tv_baseInfo_modification));
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());

        // the server keeps one's own record
        HealthRecordsActivity records = Robolectric.buildActivity(HealthRecordsActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> count(list) == 1);
        click(row(list, 0).findViewById(R.id.tv_healthRecord_delete));
        click(dialogTitled("提示").findViewById(R.id.btn_dialog_ok));
        // The refusal toast appears only after the delete request returns, so the test waits for
        // it instead of asserting at once.
        waitUntil(() -> "不能删除本人的档案".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, serverRecords().size());
    }

    // ------------------------------------------------------------------ job 17

    /** The view of the body data page at position, shown. */
    private static View page(BodyOfDataActivity body, int position) {
        ((ViewPager) body.findViewById(R.id.viewpager)).setCurrentItem(position);
        // setCurrentItem only schedules the page. Idling the main looper lets the pager create and
        // attach its fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's fragments are matched by their "position" argument. A fragment with no view
        // yet is skipped.
        for (Fragment f : body.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("position") == position && f.getView() != null) {
                return f.getView();
            }
        }
        // No created fragment has this position and a view.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void bodyDataPagesShowTheLatestReadingsAddBloodPressureAndAllData() {
        newUser();
        // readings sent earlier from another device
        postAs(SpUtil.getString(RuntimeEnvironment.getApplication(), "token"), "home/addBodyData", "weight", "60", "height", "1.75");
        MainActivity main = mineTab();
        click(main.findViewById(R.id.danganLinear));
        HealthRecordsActivity records = next(main, HealthRecordsActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> count(list) == 1);
        click(row(list, 0).findViewById(R.id.tv_healthRecord_bodyData));
        ActivityController<BodyOfDataActivity> bodyScreen = nextScreen(records, BodyOfDataActivity.class);
        BodyOfDataActivity body = bodyScreen.get();

        // Page 0 shows the weight posted earlier, 60. Adding 58.5 through the input dialog
        // replaces it.
        View weight = page(body, 0);
        TextView weightValue = weight.findViewById(R.id.topData);
        waitUntil(() -> "60".contentEquals(weightValue.getText()));
        click(weight.findViewById(R.id.addData));
        ((EditText) dialogView(R.id.edtTxt_txt_input)).setText("58.5");
        click(dialogView(R.id.btn_txt_sure));
        waitUntil(() -> "58.5".contentEquals(weightValue.getText()));

        // Page 2's 19.1 matches the new weight over the height squared: 58.5 / 1.75² = 58.5 /
        // 3.0625 ≈ 19.10, shown to one decimal.
        View bmi = page(body, 2);
        waitUntil(() -> "19.1".contentEquals(((TextView) bmi.findViewById(R.id.topData)).getText()));

        // Page 4 has its own add screen for two numbers rather than the single input dialog.
        View pressure = page(body, 4);
        click(pressure.findViewById(R.id.addData));
        AddBloodPressureActivity add = next(body, AddBloodPressureActivity.class);
        ((EditText) add.findViewById(R.id.edtTxt_addBloodPressure_high)).setText("128");
        ((EditText) add.findViewById(R.id.edtTxt_addBloodPressure_low)).setText("82");
        click(add.findViewById(R.id.tv_addBloodPressure_submit));
        waitUntil(add::isFinishing);
        assertEquals("添加数据成功", ShadowToast.getTextOfLatestToast());
        // The new reading shows only after the body screen reloads on resume.
        bodyScreen.pause().resume();
        waitUntil(() -> "128".contentEquals(((TextView) pressure.findViewById(R.id.topData)).getText()));
        assertEquals("82", ((TextView) pressure.findViewById(R.id.bottomData)).getText().toString());

        click(pressure.findViewById(R.id.allData));
        BodyAllDataActivity all = next(body, BodyAllDataActivity.class);
        RecyclerView history = all.findViewById(R.id.rcv_baseListActivity_list);
        // The history holds the one reading, with the two numbers joined by a slash.
        waitUntil(() -> count(history) == 1);
        assertEquals("128/82", ((TextView) row(history, 0).findViewById(R.id.tv_bodyOfDataHistory_value)).getText().toString());
    }

    @Test
    public void bloodPressureNeedsBothNumbers() {
        String me = newUser();
        Intent intent = new Intent().putExtra("userId", me);
        AddBloodPressureActivity add = Robolectric.buildActivity(AddBloodPressureActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.edtTxt_addBloodPressure_high)).setText("120");
        // With only the high value filled, the screen refuses at once with the same toast the
        // record forms use.
        click(add.findViewById(R.id.tv_addBloodPressure_submit));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edtTxt_addBloodPressure_low)).setText("8o");
        // A low value of "8o" (letter o) gets past the empty check. Its refusal toast comes later,
        // so the test waits for it, and the screen stays open.
        click(add.findViewById(R.id.tv_addBloodPressure_submit));
        waitUntil(() -> "请输入收缩压和舒张压".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
    }

    // ------------------------------------------------------------------ job 18

    @Test
    public void healthValueRecordsAndTasksOpenTheirScreens() {
        newUser();
        // a topic followed from another device earns the task's health value on the server
        postAs(SpUtil.getString(RuntimeEnvironment.getApplication(), "token"), "friend/addDynamicAttention", "topicId", "t1");
        MainActivity main = mineTab();
        // The mine tab's health count shows the 2 earned by following the topic.
        waitUntil(() -> "2".contentEquals(((TextView) main.findViewById(R.id.healthCount)).getText()));
        click(main.findViewById(R.id.healthLinear));
        MineHealthQulityActivity quality = next(main, MineHealthQulityActivity.class);
        RecyclerView log = quality.findViewById(R.id.recycleview);
        // The earning log and the total both arrive from the server, so the test waits for both
        // together.
        waitUntil(() -> count(log) == 1 && "2".equals(text(quality, R.id.healthAmount)));
        assertEquals("关注一个话题", ((TextView) row(log, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("+2健康值", ((TextView) row(log, 0).findViewById(R.id.acount)).getText().toString());
        click(quality.findViewById(R.id.userRecord)); // nothing spent yet
        // Switching to the spending log empties the list.
        waitUntil(() -> count(log) == 0);

        click(quality.findViewById(R.id.getHealthAmount));
        HealthTaskListActivity tasks = next(quality, HealthTaskListActivity.class);
        RecyclerView list = tasks.findViewById(R.id.recycleview);
        // The task list has four tasks.
        waitUntil(() -> count(list) == 4);
        // post → the friends circle, topic → the topics, goods → the market, farm → the farms
        String[] opens = {MainActivity.class.getName(), AllTopicActivity.class.getName(),
                MarketActivity.class.getName(), FarmActivity.class.getName()};
        for (int i = 0; i < 4; i++) {
            TextView finish = row(list, i).findViewById(R.id.finish);
            // Only task 1, the topic follow done earlier, shows 已完成. Every task, done or not,
            // still opens its screen when tapped.
            assertEquals(i == 1 ? "已完成" : "去完成", finish.getText().toString());
            click(finish);
            assertEquals(opens[i], shadowOf(tasks).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // ------------------------------------------------------------------ job 19

    @Test
    public void preciseHealthShowsBalancedDietAndEachPersonsDailyNutrition() {
        newUser();
        String token = SpUtil.getString(RuntimeEnvironment.getApplication(), "token");
        // A second person is added so that the nutrition screen's person spinner has two entries.
        postAs(token, "home/addHealthBasic", "userName", "王芳", "relation", "妈妈", "sex", "1", "phone", "13444449998");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.homePrecise));
        PrecisehealthActivity precise = next(main, PrecisehealthActivity.class);

        click(precise.findViewById(R.id.phss_ImageView));
        BalancedDietActivity diet = next(precise, BalancedDietActivity.class);
        RecyclerView pictures = diet.findViewById(R.id.recycleview);
        // The balanced diet screen lists two pictures. Tapping the first opens a web page on the
        // test server.
        waitUntil(() -> count(pictures) == 2);
        click(row(pictures, 0));
        Intent page = shadowOf(diet).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "wap/nutrition.html", page.getStringExtra("url"));

        click(precise.findViewById(R.id.yiryy_ImageView));
        DailyNutritionActivity daily = next(precise, DailyNutritionActivity.class);
        // The energy, protein, fat and carbohydrate values shown are those for the first person.
        waitUntil(() -> "2250KJ".equals(text(daily, R.id.dailyEnergy)));
        assertEquals("65g", text(daily, R.id.dailyProtein));
        assertEquals("62.50g", text(daily, R.id.dailyFat));
        assertEquals("309g", text(daily, R.id.dailyCompound));
        // The expected breakfast text is read from the same server call rather than written out in
        // the test.
        String breakfast = JsonParser.parseString(postAs(token, "health/getDailyEat")).getAsJsonObject()
                .getAsJsonObject("resultData").get("breakfast").getAsString();
        waitUntil(() -> breakfast.equals(text(daily, R.id.tv_dailyNutrition_breakFast)));

        Spinner people = daily.findViewById(R.id.sp_dailyNutrition_name);
        assertEquals(2, people.getCount());
        // the spinner asks once more for the first person when it is laid out: let those replies land first
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        // Selecting the second person loads that person's values, so the energy changes to 1800KJ.
        people.setSelection(1);
        waitUntil(() -> "1800KJ".equals(text(daily, R.id.dailyEnergy)));
        assertEquals("50g", text(daily, R.id.dailyFat));
    }

    @Test
    public void preciseHealthSendsSignedOutUsersToTheLogin() {
        // With the user marked offline, every entry on the precise health screen leads to the
        // login screen instead.
        MyApplication.setOnline(false);
        PrecisehealthActivity precise = Robolectric.buildActivity(PrecisehealthActivity.class).setup().get();
        for (int id : new int[]{R.id.bg_ImageView, R.id.phss_ImageView, R.id.yiryy_ImageView}) {
            click(precise.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(precise).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
