/*
 * Lists the user's delivery addresses from MyAddressPresent in a pull-to-refresh list. When
 * started with TAG_COULD_RETURN_DATA set to true, it returns the tapped address to the caller
 * under TAG_RETURN_DATA. Data loads on creation, on a pull-down refresh, and when the
 * refresh-address event arrives over the event bus. Each path calls getData, and the presenter
 * answers through onResponse or onErrorCallBack, both of which end the refresh indicator. The
 * header's right button opens EditAddressActivity to add a new address. addressList is refilled on
 * each successful load and then handed to the adapter again.
 */
package com.garrolia.wisdomFarm.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.gson.Gson;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.res.MyAddressRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.mine.adapter.MyAddressAdapter;
import com.garrolia.wisdomFarm.ui.mine.present.MyAddressContact;
import com.garrolia.wisdomFarm.ui.mine.present.MyAddressPresent;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressContact.Presenter> implements MyAddressContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightSure)
    TextView headRightSure;
    @BindView(R.id.addressRecycle)
    RecyclerView addressRecycle;
    /**
     * 当前activity 是否可以返回地址数据
     */
    public static final String TAG_COULD_RETURN_DATA = "tag_could_return_data";
    /**
     * 返回地址数据的key
     */
    public static final String TAG_RETURN_DATA = "addressBean";
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;

    /**
     * Cleared and refilled in place on each successful load. The click listener reads from it by
     * position.
     */
    private List<MyAddressRes.ResultDataBean> addressList;
    private MyAddressPresent addressPresent;
    private MyAddressAdapter addressAdapter;

    @Override
    public void receiveEvent(EventBean event) {
        super.receiveEvent(event);
        if (event.getEventCode() == Config.EventBus_Code_FrushAddress) {
            getData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_myaddress);
        ButterKnife.bind(this);
        init();
        initRefresh();
        getData();
    }

    private void init() {
        headTitle.setText("收货地址");
        headRightSure.setVisibility(View.VISIBLE);
        headRightSure.setText("新增地址");
        addressList = new ArrayList<>();
        addressPresent = new MyAddressPresent(this);
        addressAdapter = new MyAddressAdapter(this);
        addressRecycle.setLayoutManager(new LinearLayoutManager(this));
        addressRecycle.setAdapter(addressAdapter);
        // Taps do nothing unless the launching intent carries the return flag, so otherwise the
        // list is only browsable.
        addressAdapter.setOnRecyclerItemClickListener((itemView, position) -> {
                    Intent intent = getIntent();
                    if (addressList != null && intent != null && intent.getBooleanExtra(TAG_COULD_RETURN_DATA, false)) {
                        //返回用户选中的地址
                        intent = new Intent();
                        intent.putExtra(TAG_RETURN_DATA, addressList.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
        // Loading more is turned off, so the whole list comes from one request.
        refreshLayout.setIsShowLoadingMoreView(false);
    }

    private void getData() {
        addressPresent.onGetAddress();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Returning false tells the layout there is nothing more to load.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onErrorCallBack(Exception exception) {
        super.onErrorCallBack(exception);
        if (isFinishing()) return;
        // Stops the refresh animation so a failed pull does not keep spinning.
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }


    @Override
    public void onResponse(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        // Ends the refresh indicator before parsing, so it stops whether the reply succeeds or
        // fails.
        Utils.endLoadList(refreshLayout);
        try {
            MyAddressRes myAddressRes = new Gson().fromJson(response, MyAddressRes.class);
            if (myAddressRes.isSuccess()) {
                addressList.clear();
                addressList.addAll(myAddressRes.getResultData());
                setLayout();
            } else {
                // On failure the previous list stays on screen and the result code is shown.
                showToast(myAddressRes.getResultCode());
            }
        } catch (Exception e) {
            // A malformed reply is only logged, and the list and empty view stay as they were.
            e.printStackTrace();
        }
    }

    public void setLayout() {
        addressAdapter.setList(addressList);
        // The empty placeholder shows when no addresses came back, for example a successful reply
        // with zero entries.
        if (addressList == null || addressList.size() == 0) {
            emptyLinear.setVisibility(View.VISIBLE);
        } else {
            emptyLinear.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.headLeftBack, R.id.headRightSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.headRightSure:
                Intent intent = new Intent(this, EditAddressActivity.class);
                // The add button sends editType 0. This list is refreshed later only through the
                // refresh event or a pull.
                intent.putExtra("editType", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opts in to event-bus delivery so the refresh-address event reaches receiveEvent.
     */
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }
}
