/*
 * Shows a paged list of the user's shop orders, filtered by the order status taken from the
 * fragment arguments, and runs the actions offered on each order. Pull-to-refresh and load-more
 * change pageNum and call getData. Each presenter reply arrives in one of the
 * MarketOrderContact.View callbacks, which parses the JSON with Gson and then either updates the
 * list or shows the server's result code. Paying goes from a balance query to the payment-method
 * popup, then to Alipay, WeChat or a password-protected balance payment. showPayWindows stores the
 * order number in mOrderNo, which the later payment steps and the result screen read, and status
 * changes pass through a confirmation dialog and end with a reload of page one.
 */
package com.garrolia.wisdomFarm.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseFragment;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.bean.PayResult;
import com.garrolia.wisdomFarm.bean.res.AlipayRes;
import com.garrolia.wisdomFarm.bean.res.GetBalanceRes;
import com.garrolia.wisdomFarm.bean.res.MarketOrderRes;
import com.garrolia.wisdomFarm.bean.res.WxPayResultRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.SettingActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.AfterSaleActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.LogisticsActivity;
import com.garrolia.wisdomFarm.ui.shop.activity.RequestAfterSaleActivity;
import com.garrolia.wisdomFarm.ui.shop.adapter.MarketOrderAdapter;
import com.garrolia.wisdomFarm.ui.shop.interfaces.MarketOrderOperationListener;
import com.garrolia.wisdomFarm.ui.shop.present.MarketOrderContact;
import com.garrolia.wisdomFarm.ui.shop.present.MarketOrderPresenter;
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
 * 商城订单fragment
 */

