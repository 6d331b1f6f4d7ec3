/*
 * Collects the second step of a new health record and submits it. getIntentData seeds one
 * AddHealthRecordReq with the first step's name, relation, sex, birthday and phone. Each list-type
 * field sends that request to HealthBasicDataActivity and takes the whole edited request back in
 * onActivityResult. The three frequency fields are set in place through an action sheet. After the
 * user confirms, the presenter sends the request, onResponse parses the reply, and on success a
 * bus event is posted and both steps are closed. mHealthRecordModel is the one piece of state that
 * every path reads or replaces.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.req.AddHealthRecordReq;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.health.ui.activity.AddNewRecordFirstStepActivity;
import com.garrolia.wisdomFarm.ui.mine.present.AddHealthRecordContact;
import com.garrolia.wisdomFarm.ui.mine.present.AddHealthRecordPresent;
import com.garrolia.wisdomFarm.util.AppManager;
import com.garrolia.wisdomFarm.views.ActionSheetDialog;
import com.garrolia.wisdomFarm.weight.AlertDialog;

public class AddHealthRecordNextActivity extends BaseActivity<AddHealthRecordContact.Presenter> implements AddHealthRecordContact.View {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tv_addNewRecordSecond_industry)
    TextView tvAddNewRecordSecondIndustry;
    @BindView(R.id.tv_addNewRecordSecond_drugAllergy)
    TextView tvAddNewRecordSecondDrugAllergy;
    @BindView(R.id.tv_addNewRecordSecond_foodAllergy)
    TextView tvAddNewRecordSecondFoodAllergy;
    @BindView(R.id.tv_addNewRecordSecond_historyOfIllness)
    TextView tvAddNewRecordSecondHistoryOfIllness;
    @BindView(R.id.tv_addNewRecordSecond_familyMedicalHistory)
    TextView tvAddNewRecordSecondFamilyMedicalHistory;
    @BindView(R.id.tv_addNewRecordSecond_biteAndSup)
    TextView tv_addNewRecordSecond_biteAndSup;
    @BindView(R.id.tv_addNewRecordSecond_smoke)
    TextView tvAddNewRecordSecondSmoke;
    @BindView(R.id.tv_addNewRecordSecond_drink)
    TextView tvAddNewRecordSecondDrink;
    @BindView(R.id.tv_addNewRecordSecond_stayUpLate)
    TextView tvAddNewRecordSecondStayUpLate;
    /**
     * The request being built on this screen. It is created in getIntentData, replaced whole by
     * each picker result and sent on confirm, so it must exist before any click handler runs.
     */
    private AddHealthRecordReq mHealthRecordModel;

    @Override
    protected void initTitle() {
        headTitle.setText(R.string.activity_add_new_record_title);
    }

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void getIntentData() {
        HealthRecordModel firstStep = (HealthRecordModel) getIntent().getSerializableExtra("healthRecordModel");
        // 第一步填的内容放进新建档案的请求里，后面的选择都写进这个请求。
        mHealthRecordModel = new AddHealthRecordReq();
        // Without the extra the request starts blank, and only the second-step fields get filled
        // in.
        if (firstStep != null) {
            mHealthRecordModel.setUserName(firstStep.getUserName());
            mHealthRecordModel.setRelation(firstStep.getRelation());
            mHealthRecordModel.setSex(firstStep.getSex());
            mHealthRecordModel.setBirthday(firstStep.getBirthday());
            mHealthRecordModel.setPhone(firstStep.getPhone());
        }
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
    public AddHealthRecordContact.Presenter newP() {
        return new AddHealthRecordPresent(this);
    }

    /**
     * The extra key must match the one getIntentData reads, and the model travels as a
     * Serializable.
     */
    public static void launch(Activity ctx, HealthRecordModel healthRecordModel) {
        Router.newIntent(ctx)
                .putSerializable("healthRecordModel", healthRecordModel)
                .to(AddHealthRecordNextActivity.class)
                .launch();
    }

    @OnClick({R.id.tv_addNewRecordSecond_industry, R.id.tv_addNewRecordSecond_drugAllergy, R.id.tv_addNewRecordSecond_foodAllergy, R.id.tv_addNewRecordSecond_historyOfIllness, R.id.tv_addNewRecordSecond_familyMedicalHistory, R.id.tv_addNewRecordSecond_biteAndSup, R.id.tv_addNewRecordSecond_smoke, R.id.tv_addNewRecordSecond_drink, R.id.tv_addNewRecordSecond_stayUpLate, R.id.headLeftBack, R.id.tv_addNewRecordFirst_next})
    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.tv_addNewRecordSecond_industry:
                // Each field opens the same picker screen with a different type code, and
                // onActivityResult switches on that same code. The codes 1 to 6 must stay in
                // step with the cases there, and 101 must match the request code checked there.
                selectBasicData(6);
                break;
            case R.id.tv_addNewRecordSecond_drugAllergy:
                selectBasicData(2);
                break;
            case R.id.tv_addNewRecordSecond_foodAllergy:
                selectBasicData(3);
                break;
            case R.id.tv_addNewRecordSecond_historyOfIllness:
                selectBasicData(4);
                break;
            case R.id.tv_addNewRecordSecond_familyMedicalHistory:
                selectBasicData(5);
                break;
            case R.id.tv_addNewRecordSecond_biteAndSup:
                selectBasicData(1);
                break;
            case R.id.tv_addNewRecordSecond_smoke:
                showActionSheet("请选择抽烟频率", Constant.SMOKES);
                break;
            case R.id.tv_addNewRecordSecond_drink:
                showActionSheet("请选择喝酒频率", Constant.DRINKS);
                break;
            case R.id.tv_addNewRecordSecond_stayUpLate:
                showActionSheet("请选择熬夜频率", Constant.STAYUPLATE);
                break;
            case R.id.tv_addNewRecordFirst_next:
                // Nothing is sent until the positive button is pressed; the negative listener adds
                // no action of its own.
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
                                // Sends the whole accumulated record. Fields the user never picked
                                // go as whatever the record holds, possibly null. The card type is
                                // always "1" and the card number stays empty.
                                mHealthRecordModel.setArchivesCreator(MyApplication.getUserId_2());
                                mHealthRecordModel.setCardType("1");
                                mHealthRecordModel.setCareNumber(null);
                                getP().onAddRecord(mHealthRecordModel);
                            }
                        }).show();
                break;
        }
    }

    /**
     * 跳转 基础信息：HealthBasicDataActivity 改好整份档案后带回。
     */
    private void selectBasicData(int type) {
        // The current request goes along so the picker can edit it and return it whole. The type
        // tells the picker which field to work on, and 101 marks the reply for onActivityResult.
        Intent intent = new Intent(this, HealthBasicDataActivity.class);
        intent.putExtra(HealthBasicDataActivity.INTENT_TYPE, type);
        intent.putExtra(HealthBasicDataActivity.INTENT_BENN, mHealthRecordModel);
        startActivityForResult(intent, 101);
    }

    /**
     * Adds one item for each string in data, in array order; an empty array gives a sheet with no
     * items. The title is captured for each item because doItemSelect switches on it.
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
     * The title must equal one of these case labels character for character, or the pick changes
     * nothing. Each case sets both the label and the request, so what the user sees is what gets
     * sent.
     */
    private void doItemSelect(String title, String data) {
        switch (title) {
            case "请选择抽烟频率":
                tvAddNewRecordSecondSmoke.setText(data);
                mHealthRecordModel.setSmoke(data);
                break;
            case "请选择喝酒频率":
                tvAddNewRecordSecondDrink.setText(data);
                mHealthRecordModel.setDrink(data);
                break;
            case "请选择熬夜频率":
                tvAddNewRecordSecondStayUpLate.setText(data);
                mHealthRecordModel.setStayUpLate(data);
                break;
        }
    }

    /**
     * Called when the server accepts the save. Event tag 106 lets subscribers elsewhere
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

    @Override
    public void onErrorCallBack(Exception error) {
        super.onErrorCallBack(error);
        getvDelegate().toastShort("添加失败" + error.getMessage());
    }

    @Override
    public void onResponse(String response) {
        // A reply that is null, or that arrives after the screen began finishing, is dropped so
        // that no toast or navigation runs on a closing screen.
        if (response == null || isFinishing()) {
            return;
        }
        try {
            // An empty body makes Gson return null, and malformed JSON throws. Either way the code
            // ends in the catch, where it only prints a stack trace and shows no toast.
            CommonRes res = new Gson().fromJson(response, CommonRes.class);
            if (res.isSuccess()) {
                addHealthBasicSuccess();
            } else {
                // When the server declines, its result code is shown and the screen stays open so
                // the user can retry.
                getvDelegate().toastShort("添加失败" + res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker (request 101) with RESULT_OK are applied; the picker sends
        // the whole record back. Cancelling returns another code and leaves the fields unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // The default 0 matches no case, so in that case the request is replaced but no label
            // changes.
            int dataType = data.getIntExtra(HealthBasicDataActivity.INTENT_TYPE, 0);
            // The returned object replaces the whole request. Smoke, drink and stay-up values set
            // earlier survive only if the picker sends them back inside it.
            mHealthRecordModel = (AddHealthRecordReq) data.getSerializableExtra(HealthBasicDataActivity.INTENT_BENN);
            // Each case shows the pair for the type that was sent. For example, type 2 shows
            // getDrugAllergy followed by getDrugAllergyOther, and with "A" and "B" the label reads
            // "AB".
            switch (dataType) {
                case 1://饮食
                    // The label shows the chosen items and the free-text "other" part joined
                    // directly. The record keeps the two parts separate.
                    tv_addNewRecordSecond_biteAndSup.setText(mHealthRecordModel.getDiet() + mHealthRecordModel.getDietOther());
                    break;
                case 2://药物过敏史
                    tvAddNewRecordSecondDrugAllergy.setText(mHealthRecordModel.getDrugAllergy() + mHealthRecordModel.getDrugAllergyOther());
                    break;
                case 3://食物过敏史
                    tvAddNewRecordSecondFoodAllergy.setText(mHealthRecordModel.getFoodAllergy() + mHealthRecordModel.getFoodAllergyOther());
                    break;
                case 4://既往病史
                    tvAddNewRecordSecondHistoryOfIllness.setText(mHealthRecordModel.getPastMedicalHistory() + mHealthRecordModel.getPastMedicalHistoryOther());
                    break;
                case 5://家族病史
                    tvAddNewRecordSecondFamilyMedicalHistory.setText(mHealthRecordModel.getFamilyMedicalHistory() + mHealthRecordModel.getFamilyMedicalHistoryOther());
                    break;
                case 6://所属行业
                    tvAddNewRecordSecondIndustry.setText(mHealthRecordModel.getJob() + mHealthRecordModel.getJobOther());
                    break;
            }
        }
    }
}
