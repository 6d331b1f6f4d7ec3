/*
 * Lists the user's farm produce subscription orders and runs the actions on each row: pay, cancel,
 * request or cancel after-sale, and delete. onCreate binds the views, builds the presenter,
 * adapter and refresh layout, then asks the presenter for the list. The presenter answers through
 * the View callbacks with raw JSON, and each success callback parses it with Gson before updating
 * the screen. Paying is a chain: a row's pay action triggers a balance query, then a pay popup,
 * then Alipay, WeChat or balance payment. mOrderNo carries the order number across these
 * asynchronous steps. Every successful change reloads the whole list.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.PayResult;
import com.garrolia.wisdomFarm.bean.res.AlipayRes;
import com.garrolia.wisdomFarm.bean.res.FarmSubScribleOrderRes;
import com.garrolia.wisdomFarm.bean.res.GetBalanceRes;
import com.garrolia.wisdomFarm.bean.res.WxPayResultRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPayPsdActivity;
import com.garrolia.wisdomFarm.ui.shop.adapter.FarmSubscribedOrderAdapter;
import com.garrolia.wisdomFarm.ui.shop.interfaces.FarmSubscribedOrderOperationListener;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSubscribleContact;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSubscriblePresenter;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.utils.Utils;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.garrolia.wisdomFarm.views.PayPopWindows;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.OnPasswordInputFinish;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.PopEnterPassword;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 农产品认购单
 */

public class FarmSubscribedOrderActivity extends BaseActivity<FarmSubscribleContact.Presenter> implements FarmSubscribleContact.View, BGARefreshLayout.BGARefreshLayoutDelegate{


