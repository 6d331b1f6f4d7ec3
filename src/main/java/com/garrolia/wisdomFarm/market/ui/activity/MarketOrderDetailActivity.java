/*
 * Shows one market order fetched by its order number and offers the actions its pay status allows.
 * getIntentData reads the number, loadNetData asks the presenter for details, and the presenter
 * calls back orderDetailSuccess or orderDetailFail. orderDetailSuccess fills the views, rebuilds
 * the product strings that payment requests send, and picks the labels of up to three buttons.
 * onViewClicked dispatches on each button's current text, so the labels set on load double as
 * action keys. Payment goes through Alipay on a worker thread with its result returned via
 * mHandler, through a WeChat PayReq, or from the balance via a password popup.
 */
package com.garrolia.wisdomFarm.market.ui.activity;

import android.app.Activity;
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
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alipay.sdk.app.AuthTask;
import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.farm.ui.activity.PayResultActivity;
import com.garrolia.wisdomFarm.market.adapter.MarketEditOrderGoodsAdapter;
import com.garrolia.wisdomFarm.market.model.MarketOrderDetailModel;
import com.garrolia.wisdomFarm.market.model.MarketOrderInfoModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.PayResult;
import com.garrolia.wisdomFarm.market.model.WxPayResultModel;
import com.garrolia.wisdomFarm.market.presenter.MarketOrderDetailPresenter;
import com.garrolia.wisdomFarm.mine.ui.activity.AfterMarkerActivity;
import com.garrolia.wisdomFarm.mine.ui.activity.ApplyForAfterSalesActivity;
import com.garrolia.wisdomFarm.user.ui.activity.SettingPayPwdActivity;
import com.garrolia.wisdomFarm.util.AppUtils;
import com.garrolia.wisdomFarm.weight.AlertDialog;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;
import com.garrolia.wisdomFarm.weight.PayPopWindows;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.ForgetPwdOnClickListener;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.OnPasswordInputFinish;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.PopEnterPassword;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

public class MarketOrderDetailActivity extends BaseActivity<MarketOrderDetailPresenter> {
    /**
     * This field and the next five form label/value pairs for serial number, pay time and shipping
     * time; orderDetailSuccess hides all six for unpaid (1) and closed (6) orders and hides only
     * the shipping pair for status 2.
     */
    @BindView(R.id.tv_marketOrderDetail_paySerialNumberTag)
    TextView mTvMarketOrderDetailPaySerialNumberTag;
    @BindView(R.id.tv_marketOrderDetail_paySerialNumber)
    TextView mTvMarketOrderDetailPaySerialNumber;
    @BindView(R.id.tv_marketOrderDetail_payTimeTag)
    TextView mTvMarketOrderDetailPayTimeTag;
    @BindView(R.id.tv_marketOrderDetail_payTime)
    TextView mTvMarketOrderDetailPayTime;
    @BindView(R.id.tv_marketOrderDetail_shipmentsTimeTag)
    TextView mTvMarketOrderDetailShipmentsTimeTag;
    @BindView(R.id.tv_marketOrderDetail_shipmentsTime)
    TextView mTvMarketOrderDetailShipmentsTime;

