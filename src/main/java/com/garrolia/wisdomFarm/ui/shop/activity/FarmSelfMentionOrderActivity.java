/*
 * Loads the current user's self-pickup product orders through the presenter and shows them in a
 * RecyclerView with pull-to-refresh and load-more. The adapter reports per-order actions; cancel,
 * confirm receipt and delete first ask in a NormalDialog, and only OK calls the presenter, while
 * logistics opens another screen directly. Presenter results come back as JSON strings to
 * myFarmSelfList, onCancleSelft and updateOrderStatus, which parse them with Gson; a successful
 * action reloads the whole list through getData. An event-bus event with the list refresh code
 * also reloads it. onCreate must bind views and run init before setListener and getData, because
 * those use the adapter and presenter that init creates.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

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
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.res.FarmSelfMentionOrderRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.shop.adapter.FarmSelfMentionOrderAdapter;
import com.garrolia.wisdomFarm.ui.shop.interfaces.FarmSelfMentionOrderOperationListener;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSelfMentionContact;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSelfMentionPresenter;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.NormalDialog;

import java.util.ArrayList;
import java.util.List;

public class FarmSelfMentionOrderActivity extends BaseActivity<FarmSelfMentionContact.Presenter>
                               implements FarmSelfMentionContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.headTitle)
    TextView  headTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;


    private FarmSelfMentionPresenter  presenter;
    /**
     * One list instance reused for every load: it is cleared and refilled, and the same reference
     * is handed to the adapter each time.
     */
    private List<FarmSelfMentionOrderRes.ResultDataBean>  dataBeanList;
    private FarmSelfMentionOrderAdapter farmSelfMentionOrderAdapter;

    @Override
    public void receiveEvent(EventBean eventBean) {
        super.receiveEvent(eventBean);
        // Only the list refresh code is handled; the base class still sees every event through the
        // super call.
        switch (eventBean.getEventCode()){
            case Config.EventBus_Code_Frush_Selfmentionlist:
                getData();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_farm_selfmention);
        // Binding must come before init, which writes to headTitle and configures recycleview.
        ButterKnife.bind(this);
        init();
        initRefresh();
        setListener();
        getData();
    }

    private void init() {
        headTitle.setText("自提农产品订单");
        presenter     =  new FarmSelfMentionPresenter(this);
        dataBeanList  =  new ArrayList<>();

        farmSelfMentionOrderAdapter  =  new FarmSelfMentionOrderAdapter(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(farmSelfMentionOrderAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        // 为BGARefreshLayout设置自定义的下拉刷新Header和上拉加载更多的Header
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Together with the true flag given to the view holder above, this shows the load-more
        // footer so onBGARefreshLayoutBeginLoadingMore can be triggered.
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    protected void setListener() {
        farmSelfMentionOrderAdapter.setFarSelfMentionOrderOperationListener(new FarmSelfMentionOrderOperationListener() {
            @Override
            public void cancelSelfMention(FarmSelfMentionOrderRes.ResultDataBean farmSelfMentionModel) {
                showCancelSelfMentionAlter(farmSelfMentionModel);
            }

            @Override
            public void confirmReceipt(FarmSelfMentionOrderRes.ResultDataBean farmSelfMentionModel) {
                // The dialog text and the status string "3" are paired here; both reach the
                // presenter, whose result only decides whether to reload or show a toast.
                showDealAlter(farmSelfMentionModel.getId(),"确认收货","3");
            }

            @Override
            public void checkLogistics(FarmSelfMentionOrderRes.ResultDataBean farmSelfMentionModel) {
                // LogisticsActivity must read the extras under the keys phone, orderno and
                // logistics.
                Intent   intent =  new Intent(FarmSelfMentionOrderActivity.this,LogisticsActivity.class);
                intent.putExtra("phone",farmSelfMentionModel.getDeliveryPhone());
                intent.putExtra("orderno",farmSelfMentionModel.getOrderNo());
                intent.putExtra("logistics",farmSelfMentionModel.getLogisticsNo());
                startActivity(intent);
            }

            @Override
            public void delete(FarmSelfMentionOrderRes.ResultDataBean farmSelfMentionModel) {
                // Same dialog path as confirm receipt, with its own text and the status string
                // "4".
                showDealAlter(farmSelfMentionModel.getId(),"删除订单","4");
            }
        });
    }


    private void showCancelSelfMentionAlter(FarmSelfMentionOrderRes.ResultDataBean farmSelfMentionModel) {
        NormalDialog  dialog = new NormalDialog(FarmSelfMentionOrderActivity.this);
        dialog.setContentText("确定取消自提吗?");
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                // Cancelling sends the foster order number, order number and displayed product
                // count; the result arrives in onCancleSelft.
                presenter.onCancleSelft(farmSelfMentionModel.getFosterOrderNo(),
                        farmSelfMentionModel.getOrderNo(),
                        farmSelfMentionModel.getProductCountShow());
            }

            // Cancel takes no action, so the order is left as it was.
            @Override
            public void onCancel(NormalDialog dialog) {

            }
        });
        dialog.show();
    }

    protected void getData() {
        // The request carries only the user id and no page or offset, so every call returns the
        // full list and replaces the shown one.
        presenter.myFarmSelfList(MyApplication.getUserId_2());
    }

    private void showDealAlter(final String id, final String stateName, final String orderStatus) {
        NormalDialog  dialog = new NormalDialog(FarmSelfMentionOrderActivity.this);
        dialog.setContentText(stateName);
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                presenter.updateOrderStatus(id,orderStatus,stateName);
            }

            @Override
            public void onCancel(NormalDialog dialog) {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Skips all UI work once the activity is finishing, since the network result can arrive
        // after the user has left.
        if(isFinishing()){return;}
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void myFarmSelfList(String result) {
        if(isFinishing()){return;}
        // A null result returns before Utils.endLoadList, so the refresh layout is not handed back
        // in that case.
        if(result == null){return;}
        Utils.endLoadList(refreshLayout);

        try {
            // Malformed JSON throws inside the try and is only printed, leaving the list as it
            // was.
            FarmSelfMentionOrderRes farmSelfMentionListRes =  new Gson()
                    .fromJson(result,FarmSelfMentionOrderRes.class);

            if(farmSelfMentionListRes.isSuccess()){
                // Clearing first makes each load a replacement: 5 shown orders followed by a
                // response of 3 leaves 3, not 8.
                dataBeanList.clear();
                dataBeanList.addAll(farmSelfMentionListRes.getResultData());
                if(dataBeanList != null && dataBeanList.size() >0 ){
                    emptyLinear.setVisibility(View.GONE);
                }
                farmSelfMentionOrderAdapter.setList(dataBeanList);
            }else{
                // On a failed response the server's resultCode string itself becomes the toast
                // text.
                showToast(farmSelfMentionListRes.getResultCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancleSelft(String result) {
        if(isFinishing()){return;}
        if(result == null){return;}

        try {
            CommonRes commonRes =  new Gson().fromJson(result,CommonRes.class);
            // A successful cancel triggers a full reload rather than editing the local list, so
            // the shown states come from the server.
            if(commonRes.isSuccess()){
                getData();
            }else{
                showToast(commonRes.getResultCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateOrderStatus(String result, String stateName) {
        if(isFinishing()){return;}
        if(result == null){return;}

        try {

            CommonRes  commonRes =  new Gson().fromJson(result,CommonRes.class);
            if(commonRes.isSuccess()){
                getData();
            }else{
                showToast(commonRes.getResultCode());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }





    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down refresh and load-more both call getData and so both fetch the same full list.
        getData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getData();
        // Returning true tells BGARefreshLayout that loading more has started; the layout stays in
        // that state until Utils.endLoadList is called from a result callback.
        return true;
    }


    @Override
    public boolean isRegisterEventBus() {
        // Returning true is what lets receiveEvent get the list refresh event.
        return  true;
    }


}
