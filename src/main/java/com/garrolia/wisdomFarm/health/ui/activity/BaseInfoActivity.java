/*
 * Shows one user's basic health record and lets the user edit it and save it back. The user id
 * arrives as an intent extra, and loadNetData asks the presenter to query the record. The result
 * comes back in queryUserHealthBasicSuccess, which stores it in mHealthRecordModel and fills the
 * views. Action sheets, the birthday picker, the certificate spinner and HealthBasicDataActivity
 * (request code 100, result code 200) all write their choices into that one model object. The
 * confirm dialog then sends every field through the presenter, and success finishes the screen.
 * mHealthRecordModel is null until the query succeeds, so every handler that writes to it depends
 * on that load having finished.
 */
package com.garrolia.wisdomFarm.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.health.presenter.BaseInfoPresenter;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.util.StringUtils;
import com.garrolia.wisdomFarm.util.TimeUtils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.weight.AlertDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * 功能：个人基本信息
 */
public class BaseInfoActivity extends BaseActivity<BaseInfoPresenter> {
    /**
     * Relation and real name are filled from the loaded record only; no handler in this class
     * edits them or writes them back.
     */
    @BindView(R.id.tv_baseInfo_relation)
    TextView mTvBaseInfoRelation;
    @BindView(R.id.tv_baseInfo_reallyName)
    TextView mTvBaseInfoReallyName;
    @BindView(R.id.tv_baseInfo_sex)
    TextView mTvBaseInfoSex;
    @BindView(R.id.tv_baseInfo_birthday)
    TextView mTvBaseInfoBirthday;
    /**
     * Typing here does not update the model; the save call reads this text directly.
     */
    @BindView(R.id.edtTxt_baseInfo_phone)
    EditText mEdtTxtBaseInfoPhone;
    /**
     * Position 0 is stored as card type "1"; any other position is stored as "2".
     */
    @BindView(R.id.sp_baseInfo_certificateType)
    Spinner mSpBaseInfoCertificateType;
    @BindView(R.id.edtTxt_baseInfo_certificateNum)
    EditText mEdtTxtBaseInfoCertificateNum;
    @BindView(R.id.tv_baseInfo_industry)
    TextView mTvBaseInfoIndustry;
    @BindView(R.id.tv_baseInfo_drugAllergy)
    TextView mTvBaseInfoDrugAllergy;
    @BindView(R.id.tv_baseInfo_foodAllergy)
    TextView mTvBaseInfoFoodAllergy;
    @BindView(R.id.tv_baseInfo_historyOfIllness)
    TextView mTvBaseInfoHistoryOfIllness;
    @BindView(R.id.tv_baseInfo_familyMedicalHistory)
    TextView mTvBaseInfoFamilyMedicalHistory;
    @BindView(R.id.tv_baseInfo_biteAndSup)
    TextView mTvBaseInfoBiteAndSup;
    @BindView(R.id.tv_baseInfo_smoke)
    TextView mTvBaseInfoSmoke;
    @BindView(R.id.tv_baseInfo_drink)
    TextView mTvBaseInfoDrink;
    @BindView(R.id.tv_baseInfo_stayUpLate)
    TextView mTvBaseInfoStayUpLate;
    /**
     * Returned by getStatusLayout, so the status layout manager swaps this block between the
     * success and error states.
     */
    @BindView(R.id.ll_baseInfo_content)
    LinearLayout mLlBaseInfoContent;
    /**
     * Opens the confirm dialog that sends the whole record to the presenter.
     */
    @BindView(R.id.tv_baseInfo_modification)
    TextView mTvBaseInfoModification;
    /**
     * Built once in initTimePicker and shown again on each birthday tap.
     */
    protected TimePickerView pvTime;//时间选择器

    /**
     * Read from the "userId" extra and used only to query the record.
     */
    private String mUserId;
    /**
     * The single in-memory copy of the record: loaded by queryUserHealthBasicSuccess, changed by
     * every edit handler, and read field by field when saving.
     */
    private HealthRecordModel mHealthRecordModel;

    @Override
    protected void initTitle() {
        showTitle(R.string.all_base_info, true, -1, -1);
    }

    @Override
    protected void getIntentData() {
        // The key must match the one launch puts into the intent.
        mUserId = getIntent().getStringExtra("userId");
    }

