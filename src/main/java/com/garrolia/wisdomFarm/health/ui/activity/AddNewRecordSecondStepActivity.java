package com.garrolia.wisdomFarm.health.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.health.presenter.AddNewRecordPresenter;
import com.garrolia.wisdomFarm.util.AppManager;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.ActionSheetDialog;
import com.garrolia.wisdomFarm.weight.AlertDialog;

/**
 * Second step of creating a health record. It receives the model built so far, lets the user fill
 * in the lifestyle and history fields, and submits everything on save.
 */
public class AddNewRecordSecondStepActivity extends BaseActivity<AddNewRecordPresenter> {

    @BindView(R.id.tv_addNewRecordSecond_industry)
    TextView mTvAddNewRecordSecondIndustry;
    @BindView(R.id.tv_addNewRecordSecond_drugAllergy)
    TextView mTvAddNewRecordSecondDrugAllergy;
    @BindView(R.id.tv_addNewRecordSecond_foodAllergy)
    TextView mTvAddNewRecordSecondFoodAllergy;
    @BindView(R.id.tv_addNewRecordSecond_historyOfIllness)
    TextView mTvAddNewRecordSecondHistoryOfIllness;
    @BindView(R.id.tv_addNewRecordSecond_familyMedicalHistory)
    TextView mTvAddNewRecordSecondFamilyMedicalHistory;
    @BindView(R.id.tv_addNewRecordSecond_biteAndSup)
    TextView mTvAddNewRecordSecondBiteAndSup;
    @BindView(R.id.tv_addNewRecordSecond_smoke)
    TextView mTvAddNewRecordSecondSmoke;
    @BindView(R.id.tv_addNewRecordSecond_drink)
    TextView mTvAddNewRecordSecondDrink;
    @BindView(R.id.tv_addNewRecordSecond_stayUpLate)
    TextView mTvAddNewRecordSecondStayUpLate;
    @BindView(R.id.tv_addNewRecordSecond_save)
    TextView mTvAddNewRecordSecondSave;
    private HealthRecordModel mHealthRecordModel;

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_add_new_record_title, true, -1, -1);
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void getIntentData() {
        // Must match the key written in launch(). If the extra is absent the model is null, and
        // every later click that touches it will throw.
        mHealthRecordModel = (HealthRecordModel) getIntent().getSerializableExtra("healthRecordModel");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_record_second_step;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    protected void rightClick() {

    }

    @Override
    public AddNewRecordPresenter newP() {
        return new AddNewRecordPresenter();
    }

    public static void launch(Activity ctx, HealthRecordModel healthRecordModel) {
        Router.newIntent(ctx)
                .putSerializable("healthRecordModel", healthRecordModel)
                .to(AddNewRecordSecondStepActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_addNewRecordSecond_industry, R.id.tv_addNewRecordSecond_drugAllergy, R.id.tv_addNewRecordSecond_foodAllergy, R.id.tv_addNewRecordSecond_historyOfIllness, R.id.tv_addNewRecordSecond_familyMedicalHistory, R.id.tv_addNewRecordSecond_biteAndSup, R.id.tv_addNewRecordSecond_smoke, R.id.tv_addNewRecordSecond_drink, R.id.tv_addNewRecordSecond_stayUpLate, R.id.tv_addNewRecordSecond_save})
    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.tv_addNewRecordSecond_industry:
                // Each field opens the same picker screen with a different type code, and
                // onActivityResult switches on that same code. The codes "1" to "6" must stay in
                // step with the cases there, and 101 must match the request code checked there.
                HealthBasicDataActivity.launch(context,"6", mHealthRecordModel,101);
                break;
            case R.id.tv_addNewRecordSecond_drugAllergy:
                HealthBasicDataActivity.launch(context,"2", mHealthRecordModel,101);
                break;
            case R.id.tv_addNewRecordSecond_foodAllergy:
                HealthBasicDataActivity.launch(context,"3", mHealthRecordModel,101);
                break;
            case R.id.tv_addNewRecordSecond_historyOfIllness:
                HealthBasicDataActivity.launch(context,"4", mHealthRecordModel,101);
                break;
            case R.id.tv_addNewRecordSecond_familyMedicalHistory:
                HealthBasicDataActivity.launch(context,"5", mHealthRecordModel,101);
                break;
            case R.id.tv_addNewRecordSecond_biteAndSup:
                HealthBasicDataActivity.launch(context,"1", mHealthRecordModel,101);
                break;
            case R.id.tv_addNewRecordSecond_smoke:
                // The title string doubles as the key in doItemSelect. Changing it here without
                // changing the matching case there silently drops the selection.
                showActionSheet("请选择抽烟频率", Constant.SMOKES);
                break;
            case R.id.tv_addNewRecordSecond_drink:
                showActionSheet("请选择喝酒频率", Constant.DRINKS);
                break;
            case R.id.tv_addNewRecordSecond_stayUpLate:
                showActionSheet("请选择熬夜频率", Constant.STAYUPLATE);
                break;
            case R.id.tv_addNewRecordSecond_save:
                new AlertDialog(context)
                        .builder()
                        .setMsg("是否确认添加档案")
                        .setTitle(getString(R.string.activity_shopping_car_alter_title))
                        .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the whole accumulated model. Fields the user never picked
                                // go as whatever the model holds, possibly null. The literal "1"
                                // and null sit between phone and job, so argument order must match
                                // addHealthBasic exactly.
                                getP().addHealthBasic(AppUtils.getApp(context).getUserId_2(),
                                        mHealthRecordModel.getUserName(),
                                        mHealthRecordModel.getRelation(),
                                        mHealthRecordModel.getSex(),
                                        mHealthRecordModel.getBirthday(),
                                        mHealthRecordModel.getPhone(),
                                        "1", null,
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
        }
    }

    /**
     * Builds one sheet entry per string in data. An empty array shows a sheet with only a title.
     * Each listener captures its own item, so the tapped text is passed on, not the index.
     */
    private void showActionSheet(final String title, String[] data) {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(context)
                .builder()
                .setTitle(title)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (final String uint : data) {
            actionSheetDialog.addSheetItem(uint, ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    doItemSelect(title, uint);
                }
            });
        }
        actionSheetDialog.show();
    }

    /**
     * Routes a picked value back to its field by comparing the sheet title. A title with no case
     * here is ignored.
     */
    private void doItemSelect(String title, String data) {
        switch (title) {
            case "请选择抽烟频率":
                mTvAddNewRecordSecondSmoke.setText(data);
                mHealthRecordModel.setSmoke(data);
                break;
            case "请选择喝酒频率":
                mTvAddNewRecordSecondDrink.setText(data);
                mHealthRecordModel.setDrink(data);
                break;
            case "请选择熬夜频率":
                mTvAddNewRecordSecondStayUpLate.setText(data);
                mHealthRecordModel.setStayUpLate(data);
                break;
        }
    }

    /**
     * Called by the presenter when the save succeeds. Event tag 106 lets subscribers elsewhere
     * refresh. The first-step screen is then closed and this one finished, so the user returns
     * past both steps.
     */
    public void addHealthBasicSuccess() {
        getvDelegate().toastShort("添加成功");
        BusProvider.getBus().post(new IBus.AbsEvent() {
            @Override
            public int getTag() {
                return 106;
            }
        });
        AppManager.getAppManager().finishActivity(AddNewRecordFirstStepActivity.class);
        finish();
    }

    /**
     * Only reports the error. The model and screen stay as they are, so the user can press save
     * again.
     */
    public void addHealthBasicFail(NetError error) {
        getvDelegate().toastShort("添加失败" + error.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker (request 101) with result code 200 are applied. Cancelling
        // returns another code and leaves the fields unchanged.
        if (requestCode == 101 && resultCode == 200) {
            String dataType = data.getStringExtra("dataType");
            String healthBasicDataContent = data.getStringExtra("healthBasicDataContent");
            String healthBasicDataContentOther = data.getStringExtra("healthBasicDataContentOther");
            // A null dataType would throw here, since switching on a String calls its hashCode.
            switch (dataType) {
                case "1"://饮食
                    // The label shows the chosen items and the free-text "other" part joined
                    // directly. If either extra is missing, string concatenation shows the word
                    // "null". The model keeps the two parts separate.
                    mTvAddNewRecordSecondBiteAndSup.setText(healthBasicDataContent + healthBasicDataContentOther);
                    mHealthRecordModel.setDiet(healthBasicDataContent);
                    mHealthRecordModel.setDietOther(healthBasicDataContentOther);
                    break;
                case "2"://药物过敏史
                    mTvAddNewRecordSecondDrugAllergy.setText(healthBasicDataContent + healthBasicDataContentOther);
                    mHealthRecordModel.setDrugAllergy(healthBasicDataContent);
                    mHealthRecordModel.setDrugAllergyOther(healthBasicDataContentOther);
                    break;
                case "3"://食物过敏史
                    mTvAddNewRecordSecondFoodAllergy.setText(healthBasicDataContent + healthBasicDataContentOther);
                    mHealthRecordModel.setFoodAllergy(healthBasicDataContent);
                    mHealthRecordModel.setFoodAllergyOther(healthBasicDataContentOther);
                    break;
                case "4"://既往病史
                    mTvAddNewRecordSecondHistoryOfIllness.setText(healthBasicDataContent + healthBasicDataContentOther);
                    mHealthRecordModel.setPastMedicalHistory(healthBasicDataContent);
                    mHealthRecordModel.setPastMedicalHistoryOther(healthBasicDataContentOther);
                    break;
                case "5"://家族病史
                    mTvAddNewRecordSecondFamilyMedicalHistory.setText(healthBasicDataContent + healthBasicDataContentOther);
                    mHealthRecordModel.setFamilyMedicalHistory(healthBasicDataContent);
                    mHealthRecordModel.setFamilyMedicalHistoryOther(healthBasicDataContentOther);
                    break;
                case "6"://所属行业
                    mTvAddNewRecordSecondIndustry.setText(healthBasicDataContent + healthBasicDataContentOther);
                    mHealthRecordModel.setJob(healthBasicDataContent);
                    mHealthRecordModel.setJobOther(healthBasicDataContentOther);
                    break;
            }
        }
    }
}
