/*
 * Shows the wallet screen. The balance text passed in the intent appears at once, and then two
 * independent POST requests replace it with the server balance and fill the account-detail list.
 * Both callbacks return early once the activity is finishing. Both parse the reply with Gson
 * inside a try, so a malformed body only prints a stack trace. Only the detail request drives the
 * loading indicator.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.req.QueryUserAccountDetailReq;
import com.garrolia.wisdomFarm.bean.req.QueryUserBalanceReq;
import com.garrolia.wisdomFarm.bean.res.GetBalanceRes;
import com.garrolia.wisdomFarm.bean.res.QueryUserAccountDetailRes;
import com.garrolia.wisdomFarm.ui.mine.adapter.WalletAdapter;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

/**
 * 我的钱包：余额（MineFragment 以 "balance" 传入显示的文字，再向服务器取最新值）和账户明细。
 */
public class WalletActivity extends BaseActivity {

    /**
     * Holds the intent text until a successful balance reply with non-null data overwrites it.
     */
    private TextView walletBalance;
    /**
     * Visible only after a successful detail reply whose list is null or empty. Any other reply
     * leaves it as the layout set it.
     */
    private TextView walletEmpty;
    private WalletAdapter walletAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_wallet);
        ((TextView) findViewById(R.id.headTitle)).setText("我的钱包");
        findViewById(R.id.headLeftBack).setOnClickListener(v -> finish());
        walletBalance = findViewById(R.id.walletBalance);
        walletEmpty = findViewById(R.id.walletEmpty);
        RecyclerView walletRecycle = findViewById(R.id.walletRecycle);
        walletAdapter = new WalletAdapter(this);
        walletRecycle.setLayoutManager(new LinearLayoutManager(this));
        walletRecycle.setAdapter(walletAdapter);

        // The text shown on the mine tab, e.g. "12.50元"; empty when it had not loaded yet.
        String balance = getIntent().getStringExtra("balance");
        // A missing or empty extra gives an empty label until the server answers.
        walletBalance.setText(TextUtils.isEmpty(balance) ? "" : balance);
        // The two requests run independently, so either may answer first. getBalance never shows
        // or hides the loading indicator.
        getBalance();
        getAccountDetail();
    }

    private void getBalance() {
        QueryUserBalanceReq req = new QueryUserBalanceReq();
        req.userId = MyApplication.getUserId_2();
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing()) return;
                onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                // Skipped while finishing so that a closing screen's views are left alone. A null
                // body keeps the intent value on screen.
                if (isFinishing() || response == null) return;
                try {
                    GetBalanceRes res = new Gson().fromJson(response, GetBalanceRes.class);
                    // A success with null data keeps the current text. Otherwise the value's
                    // toString gets the unit appended, so a value printing as 12.5 shows as
                    // "12.5元".
                    if (res.isSuccess() && res.getResultData() != null) {
                        walletBalance.setText(res.getResultData().toString() + "元");
                    } else if (!res.isSuccess()) {
                        // The result code itself is used as the toast text.
                        showToast(res.getResultCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getAccountDetail() {
        showLoading();
        QueryUserAccountDetailReq req = new QueryUserAccountDetailReq();
        req.userId = MyApplication.getUserId_2();
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isFinishing()) return;
                onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isFinishing()) return;
                // hideLoading runs before the null check, so a null body still clears the
                // indicator.
                hideLoading();
                if (response == null) return;
                try {
                    QueryUserAccountDetailRes res = new Gson().fromJson(response, QueryUserAccountDetailRes.class);
                    if (res.isSuccess()) {
                        // The empty view is toggled first, and setList still receives the list
                        // even when it is null or empty.
                        boolean empty = res.getResultData() == null || res.getResultData().isEmpty();
                        walletEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                        walletAdapter.setList(res.getResultData());
                    } else {
                        showToast(res.getResultCode());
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
        // Both requests report failures here, so if both fail this toast is shown twice.
        showToast("网络连接失败...");
    }
}
