/*
 * Shows one farm's details and lets the user follow or unfollow it. onCreate reads the farm id and
 * the initial follow flag from the intent, labels the button at once, then getData posts a
 * FarmDetailReq, and showFarm fills the views and replaces isFollow with the server's value.
 * follow() sends a QueryFollowFarmReq for the current user and this farm, and after a success it
 * calls getData again so that the button text and the fan count both come from a fresh reply.
 * isFollow is the one piece of state shared by the intent, the detail reply and the button.
 */
package com.garrolia.wisdomFarm.ui.farm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.req.FarmDetailReq;
import com.garrolia.wisdomFarm.bean.req.QueryFollowFarmReq;
import com.garrolia.wisdomFarm.bean.res.FarmBean;
import com.garrolia.wisdomFarm.bean.res.FarmDetailRes;
import com.garrolia.wisdomFarm.ui.mine.activity.LoginActivity;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

/**
 * 农场详情：extra "farmId" 是要显示的农场，"isFollow" 是打开时的关注状态（加载后以服务器为准）；可关注/取消关注。
 */
public class FarmDetailActivity extends BaseActivity {

    private ImageView farmHeadImage;
    private TextView farmName;
    private TextView farmAddress;
    private TextView farmLabel;
    private TextView farmFans;
    private TextView farmIntroduce;
    private TextView farmFollow;

    private String farmId;
    /**
     * Written first from the intent and then from every detail reply; showFollow is its only
     * reader.
     */
    private boolean isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_farm_detail);
        ((TextView) findViewById(R.id.headTitle)).setText("农场详情");
        findViewById(R.id.headLeftBack).setOnClickListener(v -> finish());
        farmHeadImage = findViewById(R.id.farmHeadImage);
        farmName = findViewById(R.id.farmName);
        farmAddress = findViewById(R.id.farmAddress);
        farmLabel = findViewById(R.id.farmLabel);
        farmFans = findViewById(R.id.farmFans);
        farmIntroduce = findViewById(R.id.farmIntroduce);
        farmFollow = findViewById(R.id.farmFollow);
        farmFollow.setOnClickListener(v -> follow());

        farmId = getIntent().getStringExtra("farmId");
        // Defaults to false when the extra is absent.
        isFollow = getIntent().getBooleanExtra("isFollow", false);
        // Until the request returns, the button reflects the value that came with the intent.
        showFollow();
        getData();
    }

    private void showFollow() {
        farmFollow.setText(isFollow ? "已关注" : "关注");
    }

    private void getData() {
        showLoading();
        FarmDetailReq req = new FarmDetailReq();
        req.farmId = farmId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing()) return;
                onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) return;
                hideLoading();
                if (response == null) return;
                try {
                    FarmDetailRes res = new Gson().fromJson(response, FarmDetailRes.class);
                    // Success with a null resultData also falls through to the result code toast.
                    if (res.isSuccess() && res.getResultData() != null) {
                        showFarm(res.getResultData());
                    } else {
                        showToast(res.getResultCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showFarm(FarmBean farm) {
        // The default head icon shows while the image loads and again if loading fails.
        Glide.with(this)
                .load(farm.getFarmHeadUrl())
                .placeholder(R.mipmap.default_headicon)
                .error(R.mipmap.default_headicon)
                .into(farmHeadImage);
        farmName.setText(farm.getFarmName());
        // The two address parts are joined with no separator and nulls become empty, so "X" and
        // null give "X".
        farmAddress.setText((farm.getFarmAddress() == null ? "" : farm.getFarmAddress())
                + (farm.getAddress() == null ? "" : farm.getAddress()));
        farmLabel.setText(farm.getFarmLabel());
        // The fan count is shown after the fixed prefix "粉丝 ".
        farmFans.setText("粉丝 " + farm.getFanNum());
        farmIntroduce.setText(farm.getFarmIntroduce());
        // The server's value replaces whatever follow state the intent supplied.
        isFollow = farm.sIsAttention();
        showFollow();
    }

    /**
     * 关注/取消关注：同一个接口，服务器切换状态；成功后重新加载详情（关注状态和粉丝数）。
     */
    private void follow() {
        // A user who is not logged in is sent to the login screen, and no request is made.
        if (!MyApplication.iSOnline()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        showLoading();
        QueryFollowFarmReq req = new QueryFollowFarmReq();
        req.userId = MyApplication.getUserId_2();
        req.farmId = farmId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing()) return;
                onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) return;
                hideLoading();
                if (response == null) return;
                try {
                    CommonRes res = new Gson().fromJson(response, CommonRes.class);
                    // The result code is shown as a toast whether or not the call succeeded.
                    showToast(res.getResultCode());
                    if (res.isSuccess()) {
                        // Reloading shows the loading indicator again and takes the new follow
                        // state and fan count from the server instead of flipping them locally.
                        getData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Base handling runs first, then the network failure toast is shown.
        showToast("网络连接失败...");
    }
}
