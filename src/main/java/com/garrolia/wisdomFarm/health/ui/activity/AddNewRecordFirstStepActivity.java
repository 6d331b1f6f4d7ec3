/*
 * Collects the first page of a new health record: relation, name, sex, birthday and phone.
 * Relation and sex come from action-sheet pickers and birthday from a date wheel built in
 * initData. Each choice is written both to its TextView and to one shared HealthRecordModel. Name
 * and phone are read from their EditTexts only when "next" is tapped, after all five values pass a
 * non-empty check. The filled model is then handed to AddHealthRecordNextActivity.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.ui.mine.activity.AddHealthRecordNextActivity;
import com.garrolia.wisdomFarm.util.StringUtils;
import com.garrolia.wisdomFarm.util.TimeUtils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * @description :新建档案第一步
 */
public class AddNewRecordFirstStepActivity extends BaseActivity {

    /**
     * Each annotated field is filled from the layout by the matching binding class before any
     * click can reach onViewClicked.
     */
    @BindView(R.id.tv_addNewRecordFirst_relation)
    TextView mTvAddNewRecordFirstRelation;
    @BindView(R.id.edtTxt_addNewRecordFirst_name)
    EditText mEdtTxtAddNewRecordFirstName;
    @BindView(R.id.tv_addNewRecordFirst_sex)
    TextView mTvAddNewRecordFirstSex;
    @BindView(R.id.tv_addNewRecordFirst_birthday)
    TextView mTvAddNewRecordFirstBirthday;
    @BindView(R.id.edtTxt_addNewRecordFirst_phone)
    EditText mEdtTxtAddNewRecordFirstPhone;
    @BindView(R.id.tv_addNewRecordFirst_next)
    TextView mTvAddNewRecordFirstNext;

    /**
     * Built once by initTimePicker during initData and only shown afterwards, so it is null until
     * initData has run.
     */
    protected TimePickerView pvTime;
    /**
     * Shared by the picker callbacks and the next-step check. Relation, sex and birthday live only
     * here and are not read back from the views, so a view that shows text does not by itself pass
     * validation.
     */
    private HealthRecordModel mHealthRecordModel = new HealthRecordModel();


    @Override
    protected void initTitle() {
        showTitle(R.string.activity_add_new_record_title, true, -1, -1);
    }

    @Override
    protected void getIntentData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_record_first_step;
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTimePicker();
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public Object newP() {
        // No presenter is created, and this screen makes no network calls.
        return null;
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(AddNewRecordFirstStepActivity.class).launch();
    }


    @Override
    @OnClick({R.id.tv_addNewRecordFirst_relation, R.id.tv_addNewRecordFirst_sex, R.id.tv_addNewRecordFirst_birthday, R.id.tv_addNewRecordFirst_next})
    public void onViewClicked(View view) {
        // Base handling runs first, before the per-view branch below.
        super.onViewClicked(view);
        switch (view.getId()) {

            case R.id.tv_addNewRecordFirst_relation:
                // The title string is also the key that doItemSelect switches on, so it must match
                // that method's case label exactly.
                showActionSheet("请选择与本人关系", Constant.RELATIONS);
                break;
            case R.id.tv_addNewRecordFirst_sex:
                showActionSheet("请选择性别", Constant.SEX);
                break;
            case R.id.tv_addNewRecordFirst_birthday:
                pvTime.show();
                break;
            case R.id.tv_addNewRecordFirst_next:
                String name = mEdtTxtAddNewRecordFirstName.getText().toString();
                String phone = mEdtTxtAddNewRecordFirstPhone.getText().toString();
                // Relation, sex and birthday are checked on the model, while name and phone are
                // checked on the raw text. A gap in any one of the five stops here with a toast
                // and leaves the model unchanged.
                if (StringUtils.isEmpty(mHealthRecordModel.getRelation())
                        || StringUtils.isEmpty(name)
                        || StringUtils.isEmpty(mHealthRecordModel.getSex())
                        || StringUtils.isEmpty(mHealthRecordModel.getBirthday())
                        || StringUtils.isEmpty(phone)) {
                    getvDelegate().toastShort("请填写完整信息");
                    return;
                }
                // Name and phone are copied into the model only after validation, so the model
                // passed on always holds all five values.
                mHealthRecordModel.setUserName(name);
                mHealthRecordModel.setPhone(phone);
                AddHealthRecordNextActivity.launch(context, mHealthRecordModel);
                break;
        }

    }

    /**
     * 选择器
     */
    private void showActionSheet(final String title, String[] itemStr) {
        ActionSheetDialog dialog = new ActionSheetDialog(context)
                .builder()
                .setTitle(title)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // Adds one row per entry in array order, all in the same colour.
        for (String item : itemStr) {
            dialog.addSheetItem(item, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    // Each listener captures its own item, so the tapped row's text and the
                    // sheet's title reach doItemSelect together.
                    doItemSelect(title, item);
                }
            });
        }
        dialog.show();
    }

    /**
     * 选择器点击事件
     */
    private void doItemSelect(String title, String item) {

        // Dispatches on the sheet title rather than on a separate id. Any title without a matching
        // case falls to default and changes nothing.
        switch (title) {

            case "请选择与本人关系":
                mTvAddNewRecordFirstRelation.setText(item);
                mHealthRecordModel.setRelation(item);
                break;

            case "请选择性别":
                mTvAddNewRecordFirstSex.setText(item);
                // Shows the picked label but stores a code. Exactly "男" stores "0", and any other
                // item stores "1".
                mHealthRecordModel.setSex(item.equals("男") ? "0" : "1");
                break;

            default:
                break;
        }
    }

    public void initTimePicker() {
        // selectedDate is the current moment, so the wheel first opens on today's date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // For example, 5 March 1990 becomes "1990.03.05", and the same string goes to both
                // the view and the model.
                mTvAddNewRecordFirstBirthday.setText(TimeUtils.date2String(date,"yyyy.MM.dd"));
                mHealthRecordModel.setBirthday(TimeUtils.date2String(date,"yyyy.MM.dd"));

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.all_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.all_sure_ding))//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.color_269B23))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_269B23))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.color_D3D3D3))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.color_575B5E))//设置选中项文字颜色
                .setBgColor(getResources().getColor(R.color.color_EDEDED))//设置选择器背景
                .setTitleBgColor(getResources().getColor(R.color.color_F5F5F5))//设置标题栏背景
                .setLineSpacingMultiplier(2)
                .setDecorView(null)
                .setDate(selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")//设置选中项的单位
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }
}
