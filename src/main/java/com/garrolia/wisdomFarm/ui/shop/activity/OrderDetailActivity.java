/*
 * Shows one shop order, found by the order number passed in the launching intent, and lets the
 * user act on it according to its pay status. onCreate binds the views and asks the presenter for
 * the order. The presenter answers through the View callbacks onResponseOrder, userBalance,
 * aliPaySuccess, weChatPay, pay and updateOrderStatus; each parses the JSON string with Gson and,
 * on a success flag, hands off to a helper, or else toasts the result code. orderDetailSuccess
 * fills the screen, keeps the order in mOrderInfo, adds up product data for payment, and labels up
 * to three buttons whose text then decides what a click does. Paying fetches the balance, shows a
 * pay picker, then runs Alipay on a worker thread, WeChat through the app's API, or a balance
 * payment after password entry, and success opens the pay result screen and closes this one.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.bean.PayResult;
import com.garrolia.wisdomFarm.bean.res.AlipayRes;
import com.garrolia.wisdomFarm.bean.res.GetBalanceRes;
import com.garrolia.wisdomFarm.bean.res.OrderDetailRes;
import com.garrolia.wisdomFarm.bean.res.WxPayResultRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPayPsdActivity;
import com.garrolia.wisdomFarm.ui.shop.adapter.MarketOrderGoodsAdapter;
import com.garrolia.wisdomFarm.ui.shop.present.OrderDetailContact;
import com.garrolia.wisdomFarm.ui.shop.present.OrderDetailPresenter;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.FullLinearLayoutManager;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.garrolia.wisdomFarm.views.PayPopWindows;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.OnPasswordInputFinish;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.PopEnterPassword;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */


public class OrderDetailActivity extends BaseActivity<OrderDetailContact.Presenter> implements OrderDetailContact.View {
    /**
     * Intent extra key under which the caller passes the order number; initTitle reads it once
     * into mOrderNo.
     */
    public static final String INTENT_ORDER = "orderdetail";
    @BindView(R.id.tv_marketOrderDetail_statusImage)
    ImageView mTvMarketOrderDetailStatusImage;
    @BindView(R.id.tv_marketOrderDetail_status)
    TextView mTvMarketOrderDetailStatus;
    @BindView(R.id.tv_marketOrderDetail_btn1)
    TextView mTvMarketOrderDetailBtn1;
    @BindView(R.id.tv_marketOrderDetail_btn2)
    TextView mTvMarketOrderDetailBtn2;
    @BindView(R.id.tv_marketOrderDetail_btn3)
    TextView mTvMarketOrderDetailBtn3;
    @BindView(R.id.tv_marketOrderDetail_name)
    TextView mTvMarketOrderDetailName;
    @BindView(R.id.tv_marketOrderDetail_phone)
    TextView mTvMarketOrderDetailPhone;
    @BindView(R.id.tv_marketOrderDetail_address)
    TextView mTvMarketOrderDetailAddress;
    @BindView(R.id.rcv_marketOrderDetail_goodList)
    RecyclerView mRcvMarketOrderDetailGoodList;
    @BindView(R.id.tv_marketOrderDetail_shouldPay)
    TextView mTvMarketOrderDetailShouldPay;
    @BindView(R.id.tv_marketOrderDetail_freightPrice)
    TextView mTvMarketOrderDetailFreightPrice;
    @BindView(R.id.tv_marketOrderDetail_orderId)
    TextView mTvMarketOrderDetailOrderId;
    @BindView(R.id.tv_marketOrderDetail_createTime)
    TextView mTvMarketOrderDetailCreateTime;
    @BindView(R.id.tv_marketOrderDetail_paySerialNumber)
    TextView mTvMarketOrderDetailPaySerialNumber;
    @BindView(R.id.tv_marketOrderDetail_payWays)
    TextView mTvMarketOrderDetailPayWays;
    @BindView(R.id.tv_marketOrderDetail_payTime)
    TextView mTvMarketOrderDetailPayTime;
    /**
     * Created in initTitle, so anything that calls the presenter must run after initTitle, which
     * is why onCreate calls getData last.
     */
    private OrderDetailPresenter orderDetailPresenter;
    private PopEnterPassword mPopEnterPassword;
    /**
     * Set only by orderDetailSuccess; the click handlers and payment code read it without a null
     * check, so they assume a detail response has already loaded.
     */
    private OrderDetailRes.ResultDataBean.OrderInfoBean mOrderInfo;
    private String mOrderNo;
    /**
     * Holds "productId;count," for each product, e.g. product 7 with count 2 and product 9 with
     * count 1 give "7;2,9;1,"; it is sent only with the balance payment in showPassword.
     */
    private String ids = "";
    private String productUrl = "";
    private String productName = "";
    private int productCount = 0; //订单中所有商品数量之和，支付宝支付时使用
    @BindView(R.id.showStatusLinear)
    LinearLayout showStatusLinear;
    @BindView(R.id.headTitle)
    TextView headTitle;


