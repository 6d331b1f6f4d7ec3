/*
 * Shows one farm subscription order and lets the user act on it according to its status. onCreate
 * reads the order number from the intent and asks the presenter for the detail, and the JSON reply
 * is parsed with Gson to fill the views and set the two bottom button labels. Clicks are
 * dispatched on those label texts, so the labels act as the screen's state. Paying goes from a
 * balance query to a method picker, then to Alipay on a worker thread, a WeChat request, or a
 * password-checked balance payment. Each successful action reloads the detail.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.FarmOrderModel;
import com.garrolia.wisdomFarm.bean.FarmProductModel;
import com.garrolia.wisdomFarm.bean.PayResult;
import com.garrolia.wisdomFarm.bean.SubscriptBean;
import com.garrolia.wisdomFarm.bean.res.AlipayRes;
import com.garrolia.wisdomFarm.bean.res.FarmSubDetailOrderRes;
import com.garrolia.wisdomFarm.bean.res.GetBalanceRes;
import com.garrolia.wisdomFarm.bean.res.WxPayResultRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPayPsdActivity;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSubDetailContact;
import com.garrolia.wisdomFarm.ui.shop.present.FarmSubDetailPresenter;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.utils.StatusBarUtil;
import com.garrolia.wisdomFarm.views.NormalDialog;
import com.garrolia.wisdomFarm.views.PayPopWindows;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.OnPasswordInputFinish;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.PopEnterPassword;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.Map;

public class FarmSubscribedDetailActivity extends BaseActivity<FarmSubDetailContact.Presenter> implements FarmSubDetailContact.View {

    /**
     * Intent extra key under which the caller passes the order number; init reads it once.
     */
    public static final String INTENT_ORDER_NO = "orderno";
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.headRightTv)
    TextView headRightTv;
    @BindView(R.id.iv_farmSubscribedDetail_pic)
    ImageView mIvFarmSubscribedDetailPic;
    @BindView(R.id.tv_farmSubscribedDetail_status)
    TextView mTvFarmSubscribedDetailStatus;
    @BindView(R.id.otherOderMessage)
    LinearLayout otherOderMessage;
    @BindView(R.id.tv_farmSubscribedDetail_name)
    TextView mTvFarmSubscribedDetailName;
    @BindView(R.id.tv_farmSubscribedDetail_category)
    TextView mTvFarmSubscribedDetailCategory;
    @BindView(R.id.tv_farmSubscribedDetail_variety)
    TextView mTvFarmSubscribedDetailVariety;
    @BindView(R.id.tv_farmSubscribedDetail_plantPlace)
    TextView mTvFarmSubscribedDetailPlantPlace;
    @BindView(R.id.tv_farmSubscribedDetail_growthStage)
    TextView mTvFarmSubscribedDetailGrowthStage;
    @BindView(R.id.tv_farmSubscribedDetail_serviceCharge)
    TextView mTvFarmSubscribedDetailServiceCharge;
    @BindView(R.id.tv_farmSubscribedDetail_maxSubscribePeriods)
    TextView mTvFarmSubscribedDetailMaxSubscribePeriods;
    @BindView(R.id.tv_farmSubscribedDetail_minSubscribePeriods)
    TextView mTvFarmSubscribedDetailMinSubscribePeriods;
    @BindView(R.id.tv_farmSubscribedDetail_output)
    TextView mTvFarmSubscribedDetailOutput;
    @BindView(R.id.tv_farmSubscribedDetail_estimateOutput)
    TextView mTvFarmSubscribedDetailEstimateOutput;
    @BindView(R.id.tv_farmSubscribedDetail_packPeriods)
    TextView mTvFarmSubscribedDetailPackPeriods;
    @BindView(R.id.tv_farmSubscribedDetail_belongFarm)
    TextView mTvFarmSubscribedDetailBelongFarm;
    @BindView(R.id.tv_farmSubscribedDetail_orderId)
    TextView mTvFarmSubscribedDetailOrderId;
    @BindView(R.id.tv_farmSubscribedDetail_createTime)
    TextView mTvFarmSubscribedDetailCreateTime;
    @BindView(R.id.tv_farmSubscribedDetail_subscribedNum)
    TextView mTvFarmSubscribedDetailSubscribedNum;
    @BindView(R.id.tv_farmSubscribedDetail_periods)
    TextView mTvFarmSubscribedDetailPeriods;
    @BindView(R.id.tv_farmSubscribedDetail_payMoney)
    TextView mTvFarmSubscribedDetailPayMoney;
    @BindView(R.id.tv_farmSubscribedDetail_payTime)
    TextView mTvFarmSubscribedDetailPayTime;
    @BindView(R.id.tv_farmSubscribedDetail_payWay)
    TextView mTvFarmSubscribedDetailPayWay;
    @BindView(R.id.tv_farmSubscribedDetail_paySerialNumber)
    TextView mTvFarmSubscribedDetailPaySerialNumber;
    @BindView(R.id.tv_farmSubscribedDetail_validity)
    TextView mTvFarmSubscribedDetailValidity;
    @BindView(R.id.tv_farmSubscribedDetail_btn1)
    TextView mTvFarmSubscribedDetailBtn1;
    @BindView(R.id.tv_farmSubscribedDetail_btn2)
    TextView mTvFarmSubscribedDetailBtn2;

    /**
     * Sent with every reload, status change and after-sale request; null if the starting intent
     * lacked the extra.
     */
    private String mOrderNo;                                //订单编号
    /**
     * Passed to the reply screen from the header button. It is set on every load, even when the
     * load stops early because the product or order is missing.
     */
    private SubscriptBean mSubscriptBean;                    //回复实体
    private FarmSubDetailPresenter detailPresenter;
    private FarmProductModel mProduct;                      //商品
    /**
     * Stay null until the first successful load. Until then the button labels come from the
     * layout, so the text-based click dispatch finds no matching case.
     */
    private FarmOrderModel mOrder;
    /**
     * Kept as a field so the pay callback can dismiss the password popup after the server accepts
     * the payment.
     */
    private PopEnterPassword mPopEnterPassword;

    /**
     * Tags the message that carries the Alipay result map from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setToppicStates(this);
        setContentView(R.layout.activity_farm_subscribe_detail);
        // Binding must come before init, because init writes to headTitle.
        ButterKnife.bind(this);
        // init must run before getData, since getData uses both the presenter and the order number
        // that init sets up.
        init();
        getData();
    }

    private void init() {
        headTitle.setText("认购详情");

        detailPresenter = new FarmSubDetailPresenter(this);

        mOrderNo = getIntent().getStringExtra(INTENT_ORDER_NO);
    }

    private void getData() {
        detailPresenter.myFarmSubDetail(mOrderNo);
    }

    @Override
    public void onErrorCallBack(Exception e) {
        super.onErrorCallBack(e);
        // A reply that arrives after the user has left the screen is dropped instead of showing a
        // toast.
        if (isFinishing()) return;
        showToast("网络连接失败...");
    }

    @Override
    public void myFarmSubDetail(String result) {
        //判断Activity是否结束（例如用户点击返回等）
        if (isFinishing()) return;
        //判断请求返回来的结果是否为空
        if (result == null) return;
        // A parse failure is only printed, so the screen keeps its previous content and shows no
        // message. Gson turns an empty string into null, and the call that follows then throws
        // into this same catch.
        try {
            //解析结果
            Gson gson = new Gson();
            FarmSubDetailOrderRes respose = gson.fromJson(result, FarmSubDetailOrderRes.class);
            if (respose.isSuccess()) {
                queryFosterInfoSuccess(respose);
            } else {
                // On failure the server's result code is shown as the toast text.
                showToast(respose.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every view from one detail response and picks the status-specific layout. It is called
     * again after each payment or status change, so every branch has to set its own labels and
     * visibility.
     */
    public void queryFosterInfoSuccess(FarmSubDetailOrderRes res) {
        mProduct = res.getResultData().getProduct();
        mOrder = res.getResultData().getOrder();
        mSubscriptBean = res.getResultData().getSubscript();
        // Without both objects nothing is shown, and the buttons keep whatever labels they had
        // before.
        if (mProduct == null || mOrder == null) return;
        mTvFarmSubscribedDetailName.setText(mProduct.getProductName());
        mTvFarmSubscribedDetailCategory.setText(mProduct.getOutPutClassName());
        mTvFarmSubscribedDetailVariety.setText(mProduct.getOutPutVarietiesName());
        mTvFarmSubscribedDetailPlantPlace.setText(mProduct.getLotName());
        mTvFarmSubscribedDetailGrowthStage.setText(mProduct.getProductGrowth());
        // Example: a charge of "12.50" with cycle name "月" is shown as "12.50元/月".
        mTvFarmSubscribedDetailServiceCharge.setText(mProduct.getProductServiceChargeShow() + "元/" + mProduct.getFixationCycleTypeName());
        mTvFarmSubscribedDetailMaxSubscribePeriods.setText(mProduct.getSubscribePeriodMax() + mProduct.getFixationCycleTypeName());
        mTvFarmSubscribedDetailMinSubscribePeriods.setText(mProduct.getSubscribePeriodMin() + mProduct.getFixationCycleTypeName());
        // When the include-output flag is 1, both output fields read "无". Any other value shows
        // the product's output and its annual output followed by the unit name.
        if (mProduct.getIsIncludeOutput() == 1) {
            mTvFarmSubscribedDetailOutput.setText("无");
            mTvFarmSubscribedDetailEstimateOutput.setText("无");
        } else {
            mTvFarmSubscribedDetailOutput.setText(mProduct.getOutPut());
            mTvFarmSubscribedDetailEstimateOutput.setText(mProduct.getAnnualOutPut() + mProduct.getOutputUnitName());
        }
        mTvFarmSubscribedDetailPackPeriods.setText(mProduct.getPackName());
        mTvFarmSubscribedDetailBelongFarm.setText(mProduct.getFarmName());

        //设置状态
        mTvFarmSubscribedDetailBtn2.setVisibility(View.GONE);
        // Each case sets the label of btn1, and for statuses 1 and 3 also btn2. onViewClicked
        // matches these exact strings, so a label changed here must be changed there too. A status
        // outside 1 to 7 leaves the status text and buttons as they were.
        switch (mOrder.getOrderStatus()) {
            case 1:             //待付款
                mTvFarmSubscribedDetailStatus.setText("待付款");
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_wait);
                otherOderMessage.setVisibility(View.GONE);
                mTvFarmSubscribedDetailBtn1.setText("取消认购");
                mTvFarmSubscribedDetailBtn2.setVisibility(View.VISIBLE);
                mTvFarmSubscribedDetailBtn2.setText("去支付");
                break;
            case 2:             //生效中
                // Only the in-effect status shows the header "查看" action, which opens the reply
                // screen.
                headRightTv.setText("查看");
                headRightTv.setVisibility(View.VISIBLE);
                mTvFarmSubscribedDetailStatus.setText("生效中");
                mTvFarmSubscribedDetailBtn1.setText("申请售后");
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_take);
                otherOderMessage.setVisibility(View.VISIBLE);

                break;
            case 3:             //售后中
                mTvFarmSubscribedDetailStatus.setText("售后处理中");
                mTvFarmSubscribedDetailBtn1.setText("我的售后");
                mTvFarmSubscribedDetailBtn2.setVisibility(View.VISIBLE);
                mTvFarmSubscribedDetailBtn2.setText("取消售后");
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_finish);
                otherOderMessage.setVisibility(View.VISIBLE);
                break;
            case 4:             //已失效
                mTvFarmSubscribedDetailStatus.setText("已失效");
                mTvFarmSubscribedDetailBtn1.setText("删除");
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_close);
                otherOderMessage.setVisibility(View.VISIBLE);
                break;
            case 5:             //交易关闭
                mTvFarmSubscribedDetailStatus.setText("交易关闭");
                mTvFarmSubscribedDetailBtn1.setText("删除");
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_close);
                otherOderMessage.setVisibility(View.VISIBLE);
                break;
            case 6:             //待审核
                mTvFarmSubscribedDetailStatus.setText("待审核");
                mTvFarmSubscribedDetailBtn1.setText("等待审核");
                // This grey text is the only visual sign that the button does nothing but explain
                // the review.
                mTvFarmSubscribedDetailBtn1.setTextColor(getResources().getColor(R.color.color_BBBBBB));
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_take);
                otherOderMessage.setVisibility(View.VISIBLE);
                break;
            case 7:             //被拒
                mTvFarmSubscribedDetailStatus.setText("被拒");
                mTvFarmSubscribedDetailBtn1.setText("删除");
                mIvFarmSubscribedDetailPic.setImageResource(R.mipmap.orderdetail_close);
                otherOderMessage.setVisibility(View.VISIBLE);
                break;
        }

        mTvFarmSubscribedDetailOrderId.setText(mOrder.getOrderNo());
        mTvFarmSubscribedDetailCreateTime.setText(mOrder.getCreateTime());
        // The amount and the unit name are joined with no space, for example 3 and "棵" give "3棵".
        mTvFarmSubscribedDetailSubscribedNum.setText(mOrder.getSubscribeNumber() + mProduct.getInventoryUnitName());
        mTvFarmSubscribedDetailPeriods.setText(mOrder.getSubscribePeriods() + mProduct.getFixationCycleTypeName());
        mTvFarmSubscribedDetailPayMoney.setText("¥" + mOrder.getSubscribeAmountShow());
        mTvFarmSubscribedDetailPayTime.setText(TextUtils.isEmpty(mOrder.getPayTime()) ? "无" : mOrder.getPayTime());
        // "1" maps to Alipay and "2" to WeChat; any other non-null value is shown as
        // change-balance payment. A null pay type leaves the text unchanged.
        if (mOrder.getPayType() != null) {
            String payWay = "1".equals(mOrder.getPayType()) ? "支付宝" : (("2".equals(mOrder.getPayType())) ? "微信" : "零钱");
            mTvFarmSubscribedDetailPayWay.setText(payWay);
        }
        mTvFarmSubscribedDetailPaySerialNumber.setText(TextUtils.isEmpty(mOrder.getPaySerialNumber()) ? "无" : mOrder.getPaySerialNumber());
        // An empty or null validity shows "无", the same fallback used for pay time and serial
        // number above.
        mTvFarmSubscribedDetailValidity.setText(!TextUtils.isEmpty(mOrder.getSubscribeValidity()) ? mOrder.getSubscribeValidity() : "无");
    }

    /**
     * 点击事件
     *
     * @param view
     */

    @OnClick({R.id.headLeftBack, R.id.headRightTv, R.id.tv_farmSubscribedDetail_btn1, R.id.tv_farmSubscribedDetail_btn2})
    public void onViewClicked(View view) {
        // btn1 and btn2 are told apart by their current label rather than the order status, so
        // both depend on the labels set in queryFosterInfoSuccess.
        switch (view.getId()) {
            case R.id.headLeftBack:
                finish();
                break;
            case R.id.headRightTv:
                // Before the first load, or when the server sent no reply entity, the header tap
                // does nothing.
                if (mSubscriptBean == null) return;
                Intent intent = new Intent(FarmSubscribedDetailActivity.this, FarmSubScribtionReplyActivity.class);
                intent.putExtra("replyBean", mSubscriptBean);
                startActivity(intent);
                break;
            case R.id.tv_farmSubscribedDetail_btn1:
                final String btn1Txt = mTvFarmSubscribedDetailBtn1.getText().toString();
                switch (btn1Txt) {
                    case "申请售后":
                        Intent intent1 = new Intent(FarmSubscribedDetailActivity.this, RequestAfterSaleActivity.class);
                        intent1.putExtra("orderNo", mOrderNo);
                        // mOrder is not null here, because this label is only set after a load
                        // that returned an order.
                        intent1.putExtra("orderStatus", mOrder.getOrderStatus());
                        intent1.putExtra("orderComeFrom", 1);
                        startActivity(intent1);
                        break;
                    case "我的售后":
                        startActivity(new Intent(FarmSubscribedDetailActivity.this, AfterSaleActivity.class));
                        break;
                    case "等待审核":
                        final NormalDialog normalDialog = new NormalDialog(this);
                        normalDialog.setSingleButton(true);
                        normalDialog.setTitleText("温馨提示");
                        normalDialog.setContentText("您的认购正在审核中，审核通过后会给您分配您的认购商品");
                        normalDialog.setOnDialogSingleButtonCalback(new NormalDialog.OnDialogSingleButtonCalback() {
                            @Override
                            public void onOk(NormalDialog normalDialog) {
                                normalDialog.dismiss();
                            }
                        });
                        normalDialog.show();
                        break;
                    case "删除":
                        // Deleting sends flag "1" and no target status.
                        showDealAlter(btn1Txt,null,"1");
                        break;
                    case "取消认购":
                        // Cancelling a subscription sends target status "5", with no flag.
                        showDealAlter(btn1Txt,"5",null);
                        break;
                }
                break;
            case R.id.tv_farmSubscribedDetail_btn2:
                final String btn2Txt = mTvFarmSubscribedDetailBtn2.getText().toString();
                switch (btn2Txt) {
                    case "去支付":
                        // Paying starts by fetching the user's balance; the picker opens from the
                        // userBalance callback.
                        detailPresenter.queryUserBalance(MyApplication.getUserId_2());
                        break;
                    case "取消售后":
                        // Cancelling an after-sale request sends target status "2".
                        showDealAlter(btn2Txt,"2",null);
                        break;
                }
                break;
        }
    }

    /**
     * 取消、删除订单 悬浮框
     */
    private void showDealAlter(String btnTxt,String orderStatus,String flag) {
        // Shared confirm dialog for delete, cancel subscription and cancel after-sale. The server
        // call is made only on OK, and the label is passed on so the presenter receives it with
        // the status and flag.
        NormalDialog dialog = new NormalDialog(this);
        final String btnString = btnTxt;     //功能 （删除、取消订单,取消售后）
        dialog.setTitleText("提示");
        dialog.setContentText("确定" + btnString + "吗?");
        dialog.setOnDialogCalback(new NormalDialog.OnDialogCalback() {
            @Override
            public void onOk(NormalDialog dialog) {

                // Each caller passes either a status or a flag and leaves the other null; the
                // result comes back through updateOrderStatus.
                detailPresenter.updateOrderStatus(mOrderNo, orderStatus, flag, btnString);

            }

            @Override
            public void onCancel(NormalDialog dialog) {

            }
        });
        dialog.show();
    }

    @Override
    public void userBalance(String result) {

        if (isFinishing()) return;
        if (result == null) return;
        try {
            Gson gson = new Gson();
            GetBalanceRes response = gson.fromJson(result, GetBalanceRes.class);
            if (response.isSuccess()) {
                // The balance is handed to the picker so it can be shown next to the order amount.
                showPayWindows(response.getResultData());
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the payment picker. The selected key picks the route: "1" Alipay, "2" WeChat, "3"
     * balance with password. Any other key does nothing.
     */
    public void showPayWindows(BigDecimal balance) {
        PayPopWindows popWindows = new PayPopWindows(this);
        popWindows.setBalance(balance);
        // Uses the raw subscribe amount, while the payment calls below send the display string.
        popWindows.setPayMoney(mOrder.getSubscribeAmount());
        popWindows.setSureOnClickListener((String payKey) -> {
            switch (payKey) {
                case "1":
                    detailPresenter.aliPay(mOrder.getOrderNo(), mOrder.getSubscribeAmountShow(), mProduct.getSmallPic(), mProduct.getProductName(), mOrder.getSubscribeNumberShow());
                    break;
                case "2":
                    detailPresenter.weChatPay(mOrder.getOrderNo(), mOrder.getSubscribeAmountShow(), mProduct.getProductName());
                    break;
                case "3":
                    // The Handler posts showPassword to the main queue, so the password popup
                    // opens only after this click callback has returned.
                    Handler handle = new Handler();
                    handle.post(() -> showPassword(payKey));
                    break;
            }
        });
        popWindows.showAtLocation(mTvFarmSubscribedDetailBtn2, Gravity.BOTTOM, 0, 0);
    }

    /**
     * payKey is carried through so the server learns which method was chosen along with the
     * password.
     */
    private void showPassword(String payKey) {
        mPopEnterPassword = new PopEnterPassword(this);
        mPopEnterPassword.setTextAmount(mOrder.getSubscribeAmountShow());
        mPopEnterPassword.setForgetPwdOnClickListener(() -> {
            //忘记密码
            startActivity(new Intent(FarmSubscribedDetailActivity.this, ModifyPayPsdActivity.class).putExtra("phone", SpUtil.getString(FarmSubscribedDetailActivity.this, "phone")));
        });
        // The popup is shown before its input listener is attached; the listener only needs to be
        // in place before the user finishes typing.
        mPopEnterPassword.showAtLocation(mTvFarmSubscribedDetailBtn2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mPopEnterPassword.getPassWordView().setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pwd) {
                // The order status is sent as its decimal string, for example 1 becomes "1". The
                // result comes back through pay(String).
                detailPresenter.pay(mOrder.getOrderNo(), MyApplication.getUserId_2(), mOrder.getProductId(), mProduct.getCycleTypeName(), mOrder.getSubscribeNumberShow(),
                        mOrder.getSubscribePeriodsShow(), mOrder.getSubscribeAmountShow(), String.valueOf(mOrder.getOrderStatus()), payKey, pwd);
            }

            @Override
            public void inputCancel() {

            }
        });
    }

    @Override
    public void aliPaySuccess(String result) {
        //判断Activity是否结束（例如用户点击返回等）
        if (isFinishing()) return;
        //判断请求返回来的结果是否为空
        if (result == null) return;
        // Same parse pattern as the other callbacks: on success the server's order string goes to
        // the overload below, on failure its code is toasted.
        try {
            //解析结果
            Gson gson = new Gson();
            AlipayRes response = gson.fromJson(result, AlipayRes.class);
            if (response.isSuccess()) {
                //跳转支付页面成功去支付
                aliPaySuccess(response);
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void aliPaySuccess(AlipayRes response) {
        // authV2 returns only after the Alipay flow ends, so it runs on a new thread and sends its
        // result map to mHandler, which runs on the main thread.
        Runnable payRunnable = () -> {
            //跳转支付宝页面，根据返回结果判断是否成功
            String orderInfo = response.getResultData();
            AuthTask authTask = new AuthTask(FarmSubscribedDetailActivity.this);
            Map<String, String> result = authTask.authV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created when the activity is constructed, so its messages are handled on the main thread
     * where views may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" leads to the result screen. Every other status, including
                    // "6001", falls through without any message to the user.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        startToPayResultActivity();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if ("6001".equals(resultStatus)) {
                        }

                    }
                    break;
                }

            }
        }
    };

    /**
     * Parses the server's prepay data and starts the WeChat request. Failures and parse errors are
     * handled as in the other callbacks.
     */
    @Override
    public void weChatPay(String result) {

        //判断Activity是否结束（例如用户点击返回等）
        if (isFinishing()) return;
        //判断请求返回来的结果是否为空
        if (result == null) return;
        try {
            //解析结果
            Gson gson = new Gson();
            WxPayResultRes response = gson.fromJson(result, WxPayResultRes.class);
            if (response.isSuccess()) {
                //跳转支付页面成功去支付
                weChatPaySuccess(response);
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void weChatPaySuccess(WxPayResultRes response) {
        //跳转微信支付页面
        Config.WX_NEED_ORDER = mOrderNo;                //待支付需要订单号（微信页面不好返回订单号，此为传递）
        // Both static fields are set before sendReq, so they are already in place when the WeChat
        // result is handled outside this activity.
        Config.WX_NEED_PAY_RESULT_COME_FROM = 1;
        WxPayResultRes.ResultDataBean resultData = response.getResultData();
        // Every field of the request is copied as-is from the server response; this method neither
        // builds nor checks the signature.
        PayReq request = new PayReq();
        request.appId = resultData.getAppid();
        request.partnerId = resultData.getPartnerid();
        request.prepayId = resultData.getPrepayid();
        request.nonceStr = resultData.getNoncestr();
        request.timeStamp = resultData.getTimestamp();
        request.packageValue = resultData.getPackageValue();
        request.sign = resultData.getSign();
        // The result comes back through the app's WeChat API object, not through this activity.
        MyApplication.getApp().getApi().sendReq(request);
    }

    /**
     * Result of the balance payment. On success the password popup is closed and the result screen
     * opened; on failure the popup stays open and the code is toasted.
     */
    @Override
    public void pay(String result) {

        //判断Activity是否结束（例如用户点击返回等）
        if (isFinishing()) return;
        //判断请求返回来的结果是否为空
        if (result == null) return;
        try {
            //解析结果
            Gson gson = new Gson();
            CommonRes response = gson.fromJson(result, CommonRes.class);
            if (response.isSuccess()) {
                // startToPayResultActivity also calls getData, so a successful balance payment
                // requests the detail twice.
                getData();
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
     * Safe to call when no password popup was ever created or it is already closed.
     */
    public void popEnterPasswordDismiss() {
        if (mPopEnterPassword != null && mPopEnterPassword.isShowing()) {
            mPopEnterPassword.dismiss();
        }
    }


    /**
     * Reloads the detail so the status is current when the user comes back, then opens the result
     * screen with the order number.
     */
    private void startToPayResultActivity() {

        getData();
        PayResultActivity.launch(this,0,2,mOrderNo);
    }

    /**
     * Any successful status change (delete, cancel subscription or cancel after-sale) is followed
     * by a reload, which relabels the buttons for the new status.
     */
    @Override
    public void updateOrderStatus(String result, String status) {

        if (isFinishing()) return;
        if (result == null) return;
        try {
            //解析
            Gson gson = new Gson();
            CommonRes response = gson.fromJson(result, CommonRes.class);
            if (response.isSuccess()) {
                getData();
            } else {
                showToast(response.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