    /**
     * The four view fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    /**
     * Reused for every load: it is cleared and refilled on each successful response, then handed
     * to the adapter.
     */
    private List<FarmSubScribleOrderRes.ResultDataBean> dataBeanList;
    private FarmSubscribedOrderAdapter farmSubscribedOrderAdapter;
    /**
     * Set each time the pay popup opens, and read later by the Alipay, WeChat and result-screen
     * steps, so a newer popup overwrites it.
     */
    private String mOrderNo;
    private FarmSubscriblePresenter presenter;
    /**
     * Kept so pay(String) can close the password popup after a balance payment succeeds; it stays
     * null until the first balance payment.
     */
    private PopEnterPassword mPopEnterPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_farm_subscrible);
        // Binding must come before init, because init writes headTitle and recycleview. init must
        // then run before setListener and getData, because both use the presenter and adapter it
        // creates.
        ButterKnife.bind(this);
        init();
        initRefresh();
        setListener();
        getData();

    }

    private void init(){
        headTitle.setText("农产品认购单");
        presenter = new FarmSubscriblePresenter(this);
        dataBeanList = new ArrayList<>();
        farmSubscribedOrderAdapter = new FarmSubscribedOrderAdapter(FarmSubscribedOrderActivity.this);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(farmSubscribedOrderAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this, true);
        refreshLayout.setRefreshViewHolder(viewHolder);
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void setListener() {
        // The adapter forwards each row button to one of these methods, passing that row's bean.
        farmSubscribedOrderAdapter.setFarSubscribedOrderOperationListener(new FarmSubscribedOrderOperationListener() {
            @Override
            public void pay(FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderRes) {
                // Paying does not open a popup directly. The balance is fetched first, and the
                // presenter hands it back to userBalance with this same row, which opens
                // showPayWindows.
                presenter.queryUserBalance(MyApplication.getUserId_2(),farmSubScribleOrderRes);
            }

            @Override
            public void cancelSubscribe(FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderRes) {
                // Cancelling sends status "5" with no dataFlag. Cancelling after-sale sends status
                // "2", and deleting sends no status with dataFlag "1". All three go through the
                // same confirm dialog and update call.
                showDealAlter(farmSubScribleOrderRes.getOrderNo(),"取消认购","5",null);
            }

            @Override
            public void applyAfterMarket(FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderRes) {
                Intent intent = new Intent(FarmSubscribedOrderActivity.this, RequestAfterSaleActivity.class);
                intent.putExtra("orderNo", farmSubScribleOrderRes.getOrderNo());
                intent.putExtra("orderStatus", farmSubScribleOrderRes.getOrderStatus());
                // orderComeFrom 1 marks the after-sale request as coming from this subscription
                // list.
                intent.putExtra("orderComeFrom", 1);
                startActivity(intent);
            }

            @Override
            public void myAfterMarket(FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderRes) {
                Intent intent = new Intent(FarmSubscribedOrderActivity.this,AfterSaleActivity.class);
                startActivity(intent);
            }

            @Override
            public void cancelAfterMarket(FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderRes) {
                showDealAlter(farmSubScribleOrderRes.getOrderNo(),"取消售后","2",null);
            }

            @Override
            public void delete(FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderRes) {
                showDealAlter(farmSubScribleOrderRes.getOrderNo(),"删除订单",null,"1");

            }
        });
    }


    private void getData(){
        // Used for both pull-to-refresh and load-more. It always requests the full list for the
        // user, with no page parameter.
        presenter.myFarmSubList(MyApplication.getUserId_2());
    }

    //修改订单状态
    private void showDealAlter(String orderNo, String msg, String orderStatus, String dataFlag) {
        NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.setTitleText("提示");
        normalDialog.setContentText(msg);
        normalDialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {
                // The presenter only runs on OK. msg serves both as the dialog text and as the
                // value the presenter returns to updateOrderStatus.
                presenter.updateOrderStatus(orderNo,orderStatus,dataFlag,msg);
            }

            @Override
            public void onCancel(NormalDialog dialog) {

            }
        });
        normalDialog.show();
    }

    public void showPayWindows(FarmSubScribleOrderRes.ResultDataBean farmOrderModel,BigDecimal balance) {
        // Kept in a field because the Alipay and WeChat paths finish asynchronously and still need
        // the order number.
        mOrderNo = farmOrderModel.getOrderNo();
        PayPopWindows payPopWindows = new PayPopWindows(this);
        payPopWindows.setBalance(balance);
        payPopWindows.setPayMoney(farmOrderModel.getSubscribeAmount());
        // payType arrives as the string "1", "2" or "3". Any other value matches no case and
        // nothing happens.
        payPopWindows.setSureOnClickListener(payType -> {
            switch (payType) {
                case "1":      //支付宝支付
                    presenter.aliPay(mOrderNo, farmOrderModel.getSubscribeAmountShow(), farmOrderModel.getSmallPic(), farmOrderModel.getProductName(), farmOrderModel.getSubscribeNumberShow());
                    break;
                case "2":   //微信支付
                    presenter.weChatPay(mOrderNo, farmOrderModel.getSubscribeAmountShow(), farmOrderModel.getProductName());
                    break;
                case "3":   //账户余额
                    // Posting to a Handler defers showPassword until the current click callback
                    // has returned.
                    new Handler().post(() -> showPassword(payType, farmOrderModel));
                    break;
            }
        });
        payPopWindows.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    private void showPassword(String payType, FarmSubScribleOrderRes.ResultDataBean farmOrderModel) {
        mPopEnterPassword = new PopEnterPassword(this);
        mPopEnterPassword.setTextAmount(farmOrderModel.getSubscribeAmountShow());
        // "Forgot password" opens ModifyPayPsdActivity with the phone number saved in SpUtil under
        // "phone".
        mPopEnterPassword.setForgetPwdOnClickListener(()->{
            startActivity(new Intent(FarmSubscribedOrderActivity.this,ModifyPayPsdActivity.class).putExtra("phone", SpUtil.getString(FarmSubscribedOrderActivity.this, "phone")));
        });
        mPopEnterPassword.showAtLocation(refreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Once the full password is entered, presenter.pay is sent the order fields, the pay type
        // and the entered password. The result comes back in pay(String).
        mPopEnterPassword.getPassWordView().setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psd) {
                presenter.pay(farmOrderModel.getOrderNo(), MyApplication.getUserId_2(),farmOrderModel.getProductId(),farmOrderModel.getCycleTypeName(),farmOrderModel.getSubscribeNumberShow(),farmOrderModel.getSubscribePeriodsShow(),
                        farmOrderModel.getSubscribeAmountShow(), String.valueOf(farmOrderModel.getOrderStatus()) , payType,psd);
            }

            @Override
            public void inputCancel() {

            }
        });
    }



    /**
     * Returning true keeps the load-more footer showing until Utils.endLoadList stops it in a
     * callback.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        getData();
        return true;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        getData();
    }

    @OnClick(R.id.headLeftBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void myFarmSubList(String json) {
        // Every presenter callback first drops the result if the activity is finishing, so no
        // views are touched during teardown.
        if (isFinishing()) {
            return;
        }
        if (json == null) {
            return;
        }
        // The refresh or load-more indicator is ended before parsing, so a parse exception cannot
        // leave it running.
        Utils.endLoadList(refreshLayout);
        try {
            FarmSubScribleOrderRes farmSubScribleOrderRes = new Gson().fromJson(json,FarmSubScribleOrderRes.class);
            if(farmSubScribleOrderRes.isSuccess()){
                // The list is cleared and then refilled, so load-more also replaces the list
                // rather than appending to it, in line with getData returning everything.
                dataBeanList.clear();
                // If getResultData() is null, the list is shown as empty.
                if (farmSubScribleOrderRes.getResultData() != null) {
                    dataBeanList.addAll(farmSubScribleOrderRes.getResultData());
                }
                // emptyLinear shows only when the response had zero rows. For example, an empty
                // resultData hides the list and shows the placeholder.
                if(dataBeanList != null && dataBeanList.size() > 0){
                    emptyLinear.setVisibility(View.GONE);
                } else {
                    emptyLinear.setVisibility(View.VISIBLE);
                }
                farmSubscribedOrderAdapter.setList(dataBeanList);
            }else {
                // On failure the result code is shown as the toast text and the old list stays on
                // screen.
                showToast(farmSubScribleOrderRes.getResultCode());
            }
        }catch (Exception e){
            // Malformed JSON is only logged, leaving the UI as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        if (isFinishing()) {
            return;
        }
        // Network failures also end the refresh indicator, so pull-to-refresh does not hang.
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    @Override
    public void userBalance(String json,FarmSubScribleOrderRes.ResultDataBean farmSubScribleOrderRes) {
        if (isFinishing()) {
            return;
        }
        if (json == null) {
            return;
        }
        try {
            GetBalanceRes getBalanceRes = new Gson().fromJson(json,GetBalanceRes.class);
            if(getBalanceRes.isSuccess()){
                // The balance from getResultData, together with the row that started the query,
                // opens the pay popup.
                showPayWindows(farmSubScribleOrderRes,getBalanceRes.getResultData());
            }else {
                showToast(getBalanceRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void aliPaySuccess(String json) {
        if (isFinishing()) {
            return;
        }
        if (json == null) {
            return;
        }
        try {
            AlipayRes alipayRes = new Gson().fromJson(json, AlipayRes.class);
            if (alipayRes.isSuccess()) {
                // Calls the AlipayRes overload, which starts the SDK call on a worker thread.
                aliPaySuccess(alipayRes);
            }else {
                showToast(alipayRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Message code that links the worker thread's Alipay result to the handler below.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startToPayResultActivity();
                    } else {
                        // 其他状态不做处理
                        if (TextUtils.equals(resultStatus, "6001")) {
                        } else {
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shared by Alipay success and balance payment. It reloads the list and opens
     * PayResultActivity for mOrderNo.
     */
    private void startToPayResultActivity(){
        getData();
        PayResultActivity.launch(this, 0, 1, mOrderNo);
    }

    public void aliPaySuccess(final AlipayRes alipayRes) {
        // The Alipay SDK call blocks, so it runs on a new thread and posts its result map back to
        // mHandler.
        Runnable payRunnable = () -> {
            // getResultData holds the signed order string the server returned for this payment.
            Map<String, String> result = new AuthTask(this).authV2(alipayRes.getResultData(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        //启动支付线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void weChatPay(String json) {
        if (isFinishing()) {
            return;
        }
        if (json == null) {
            return;
        }
        try {
            WxPayResultRes result = new Gson().fromJson(json,WxPayResultRes.class);
            if(result.isSuccess()){
                weChatPaySuccess(result);
            }else {
                showToast(result.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void weChatPaySuccess(WxPayResultRes result) {
        // WeChat does not return the payment result to this method. The order number and source 1
        // are left in static Config fields so code outside this activity can read them later.
        Config.WX_NEED_ORDER = mOrderNo;
        Config.WX_NEED_PAY_RESULT_COME_FROM = 1; //农业认购单
        WxPayResultRes.ResultDataBean resultDataBean = result.getResultData();
        // Each PayReq field is copied from the server response as is, including the server-made
        // sign.
        PayReq payReq = new PayReq();
        payReq.appId = resultDataBean.getAppid();
        payReq.partnerId = resultDataBean.getPartnerid();
        payReq.prepayId = resultDataBean.getPrepayid();
        payReq.nonceStr = resultDataBean.getNoncestr();
        payReq.timeStamp = resultDataBean.getTimestamp();
        payReq.packageValue = resultDataBean.getPackageValue();
        payReq.sign = resultDataBean.getSign();
        // Hands the request to WeChat through the app-wide API object.
        MyApplication.getApp().getApi().sendReq(payReq);
    }

    @Override
    public void pay(String json) {
        if (isFinishing()) {
            return;
        }
        if (json == null) {
            return;
        }
        try {
            CommonRes  commonRes = new Gson().fromJson(json,CommonRes.class);
            if(commonRes.isSuccess()){
                // Order: refresh the list, close the password popup, then open the result screen.
                // startToPayResultActivity also calls getData.
                getData();
                popEnterPasswordDismiss();
                startToPayResultActivity();
            }else {
                // On failure the password popup stays open and the error code is shown.
                showToast(commonRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void popEnterPasswordDismiss(){
        // Does nothing if no balance payment has been started or the popup is already closed.
        if(mPopEnterPassword != null && mPopEnterPassword.isShowing()){
            mPopEnterPassword.dismiss();
        }
    }

    @Override
    public void updateOrderStatus(String json,String msg) {
        if (isFinishing()) {
            return;
        }
        if (json == null) {
            return;
        }
        try {
            CommonRes commonRes = new Gson().fromJson(json,CommonRes.class);
            if(commonRes.isSuccess()){
                showToast("成功");
                // On success the list is reloaded so the changed status or deleted row shows.
                getData();
            }else {
                showToast(commonRes.getResultCode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