    /**
     * setContentView must come before ButterKnife.bind so the bound fields find their views, and
     * initTitle before getData so the presenter and mOrderNo exist when the request is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(OrderDetailActivity.this);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initTitle();
        getData();
    }

    protected void initTitle() {
        headTitle.setText("订单详情");
        orderDetailPresenter = new OrderDetailPresenter(OrderDetailActivity.this);
        mOrderNo = getIntent().getStringExtra(INTENT_ORDER);
    }

    /**
     * The reply arrives in onResponseOrder; updateOrderStatus also calls this after a successful
     * change so the screen reloads with the new status.
     */
    private void getData() {
        // 获取订单详情
        orderDetailPresenter.onGetOrderDetail(mOrderNo);
    }

    /**
     * Each button's action is chosen by its current label, which orderDetailSuccess sets per
     * status, and a label with no matching case does nothing.
     */
    @OnClick({R.id.headLeftBack, R.id.tv_marketOrderDetail_btn1, R.id.tv_marketOrderDetail_btn2, R.id.tv_marketOrderDetail_btn3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.tv_marketOrderDetail_btn1:
                String str1 = mTvMarketOrderDetailBtn1.getText().toString();
                //改变订单的状态：6是取消订单，5是确认收货，2是取消售后
                //删除订单时 dataFlag 传 1
                switch (str1) {
                    // The after-sale request screen gets the order number, the numeric pay status
                    // and a source value of 2.
                    case "申请售后":
                        Intent intent0 = new Intent(this, RequestAfterSaleActivity.class);
                        intent0.putExtra("orderNo", mOrderNo);
                        intent0.putExtra("orderStatus", mOrderInfo.getPayStatus());
                        intent0.putExtra("orderComeFrom", 2);
                        startActivity(intent0);
                        break;
                    case "取消订单":
                        showDealAlter(str1, "6", null);
                        break;
                    case "确认收货":
                        showDealAlter(str1, "5", null);
                        break;
                    case "取消售后":
                        showDealAlter(str1, "2", null);
                        break;
                    // Delete is shown only for status 5 and status 6: a completed order sends no
                    // status and only the delete flag, while a closed order sends its own status
                    // "6" back along with the flag.
                    case "删除订单":
                        if (mOrderInfo.getPayStatus() == 5) {
                            showDealAlter(str1, null, "1");
                        } else {
                            showDealAlter(str1, String.valueOf(mOrderInfo.getPayStatus()), "1");
                        }
                        break;
                }
                break;
            case R.id.tv_marketOrderDetail_btn2:
                String str2 = mTvMarketOrderDetailBtn2.getText().toString();
                switch (str2) {
                    // Paying starts with the balance lookup; the pay picker opens only when
                    // userBalance gets a successful reply.
                    case "去付款":
                        orderDetailPresenter.queryUserBalance(MyApplication.getUserId_2());
                        break;
                    case "查看物流":
                        // The logistics screen gets the delivery phone, order number and logistics
                        // number of the loaded order.
                        Intent intent = new Intent(this, LogisticsActivity.class);
                        intent.putExtra("phone", mOrderInfo.getDeliveryPhone());
                        intent.putExtra("orderno", mOrderInfo.getOrderNo());
                        intent.putExtra("logistics", mOrderInfo.getLogisticsNo());
                        startActivity(intent);
                        break;
                    case "我的售后":
                        startActivity(new Intent(this, AfterSaleActivity.class));
                        break;
                }
                break;
            case R.id.tv_marketOrderDetail_btn3:
                String str3 = mTvMarketOrderDetailBtn3.getText().toString();
                switch (str3) {
                    // Same hand-off as the first button's after-sale case; the third button only
                    // gets this label for status 3.
                    case "申请售后":
                        Intent intent = new Intent(this, RequestAfterSaleActivity.class);
                        intent.putExtra("orderNo", mOrderNo);
                        intent.putExtra("orderStatus", mOrderInfo.getPayStatus());
                        intent.putExtra("orderComeFrom", 2);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }

    /**
     * 修改订单状态前的确认对话框
     */
    private void showDealAlter(final String str, String payStatus, String orderFlag) {
        // The prompt is built from the button label, e.g. "取消订单" gives "确定取消订单吗?"; nothing is sent
        // unless the user presses OK.
        NormalDialog normalDialog = new NormalDialog(this);
        normalDialog.setContentText("确定" + str + "吗?");
        normalDialog.setTitleText("提示");
        normalDialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog normalDialog) {
                // payStatus or orderFlag may be null here, e.g. confirming receipt sends "5" with
                // no flag, and deleting a completed order sends no status with flag "1"; the label
                // is passed as the last argument.
                orderDetailPresenter.updateOrderStatus(mOrderInfo.getOrderNo(), payStatus, orderFlag, str);
            }

            @Override
            public void onCancel(NormalDialog normalDialog) {
            }
        });
        normalDialog.show();
    }

    /**
     * Base error handling runs first; the toast is skipped once the activity is finishing.
     */
    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        if (isFinishing()) return;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseOrder(String response) {

        // The finishing check keeps a late reply from touching the views of a closing activity,
        // and a parse exception is only printed, leaving the screen as it was.
        if (isFinishing()) return;
        if (response == null) return;
        try {
            Gson gson = new Gson();
            OrderDetailRes orderDetailRes = gson.fromJson(response, OrderDetailRes.class);
            if (orderDetailRes.isSuccess()) {
                orderDetailSuccess(orderDetailRes);
            } else {
                showToast(orderDetailRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void orderDetailSuccess(OrderDetailRes jsonBean) {
        // Replaces the stored order, so every later click and payment uses the newest loaded data.
        mOrderInfo = jsonBean.getResultData().getOrderInfo();
        List<MarketProductModel> productModels = jsonBean.getResultData().getProduct();
        /**
         * 为了用于支付时使用
         * ids 表示产品ID+";"+count(个数)+"," 的拼接字符串
         * productUrl 表示商品的图片路径的拼接字符串
         * productName 表示商品的名称拼接字符串
         * productCount 表示商品的数量的累加值
         */
        for (int i = 0; i < productModels.size(); i++) {
            // Appends to the fields, so their content depends on how many times this method has
            // run.
            ids += productModels.get(i).getProductId() + ";" + productModels.get(i).getCount() + ",";
            // Picture paths and names are joined with no separator, e.g. "a.png" and "b.png" give
            // "a.pngb.png".
            productUrl += productModels.get(i).getSmallPic();
            productName += productModels.get(i).getProductName();
            // Sums the counts, e.g. counts 2 and 1 give 3, which aliPay receives as the string
            // "3".
            productCount += productModels.get(i).getCount();
        }
        mTvMarketOrderDetailName.setText(mOrderInfo.getDeliveryName());
        mTvMarketOrderDetailPhone.setText(mOrderInfo.getDeliveryPhone());
        mTvMarketOrderDetailAddress.setText(mOrderInfo.getDeliveryAddress());
        // The display price gets a "¥" prefix; the freight text is always "包邮" whatever the order
        // holds.
        mTvMarketOrderDetailShouldPay.setText("¥" + mOrderInfo.getOrderPriceShow());
        mTvMarketOrderDetailFreightPrice.setText("包邮");
        mTvMarketOrderDetailOrderId.setText(mOrderInfo.getOrderNo());
        mTvMarketOrderDetailCreateTime.setText(mOrderInfo.getCreateTime());
        mTvMarketOrderDetailPaySerialNumber.setText(mOrderInfo.getSerialNumber());
        mTvMarketOrderDetailPayTime.setText(mOrderInfo.getPayTime());
        // Pay type codes "1", "2" and "3" are the same codes the pay picker returns in
        // showPayWindows; any other value leaves the field empty.
        String paytype = "";
        if ("1".equals(mOrderInfo.getPayType())) {
            paytype = "支付宝";
        } else if ("2".equals(mOrderInfo.getPayType())) {
            paytype = "微信";
        } else if ("3".equals(mOrderInfo.getPayType())) {
            paytype = "零钱";
        }
        mTvMarketOrderDetailPayWays.setText(paytype);
        // A new adapter and layout manager are set on every load, so a reload replaces the product
        // list.
        MarketOrderGoodsAdapter marketOrderGoodsAdapter = new MarketOrderGoodsAdapter(this);
        mRcvMarketOrderDetailGoodList.setAdapter(marketOrderGoodsAdapter);
        mRcvMarketOrderDetailGoodList.setLayoutManager(new FullLinearLayoutManager(this));
        marketOrderGoodsAdapter.setList(productModels);

        // All buttons are hidden first, then each status switches its buttons to VISIBLE and sets
        // their text, so the click handlers read that text to decide what to do; any label changed
        // here must be changed in onViewClicked too.
        mTvMarketOrderDetailBtn1.setVisibility(View.GONE);
        mTvMarketOrderDetailBtn2.setVisibility(View.GONE);
        mTvMarketOrderDetailBtn3.setVisibility(View.GONE);
        // A status outside 1 to 6 leaves all three buttons hidden and the status text unchanged;
        // showStatusLinear is made visible for statuses 2 to 5 but is never hidden here, so for 1
        // and 6 it keeps whatever visibility it already has.
        switch (mOrderInfo.getPayStatus()) {
            // 1:待付款，2：待发货，3：待收货，4： 售后处理中，5：交易完成，  6：交易关闭
            case 1:
                mTvMarketOrderDetailStatus.setText("待付款");
                mTvMarketOrderDetailStatusImage.setImageResource(R.mipmap.orderdetail_wait);
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("取消订单");
                mTvMarketOrderDetailBtn2.setText("去付款");
                break;
            case 2:
                mTvMarketOrderDetailStatus.setText("待发货");
                mTvMarketOrderDetailStatusImage.setImageResource(R.mipmap.orderdetail_deliver);
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("申请售后");
                showStatusLinear.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvMarketOrderDetailStatus.setText("待收货");
                mTvMarketOrderDetailStatusImage.setImageResource(R.mipmap.orderdetail_take);
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn3.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("确认收货");
                mTvMarketOrderDetailBtn2.setText("查看物流");
                mTvMarketOrderDetailBtn3.setText("申请售后");
                showStatusLinear.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTvMarketOrderDetailStatus.setText("售后处理中");
                mTvMarketOrderDetailStatusImage.setImageResource(R.mipmap.orderdetail_take);
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("取消售后");
                mTvMarketOrderDetailBtn2.setText("我的售后");
                showStatusLinear.setVisibility(View.VISIBLE);
                break;
            case 5:
                mTvMarketOrderDetailStatus.setText("交易完成");
                mTvMarketOrderDetailStatusImage.setImageResource(R.mipmap.orderdetail_finish);
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("删除订单");
                mTvMarketOrderDetailBtn2.setText("查看物流");
                showStatusLinear.setVisibility(View.VISIBLE);
                break;
            case 6:
                mTvMarketOrderDetailStatus.setText("交易关闭");
                mTvMarketOrderDetailStatusImage.setImageResource(R.mipmap.orderdetail_close);
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("删除订单");
                break;
        }
    }

    /**
     * On success the result data is the user's balance as a BigDecimal, which is handed to the pay
     * picker.
     */
    @Override
    public void userBalance(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            Gson gson = new Gson();
            GetBalanceRes res = gson.fromJson(response, GetBalanceRes.class);
            if (res.isSuccess()) {
                showPayWindows(res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker gets the balance and the raw order price, while the gateway calls below send the
     * display price string.
     */
    public void showPayWindows(BigDecimal bigDecimal) {
        PayPopWindows payPopWindows = new PayPopWindows(this);
        payPopWindows.setBalance(bigDecimal);
        payPopWindows.setPayMoney(mOrderInfo.getOrderPrice());
        // The picker reports "1" for Alipay, "2" for WeChat and "3" for balance; other codes do
        // nothing.
        payPopWindows.setSureOnClickListener(payType -> {
            switch (payType) {
                case "1":
                    orderDetailPresenter.aliPay(mOrderNo, mOrderInfo.getOrderPriceShow(), productUrl, productName, String.valueOf(productCount));
                    break;
                case "2":
                    orderDetailPresenter.weChatPay(mOrderNo, mOrderInfo.getOrderPriceShow(), productName);
                    break;
                case "3":
                    // Posting to a Handler made here on the main thread delays the password popup
                    // until the picker's click callback has returned.
                    new Handler().post(() -> showPassword(payType));
                    break;
            }
        });
        payPopWindows.showAtLocation(mTvMarketOrderDetailBtn1, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Here payType is always "3", and it is forwarded unchanged to the presenter's pay call.
     */
    private void showPassword(String payType) {
        //弹出输入密码界面
        mPopEnterPassword = new PopEnterPassword(this);
        //设置支付内容的价钱
        mPopEnterPassword.setTextAmount(mOrderInfo.getOrderPriceShow());
        //点击忘记密码
        mPopEnterPassword.setForgetPwdOnClickListener(() -> {
            // The forgotten-password link opens the pay-password screen with the phone number
            // saved in preferences under "phone".
            Intent intent = new Intent(this, ModifyPayPsdActivity.class);
            intent.putExtra("phone", SpUtil.getString(this, "phone"));
            startActivity(intent);
        });

        //显示输入密码界面
        mPopEnterPassword.showAtLocation(mTvMarketOrderDetailBtn1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置输入密码界面监听
        mPopEnterPassword.getPassWordView().setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String s) {
                // Sends the entered password with the order number, user id, display price and the
                // ids string; the reply comes back through pay.
                orderDetailPresenter.pay(mOrderInfo.getOrderNo(), MyApplication.getUserId_2(), mOrderInfo.getOrderPriceShow(), s, ids, payType);
            }

            @Override
            public void inputCancel() {

            }
        });
    }

    /**
     * Dismisses only if the popup exists and is showing, so it is harmless when the balance popup
     * was never opened; it is called once the balance payment succeeds.
     */
    public void popEnterPasswordDismiss() {
        if (mPopEnterPassword != null && mPopEnterPassword.isShowing()) {
            mPopEnterPassword.dismiss();
        }
    }

    /**
     * Message code the Alipay worker thread uses to post its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 3;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map returned by authV2 in aliPaySuccess.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" leads to the result screen; any other status, including "6001",
                    // leaves the user here with no message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        startToPayResultActivity();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if ("6001".equals(resultStatus)){
                            // 自己手动取消了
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
     * On success the result data is the string handed to the Alipay SDK.
     */
    @Override
    public void aliPaySuccess(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            Gson gson = new Gson();
            AlipayRes res = gson.fromJson(response, AlipayRes.class);
            if (res.isSuccess()) {
                aliPaySuccess(res);
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void aliPaySuccess(AlipayRes res) {
        // authV2 returns the result map only when the Alipay flow ends, so it runs on its own
        // thread and the map is posted to mHandler for the main-thread follow-up.
        Runnable payRunnable = () -> {
            AuthTask alipay = new AuthTask(this);
            boolean showLoading = true;
            Map<String, String> result = alipay.authV2(res.getResultData(), showLoading);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public void weChatPay(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            Gson gson = new Gson();
            WxPayResultRes res = gson.fromJson(response, WxPayResultRes.class);
            if (res.isSuccess()) {
                weChatPaySuccess(res);
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order number and source value 0 are kept in static Config fields because the WeChat
     * result arrives outside this activity, which reads nothing back.
     */
    public void weChatPaySuccess(WxPayResultRes res) {

        // 微信支付，回调返回需要用到的前提数据
        Config.WX_NEED_ORDER = mOrderNo;
        Config.WX_NEED_PAY_RESULT_COME_FROM = 0;

        WxPayResultRes.ResultDataBean resultDataBean = res.getResultData();
        // Every PayReq field is copied one for one from the server reply; this method does not
        // change any of them.
        PayReq payReq = new PayReq();
        payReq.appId = resultDataBean.getAppid();
        payReq.partnerId = resultDataBean.getPartnerid();
        payReq.prepayId = resultDataBean.getPrepayid();
        payReq.nonceStr = resultDataBean.getNoncestr();
        payReq.timeStamp = resultDataBean.getTimestamp();
        payReq.packageValue = resultDataBean.getPackageValue();
        payReq.sign = resultDataBean.getSign();
        // 调起微信支付
        MyApplication.getApp().getApi().sendReq(payReq);
        // The cart refresh event is posted as soon as the request is sent, before any WeChat
        // result is known.
        EventBusUtil.postEvent(new EventBean<Object>(Config.EventBus_Code_FrushShopcar));
    }


    /**
     * Balance payment success closes the password popup before leaving for the result screen.
     */
    @Override
    public void pay(String response) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            Gson gson = new Gson();
            CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                popEnterPasswordDismiss();
                startToPayResultActivity();
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful change reloads the whole order, so the status text and buttons are rebuilt from
     * the server state rather than patched here.
     */
    @Override
    public void updateOrderStatus(String response, String type) {
        if (isFinishing()) return;
        if (response == null) return;
        try {
            Gson gson = new Gson();
            CommonRes commonRes = gson.fromJson(response, CommonRes.class);
            if (commonRes.isSuccess()) {
                getData();
            } else {
                showToast(commonRes.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts refresh events for the cart and the order list, opens the pay result screen with the
     * order number and two zero arguments, then finishes so Back does not return to the unpaid
     * order.
     */
    private void startToPayResultActivity() {
        EventBusUtil.postEvent(new EventBean<Object>(Config.EventBus_Code_FrushShopcar));
        EventBusUtil.postEvent(new EventBean<Object>(Config.EventBus_Code_Frush_Shoporderlist));
        PayResultActivity.launch(OrderDetailActivity.this, 0, 0, mOrderNo);
        finish();
    }
}