    @Override
    protected View getStatusLayout() {
        return mLlBaseInfoContent;
    }

    @Override
    protected void loadNetData() {
        // The answer arrives in queryUserHealthBasicSuccess or queryUserHealthBasicFail.
        getP().queryUserHealthBasic(mUserId);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The spinner and the picker are built before loadData is called, so they already exist
        // when a result arrives and fills them.
        initSpinner();
        initTimePicker();
        loadData();
    }

    private void initSpinner() {
        // The order of Constant.CERTIFICATE_TYPES sets which entry maps to card code "1" (the
        // first) and which to "2".
        ArrayAdapter<String> spinnerAdapterTabPage = new ArrayAdapter<>(BaseInfoActivity.this, R.layout.simple_spinner_item_certificate, Constant.CERTIFICATE_TYPES);
        spinnerAdapterTabPage.setDropDownViewResource(R.layout.simple_spinner_dropdown_certificate);
        mSpBaseInfoCertificateType.setAdapter(spinnerAdapterTabPage);
        mSpBaseInfoCertificateType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Example: pos 0 gives "1", pos 1 gives "2". showBaseInfo reverses this, and its
                // setSelection call can fire this listener, which writes the code back into the
                // model.
                if (pos == 0) {
                    mHealthRecordModel.setCardType("1");
                } else {
                    mHealthRecordModel.setCardType("2");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public BaseInfoPresenter newP() {
        return new BaseInfoPresenter();
    }

    /*
     * @desc:启动方法.
     */
    public static void launch(Activity activity, String userId) {
        // The Router intent carries the "userId" extra that getIntentData reads.
        Router.newIntent(activity).putString("userId", userId).to(BaseInfoActivity.class).launch();
    }

    @OnClick({R.id.tv_baseInfo_sex, R.id.tv_baseInfo_birthday, R.id.tv_baseInfo_drugAllergy,
            R.id.tv_baseInfo_foodAllergy, R.id.tv_baseInfo_historyOfIllness, R.id.tv_baseInfo_familyMedicalHistory,
            R.id.tv_baseInfo_biteAndSup, R.id.tv_baseInfo_smoke, R.id.tv_baseInfo_drink,
            R.id.tv_baseInfo_stayUpLate, R.id.tv_baseInfo_industry, R.id.tv_baseInfo_modification})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {

            case R.id.tv_baseInfo_sex:
                // Each title string also serves as the switch key in doItemSelect, so the two must
                // match exactly.
                showActionSheet("请选择性别", Constant.SEX);
                break;

            case R.id.tv_baseInfo_smoke:
                showActionSheet("请选择抽烟频率", Constant.SMOKES);
                break;

            case R.id.tv_baseInfo_drink:
                showActionSheet("请选择喝酒频率", Constant.DRINKS);
                break;

            case R.id.tv_baseInfo_stayUpLate:
                showActionSheet("请选择熬夜频率", Constant.STAYUPLATE);
                break;

            case R.id.tv_baseInfo_modification:
                // Cancel runs no code of its own; only the positive button triggers the update
                // request.
                new AlertDialog(context)
                        .builder()
                        .setMsg("是否确认修改档案")
                        .setTitle(getString(R.string.activity_shopping_car_alter_title))
                        .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton(getString(R.string.all_sure_ding),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The first argument is the logged-in app user's id and
                                        // the second is the record owner's id. Phone and
                                        // certificate number come from the edit texts because
                                        // typing never reaches the model. The argument order must
                                        // match the presenter method, and the reply lands in
                                        // updateHealthBasicSuccess or updateHealthBasicFail.
                                        getP().updateHealthBasic(
                                                AppUtils.getApp(context).getUserId_2(),
                                                mHealthRecordModel.getUserId(),
                                                mHealthRecordModel.getSex(),
                                                mHealthRecordModel.getBirthday(),
                                                mEdtTxtBaseInfoPhone.getText().toString(),
                                                mHealthRecordModel.getCardType(),
                                                mEdtTxtBaseInfoCertificateNum.getText().toString(),
                                                mHealthRecordModel.getJob(),
                                                mHealthRecordModel.getJobOther(),
                                                mHealthRecordModel.getDrugAllergy(),
                                                mHealthRecordModel.getDrugAllergyOther(),
                                                mHealthRecordModel.getFoodAllergy(),
                                                mHealthRecordModel.getFoodAllergyOther(),
                                                mHealthRecordModel.getPastMedicalHistory(),
                                                mHealthRecordModel.getPastMedicalHistoryOther(),
                                                mHealthRecordModel.getFamilyMedicalHistory(),
                                                mHealthRecordModel.getFamilyMedicalHistoryOther(),
                                                mHealthRecordModel.getDiet(),
                                                mHealthRecordModel.getDietOther(),
                                                mHealthRecordModel.getSmoke(),
                                                mHealthRecordModel.getDrink(),
                                                mHealthRecordModel.getStayUpLate());
                                    }
                                }).show();
                break;

            case R.id.tv_baseInfo_birthday:
                // The picker's select callback writes both the label and the model's birthday.
                pvTime.show();
                break;

            case R.id.tv_baseInfo_drugAllergy:
                // Each launch passes a type code that the sub-screen returns as "dataType": "1"
                // diet, "2" drug allergy, "3" food allergy, "4" past history, "5" family history,
                // "6" job. Request code 100 is the one onActivityResult checks.
                HealthBasicDataActivity.launch(context, "2", mHealthRecordModel, 100);
                break;

            case R.id.tv_baseInfo_industry:
                HealthBasicDataActivity.launch(context, "6", mHealthRecordModel, 100);
                break;

            case R.id.tv_baseInfo_foodAllergy:
                HealthBasicDataActivity.launch(context, "3", mHealthRecordModel, 100);
                break;

            case R.id.tv_baseInfo_historyOfIllness:
                HealthBasicDataActivity.launch(context, "4", mHealthRecordModel, 100);
                break;

            case R.id.tv_baseInfo_familyMedicalHistory:
                HealthBasicDataActivity.launch(context, "5", mHealthRecordModel, 100);
                break;

            case R.id.tv_baseInfo_biteAndSup:
                HealthBasicDataActivity.launch(context, "1", mHealthRecordModel, 100);
                break;

            default:
                break;
        }
    }

    /**
     * 底部弹出窗口选择
     */
    private void showActionSheet(final String title, String[] contents) {
        // The sheet can be dismissed by back or by touching outside it, in which case no item
        // handler runs.
        ActionSheetDialog dialog = new ActionSheetDialog(context).builder().setTitle(title).setCancelable(true).setCanceledOnTouchOutside(true);
        // Each listener captures its own content, so a click passes that item's exact text rather
        // than relying on the index.
        for (final String content : contents) {
            dialog.addSheetItem(content, ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            doItemSelect(title, content);
                        }
                    });
        }
        dialog.show();
    }

    private void doItemSelect(String title, String content) {
        // A title that matches no case leaves both the views and the model unchanged.
        switch (title) {
            case "请选择性别":
                mTvBaseInfoSex.setText(content);
                // Example: "男" is stored as "0" and any other text as "1"; showBaseInfo maps "0"
                // back to "男" and everything else to "女".
                mHealthRecordModel.setSex(content.equals("男") ? "0" : "1");
                break;
            case "请选择喝酒频率":
                mTvBaseInfoDrink.setText(content);
                // Drink, smoke and stay-up-late values are stored as the displayed text itself, so
                // showBaseInfo can show them unchanged.
                mHealthRecordModel.setDrink(content);
                break;
            case "请选择抽烟频率":
                mTvBaseInfoSmoke.setText(content);
                mHealthRecordModel.setSmoke(content);
                break;
            case "请选择熬夜频率":
                mTvBaseInfoStayUpLate.setText(content);
                mHealthRecordModel.setStayUpLate(content);
                break;
        }
    }

    public void initTimePicker() {
        // calendar sets the wheels' starting position to the current date.
        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same "yyyy.MM.dd" string (for example 1990.03.05) goes to both the label and
                // the model, so a reload shows the birthday exactly as it was picked.
                mTvBaseInfoBirthday.setText(TimeUtils.date2String(date, "yyyy.MM.dd"));
                mHealthRecordModel.setBirthday(TimeUtils.date2String(date, "yyyy.MM.dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText(getString(R.string.all_cancel))//取消按钮文字
                .setSubmitText(getString(R.string.all_sure_ding))//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.color_269B23))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.color_269B23))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.color_D3D3D3))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.color_575B5E))//设置选中项的颜色
                .setBgColor(getResources().getColor(R.color.color_EDEDED))//滚轮背景颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F5F5F5))//标题背景颜色
                .setLineSpacingMultiplier(2.0f)//行间距
                .setDecorView(null)//非Dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .setDate(calendar)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间的label, 让label只显示一个就行了，其余的label不显示。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    public void queryUserHealthBasicSuccess(ResultDataModel<HealthRecordModel> rdm) {
        // The record is stored before the views are filled, because showBaseInfo and every later
        // edit handler read from this field.
        mHealthRecordModel = rdm.getResultData();
        mStatusLayoutManager.showSuccessLayout();
        showBaseInfo(mHealthRecordModel);
        // Phone and certificate number are set here rather than in showBaseInfo, so the redraw in
        // onActivityResult does not overwrite what the user has typed. The certificate number
        // comes from getCareNumber.
        mEdtTxtBaseInfoPhone.setText(mHealthRecordModel.getPhone());
        mEdtTxtBaseInfoCertificateNum.setText(mHealthRecordModel.getCareNumber());
    }

    private void showBaseInfo(HealthRecordModel healthRecordModel) {

        mTvBaseInfoRelation.setText(healthRecordModel.getRelation());
        mTvBaseInfoReallyName.setText(healthRecordModel.getUserName());
        // "0" shows as 男; any other value shows as 女.
        mTvBaseInfoSex.setText(healthRecordModel.getSex().equals("0") ? "男" : "女");
        mTvBaseInfoBirthday.setText(healthRecordModel.getBirthday());
        // A missing card type is treated like "1" and selects the first certificate type.
        if (healthRecordModel.getCardType() == null || healthRecordModel.getCardType().equals("1")) {
            mSpBaseInfoCertificateType.setSelection(0);
        } else {
            mSpBaseInfoCertificateType.setSelection(1);
        }

        // When both parts are non-empty they are joined with a comma, e.g. "A" and "B" give "A,B".
        // Otherwise they are concatenated, so "A" and "" give "A". The five blocks below follow
        // the same rule for their own field pairs.
        if (!StringUtils.isEmpty(healthRecordModel.getJob()) && !StringUtils.isEmpty(healthRecordModel.getJobOther())) {
            mTvBaseInfoIndustry.setText(healthRecordModel.getJob() + "," + healthRecordModel.getJobOther());
        } else {
            mTvBaseInfoIndustry.setText(healthRecordModel.getJob() + healthRecordModel.getJobOther());
        }

        if (!StringUtils.isEmpty(healthRecordModel.getDrugAllergy()) && !StringUtils.isEmpty(healthRecordModel.getDrugAllergyOther())) {
            mTvBaseInfoDrugAllergy.setText(healthRecordModel.getDrugAllergy() + "," + healthRecordModel.getDrugAllergyOther());
        } else {
            mTvBaseInfoDrugAllergy.setText(healthRecordModel.getDrugAllergy() + healthRecordModel.getDrugAllergyOther());
        }

        if (!StringUtils.isEmpty(healthRecordModel.getFoodAllergy()) && !StringUtils.isEmpty(healthRecordModel.getFoodAllergyOther())) {
            mTvBaseInfoFoodAllergy.setText(healthRecordModel.getFoodAllergy() + "," + healthRecordModel.getFoodAllergyOther());
        } else {
            mTvBaseInfoFoodAllergy.setText(healthRecordModel.getFoodAllergy() + healthRecordModel.getFoodAllergyOther());
        }

        if (!StringUtils.isEmpty(healthRecordModel.getPastMedicalHistory()) && !StringUtils.isEmpty(healthRecordModel.getPastMedicalHistoryOther())) {
            mTvBaseInfoHistoryOfIllness.setText(healthRecordModel.getPastMedicalHistory() + "," + healthRecordModel.getPastMedicalHistoryOther());
        } else {
            mTvBaseInfoHistoryOfIllness.setText(healthRecordModel.getPastMedicalHistory() + healthRecordModel.getPastMedicalHistoryOther());
        }

        if (!StringUtils.isEmpty(healthRecordModel.getFamilyMedicalHistory()) && !StringUtils.isEmpty(healthRecordModel.getFamilyMedicalHistoryOther())) {
            mTvBaseInfoFamilyMedicalHistory.setText(healthRecordModel.getFamilyMedicalHistory() + "," + healthRecordModel.getFamilyMedicalHistoryOther());
        } else {
            mTvBaseInfoFamilyMedicalHistory.setText(healthRecordModel.getFamilyMedicalHistory() + healthRecordModel.getFamilyMedicalHistoryOther());
        }

        if (!StringUtils.isEmpty(healthRecordModel.getDiet()) && !StringUtils.isEmpty(healthRecordModel.getDietOther())) {
            mTvBaseInfoBiteAndSup.setText(healthRecordModel.getDiet() + "," + healthRecordModel.getDietOther());
        } else {
            mTvBaseInfoBiteAndSup.setText(healthRecordModel.getDiet() + healthRecordModel.getDietOther());
        }

        // These three values are shown as stored text, the same text doItemSelect saves.
        mTvBaseInfoSmoke.setText(healthRecordModel.getSmoke());
        mTvBaseInfoDrink.setText(healthRecordModel.getDrink());
        mTvBaseInfoStayUpLate.setText(healthRecordModel.getStayUpLate());

    }

    public void queryUserHealthBasicFail(NetError error) {
        // The error layout replaces the content block, so no fields are shown after a failed
        // query.
        mStatusLayoutManager.showErrorLayout();
    }

    public void updateHealthBasicSuccess() {
        // The screen closes after a successful save without setting a result.
        getvDelegate().toastShort("修改成功");
        finish();
    }

    public void updateHealthBasicFail(NetError error) {
        // The screen stays open with the user's edits intact, so the save can be tried again.
        getvDelegate().toastShort("修改失败" + error.getMessage());
    }

    @Override
    protected void rightClick() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 is handled. The redraw below also runs when the sub-screen returns any
        // code other than 200, which just repaints the unchanged model.
        if (requestCode == 100) {
            if (resultCode == 200) {
                // The sub-screen returns its type code, the chosen values and a free-text extra
                // under these keys.
                String dataType = data.getStringExtra("dataType");
                String healthBasicDataContent = data.getStringExtra("healthBasicDataContent");
                String healthBasicDataContentOther = data.getStringExtra("healthBasicDataContentOther");

                // The type code is mapped in two steps: first from string code to index 0–5, then
                // from index to a field pair. Example: "4" becomes 3, which sets the past medical
                // history pair. An unknown code leaves -1, so no field changes.
                int dataTypeInt = -1;
                switch (dataType) {
                    case "1":
                        dataTypeInt = 0;
                        break;
                    case "2":
                        dataTypeInt = 1;
                        break;
                    case "3":
                        dataTypeInt = 2;
                        break;
                    case "4":
                        dataTypeInt = 3;
                        break;
                    case "5":
                        dataTypeInt = 4;
                        break;
                    case "6":
                        dataTypeInt = 5;
                        break;
                }

                switch (dataTypeInt) {
                    case 0:
                        mHealthRecordModel.setDiet(healthBasicDataContent);
                        mHealthRecordModel.setDietOther(healthBasicDataContentOther);
                        break;
                    case 1:
                        mHealthRecordModel.setDrugAllergy(healthBasicDataContent);
                        mHealthRecordModel.setDrugAllergyOther(healthBasicDataContentOther);
                        break;
                    case 2:
                        mHealthRecordModel.setFoodAllergy(healthBasicDataContent);
                        mHealthRecordModel.setFoodAllergyOther(healthBasicDataContentOther);
                        break;
                    case 3:
                        mHealthRecordModel.setPastMedicalHistory(healthBasicDataContent);
                        mHealthRecordModel.setPastMedicalHistoryOther(healthBasicDataContentOther);
                        break;
                    case 4:
                        mHealthRecordModel.setFamilyMedicalHistory(healthBasicDataContent);
                        mHealthRecordModel.setFamilyMedicalHistoryOther(healthBasicDataContentOther);
                        break;
                    case 5:
                        mHealthRecordModel.setJob(healthBasicDataContent);
                        mHealthRecordModel.setJobOther(healthBasicDataContentOther);
                        break;
                }
            }
            // The summaries are redrawn from the model; the phone and certificate edit texts are
            // left as typed.
            showBaseInfo(mHealthRecordModel);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view id bound above.
        return R.layout.activity_base_info;
    }

}