public class MarketOrderFragment extends BaseFragment<MarketOrderContact.Presenter> implements MarketOrderContact.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Argument key for the status filter; init reads the same "orderstatus" literal rather than
     * this constant.
     */
    public static final String ORDER_STATUS = "orderstatus";
    private static final int SDK_PAY_FLAG = 2;
    /**
     * Built from the order's products in showPayWindows and read later by the Alipay call in that
     * popup's callback.
     */
    private String productUrl;
    private String productName;
    private int productCount;

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    BGARefreshLayout refreshLayout;
    @BindView(R.id.emptyLinear)
    LinearLayout emptyLinear;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    /**
     * Product list for a balance payment, rebuilt by showPassword with one "productId;count,"
     * entry per product.
     */
    private String ids = "";
    private Unbinder unbinder;
    private String mOrderStatus;
    /**
     * One-based page index; while it is 1, the next list response replaces the list instead of
     * appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private MarketOrderPresenter presenter;
    private MarketOrderAdapter orderAdapter;
    /**
     * Single list backing the adapter; page-one responses clear it and later pages append to it.
     */
    private List<MarketOrderRes.ResultDataBean> orderList;
    /**
     * Order currently being paid, set when the payment popup opens.
     */
    private String mOrderNo;
    private PopEnterPassword mPopEnterPassword;//输入密码窗口
    /**
     * A no-argument Handler is bound to the looper of the thread that creates the fragment, so the
     * Alipay result posted from the payment thread is handled on that thread rather than on the
     * worker.
     */
    private Handler mHandler = new Handler() {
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
                        if ("6001".equals(resultStatus)) {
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
     * Reloads page one so the paid order shows its new status, then opens the result screen for
     * mOrderNo with the fixed arguments 0 and 0.
     */
    private void startToPayResultActivity() {
        pageNum = 1;
        getData();
        PayResultActivity.launch(getActivity(), 0, 0, mOrderNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must be bound before init uses them, and init creates the adapter
        // that setListener attaches to and the presenter that getData calls, so the first request
        // is sent last.
        View view = inflater.inflate(R.layout.fragment_market_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        setListener();
        initRefresh();
        getData();
        return view;
    }

    private void init() {
        if (getArguments() != null) {
            // A missing argument leaves mOrderStatus null, which is passed unchanged to the
            // presenter.
            mOrderStatus = getArguments().getString("orderstatus");
        }
        emptyTv.setText("暂无订单");
        orderList = new ArrayList<>();
        presenter = new MarketOrderPresenter(this);
        orderAdapter = new MarketOrderAdapter(getContext());
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(orderAdapter);
    }

    private void initRefresh() {
        refreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getContext(), true);
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Enables the footer that triggers onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setIsShowLoadingMoreView(true);
    }

    private void setListener() {
        orderAdapter.setmMarketOrderOperationListener(new MarketOrderOperationListener() {
            @Override
            public void pay(MarketOrderRes.ResultDataBean resultDataBean) {
                // Paying starts with a balance lookup; the order bean travels through the
                // presenter and comes back in userBalance, which opens the payment popup.
                presenter.queryUserBalance(MyApplication.getUserId_2(), resultDataBean);
            }

            @Override
            public void cancelOrder(MarketOrderRes.ResultDataBean resultDataBean) {
                String msg = "取消订单";
                // Cancel, cancel after-sale and confirm receipt differ only in the message and the
                // status string given to showDealAlter; none of them sets dataFlag.
                showDealAlter(resultDataBean.getOrderNo(), msg, "6", null);
            }

            @Override
            public void applyAfterMarket(MarketOrderRes.ResultDataBean resultDataBean) {
                //申请售后
                Intent intent = new Intent(getActivity(), RequestAfterSaleActivity.class);
                intent.putExtra("orderNo", resultDataBean.getOrderNo());
                intent.putExtra("orderStatus", resultDataBean.getOrderStatus());
                intent.putExtra("orderComeFrom", 2);
                startActivity(intent);
            }

            @Override
            public void myAfterMarket(MarketOrderRes.ResultDataBean resultDataBean) {
                //我的售后
                Intent intent = new Intent(getActivity(), AfterSaleActivity.class);
                startActivity(intent);
            }

            @Override
            public void cancelAfterMarket(MarketOrderRes.ResultDataBean resultDataBean) {
                String msg = "取消售后";
                showDealAlter(resultDataBean.getOrderNo(), msg, "2", null);
            }

            @Override
            public void confirmReceipt(MarketOrderRes.ResultDataBean resultDataBean) {
                String msg = "确认收货";
                showDealAlter(resultDataBean.getOrderNo(), msg, "5",  null);
            }

            @Override
            public void checkLogistics(MarketOrderRes.ResultDataBean resultDataBean) {
                //查看物流
                Intent intent = new Intent(getActivity(), LogisticsActivity.class);
                intent.putExtra("phone", resultDataBean.getPhone());
                intent.putExtra("orderno", resultDataBean.getOrderNo());
                intent.putExtra("logistics", resultDataBean.getLogisticsNo());
                startActivity(intent);
            }

            @Override
            public void delete(MarketOrderRes.ResultDataBean resultDataBean) {
                //删除订单
                String msg = "删除订单";
                // For orderStatus 5 the status argument is null; otherwise the current status is
                // sent as a string, so 3 becomes "3". Every delete passes dataFlag "1".
                if (resultDataBean.getOrderStatus() == 5) {
                    showDealAlter(resultDataBean.getOrderNo(), msg, null, "1");
                } else {
                    showDealAlter(resultDataBean.getOrderNo(), msg, String.valueOf(resultDataBean.getOrderStatus()), "1");
                }
            }
        });
    }

    private void getData() {
        presenter.myShopOrderList(MyApplication.getUserId_2(), mOrderStatus, pageNum, pageSize);
    }

    /**
     * The dialog's cancel does nothing and only OK sends the update; msg goes to the presenter and
     * comes back as the second argument of updateOrderStatus.
     */
    private void showDealAlter(String orderNo, String msg, String status, String dataFlag) {
        NormalDialog dialog = new NormalDialog(getActivity());
        dialog.setTitleText("提示");
        dialog.setContentText(msg);
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onCancel(NormalDialog dialog) {

            }

            @Override
            public void onOk(NormalDialog dialog) {
                presenter.updateOrderStatus(orderNo, status, dataFlag, msg);
            }
        });
        dialog.show();
    }

    private void showPassword(final String payType, final MarketOrderRes.ResultDataBean marketOrderModel) {
        // Reset before the loop so products from a previously opened order are not carried over;
        // products 12 with count 2 and 7 with count 1 give "12;2,7;1," with a trailing comma.
        ids = "";
        for (MarketProductModel productModel : marketOrderModel.getProduct()) {
            ids += productModel.getProductId() + ";" + productModel.getCount() + ",";
        }
        mPopEnterPassword = new PopEnterPassword(getActivity());
        mPopEnterPassword.setTextAmount(marketOrderModel.getOrderAmountShow());
        mPopEnterPassword.setForgetPwdOnClickListener(() -> {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        });
        // Anchored to refreshLayout at the bottom centre of the screen.
        mPopEnterPassword.showAtLocation(refreshLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopEnterPassword.getPassWordView().setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                // The password callback uses the ids and order bean captured when the popup
                // opened; this fragment dismisses the popup only in the success branch of pay.
                presenter.pay(marketOrderModel.getOrderNo(), MyApplication.getUserId_2(), marketOrderModel.getOrderAmountShow(), psw, ids, payType);
            }

            @Override
            public void inputCancel() {

            }
        });
    }


    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // Replies can arrive after the activity has closed; returning early keeps the finished
        // screen's views untouched, and every response callback below starts with the same check.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (refreshLayout.isLoadingMore()) pageNum--;
        Utils.endLoadList(refreshLayout);
        showToast("网络连接失败...");
    }

    //商城订单列表
    @Override
    public void myShopOrderList(String s) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (s == null) {
            return;
        }
        // Ends the refresh or load-more state before parsing, so it also ends when the response is
        // unsuccessful or fails to parse; a null response returns earlier without ending it.
        Utils.endLoadList(refreshLayout);
        try {
            MarketOrderRes response = new Gson().fromJson(s, MarketOrderRes.class);
            if (response.isSuccess()) {
                // Page one replaces the list: after pages 1 and 2 have loaded 20 orders, a
                // pull-to-refresh that returns 10 orders leaves 10.
                if (pageNum == 1) {
                    orderList.clear();
                }
                orderList.addAll(response.getResultData());
                // The adapter gets the same list in both branches; only the visibility of the
                // empty-state view depends on the size.
                if (orderList != null && orderList.size() > 0) {
                    emptyLinear.setVisibility(View.GONE);
                    orderAdapter.setList(orderList);
                } else {
                    emptyLinear.setVisibility(View.VISIBLE);
                    orderAdapter.setList(orderList);
                }
            } else {
                // On failure the result code itself is shown as the toast text.
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            // Parse errors, including a null resultData reaching addAll, are only printed, and the
            // list keeps its previous content.
            e.printStackTrace();
        }
    }

    //获取用户余额
    @Override
    public void userBalance(String s, MarketOrderRes.ResultDataBean data) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (s == null) {
            return;
        }
        try {
            GetBalanceRes response = new Gson().fromJson(s, GetBalanceRes.class);
            if (response.isSuccess()) {
                // The balance from resultData goes into the popup together with the order that
                // started the lookup.
                showPayWindows(data, response.getResultData());
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //阿里支付成功
    @Override
    public void aliPaySuccess(String s) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (s == null) {
            return;
        }
        try {
            AlipayRes response = new Gson().fromJson(s, AlipayRes.class);
            if (response.isSuccess()) {
                // The AlipayRes overload makes the SDK call; this String version only parses the
                // reply and checks success.
                aliPaySuccess(response);
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * authV2 returns its result map only after the user finishes, so it runs on a new thread. The
     * map is wrapped in a Message with what set to SDK_PAY_FLAG and sent to mHandler, whose switch
     * picks it out.
     */
    public void aliPaySuccess(final AlipayRes response) {
        Runnable payRunnable = () -> {
            AuthTask alipay = new AuthTask(getActivity());
            /**
             * 调用SDK的支付方法，返回支付结果
             */
            Map<String, String> result = alipay.authV2(response.getResultData(), true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付成功
    @Override
    public void weChatPay(String s) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (s == null) {
            return;
        }
        try {
            WxPayResultRes response = new Gson().fromJson(s, WxPayResultRes.class);
            if (response.isSuccess()) {
                weChatPaySuccess(response);
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void weChatPaySuccess(WxPayResultRes response) {
        // This fragment has no callback for the WeChat result, so the order number and the origin
        // value 0 are stored in static Config fields before the request is sent.
        Config.WX_NEED_ORDER = mOrderNo;
        Config.WX_NEED_PAY_RESULT_COME_FROM = 0;
        WxPayResultRes.ResultDataBean resultDataBean = response.getResultData();
        // Each PayReq field is copied one-to-one from the server's resultData, and the request is
        // sent through the API object held by MyApplication.
        PayReq request = new PayReq();
        request.appId = resultDataBean.getAppid();
        request.partnerId = resultDataBean.getPartnerid();
        request.prepayId = resultDataBean.getPrepayid();
        request.nonceStr = resultDataBean.getNoncestr();
        request.timeStamp = resultDataBean.getTimestamp();
        request.packageValue = resultDataBean.getPackageValue();
        request.sign = resultDataBean.getSign();
        MyApplication.getApp().getApi().sendReq(request);
    }

    @Override
    public void pay(String s) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (s == null) {
            return;
        }
        try {
            CommonRes response = new Gson().fromJson(s, CommonRes.class);
            if (response.isSuccess()) {
                pageNum = 1;
                getData();
                // On success the password popup is closed before the result screen opens; on
                // failure it stays open and the result code is shown.
                popEnterPasswordDismiss();
                startToPayResultActivity();
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no password popup was ever created or it is already closed.
     */
    public void popEnterPasswordDismiss() {
        if (mPopEnterPassword != null && mPopEnterPassword.isShowing()) {
            mPopEnterPassword.dismiss();
        }
    }

    @Override
    public void updateOrderStatus(String s, String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (s == null) {
            return;
        }
        try {
            CommonRes response = new Gson().fromJson(s, CommonRes.class);
            if (response.isSuccess()) {
                // Any successful update reloads from page one, so the list shows the change only
                // once the new response arrives.
                showToast("成功");
                pageNum = 1;
                getData();
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh restarts at page one, and myShopOrderList then clears the list before adding the
        // new page.
        pageNum = 1;
        getData();
    }

    //上拉加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page index is advanced before the request. A failed request steps it back, so the
        // next load-more asks for that page again.
        pageNum++;
        getData();
        // Returning true starts the load-more state, which Utils.endLoadList later ends in
        // myShopOrderList or onErrorCallBack.
        return true;
    }

    /*
     * 选择支付方式
     */
    public void showPayWindows(final MarketOrderRes.ResultDataBean data, BigDecimal balance) {
        // mOrderNo is overwritten each time a payment popup opens, so the result screen and the
        // WeChat fields use the order opened most recently.
        mOrderNo = data.getOrderNo();
        List<MarketProductModel> list = data.getProduct();
        productUrl = "";
        productName = "";
        productCount = 0;
        // Two products with counts 2 and 3 give productCount 5, while their picture URLs and names
        // are joined with no separator.
        for (MarketProductModel productModel : list) {
            productUrl += productModel.getSmallPic();
            productName += productModel.getProductName();
            productCount += productModel.getCount();
        }

        PayPopWindows mPayPopWindows = new PayPopWindows(getActivity());
        mPayPopWindows.setBalance(balance);
        // The popup receives the raw getOrderAmount value, while the Alipay, WeChat and balance
        // calls send getOrderAmountShow.
        mPayPopWindows.setPayMoney(data.getOrderAmount());
        // Payment types "1", "2" and "3" pick Alipay, WeChat and balance; any other value does
        // nothing.
        mPayPopWindows.setSureOnClickListener(payType -> {
            switch (payType) {
                case "1"://支付宝
                    presenter.aliPay(mOrderNo, data.getOrderAmountShow(), productUrl, productName, String.valueOf(productCount));
                    break;
                case "2"://微信
                    presenter.weChatPay(mOrderNo, data.getOrderAmountShow(), productName);
                    break;
                case "3"://余额
                    // Posting defers opening the password popup until the current click handler
                    // has returned.
                    new Handler().post(() -> showPassword(payType, data));
                    break;
                default:
                    break;
            }
        });
        mPayPopWindows.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
    }
}
