/*
 * Shows daily energy and nutrient figures and a four-meal menu for one person chosen from a
 * spinner of health-record users. onCreate sets up the spinner and then calls init, which asks the
 * presenter for the user list. onResponseUserList fills userList and the spinner adapter in the
 * same order, selects position 0 and requests energy and meals for that first user. Later spinner
 * selections map the position back into userList and issue the same two requests. mUserId holds
 * the current user for the refresh button and the detail web page. A failure to parse the user
 * list shows the empty placeholder, while failures in the energy or meal replies are only printed.
 */
package com.garrolia.wisdomFarm.ui.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.GetDailyEatRes;
import com.garrolia.wisdomFarm.bean.res.GetDailyEnergyRes;
import com.garrolia.wisdomFarm.bean.res.HealthRecordRes;
import com.garrolia.wisdomFarm.ui.main.present.DailyNutritionContact;
import com.garrolia.wisdomFarm.ui.main.present.DailyNutritionPresent;
import com.garrolia.wisdomFarm.ui.webview.WebViewActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.garrolia.wisdomFarm.views.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日营养
 */
public class DailyNutritionActivity extends BaseActivity<DailyNutritionContact.Presenter> implements DailyNutritionContact.View {

    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightIcon)
    ImageView headRightIcon;
    @BindView(R.id.dailyEnergy)
    TextView dailyEnergy;
    @BindView(R.id.dailyProtein)
    TextView dailyProtein;
    @BindView(R.id.dailyFat)
    TextView dailyFat;
    @BindView(R.id.dailyCompound)
    TextView dailyCompound;
    @BindView(R.id.sp_dailyNutrition_name)
    Spinner mSpDailyNutritionName;
    @BindView(R.id.tv_dailyNutrition_breakFast)
    TextView mTvDailyNutritionBreakFast;
    @BindView(R.id.tv_dailyNutrition_lunch)
    TextView mTvDailyNutritionLunch;
    @BindView(R.id.tv_dailyNutrition_dessert)
    TextView mTvDailyNutritionDessert;
    @BindView(R.id.tv_dailyNutrition_dinner)
    TextView mTvDailyNutritionDinner;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;

    /**
     * Kept parallel to mArrayAdapter: entry i in the adapter is the name of userList.get(i), which
     * is how a spinner position maps to a user ID.
     */
    private List<HealthRecordRes.ResultDataBean> userList;
    private DailyNutritionPresent dailyNutritionPresent;
    private ArrayAdapter<String> mArrayAdapter;
    /**
     * Empty until the first user list arrives; the refresh button checks for this and sends no
     * request before a user is known.
     */
    private String mUserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_daily_nutrition);
        ButterKnife.bind(this);
        // initSpinner runs before init so the adapter exists by the time the user-list reply fills
        // it.
        initSpinner();
        init();
    }

    private void init() {
        headTitle.setText("一日营养");
        emptyTv.setText("暂无档案");
        headRightIcon.setImageResource(R.mipmap.ic_nutrition_tip);
        headRightIcon.setVisibility(View.VISIBLE);
        dailyNutritionPresent = new DailyNutritionPresent(this);
        // Created before the user-list request goes out, so the reply has a list to fill.
        userList = new ArrayList<>();
        dailyNutritionPresent.onGetUserList(MyApplication.getUserId_2());
    }

    private void initSpinner() {
        mArrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item_choose_person);
        mArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_choose_person);

        // setDropDownWidth needs API level 16, so older devices keep the default drop-down width.
        if (Build.VERSION.SDK_INT >= 16) {
            mSpDailyNutritionName.setDropDownWidth((int) getResources().getDimension(R.dimen.dp_150));
        }
        mSpDailyNutritionName.setAdapter(mArrayAdapter);

        // 设置下拉监听事件
        mSpDailyNutritionName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes userList directly, because the adapter was filled from it
                // in the same order; both energy and meals are reloaded for the new user.
                mUserId = userList.get(position).getUserId();
                dailyNutritionPresent.onGetDailyEnergy(mUserId);
                dailyNutritionPresent.onGetDailyEat(mUserId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @OnClick({R.id.headLeftBack, R.id.personDailyMess, R.id.dailyRefresh, R.id.headRightIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.personDailyMess:
                // The current mUserId is appended as the id query parameter of the detail page.
                WebViewActivity.startWebviewActivity(this, 0, "http://www.farm.example/wap/nutrition.html?id=" + mUserId, "每日营养");
                break;
            case R.id.dailyRefresh:
                // Refresh reloads only the meal plan, not the energy figures.
                if (!TextUtils.isEmpty(mUserId)) {
                    dailyNutritionPresent.onGetDailyEat(mUserId);
                }
                break;
            case R.id.headRightIcon:
                NormalDialog normalDialog = new NormalDialog(this);
                normalDialog.setTitleText("温馨提示");
                normalDialog.setSingleButton(true);
                normalDialog.setContentText("一日能量、一日食量仅为一般健康人群提供参考");
                // A single-button dialog whose button just closes it.
                normalDialog.setOnDialogSingleButtonCalback(dialog -> normalDialog.dismiss());
                normalDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorCallBack(Exception exception) {
        super.onErrorCallBack(exception);
        if(isFinishing()){
            return;
        }
        // A network error here only shows a toast; the content already on screen and its
        // visibility stay as they were.
        showToast("网络连接失败...");
    }


    @Override
    public void onResponseUserList(String response) {
        if (response == null) {
            return;
        }
        if(isFinishing()){
            return;
        }
        try {
            HealthRecordRes recordRes = new Gson().fromJson(response, HealthRecordRes.class);
            if (recordRes.isSuccess()) {
                // A null or empty list means there are no health records, so the placeholder,
                // whose text init set, replaces the scroll view.
                if (recordRes.getResultData() == null || recordRes.getResultData().size() == 0) {
                    setEmptyLinear();
                } else {
                    setFullContent();
                    // Clearing before adding makes a repeated reply replace the users rather than
                    // append, which keeps userList and the adapter aligned.
                    userList.clear();
                    userList.addAll(recordRes.getResultData());

                    List<String> spinnerList = new ArrayList<>();
                    for (HealthRecordRes.ResultDataBean temp : userList) {
                        spinnerList.add(temp.getUserName());
                    }
                    // Cleared and refilled in the same order as userList, keeping spinner
                    // positions equal to userList indexes.
                    mArrayAdapter.clear();
                    mArrayAdapter.addAll(spinnerList);
                    mSpDailyNutritionName.setSelection(0);

                    // The first user becomes current and is loaded directly. For example, with
                    // users [A, B], mUserId becomes A's ID and both the energy and meal requests
                    // go out for A.
                    mUserId = userList.get(0).getUserId();
                    dailyNutritionPresent.onGetDailyEnergy(mUserId);
                    dailyNutritionPresent.onGetDailyEat(mUserId);
                }
            } else {
                showToast(recordRes.getResultCode());
            }
        } catch (Exception e) {
            setEmptyLinear();
        }
    }

    private void setFullContent() {
        scrollView.setVisibility(View.VISIBLE);
        emptyLinear.setVisibility(View.GONE);
    }

    private void setEmptyLinear() {
        emptyLinear.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void onResponseDailyEnergy(String response) {
        if (response == null) {
            return;
        }
        if(isFinishing()){
            return;
        }
        try {
            GetDailyEnergyRes energyRes = new Gson().fromJson(response, GetDailyEnergyRes.class);
            if (energyRes.isSuccess()) {
                // Each figure is trimmed by splitEndZero and given its unit. For example, an
                // energy value of "8400.00" is shown as "8400KJ". A null result or a null figure
                // throws and is caught below, so the previous texts remain.
                dailyEnergy.setText(splitEndZero(energyRes.getResultData().getEnergyShow()) + "KJ");
                dailyProtein.setText(splitEndZero(energyRes.getResultData().getProteinShow()) + "g");
                dailyFat.setText(splitEndZero(energyRes.getResultData().getFatShow()) + "g");
                dailyCompound.setText(splitEndZero(energyRes.getResultData().getCarbohydrateShow()) + "g");
            } else {
                showToast(energyRes.getResultCode());
            }
        } catch (Exception e) {
            // Unlike the user-list reply, a parse failure here changes no visibility and is only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Removes only an exact ".00" suffix. For example, "1250.00" becomes "1250", while "1250.50"
     * and "1250.0" are returned unchanged. A null argument throws NullPointerException when
     * endsWith is called.
     */
    private String splitEndZero(String string) {
        if (string.endsWith(".00")) {
            return string.substring(0, string.length() - 3);
        }
        return string;
    }

    @Override
    public void onResponseDailyEat(String response) {
        if (response == null) {
            return;
        }
        if(isFinishing()){
            return;
        }
        try {
            GetDailyEatRes getDailyEatRes = new Gson().fromJson(response, GetDailyEatRes.class);
            if (getDailyEatRes.isSuccess()) {
                GetDailyEatRes.ResultDataBean bean = getDailyEatRes.getResultData();
                // TextUtils.isEmpty treats null as empty, so a missing or blank meal shows the
                // no-menu label instead.
                mTvDailyNutritionBreakFast.setText(TextUtils.isEmpty(bean.getBreakfast()) ? "暂无食谱" : bean.getBreakfast());
                mTvDailyNutritionLunch.setText(TextUtils.isEmpty(bean.getLunch()) ? "暂无食谱" : bean.getLunch());
                mTvDailyNutritionDessert.setText(TextUtils.isEmpty(bean.getDessert()) ? "暂无食谱" : bean.getDessert());
                mTvDailyNutritionDinner.setText(TextUtils.isEmpty(bean.getDinner()) ? "暂无食谱" : bean.getDinner());
            } else {
                showToast(getDailyEatRes.getResultCode());
            }
        } catch (Exception e) {
            // Any parse failure, or a null resultData, is only printed; the four meal texts keep
            // their previous values.
            e.printStackTrace();
        }
    }
}
