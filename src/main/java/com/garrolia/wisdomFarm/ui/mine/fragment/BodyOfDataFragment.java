/*
 * Shows the latest value of one kind of body measurement for a user and lets the user add a new
 * value. In init, the "position" argument (0 to 5) picks a type code ("1", "2", "3", "5", "6" or
 * "7") and a unit label. getData then asks BodyDataPresent for the history, and the presenter
 * answers through onResponseHisttory or onErrorCallBack. Adding opens a numeric input dialog, or
 * AddBloodPressureActivity for type "6", and a successful onResponseAdd reloads the data. init
 * must run before getData, because it creates the presenter and sets mUserId and mBodyType.
 */
package com.garrolia.wisdomFarm.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.BodyDataRes;
import com.garrolia.wisdomFarm.ui.mine.activity.AddBloodPressureActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.BodyAllDataActivity;
import com.garrolia.wisdomFarm.ui.mine.present.BodyDataContact;
import com.garrolia.wisdomFarm.ui.mine.present.BodyDataPresent;
import com.garrolia.wisdomFarm.views.AlertEditDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 身体数据
 */
public class BodyOfDataFragment extends BaseFragment<BodyDataContact.Presenter> implements BodyDataContact.View {


    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.bloodPressure)
    LinearLayout bloodPressure;
    @BindView(R.id.topData)
    TextView topData;
    @BindView(R.id.bottomData)
    TextView bottomData;
    @BindView(R.id.fillDate)
    TextView fillDate;
    @BindView(R.id.addDataHint)
    TextView addDataHint;
    @BindView(R.id.addDataMore)
    ImageView addDataMore;
    /**
     * Type code passed to the presenter and to BodyAllDataActivity; stays "" when there are no
     * arguments or position is outside 0 to 5, and then the add button does nothing.
     */
    private String mBodyType = "";
    private BodyDataPresent bodyDataPresent;
    /**
     * Replaced in init by the "userId" argument, which is null if the bundle lacks that key.
     */
    private String mUserId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_body_data, container, false);
        // Views must be bound before init, which writes to unit, bloodPressure, addDataHint and
        // addDataMore.
        ButterKnife.bind(this, view);
        init();
        getData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Types "3" and "6" reload on every resume, e.g. after returning from
        // AddBloodPressureActivity, so on first display they query twice (create and resume);
        // other types reload only on create or after a successful add.
        if ("3".equals(mBodyType) || "6".equals(mBodyType)) {
            getData();
        }
    }

    private void init() {
        bodyDataPresent = new BodyDataPresent(this);
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
            int position = getArguments().getInt("position", 0);
            // Position 2 maps to "3", hides the unit and add icon and shows the hint instead;
            // position 4 maps to "6" and reveals the bloodPressure layout; no position maps to
            // "4".
            switch (position) {
                case 0:
                    mBodyType = "1";
                    unit.setText("单位：kg");
                    break;
                case 1:
                    mBodyType = "2";
                    unit.setText("单位：m");
                    break;
                case 2:
                    mBodyType = "3";
                    unit.setVisibility(View.GONE);
                    addDataHint.setVisibility(View.VISIBLE);
                    addDataMore.setVisibility(View.GONE);
                    break;
                case 3:
                    mBodyType = "5";
                    unit.setText("单位：bpm");
                    break;
                case 4:
                    mBodyType = "6";
                    unit.setText("单位：mmHg");
                    bloodPressure.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    mBodyType = "7";
                    unit.setText("单位：mmol/L");
                    break;
            }
        }
    }


    private void getData() {
        bodyDataPresent.queryBodyDataHistory(mUserId, mBodyType);
    }

    private void showAlertEditDialog(String title, String subTitle) {
        final AlertEditDialog alertDialog = new AlertEditDialog(getActivity());
        alertDialog.setTitle(title);
        alertDialog.setSubTitle(subTitle);
        alertDialog.setInputTypeNumber();
        // The input goes into the argument slot after the user id that matches the type: first for
        // "1", second for "2", fourth for "5", seventh for "7", with every other slot null; types
        // "3" and "6" ignore it.
        alertDialog.setAlterEditInputListener(string -> {
            switch (mBodyType) {
                case "1":
                    bodyDataPresent.addBodyData(mUserId, string, null, null, null, null, null, null);
                    break;
                case "2":
                    bodyDataPresent.addBodyData(mUserId, null, string, null, null, null, null, null);
                    break;
                case "3":
                    break;
                case "5":
                    bodyDataPresent.addBodyData(mUserId, null, null, null, string, null, null, null);
                    break;
                case "6": //血压
                    break;
                case "7":
                    bodyDataPresent.addBodyData(mUserId, null, null, null, null, null, null, string);
                    break;
            }
        });
        alertDialog.show();
    }


    @OnClick({R.id.addData, R.id.allData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addData://添加数据
                // Type "3" has no add action, and "6" opens AddBloodPressureActivity with the user
                // id instead of the input dialog.
                switch (mBodyType) {
                    case "1":
                        showAlertEditDialog("体重", "单位：kg");
                        break;
                    case "2":
                        showAlertEditDialog("身高", "单位：m");
                        break;
                    case "3":
                        break;
                    case "5":
                        showAlertEditDialog("心率", "单位：bpm");
                        break;
                    case "6"://血压
                        Intent intent = new Intent(getActivity(), AddBloodPressureActivity.class);
                        intent.putExtra("userId", mUserId);
                        startActivity(intent);
                        break;
                    case "7":
                        showAlertEditDialog("血糖", "单位：mmol/L");
                        break;
                }
                break;
            case R.id.allData://全部数据
                // Passes both the user id and the current type code, so the list shows only this
                // measurement.
                Intent intent = new Intent(getActivity(), BodyAllDataActivity.class);
                intent.putExtra("userId", mUserId);
                intent.putExtra("bodyType", mBodyType);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // No toast once the fragment is detached or its activity is finishing.
        if (this.getActivity() == null || this.getActivity().isFinishing()) return;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseHisttory(String response) {
        if (response == null) return;
        // Parsing is skipped once the views may no longer be shown.
        if (this.getActivity() == null || this.getActivity().isFinishing()) return;
        try {
            Gson gson = new Gson();
            BodyDataRes res = gson.fromJson(response, BodyDataRes.class);
            if (res.isSuccess()) {
                queryBodyDataHistorySuccess(res);
            } else {
                // The server's result code is shown as the toast text.
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            // Malformed JSON is only printed, and the displayed values stay as they were.
            e.printStackTrace();
        }

    }

    /**
     * A list is built from every record, but only index 0 of each is shown. A view is hidden when
     * its list is empty or its first value is null or empty. For example, a record with bodyData
     * "65" and an empty bodyDataTwo shows "65" in topData and hides bottomData. A null resultData
     * leaves all three views unchanged.
     */
    public void queryBodyDataHistorySuccess(BodyDataRes res) {
        List<BodyDataRes.ResultDataBean> data = res.getResultData();
        if (data != null) {
            List<String> bodyDataList = new ArrayList<>();
            List<String> bodyDataTwoList = new ArrayList<>();
            List<String> createTimeList = new ArrayList<>();
            for (BodyDataRes.ResultDataBean resultDataBean : data) {
                bodyDataList.add(resultDataBean.getBodyData());
                bodyDataTwoList.add(resultDataBean.getBodyDataTwo());
                createTimeList.add(resultDataBean.getCreateTime());
            }
            if (bodyDataList.size() > 0) {
                if (TextUtils.isEmpty(bodyDataList.get(0)) || bodyDataList.get(0) == null) {
                    topData.setVisibility(View.GONE);
                } else {
                    topData.setVisibility(View.VISIBLE);
                    topData.setText(bodyDataList.get(0));
                }
            } else {
                topData.setVisibility(View.GONE);
            }
            if (bodyDataTwoList.size() > 0) {
                if (TextUtils.isEmpty(bodyDataTwoList.get(0)) || bodyDataTwoList.get(0) == null) {
                    bottomData.setVisibility(View.GONE);
                } else {
                    bottomData.setVisibility(View.VISIBLE);
                    bottomData.setText(bodyDataTwoList.get(0));
                }
            } else {
                bottomData.setVisibility(View.GONE);
            }
            if (createTimeList.size() > 0) {
                if (TextUtils.isEmpty(createTimeList.get(0)) || createTimeList.get(0) == null) {
                    fillDate.setVisibility(View.GONE);
                } else {
                    fillDate.setVisibility(View.VISIBLE);
                    fillDate.setText(createTimeList.get(0));
                }
            } else {
                fillDate.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onResponseAdd(String response) {
        if (response == null) return;
        if (this.getActivity() == null || this.getActivity().isFinishing()) return;
        try {
            Gson gson = new Gson();
            CommonRes res = gson.fromJson(response, CommonRes.class);
            if (res.isSuccess()) {
                // A successful add re-queries the history so the new value appears.
                getData();
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