    /**
     * Created only when balance payment is chosen, so it stays null until then;
     * popEnterPasswordDismiss checks for that.
     */
    private PopEnterPassword mPopEnterPassword; //密码弹出框
    /**
     * The what code the Alipay worker thread sets on its Message, and the only case mHandler
     * handles.
     */
    private static final int SDK_PAY_FLAG = 3; //支付宝支付标识
    /**
     * Rebuilt on each detail load as productId;count pairs, each followed by a comma, and sent
     * with the balance payment request.
     */
    private String ids = "";//商品参数
    /**
     * Small picture values of all products joined with no separator; passed to the Alipay request.
     */
    private String productUrl = "";//商品图片参数
    private String productName = "";//商品名称
    /**
     * Sum of all product counts; sent as a string with the Alipay request.
     */
    private int productCount = 0;
    /**
     * Read from the intent and used for the detail request, the payment calls and the after-sales
     * and logistics screens.
     */
    private String mOrderNo;//订单号
    /**
     * Set from each successful detail response; it is null before the first one, and the click,
     * payment and dialog handlers read it without a check.
     */
    private MarketOrderInfoModel mOrderInfo;

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_market_order_detail_title, true, -1, -1);
    }

    @Override
    protected void getIntentData() {
        // The key must match the one launch() puts; a missing extra leaves mOrderNo null.
        mOrderNo = getIntent().getStringExtra("orderNo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_order_detail;
    }

    @Override
    protected View getStatusLayout() {
        // The content layout that mStatusLayoutManager swaps for the success and error states.
        return mLlMarketOrderDetailContent;
    }

    @Override
    protected void loadNetData() {
        // The result returns through orderDetailSuccess or orderDetailFail.
        getP().orderDetail(mOrderNo);
    }

    @Override
    protected void rightClick() {

    }

    @Override
    public void initData(Bundle bundle) {
        loadData();
    }

    @Override
    public MarketOrderDetailPresenter newP() {
        return new MarketOrderDetailPresenter();
    }

    /**
     * Starts this screen with the order number under the "orderNo" key that getIntentData reads.
     */
    public static void launch(Activity activity, String orderNo) {
        Router.newIntent(activity)
                .putString("orderNo", orderNo)
                .to(MarketOrderDetailActivity.class)
                .launch();
    }

    @BindView(R.id.tv_marketOrderDetail_should_pay)
    TextView mTvMarketOrderDetailShouldPay;

    @BindView(R.id.tv_marketOrderDetail_name)
    TextView mTvMarketOrderDetailName;

    @BindView(R.id.tv_marketOrderDetail_phone)
    TextView mTvMarketOrderDetailPhone;

    @BindView(R.id.tv_marketOrderDetail_address)
    TextView mTvMarketOrderDetailAddress;

    @BindView(R.id.rcv_marketOrderDetail_goodList)
    RecyclerView mRcvMarketOrderDetailGoodList;

    @BindView(R.id.tv_marketOrderDetail_priceSum)
    TextView mTvMarketOrderDetailPriceSum;

    @BindView(R.id.tv_marketOrderDetail_freightPrice)
    TextView mTvMarketOrderDetailFreightPrice;

    @BindView(R.id.tv_marketOrderDetail_orderId)
    TextView mTvMarketOrderDetailOrderId;

    @BindView(R.id.tv_marketOrderDetail_createTime)
    TextView mTvMarketOrderDetailCreateTime;


    /**
     * The three action buttons; each one's visible text is both its label and the action key that
     * onViewClicked compares.
     */
    @BindView(R.id.tv_marketOrderDetail_btn1)
    TextView mTvMarketOrderDetailBtn1;

    @BindView(R.id.tv_marketOrderDetail_btn2)
    TextView mTvMarketOrderDetailBtn2;

    @BindView(R.id.tv_marketOrderDetail_btn3)
    TextView mTvMarketOrderDetailBtn3;

    @BindView(R.id.tv_marketOrderDetail_status)
    TextView mTvMarketOrderDetailStatus;

    @BindView(R.id.ll_marketOrderDetail_content)
    LinearLayout mLlMarketOrderDetailContent;

    /**
     * Binds a detail response: it hides all buttons, rebuilds the product strings used by payment,
     * fills the delivery and order fields and the product list, then sets the status text, button
     * labels and price caption from the pay status.
     */
    public void orderDetailSuccess(ResultDataModel<MarketOrderDetailModel> object) {
        mStatusLayoutManager.showSuccessLayout();
        mOrderInfo = object.getResultData().getOrderInfo();
        // All three are hidden first so that only the buttons a status case turns on stay visible;
        // a status outside 1 to 6 leaves all three hidden and the status text unchanged.
        mTvMarketOrderDetailBtn1.setVisibility(View.GONE);
        mTvMarketOrderDetailBtn2.setVisibility(View.GONE);
        mTvMarketOrderDetailBtn3.setVisibility(View.GONE);
        List<MarketProductModel> product = object.getResultData().getProduct();
        // 每次刷新时重新拼接商品参数
        ids = "";
        productUrl = "";
        productName = "";
        productCount = 0;
        // Example: products (id 12, count 2) and (id 7, count 1) give ids "12;2,7;1," and
        // productCount 3, while names and picture values are concatenated directly; an empty
        // product list leaves all four empty or zero.
        for (MarketProductModel productModel : product) {
            ids += productModel.getProductId() + ";" + productModel.getCount() + ",";
            productUrl += productModel.getSmallPic();
            productName += productModel.getProductName();
            productCount += productModel.getCount();
        }

        mTvMarketOrderDetailName.setText(mOrderInfo.getDeliveryName());
        mTvMarketOrderDetailPhone.setText(mOrderInfo.getDeliveryPhone());
        mTvMarketOrderDetailAddress.setText(mOrderInfo.getDeliveryAddress());
        mTvMarketOrderDetailPriceSum.setText("¥ " + mOrderInfo.getOrderPriceShow());
        // Freight is shown as a fixed zero amount and is not read from the order.
        mTvMarketOrderDetailFreightPrice.setText("+ ¥ 0.0");
        mTvMarketOrderDetailOrderId.setText(mOrderInfo.getOrderNo());
        mTvMarketOrderDetailCreateTime.setText(mOrderInfo.getCreateTime());
        mTvMarketOrderDetailPaySerialNumber.setText(mOrderInfo.getSerialNumber());
        mTvMarketOrderDetailPayTime.setText(mOrderInfo.getPayTime());
        mTvMarketOrderDetailShipmentsTime.setText(mOrderInfo.getDeliverGoodsTime());
        /*订单商品列表*/
        MarketEditOrderGoodsAdapter mMarketEditOrderGoodsAdapter = new MarketEditOrderGoodsAdapter(context);
        // Turns off the list's own vertical scrolling so it does not scroll separately from the
        // rest of the page.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRcvMarketOrderDetailGoodList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                (int) context.getResources().getDimension(R.dimen.dp_0_5), context.getResources().getColor(R.color.color_E1E1E3)));
        mRcvMarketOrderDetailGoodList.setAdapter(mMarketEditOrderGoodsAdapter);
        mRcvMarketOrderDetailGoodList.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the same product list that the parameter strings above were built from.
        mMarketEditOrderGoodsAdapter.setData(product);

        // Cases 1 and 6 show the 应付款 caption and hide the pay and shipping rows, while 2 to 5 show
        // 实付款; any label set here must match a string compared in onViewClicked, or the button
        // does nothing.
        switch (mOrderInfo.getPayStatus()) {
            case 1: //待付款
                mTvMarketOrderDetailStatus.setText("待付款");
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("去付款");
                mTvMarketOrderDetailBtn2.setText("取消订单");
                mTvMarketOrderDetailPayTimeTag.setVisibility(View.GONE);
                mTvMarketOrderDetailPayTime.setVisibility(View.GONE);
                mTvMarketOrderDetailPaySerialNumberTag.setVisibility(View.GONE);
                mTvMarketOrderDetailPaySerialNumber.setVisibility(View.GONE);
                mTvMarketOrderDetailShipmentsTimeTag.setVisibility(View.GONE);
                mTvMarketOrderDetailShipmentsTime.setVisibility(View.GONE);
                mTvMarketOrderDetailShouldPay.setText("应付款     ¥ " + mOrderInfo.getOrderPriceShow());
                break;
            case 2: //待发货
                mTvMarketOrderDetailStatus.setText("待发货");
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("申请售后");
                mTvMarketOrderDetailShipmentsTimeTag.setVisibility(View.GONE);
                mTvMarketOrderDetailShipmentsTime.setVisibility(View.GONE);
                mTvMarketOrderDetailShouldPay.setText("实付款     ¥ " + mOrderInfo.getOrderPriceShow());
                break;
            case 3: //待收货
                mTvMarketOrderDetailStatus.setText("待收货");
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn3.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("确认收货");
                mTvMarketOrderDetailBtn2.setText("查看物流");
                mTvMarketOrderDetailBtn3.setText("申请售后");
                mTvMarketOrderDetailShouldPay.setText("实付款     ¥ " + mOrderInfo.getOrderPriceShow());
                break;
            case 4: //售后中
                mTvMarketOrderDetailStatus.setText("售后处理中");
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("取消售后");
                mTvMarketOrderDetailBtn2.setText("我的售后");
                mTvMarketOrderDetailShouldPay.setText("实付款     ¥ " + mOrderInfo.getOrderPriceShow());
                break;
            case 5: //交易成功
                mTvMarketOrderDetailStatus.setText("交易成功");
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn2.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("删除订单");
                mTvMarketOrderDetailBtn2.setText("查看物流");
                mTvMarketOrderDetailShouldPay.setText("实付款     ¥ " + mOrderInfo.getOrderPriceShow());
                break;
            case 6: //交易关闭
                mTvMarketOrderDetailStatus.setText("交易关闭");
                mTvMarketOrderDetailBtn1.setVisibility(View.VISIBLE);
                mTvMarketOrderDetailBtn1.setText("删除订单");
                mTvMarketOrderDetailPayTimeTag.setVisibility(View.GONE);
                mTvMarketOrderDetailPayTime.setVisibility(View.GONE);
                mTvMarketOrderDetailPaySerialNumberTag.setVisibility(View.GONE);
                mTvMarketOrderDetailPaySerialNumber.setVisibility(View.GONE);
                mTvMarketOrderDetailShipmentsTimeTag.setVisibility(View.GONE);
                mTvMarketOrderDetailShipmentsTime.setVisibility(View.GONE);
                mTvMarketOrderDetailShouldPay.setText("应付款     ¥ " + mOrderInfo.getOrderPriceShow());
                break;
        }
    }

    /**
     * Shows the error layout; fields and buttons keep whatever values they had before.
     */
    public void orderDetailFail(NetError error) {
        mStatusLayoutManager.showErrorLayout();
    }

    /**
     * Reads the clicked button's text and runs the matching action; a label without a case does
     * nothing. Every branch reads mOrderInfo, so a detail load must have completed.
     */
    @OnClick({R.id.tv_marketOrderDetail_btn1, R.id.tv_marketOrderDetail_btn2, R.id.tv_marketOrderDetail_btn3})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.tv_marketOrderDetail_btn1:
                final String btn1Str = mTvMarketOrderDetailBtn1.getText().toString();
                switch (btn1Str) {
                    case "去付款":
                        final PayPopWindows payPopWindows = new PayPopWindows(MarketOrderDetailActivity.this.context);
                        // The popup gets the raw order price, while the payment calls below send
                        // the display price.
                        payPopWindows.setPayMoney(mOrderInfo.getOrderPrice());
                        payPopWindows.setSureOnClickListener(new PayPopWindows.SureOnClickListener() {
                            @Override
                            public void onClick(final String str) {
                                switch (str) {
                                    case "1": //支付宝支付
                                        // On success the presenter calls aliPaySuccess, which runs
                                        // the SDK on a worker thread.
                                        getP().aliPay(mOrderNo, mOrderInfo.getOrderPriceShow(), productUrl, productName, String.valueOf(productCount));
                                        break;
                                    case "2": //微信支付
                                        // On success the presenter calls weChatPaySuccess, which
                                        // sends the PayReq.
                                        getP().weChatPay(mOrderNo, mOrderInfo.getOrderPriceShow(), productName);
                                        break;
                                    case "3": //余额支付
                                        // The Handler is created on the main thread, so the popup
                                        // opens on the next pass of the main queue, after this
                                        // click callback has returned; the pay type "3" is passed
                                        // unchanged to the later pay call.
                                        new Handler().post(new Runnable() {
                                            @Override
                                            public void run() {
                                                //显示密码键盘
                                                showPassword(str);
                                            }
                                        });
                                        break;
                                }
                            }
                        });
                        payPopWindows.showAtLocation(mTvMarketOrderDetailBtn1, Gravity.BOTTOM, 0, 0);
                        break;
                    case "删除订单":
                        // Status 5 sends a null status with tag "1"; any other status showing this
                        // label (only 6 in orderDetailSuccess) sends its status as a string, e.g.
                        // "6", also with tag "1".
                        if (mOrderInfo.getPayStatus() == 5){
                            showDealAlter(btn1Str, null, "1");
                        }else {
                            showDealAlter(btn1Str, String.valueOf(mOrderInfo.getPayStatus()), "1");
                        }
                        break;
                    case "申请售后":
                        // Same launch as the third button's 申请售后: order number, current pay status
                        // and "2".
                        ApplyForAfterSalesActivity.launch(context, mOrderNo, mOrderInfo.getPayStatus(), "2");
                        break;
                    case "取消售后":
                        // Sends status "2" with a null tag, so on success the screen reloads
                        // instead of closing.
                        showDealAlter(btn1Str, "2", null);
                        break;
                    case "确认收货":
                        // Sends status "5" with a null tag.
                        showDealAlter(btn1Str, "5", null);
                        break;
                }
                break;
            case R.id.tv_marketOrderDetail_btn2:
                final String btn2Str = mTvMarketOrderDetailBtn2.getText().toString();
                switch (btn2Str) {
                    case "查看物流":
                        // Passes the delivery phone and the order number to the logistics screen.
                        LogisticsActivity.launch(context, mOrderInfo.getDeliveryPhone(), mOrderNo);
                        break;
                    case "取消订单":
                        // Sends status "6" with a null tag.
                        showDealAlter(btn2Str, "6", null);
                        break;
                    case "我的售后":
                        AfterMarkerActivity.launch(context);
                        break;
                }
                break;
            case R.id.tv_marketOrderDetail_btn3:
                final String btn3Str = mTvMarketOrderDetailBtn3.getText().toString();
                switch (btn3Str) {
                    case "申请售后":
                        ApplyForAfterSalesActivity.launch(context, mOrderNo,  mOrderInfo.getPayStatus(),"2");
                        break;

                }
                break;
        }
    }

    /**
     * Asks the user to confirm the action named by msg. Only the positive button calls
     * updateOrderStatus with dealStatus and dealTag, and msg goes along for the result toasts;
     * cancel only closes the dialog.
     */
    private void showDealAlter(final String msg, final String dealStatus, final String dealTag) {
        new AlertDialog(context).builder().setMsg("是否确认" + msg)
                .setTitle(getString(R.string.activity_shopping_car_alter_title))
                .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getP().updateOrderStatus(mOrderInfo.getOrderNo(), dealStatus, dealTag, msg);
                    }
                }).show();
    }

    /**
     * 输入密码逻辑
     */
    private void showPassword(final String payType1) {
        // A new popup is built each time balance payment is chosen, replacing the earlier
        // reference.
        mPopEnterPassword = new PopEnterPassword(context); //输入密码
        mPopEnterPassword.setTextAmount(mOrderInfo.getOrderPriceShow());
        mPopEnterPassword.setForgetPwdOnClickListener(new ForgetPwdOnClickListener() {
            @Override
            public void onclick() {
                SettingPayPwdActivity.launch(context);
            }
        });
        mPopEnterPassword.showAtLocation(mTvMarketOrderDetailBtn1, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The listener is attached after the popup is shown. Each completed entry sends a full pay
        // request with order, user, price, the entered password, ids and delivery data; cancel
        // does nothing here.
        mPopEnterPassword.getPassWordView().setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pwdStr) {
                getP().pay(mOrderInfo.getOrderNo(), AppUtils.getApp(context).getUserId_2(),
                        mOrderInfo.getOrderPriceShow(), pwdStr, ids,
                        payType1, mOrderInfo.getUserAddressId(), mOrderInfo.getDeliveryName(),
                        mOrderInfo.getDeliveryPhone(), mOrderInfo.getDeliveryAddress());
            }

            @Override
            public void inputCancel() {
            }
        });
    }

    /**
     * Does nothing when no password popup was ever created or it is already closed.
     */
    public void popEnterPasswordDismiss() {
        if (mPopEnterPassword != null && mPopEnterPassword.isShowing()) {
            mPopEnterPassword.dismiss();
        }
    }

    /**
     * authV2 blocks until the user finishes in the Alipay SDK, so it runs on a new thread with the
     * string the server returned. Its result map is wrapped in a Message tagged SDK_PAY_FLAG and
     * handed to mHandler, which handles it on the main thread.
     */
    public void aliPaySuccess(ResultDataModel<String> stringResultDataModel) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask alipay = new AuthTask(context);
                Map<String, String> result = alipay.authV2(stringResultDataModel.getResultData(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void aliPayFail(NetError error) {
        // Toasts the server error text after the failure prefix; the details are not reloaded.
        getvDelegate().toastShort("支付失败" + error.getMessage());
    }

    /**
     * Copies each field of the server response into a WeChat PayReq and sends it.
     */
    public void weChatPaySuccess(ResultDataModel<WxPayResultModel> resultDataModel) {
        Constant.WX_NEED_ORDER = mOrderNo; //在微信支付操作之前吧订单存一下，根据订单去回掉页面查询
        // Paired with WX_NEED_ORDER; the same "marketOrderDetail" value is passed to
        // PayResultActivity in the other payment paths.
        Constant.WX_NEED_PAY_RESULT_COME_FROM = "marketOrderDetail";
        WxPayResultModel wxPayResult = resultDataModel.getResultData();
        PayReq request = new PayReq();
        request.appId = wxPayResult.getAppid();
        request.partnerId = wxPayResult.getPartnerid();
        request.prepayId = wxPayResult.getPrepayid();
        request.nonceStr = wxPayResult.getNoncestr();
        request.timeStamp = wxPayResult.getTimestamp();
        request.packageValue = wxPayResult.getPackageValue();
        request.sign = wxPayResult.getSign();
        // Sent through the app's WeChat API object; nothing in this activity receives the WeChat
        // result.
        AppUtils.getApp(context).getApi().sendReq(request);
        // Reloads the details right after sending, without waiting for the payment outcome.
        loadData();
    }

    public void weChatPayFail(NetError error) {
        getvDelegate().toastShort("支付失败" + error.getMessage());
    }

    /**
     * Reloads the details, closes the password popup and opens the result screen with 0; the
     * failure paths pass 1.
     */
    public void paySuccess() {
        loadData();
        popEnterPasswordDismiss();
        PayResultActivity.launch(context, 0, "marketOrderDetail");
    }

    public void payFail(NetError error) {
        // Matches the exact error text: a wrong password clears the entered digits and keeps the
        // popup open for another try, and any other error opens the result screen with 1 and
        // closes the popup.
        if (error.getMessage().equals("支付密码错误")) {
            getvDelegate().toastShort("支付密码错误");
            mPopEnterPassword.cleanPassword();
        } else {
            PayResultActivity.launch(context, 1, "marketOrderDetail");
            popEnterPasswordDismiss();
        }
    }

    /**
     * Branches on dealTag: in onViewClicked only delete passes a non-null tag ("1"), and that
     * branch posts a tag-101 bus event and closes this screen. Otherwise it toasts object plus 成功
     * and reloads the details.
     */
    public void updateMarketOrderStatusSuccess(String object, String dealTag) {
        if (dealTag != null){
            BusProvider.getBus().post(new IBus.AbsEvent() {
                @Override
                public int getTag() {
                    return 101;
                }
            });
            finish();
        }else {
            getvDelegate().toastShort(object + "成功");
            loadData();
        }

    }

    public void updateMarketOrderStatusFail(NetError error, String object) {
        // Toasts object, 失败 and the server message; the details are not reloaded.
        getvDelegate().toastShort(object + "失败" + error.getMessage());
    }


    /**
     * Created as a field during construction on the main thread, so handleMessage runs on the main
     * looper, where view updates and screen launches happen.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only 9000 counts as success (reload, result screen with 0); 6001 gives no
                    // reload and no result screen; any other status reloads and opens the result
                    // screen with 1.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        loadData();
                        PayResultActivity.launch(context, 0, "marketOrderDetail");
                    } else if (!"6001".equals(resultStatus)) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        loadData();
                        PayResultActivity.launch(context, 1, "marketOrderDetail");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void bindEvent() {
        // Reloads the details when an event tagged 100 arrives; other tags, including the 101 this
        // screen posts, are ignored here.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent event) {
                if (event.getTag() == 100){
                    loadData();
                }
            }
        });
    }
}
