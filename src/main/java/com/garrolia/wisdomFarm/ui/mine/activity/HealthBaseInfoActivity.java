/*
 * Shows and edits one user's health record. On creation it reads the user id from the intent,
 * builds a date picker and asks the presenter for the record. A successful JSON reply in
 * onResponse becomes mHealthRecordModel, the one model that showBaseInfo draws and that the
 * picker, the action sheets and the HealthBasicDataActivity round trip all change. Tapping modify
 * checks the pregnancy fields and the phone, and after a confirm dialog sends the model's fields
 * plus the typed phone and certificate number to the presenter. A successful reply in
 * onResponseUpdata closes the screen.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.req.AddHealthRecordReq;
import com.garrolia.wisdomFarm.bean.res.HealthBaseInfoRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.mine.present.HealthBaseInfoContact;
import com.garrolia.wisdomFarm.ui.mine.present.HealthBaseInfoPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.util.TimeUtils;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.views.NormalDialog;

import java.util.Calendar;

/**
 * 健康档案-基本信息
 */
public class HealthBaseInfoActivity extends BaseActivity<HealthBaseInfoContact.Presenter> implements HealthBaseInfoContact.View {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.sp_baseInfo_certificateType)
    TextView mSpBaseInfoCertificateType;
    @BindView(R.id.edtTxt_baseInfo_certificateNum)
    EditText mEdtTxtBaseInfoCertificateNum;
    @BindView(R.id.tv_baseInfo_breed)
    TextView mTvBaseInfoBreed;
    @BindView(R.id.tv_baseInfo_exceptDate)
    TextView mTvBaseInfoExceptDate;
    @BindView(R.id.tv_baseInfo_industry)
    TextView mTvBaseInfoIndustry;
    @BindView(R.id.tv_baseInfo_biteAndSup)
    TextView mTvBaseInfoBiteAndSup;
    @BindView(R.id.tv_baseInfo_smoke)
    TextView mTvBaseInfoSmoke;
    @BindView(R.id.tv_baseInfo_drink)
    TextView mTvBaseInfoDrink;
    @BindView(R.id.tv_baseInfo_stayUpLate)
    TextView mTvBaseInfoStayUpLate;
    @BindView(R.id.edtTxt_baseInfo_phone)
    EditText mEdtTxtBaseInfoPhone;
    @BindView(R.id.tv_baseInfo_reallyName)
    TextView mTvBaseInfoReallyName;
    @BindView(R.id.tv_baseInfo_sex)
    TextView mTvBaseInfoSex;
    @BindView(R.id.tv_baseInfo_birthday)
    TextView mTvBaseInfoBirthday;
    @BindView(R.id.tv_baseInfo_drugAllergy)
    TextView mTvBaseInfoDrugAllergy;
    @BindView(R.id.tv_baseInfo_foodAllergy)
    TextView mTvBaseInfoFoodAllergy;
    @BindView(R.id.tv_baseInfo_historyOfIllness)
    TextView mTvBaseInfoHistoryOfIllness;
    @BindView(R.id.tv_baseInfo_familyMedicalHistory)
    TextView mTvBaseInfoFamilyMedicalHistory;
    @BindView(R.id.tv_baseInfo_relation)
    TextView mTvBaseInfoRelation;

    /**
     * Intent extra key for the id of the user whose record is loaded; init reads it once.
     */
    public static final String INTENT_USERID = "userId";

    /**
     * Created in init and used for both the load request and the modify request.
     */
    private HealthBaseInfoPresent infoPresent;

    /**
     * Null when the extra is absent; it is passed unchanged to the load request.
     */
    private String mUserId;
    /**
     * Working copy of the record. It is null until a successful load, is changed by every picker
     * and selection, is replaced in onActivityResult, and is read field by field when saving.
     */
    private AddHealthRecordReq mHealthRecordModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(HealthBaseInfoActivity.this);
        setContentView(R.layout.activity_health_baseinfo);
        // Binding must come before init, which writes to headTitle; before binding the view fields
        // are still null.
        ButterKnife.bind(this);
        init();
        initTimePicker();
        // The load request is sent last, so the views and pvTime already exist whenever the reply
        // is drawn.
        getData();
    }

    private void init() {
        headTitle.setText("基本信息");
        mUserId = getIntent().getStringExtra(INTENT_USERID);
        infoPresent = new HealthBaseInfoPresent(this);
    }

    //时间选择器
    protected TimePickerView pvTime;
    /**
     * Tells the shared picker callback which field a chosen date belongs to: true for the due date
     * row, false for the birthday row. It is set just before each pvTime.show().
     */
    private boolean isExceptDate;

    /**
     * Builds one picker that serves both the due date and the birthday. Its callback formats the
     * chosen day as yyyy-MM-dd and writes that same string to both the label and the model, so the
     * two stay equal.
     */
    public void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // With no loaded record there is nowhere to store the date, so the choice is ignored.
            if (mHealthRecordModel == null) {
                return;
            }
            if (isExceptDate) {
                // Sex code "0" is the one showBaseInfo shows as 男; together with pregnancy code
                // "2", the due date is refused and both label and model stay unchanged.
                if (mHealthRecordModel.getSex() != null && mHealthRecordModel.getSex().equals("0")) {
                    if (mHealthRecordModel.getInoculation() != null && mHealthRecordModel.getInoculation().equals("2")) {
                        showToast("此项为孕育专属");
                        return;
                    }
                }
                mTvBaseInfoExceptDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                mHealthRecordModel.setExceptDateStr(TimeUtils.date2String(date, "yyyy-MM-dd"));
            } else {
                mTvBaseInfoBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                mHealthRecordModel.setBirthday(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.color_999))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.main_color))//设置选中item文字颜色
                .setBgColor(getResources().getColor(R.color.color_EDEDED))//滚轮背景颜色
                .setTitleBgColor(getResources().getColor(R.color.color_F5F5F5))//设置标题背景颜色
                .setLineSpacingMultiplier(2.0f)//设置两横线之间的间距
                .setDecorView(null)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
    }


    private void getData() {
        infoPresent.onGetHealthBaseInfo(mUserId);
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // The reply may arrive after the screen is closing; in that case nothing is shown.
        if (isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    @Override
    public void onResponse(String result) {
        if (isFinishing()) {
            return;
        }
        if (result == null) {
            return;
        }
        // Any exception while parsing or drawing, such as malformed JSON, is caught and only
        // printed, and no toast appears.
        try {
            HealthBaseInfoRes infoRes = new Gson().fromJson(result, HealthBaseInfoRes.class);
            if (infoRes.isSuccess()) {
                // The model is stored before drawing, so every later handler works on the same
                // object that showBaseInfo just drew.
                mHealthRecordModel = infoRes.getResultData();
                showBaseInfo(infoRes.getResultData());
            } else {
                // On failure the result code itself is used as the toast text.
                showToast(infoRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after the load and again after returning from HealthBasicDataActivity. Breed and due
     * date are written only for sex "1", so for other records those two views keep whatever text
     * they already had.
     */
    private void showBaseInfo(AddHealthRecordReq resultData) {
        mEdtTxtBaseInfoPhone.setText(resultData.getPhone());
        mEdtTxtBaseInfoCertificateNum.setText(resultData.getCareNumber());
        mTvBaseInfoRelation.setText(resultData.getRelation());
        mTvBaseInfoReallyName.setText(resultData.getUserName());
        // Sex code "0" shows 男, and any other code shows 女.
        mTvBaseInfoSex.setText(resultData.getSex().equals("0") ? "男" : "女");

        // Codes "0" to "3" map to 无, 备孕, 孕期 and 哺乳期, and only code "2" also shows the due date. An
        // unknown code leaves both views untouched.
        if ("1".equals(resultData.getSex()) && !TextUtils.isEmpty(resultData.getInoculation())) {
            switch (resultData.getInoculation()) {
                case "0":
                    mTvBaseInfoBreed.setText("无");
                    break;
                case "1":
                    mTvBaseInfoBreed.setText("备孕");
                    break;
                case "2":
                    mTvBaseInfoBreed.setText("孕期");
                    mTvBaseInfoExceptDate.setText(resultData.getExceptDateStr());
                    break;
                case "3":
                    mTvBaseInfoBreed.setText("哺乳期");
                    break;
            }
        }
        mTvBaseInfoBirthday.setText(resultData.getBirthday());
        // A missing card type or "1" shows 身份证; any other code clears the label.
        if (resultData.getCardType() == null || resultData.getCardType().equals("1")) {
            mSpBaseInfoCertificateType.setText("身份证");
        } else {
            mSpBaseInfoCertificateType.setText("");
        }
        // Each of these fields has a preset part and a free-text part, and setTextView joins them
        // into one label.
        setTextView(resultData.getJob(), resultData.getJobOther(), mTvBaseInfoIndustry);
        setTextView(resultData.getDrugAllergy(), resultData.getDrugAllergyOther(), mTvBaseInfoDrugAllergy);
        setTextView(resultData.getFoodAllergy(), resultData.getFoodAllergyOther(), mTvBaseInfoFoodAllergy);
        setTextView(resultData.getPastMedicalHistory(), resultData.getPastMedicalHistoryOther(), mTvBaseInfoHistoryOfIllness);
        setTextView(resultData.getFamilyMedicalHistory(), resultData.getFamilyMedicalHistoryOther(), mTvBaseInfoFamilyMedicalHistory);
        setTextView(resultData.getDiet(), resultData.getDietOther(), mTvBaseInfoBiteAndSup);
        mTvBaseInfoSmoke.setText(resultData.getSmoke());
        mTvBaseInfoDrink.setText(resultData.getDrink());
        mTvBaseInfoStayUpLate.setText(resultData.getStayUpLate());
    }

    /**
     * Joins the two parts with a comma and skips empty ones. For example, "A" and "B" give "A,B",
     * "A" and null give "A", and two empty parts give "". The four checks cannot overlap, so
     * exactly one of them applies.
     */
    private void setTextView(String originText, String otherText, TextView textView) {
        String showText = "";
        if (TextUtils.isEmpty(originText) && TextUtils.isEmpty(otherText)) {
            showText = "";
        }
        if (!TextUtils.isEmpty(originText) && TextUtils.isEmpty(otherText)) {
            showText = originText;
        }
        if (TextUtils.isEmpty(originText) && !TextUtils.isEmpty(otherText)) {
            showText = otherText;
        }
        if (!TextUtils.isEmpty(originText) && !TextUtils.isEmpty(otherText)) {
            showText = originText + "," + otherText;
        }
        textView.setText(showText);
    }

    @OnClick({R.id.sp_baseInfo_certificateType, R.id.tv_baseInfo_breed, R.id.tv_baseInfo_exceptDate,
            R.id.tv_baseInfo_drugAllergy, R.id.tv_baseInfo_foodAllergy, R.id.tv_baseInfo_industry, R.id.tv_baseInfo_birthday,
            R.id.tv_baseInfo_historyOfIllness, R.id.tv_baseInfo_familyMedicalHistory,
            R.id.tv_baseInfo_sex,
            R.id.tv_baseInfo_smoke, R.id.tv_baseInfo_stayUpLate, R.id.tv_baseInfo_drink,
            R.id.tv_baseInfo_biteAndSup, R.id.tv_baseInfo_modification, R.id.headLeftBack})
    public void onViewClicked(View view) {
        // Fixed-choice rows open an action sheet, list rows open HealthBasicDataActivity with a
        // type code, date rows open the shared picker, and the modify row validates and then asks
        // for confirmation.
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.sp_baseInfo_certificateType://请选择证件类型
                showActionSheet("请选择证件类型", getResources().getStringArray(R.array.idcard));
                break;
            case R.id.tv_baseInfo_breed://孕育选择
                showActionSheet("请选择孕育情况", getResources().getStringArray(R.array.bread));
                break;
            case R.id.tv_baseInfo_exceptDate://预产期选择
                // The flag has to be set before show so that the picker callback writes to the due
                // date and not the birthday.
                isExceptDate = true;
                pvTime.show();
                break;
            case R.id.tv_baseInfo_modification://修改档案
                // mHealthRecordModel is only set after a successful load, so tapping modify before
                // the data arrives does nothing.
                if (mHealthRecordModel == null) {
                    return;
                }
                // For sex "1", pregnancy code "2" needs a due date on screen. Any other code needs
                // the breed label to be filled, and that label is empty until a status is shown or
                // chosen.
                if ("1".equals(mHealthRecordModel.getSex())) {
                    if ("2".equals(mHealthRecordModel.getInoculation())) {//孕期
                        if (TextUtils.isEmpty(mTvBaseInfoExceptDate.getText().toString())) {
                            showToast("请选择预产期");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(mTvBaseInfoBreed.getText().toString())) {
                            showToast("请选择孕育情况");
                            return;
                        }
                    }
                }
                // The phone is checked in the edit text rather than the model, because the typed
                // text is what gets sent.
                if (TextUtils.isEmpty(mEdtTxtBaseInfoPhone.getText().toString())) {
                    showToast("请填写手机号");
                    return;
                } else if (!Utils.isMobileNO(mEdtTxtBaseInfoPhone.getText().toString())) {
                    showToast("请填写正确的手机号");
                    return;
                }
                // Nothing is sent until the user confirms; cancel does nothing.
                NormalDialog normalDialog = new NormalDialog(HealthBaseInfoActivity.this);
                normalDialog.setTitleText("提示");
                normalDialog.setContentText("确定修改档案吗?");
                normalDialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
                    @Override
                    public void onOk(NormalDialog dialog) {
                        // Phone and certificate number come from the edit texts and every other
                        // value from the model as edited on this screen. The first argument comes
                        // from MyApplication, not from the record.
                        infoPresent.onModifyHealthBaseInfo(MyApplication.getUserId_2(),
                                mHealthRecordModel.getUserId(), mHealthRecordModel.getSex(),
                                mHealthRecordModel.getInoculation(), mHealthRecordModel.getExceptDateStr(),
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

                    @Override
                    public void onCancel(NormalDialog dialog) {
                    }
                });
                normalDialog.show();
                break;
            case R.id.tv_baseInfo_industry://职业
                // Type codes passed to the list screen: 6 job, 2 drug allergy, 3 food allergy, 4
                // past illness, 5 family history, 1 diet.
                selectBasicData(6);
                break;
            case R.id.tv_baseInfo_sex://性别
                showActionSheet("请选择性别", getResources().getStringArray(R.array.sex));
                break;
            case R.id.tv_baseInfo_birthday://选择生日
                isExceptDate = false;
                pvTime.show();
                break;
            case R.id.tv_baseInfo_drugAllergy://药物过敏
                selectBasicData(2);
                break;
            case R.id.tv_baseInfo_foodAllergy://食物过敏
                selectBasicData(3);
                break;
            case R.id.tv_baseInfo_historyOfIllness://既往病
                selectBasicData(4);
                break;
            case R.id.tv_baseInfo_familyMedicalHistory://家族病史
                selectBasicData(5);
                break;
            case R.id.tv_baseInfo_smoke://抽烟选择
                showActionSheet("请选择抽烟频率", getResources().getStringArray(R.array.smoke));
                break;
            case R.id.tv_baseInfo_drink://喝酒选择
                showActionSheet("请选择喝酒频率", getResources().getStringArray(R.array.drink));
                break;
            case R.id.tv_baseInfo_stayUpLate://熬夜选择
                showActionSheet("请选择熬夜频率", getResources().getStringArray(R.array.stayup));
                break;
            case R.id.tv_baseInfo_biteAndSup://饮食选择
                selectBasicData(1);
                break;
        }
    }

    /**
     * 跳转 基础信息
     */
    private void selectBasicData(int type) {
        // Sends the current model as "healthbean" along with the type code. When the request code
        // matches, onActivityResult reads the returned record from the same key.
        Intent intent = new Intent(HealthBaseInfoActivity.this, HealthBasicDataActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("healthbean", mHealthRecordModel);
        startActivityForResult(intent, Config.Request_Code_ChooseBasicData);
    }

    /**
     * Adds one item per array string. Each item passes the sheet title and its own text to
     * doItemSelect, so the title decides which field is updated.
     */
    private void showActionSheet(String title, String[] actionSheetContrant) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .builder()
                .setTitle(title)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (String result : actionSheetContrant) {
            actionSheetDialog.addSheetItem(result, ActionSheetDialog.SheetItemColor.Blue,
                    which -> doItemSelect(title, result));
        }
        actionSheetDialog.show();
    }

    private void doItemSelect(String title, String result) {
        // These titles must match the strings given to showActionSheet exactly; any other title
        // maps to -1 and the choice is ignored.
        int currentItem;
        switch (title) {
            case "请选择性别":
                currentItem = 0;
                break;
            case "请选择孕育情况":
                currentItem = 1;
                break;
            case "请选择证件类型":
                currentItem = 2;
                break;
            case "请选择抽烟频率":
                currentItem = 3;
                break;
            case "请选择喝酒频率":
                currentItem = 4;
                break;
            case "请选择熬夜频率":
                currentItem = 5;
                break;
            default:
                currentItem = -1;
                break;
        }
        switch (currentItem) {
            case 0://"请选择性别"
                mTvBaseInfoSex.setText(result);
                // Any label other than 男 stores "1". Changing sex also clears the due date on
                // screen and in the model.
                mHealthRecordModel.setSex(result.equals("男") ? "0" : "1");
                mTvBaseInfoExceptDate.setText("");
                mTvBaseInfoExceptDate.setHint("请完善");
                mHealthRecordModel.setExceptDateStr(null);
                break;
            case 1://"请选择孕育情况
                // Sex "0" blocks the choice. Otherwise the due date is cleared every time, so
                // choosing 孕期 again needs a new date before modify will pass. A label outside the
                // four cases changes the breed text but not the stored code.
                if (mHealthRecordModel.getSex() != null && mHealthRecordModel.getSex().equals("0")) {
                    showToast("此项为孕育专属");
                } else {
                    mTvBaseInfoBreed.setText(result);
                    mTvBaseInfoExceptDate.setText("");
                    mTvBaseInfoExceptDate.setHint("请完善");
                    mHealthRecordModel.setExceptDateStr(null);
                    switch (result) {
                        case "无":
                            mHealthRecordModel.setInoculation("0");
                            break;
                        case "备孕":
                            mHealthRecordModel.setInoculation("1");
                            break;
                        case "孕期":
                            mHealthRecordModel.setInoculation("2");
                            break;
                        case "哺乳期":
                            mHealthRecordModel.setInoculation("3");
                            break;
                    }
                }
                break;
            case 2://"请选择证件类型"
                mSpBaseInfoCertificateType.setText(result);
                // Whatever label is picked, the stored card type is "1".
                mHealthRecordModel.setCardType("1");
                break;
            case 3://"请选择抽烟频率"
                mTvBaseInfoSmoke.setText(result);
                // Smoke, drink and stay-up store the chosen label text itself, not a code.
                mHealthRecordModel.setSmoke(result);
                break;
            case 4://"请选择喝酒频率"
                mTvBaseInfoDrink.setText(result);
                mHealthRecordModel.setDrink(result);
                break;
            case 5://"请选择熬夜频率"
                mTvBaseInfoStayUpLate.setText(result);
                mHealthRecordModel.setStayUpLate(result);
                break;
        }
    }

    @Override
    public void onResponseUpdata(String result) {
        // On success the screen closes; on failure the result code is shown and the screen stays
        // open, so the user can try again.
        if (isFinishing()) {
            return;
        }
        if (result == null) {
            return;
        }
        try {
            CommonRes commonRes = new Gson().fromJson(result, CommonRes.class);
            if (commonRes.isSuccess()) {
                showToast("修改成功");
                finish();
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == Config.Request_Code_ChooseBasicData) {
            // HealthBasicDataActivity returns the whole record under "healthbean". It replaces the
            // local model, and every field except the typed phone and certificate number is
            // redrawn from it. A null data intent, such as a plain back press, keeps the current model.
            String typedPhone = mEdtTxtBaseInfoPhone.getText().toString();
            String typedCertificateNum = mEdtTxtBaseInfoCertificateNum.getText().toString();
            // The returned record replaces the model object, so later edits and the save work on
            // the copy that HealthBasicDataActivity returned.
            mHealthRecordModel = (AddHealthRecordReq) data.getSerializableExtra("healthbean");
            showBaseInfo(mHealthRecordModel);
            mEdtTxtBaseInfoPhone.setText(typedPhone);
            mEdtTxtBaseInfoCertificateNum.setText(typedCertificateNum);
        }
    }
}
