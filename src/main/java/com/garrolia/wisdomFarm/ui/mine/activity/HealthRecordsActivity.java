/*
 * Lists the health records the current user created and lets each one be opened or deleted. The
 * list is fetched again in every onResume, so it is current after adding a record or returning
 * from a detail screen. The presenter built in init answers with onResponseRecord or
 * onResponseDelete. Those replies refill recordList, which is the list the adapter shows and the
 * list the row buttons read by position. A delete is confirmed in a dialog, sent by the record's
 * userId, and followed by a full reload.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.CommonRecyclerAdapter;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.HealthRecordRes;
import com.garrolia.wisdomFarm.health.ui.activity.AddNewRecordFirstStepActivity;
import com.garrolia.wisdomFarm.ui.mine.present.HealthRecordContact;
import com.garrolia.wisdomFarm.ui.mine.present.HealthRecordPresent;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.NormalDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的档案：当前用户建的健康档案。每份档案可以打开基本信息、身体数据，或删除；标题栏的“添加”
 * 新建档案（第一步填姓名等，第二步 AddHealthRecordNextActivity）。
 */
public class HealthRecordsActivity extends BaseActivity<HealthRecordContact.Presenter> implements HealthRecordContact.View {

    private TextView headTitle;
    private TextView headRightTv;
    private RecyclerView recyclerView;
    private LinearLayout emptyLinear;

    /**
     * Built in init and used for every request on this screen.
     */
    private HealthRecordPresent present;
    /**
     * Cleared and refilled on each successful load and passed to the adapter. The row click
     * handlers index into it, so it must stay in the order shown.
     */
    private List<HealthRecordRes.ResultDataBean> recordList = new ArrayList<>();
    private RecordAdapter recordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_health_records);
        // init runs here, before onResume, so present and the adapter exist when the first getData
        // call is made.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从新建档案、基本信息回来时重新取列表。
        getData();
    }

    private void init() {
        headTitle = findViewById(R.id.headTitle);
        headRightTv = findViewById(R.id.headRightTv);
        recyclerView = findViewById(R.id.recyclerView);
        emptyLinear = findViewById(R.id.emptyLinear);

        headTitle.setText("我的档案");
        headRightTv.setText("添加");
        headRightTv.setVisibility(View.VISIBLE);
        findViewById(R.id.headLeftBack).setOnClickListener(v -> finish());
        // Opens the first step of a new record; onResume brings the new record into the list on
        // return.
        headRightTv.setOnClickListener(v -> AddNewRecordFirstStepActivity.launch(this));

        present = new HealthRecordPresent(this);
        recordAdapter = new RecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(recordAdapter);
    }

    private void getData() {
        present.onGetRecord(MyApplication.getUserId_2());
    }

    /**
     * No request is sent unless the user presses OK. The record goes by its userId, and success
     * shows up through onResponseDelete.
     */
    private void deleteRecord(HealthRecordRes.ResultDataBean record) {
        NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.setTitleText("提示");
        normalDialog.setContentText("确定删除" + record.getUserName() + "的档案吗?");
        normalDialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                present.onDeleteRecord(record.getUserId());
            }

            @Override
            public void onCancel(NormalDialog dialog) {
            }
        });
        normalDialog.show();
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // A finishing screen shows no toast.
        if (isFinishing()) {
            return;
        }
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseRecord(String response) {
        if (response == null || isFinishing()) {
            return;
        }
        try {
            HealthRecordRes res = new Gson().fromJson(response, HealthRecordRes.class);
            if (res.isSuccess()) {
                // The list is cleared before filling, so a reload replaces the old rows instead of
                // adding to them. A null resultData leaves the list empty and shows the empty
                // view.
                recordList.clear();
                if (res.getResultData() != null) {
                    recordList.addAll(res.getResultData());
                }
                recordAdapter.setList(recordList);
                emptyLinear.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // When the server declines, the code is shown and the current rows and empty view
                // stay as they were.
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponseDelete(String response) {
        if (response == null || isFinishing()) {
            return;
        }
        try {
            CommonRes res = new Gson().fromJson(response, CommonRes.class);
            if (res.isSuccess()) {
                showToast("删除成功");
                // After a delete the whole list is fetched again instead of removing the row
                // locally, so the list matches the server.
                getData();
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 一行一份档案：姓名，基本信息，身体数据，删除。
     */
    private class RecordAdapter extends CommonRecyclerAdapter<HealthRecordRes.ResultDataBean> {

        RecordAdapter() {
            super(HealthRecordsActivity.this);
        }

        @Override
        public RecyclerView.ViewHolder commonCreateViewHolder(ViewGroup parent, int viewType) {
            // mInflater and mList are fields of CommonRecyclerAdapter.
            return new RecordHolder(mInflater.inflate(R.layout.adapter_health_record, parent, false));
        }

        @Override
        public void commonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RecordHolder) holder).name.setText(mList.get(position).getUserName());
        }
    }

    private class RecordHolder extends RecyclerView.ViewHolder {
        TextView name;

        RecordHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_healthRecord_name);
            // 点击时按当前位置取档案，复用的行也对应它现在显示的那一份。
            itemView.findViewById(R.id.tv_healthRecord_baseInfo).setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or is
                // not laid out yet. Returning early keeps recordList.get from being called with
                // -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(HealthRecordsActivity.this, HealthBaseInfoActivity.class);
                intent.putExtra(HealthBaseInfoActivity.INTENT_USERID, recordList.get(getAdapterPosition()).getUserId());
                startActivity(intent);
            });
            itemView.findViewById(R.id.tv_healthRecord_bodyData).setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(HealthRecordsActivity.this, BodyOfDataActivity.class);
                intent.putExtra(BodyOfDataActivity.INTENT_USERID, recordList.get(getAdapterPosition()).getUserId());
                startActivity(intent);
            });
            itemView.findViewById(R.id.tv_healthRecord_delete).setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                deleteRecord(recordList.get(getAdapterPosition()));
            });
        }
    }
}
