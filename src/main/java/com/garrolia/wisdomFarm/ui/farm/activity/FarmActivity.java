/*
 * Shows up to 50 farms for the current user in a plain text list and opens the detail screen for
 * the tapped farm. onCreate sets up the list with an ArrayAdapter of display strings and then
 * calls getData, which posts a FarmReq. A successful reply replaces farmList, and the adapter rows
 * are rebuilt from it in the same order, so a row's position is also its index in farmList. The
 * click handler reads farmList by that position to pass the farm id and follow flag to
 * FarmDetailActivity.
 */
package com.garrolia.wisdomFarm.ui.farm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.req.FarmReq;
import com.garrolia.wisdomFarm.bean.res.FarmBean;
import com.garrolia.wisdomFarm.bean.res.FarmManagerRes;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 农场：农场列表（FarmReq），点一行打开该农场的 FarmDetailActivity。
 */
public class FarmActivity extends BaseActivity {

    private TextView farmEmpty;
    private ArrayAdapter<String> farmAdapter;
    /**
     * Holds the beans in the same order as the adapter's strings; item clicks depend on the two
     * staying aligned.
     */
    private final List<FarmBean> farmList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_farm);
        ((TextView) findViewById(R.id.headTitle)).setText("农场");
        findViewById(R.id.headLeftBack).setOnClickListener(v -> finish());
        farmEmpty = findViewById(R.id.farmEmpty);
        ListView farmListView = findViewById(R.id.farmList);
        // The adapter gets its own empty list; each row is plain text in the form "name\naddress".
        farmAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        farmListView.setAdapter(farmAdapter);
        farmListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FarmDetailActivity.class);
            intent.putExtra("farmId", farmList.get(position).getFarmId());
            // The follow flag goes along so the detail screen can label its button before its own
            // request returns.
            intent.putExtra("isFollow", farmList.get(position).sIsAttention());
            startActivity(intent);
        });
        getData();
    }

    private void getData() {
        showLoading();
        FarmReq req = new FarmReq();
        req.userId = MyApplication.getUserId_2();
        // Only the first page of 50 is asked for; nothing here requests later pages.
        req.pageNum = "1";
        req.pageSize = "50";
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Each callback returns early once the screen is finishing, so views are not
                // touched after it closes.
                if (isFinishing()) return;
                onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) return;
                hideLoading();
                // A null reply stops here, after the loading indicator is already hidden.
                if (response == null) return;
                try {
                    FarmManagerRes res = new Gson().fromJson(response, FarmManagerRes.class);
                    if (res.isSuccess()) {
                        // Clearing first makes a reload replace the list rather than append to it;
                        // a null resultData leaves it empty, which shows farmEmpty.
                        farmList.clear();
                        if (res.getResultData() != null) {
                            farmList.addAll(res.getResultData());
                        }
                        List<String> rows = new ArrayList<>();
                        for (FarmBean farm : farmList) {
                            // A null address becomes an empty string, so farm "A" with no address
                            // gives the row "A\n".
                            rows.add(farm.getFarmName() + "\n" + (farm.getFarmAddress() == null ? "" : farm.getFarmAddress()));
                        }
                        // Rows are rebuilt from farmList on every success, which keeps adapter
                        // positions equal to farmList indices.
                        farmAdapter.clear();
                        farmAdapter.addAll(rows);
                        farmEmpty.setVisibility(farmList.isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        // On failure the result code itself is shown as the toast text.
                        showToast(res.getResultCode());
                    }
                } catch (Exception e) {
                    // A parse failure is only printed, and the list on screen stays as it was.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onErrorCallBack(Exception e) {
        // Base error handling runs first, then a network failure toast is added.
        super.onErrorCallBack(e);
        showToast("网络连接失败...");
    }
}
