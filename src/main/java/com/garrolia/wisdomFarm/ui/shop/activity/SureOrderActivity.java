/*
 * Shows the confirm-order screen for a settlement passed in the intent, then submits the order and
 * starts payment. A submit click needs a chosen address and asks the presenter for the balance.
 * userBalance opens the pay-type popup, whose choice is stored in mPayType before onPostOrder
 * runs. onResponseOrder hands the created order to submitOrderSuccess, which starts Alipay, WeChat
 * or wallet payment according to mPayType. Each presenter callback returns early when the activity
 * is finishing or the response is null, parses JSON with Gson, routes to a success or fail method,
 * and only prints parse errors. mOrderNo, ids and the delivery fields are set by earlier steps and
 * read by later ones, so the steps must run in this order.
 */
package com.garrolia.wisdomFarm.ui.shop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseActivity;
import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.bean.PayResult;
import com.garrolia.wisdomFarm.bean.res.AlipayRes;
import com.garrolia.wisdomFarm.bean.res.GetBalanceRes;
import com.garrolia.wisdomFarm.bean.res.MarketSettmentRes;
import com.garrolia.wisdomFarm.bean.res.MyAddressRes;
import com.garrolia.wisdomFarm.bean.res.WxPayResultRes;
import com.garrolia.wisdomFarm.config.Config;
import com.garrolia.wisdomFarm.ui.main.activity.PayResultActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.ModifyPayPsdActivity;
import com.garrolia.wisdomFarm.ui.mine.activity.MyAddressActivity;
import com.garrolia.wisdomFarm.ui.mine.adapter.MarketEditOrderGoodsAdapter;
import com.garrolia.wisdomFarm.ui.shop.present.OrderContact;
import com.garrolia.wisdomFarm.ui.shop.present.OrderPresenter;
import com.garrolia.wisdomFarm.util.StringUtils;
import com.garrolia.wisdomFarm.utils.EventBean;
import com.garrolia.wisdomFarm.utils.EventBusUtil;
import com.garrolia.wisdomFarm.utils.SpUtil;
import com.garrolia.wisdomFarm.views.PayPopWindows;
import com.garrolia.wisdomFarm.weight.DividerItemDecoration;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.ForgetPwdOnClickListener;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.OnMyDismissListener;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.OnPasswordInputFinish;
import com.garrolia.wisdomFarm.weight.payPwdKeyBoard.PopEnterPassword;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.Map;

/**
 * description：编辑订单（确认订单：ShopCarActivity、GoodsDetailActivity 结算后以 "intent_order" 传入结算结果）
 */

public class SureOrderActivity extends BaseActivity<OrderContact.Presenter> implements OrderContact.View {
    /**
     * The view fields below are filled from the layout by SureOrderActivity_ViewBinding and set
     * back to null when it unbinds.
     */
    @BindView(R.id.tv_marketEditOrder_name)
    TextView mTvMarketEditOrderName;
    @BindView(R.id.tv_marketEditOrder_phone)
    TextView mTvMarketEditOrderPhone;
    @BindView(R.id.tv_marketEditOrder_address)
    TextView mTvMarketEditOrderAddress;
    @BindView(R.id.rcv_marketEditOrder_goodList)
    RecyclerView mRcvMarketEditOrderGoodList;
    @BindView(R.id.tv_marketEditOrder_priceSum)
    TextView mTvMarketEditOrderPriceSum;
    @BindView(R.id.tv_marketEditOrder_freightPrice)
    TextView mTvMarketEditOrderFreightPrice;
    @BindView(R.id.tv_marketEditOrder_should_pay)
    TextView mTvMarketEditOrderShouldPay;
    @BindView(R.id.tv_marketEditOrder_payPrice)
    TextView mTvMarketEditOrderPayPrice;
    @BindView(R.id.tv_marketEditOrder_submitOrder)//提交订单
    TextView mTvMarketEditOrderSubmitOrder;
    @BindView(R.id.rl_marketEditOrder_addAddress)
    RelativeLayout mRlMarketEditOrderAddAddress;
    @BindView(R.id.rl_marketEditOrder_chooseAddress)
    RelativeLayout mRlMarketEditOrderChooseAddress;
    /**
     * Settlement read from the "intent_order" extra. initData reads it with no null check, so the
     * extra must be present. Its prices are sent with the order and used as the Alipay and WeChat
     * amounts.
     */
    private MarketSettmentRes.ResultDataBean mMarketSettlementModel;
    /**
     * Set from the pay-type popup's callback before onPostOrder runs; submitOrderSuccess switches
     * on it, so a value other than "1", "2" or "3" starts no payment.
     */
    private String mPayType="1";//1代表支付宝，2代表微信，3代表钱包
    /**
     * Order number from the submit reply. It is set before any payment starts and is read by the
     * result screens, the order detail page and the WeChat static fields.
     */
    private String mOrderNo;
    /**
     * Built once in initData as "productId;count," per item with a trailing comma, e.g. two items
     * give "12;2,15;1,". It is sent unchanged to both onPostOrder and wallet pay.
     */
    private String ids="";
    /**
     * Created only for pay type "3". payFail calls it without a null check, which holds because
     * pay replies only follow a wallet password entry. popEnterPasswordDismiss checks for null
     * itself.
     */
    private PopEnterPassword mPopEnterPassword;
    /**
     * paySuccess and payFail set this to false before they dismiss the popup, so their own dismiss
     * does not also open order detail.
     */
    private boolean isPayCancel=true;//密码框关闭时是否按未支付处理
    /**
     * Stays empty until showDeliveryAddress receives a non-null address. The submit click refuses
     * to go on while it is empty.
     */
    private String userAddressId;//选择的地址id
    private String deliveryName,deliveryPhone,deliveryProvince,deliveryCity,deliveryDistrict,deliveryAddress;//选择的收货地址

    @Override
    protected View getStatusLayout() {
        return null;
    }

    @Override
    protected void initTitle() {
        showTitle(R.string.activity_farm_subscribe_order_title, true, -1, -1);
    }

    @Override
    protected void getIntentData() {
        // This key matches the one that launch() puts. The cast assumes the caller stored a
        // MarketSettmentRes.ResultDataBean.
        mMarketSettlementModel = (MarketSettmentRes.ResultDataBean) getIntent().getSerializableExtra("intent_order");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Appends to the current value of ids, so the string reflects the shopping list exactly
        // once only if this loop runs once.
        for (MarketProductModel bean : mMarketSettlementModel.getShopping()){
            ids=ids+bean.getProductId()+";"+bean.getCount()+",";
        }
        //（1）显示商品总价totalPrice
        mTvMarketEditOrderPriceSum.setText("¥ "+mMarketSettlementModel.getTotalPriceShow());
        //（2）显示运费freightPrice
        mTvMarketEditOrderFreightPrice.setText("+ ¥ " +mMarketSettlementModel.getFreightPriceShow());
        //（3）显示应付总金额totalPrice
        mTvMarketEditOrderShouldPay.setText("应付总金额     ¥ "+mMarketSettlementModel.getTotalPriceShow());
        //（4）显示实付金额totalPrice
        mTvMarketEditOrderPayPrice.setText("¥ "+mMarketSettlementModel.getTotalPriceShow());
        //（5）显示商品列表

        initAdapter();
        //地址
        showDeliveryAddress(mMarketSettlementModel.getAddressList());
    }

    @Override
    public OrderContact.Presenter newP() {
        // getP() returns this presenter. Its replies come back through the OrderContact.View
        // methods in this class.
        return new OrderPresenter(this);
    }

    //显示收获地址
    private void showDeliveryAddress(MyAddressRes.ResultDataBean model){
        // A null model only reveals the add-address row, and the earlier delivery fields and
        // userAddressId keep their values. A non-null model shows the chosen row and overwrites
        // every delivery field that onPostOrder sends.
        if(null==model){
            //没有地址，显示“添加地址”
            mRlMarketEditOrderAddAddress.setVisibility(View.VISIBLE);
        }else {
            if(mRlMarketEditOrderChooseAddress.getVisibility()==View.GONE){
                mRlMarketEditOrderChooseAddress.setVisibility(View.VISIBLE);
            }
            mTvMarketEditOrderName.setText(model.getDeliveryName());
            mTvMarketEditOrderPhone.setText(model.getDeliveryPhone());
            if(1==model.getIsDefault()){
                //1表示默认地址,前面4个字符显示绿色
                SpannableString strAddress = new SpannableString(getString(R.string.adapter_my_address_default) + "  " + model.getDeliveryAddress());
                // Colours characters 0 to 4 of the combined string, on the premise that the
                // default-address label fills the first four characters.
                strAddress.setSpan(new ForegroundColorSpan(Color.parseColor("#269b23")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvMarketEditOrderAddress.setText(strAddress);
            }else{
                mTvMarketEditOrderAddress.setText(model.getDeliveryAddress());
            }
            userAddressId=model.getId();
            deliveryName=model.getDeliveryName();
            deliveryPhone=model.getDeliveryPhone();
            deliveryProvince=model.getDeliveryProvince();
            deliveryCity=model.getDeliveryCity();
            deliveryDistrict=model.getDeliveryDistrict();
            deliveryAddress=model.getDeliveryAddress();
        }
    }

    /**
     * Vertical scrolling is turned off on the layout manager, so the goods list does not scroll on
     * its own.
     */
    private void initAdapter(){
        MarketEditOrderGoodsAdapter mAdapter = new MarketEditOrderGoodsAdapter(context);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context) {
            public boolean canScrollVertically() {
                return false;
            }
        };

        DividerItemDecoration divider = new DividerItemDecoration(context,1, (int) context.getResources().getDimension(R.dimen.dp_0_5),context.getResources().getColor(R.color.color_E1E1E3));
        mRcvMarketEditOrderGoodList.addItemDecoration(divider);
        mRcvMarketEditOrderGoodList.setAdapter(mAdapter);
        mRcvMarketEditOrderGoodList.setLayoutManager(mLinearLayoutManager);
        // Shows the same shopping list that initData used to build ids.
        mAdapter.setList(mMarketSettlementModel.getShopping());
    }

    /**
     * Entry point for callers. It puts the settlement under "intent_order", which is the key
     * getIntentData reads.
     */
    public static void launch(Activity activity,MarketSettmentRes.ResultDataBean bean){
        Router.newIntent(activity)
                .putSerializable("intent_order",bean)
                .to(SureOrderActivity.class)
                .launch();
    }

    @Override
    @OnClick({R.id.tv_marketEditOrder_submitOrder,R.id.rl_marketEditOrder_addAddress,
            R.id.rl_marketEditOrder_chooseAddress})
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        switch (view.getId()){
            case R.id.rl_marketEditOrder_addAddress://点击添加地址
            // Both rows open the address picker with request code 100; onActivityResult only
            // accepts code 100 with RESULT_OK.
            case R.id.rl_marketEditOrder_chooseAddress://点击修改地址
                // 收货地址页可返回选中的地址
                Intent addressIntent = new Intent(context, MyAddressActivity.class);
                addressIntent.putExtra(MyAddressActivity.TAG_COULD_RETURN_DATA, true);
                startActivityForResult(addressIntent, 100);
                break;
            case R.id.tv_marketEditOrder_submitOrder://提交订单
                /*先判断是否选择了收货地址，否就提示*/
                if(StringUtils.isEmpty(userAddressId)){
                    // Returns here, so no balance query and no order is sent without an address.
                    getvDelegate().toastShort("请填写收货地址");
                    return;
                }

                // The pay window opens from userBalance once the server has answered, so it
                // shows the current balance.
                getP().queryUserBalance(MyApplication.getUserId_2());
                break;
        }

    }

    @Override
    public void userBalance(String response) {
        // The reply to queryUserBalance. When the result fails, its result code becomes the toast
        // text.
        if (isFinishing()) return;
        if (response == null) return;
        try {
            GetBalanceRes res = new Gson().fromJson(response, GetBalanceRes.class);
            if (res.isSuccess()) {
                // getResultData is the balance shown in the pay popup.
                showPayWindows(res.getResultData());
            } else {
                showToast(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new popup on each call. It is given the current balance and the settlement total,
     * and the string it returns becomes mPayType.
     */
    private void showPayWindows(BigDecimal balance){
                PayPopWindows mPopWinSelectType=new PayPopWindows(context);
                mPopWinSelectType.setBalance(balance);
                /*用于显示价格*/
                mPopWinSelectType.setPayMoney(mMarketSettlementModel.getTotalPrice());
                /*设置点击事件监听，可传值*/
                mPopWinSelectType.setSureOnClickListener(new PayPopWindows.SureOnClickListener() {
                    @Override
                    public void onClick(String message) {
                        // This must be stored before onPostOrder, because submitOrderSuccess reads
                        // mPayType when the submit reply arrives.
                        mPayType=message;
                        //提交订单（选择了支付方式后。先提交订单再去调用支付）
                        getP().onPostOrder(ids,MyApplication.getUserId_2(),
                                mMarketSettlementModel.getTotalPriceShow(),
                                mMarketSettlementModel.getFreightPriceShow(),
                                mMarketSettlementModel.getDiscountPriceShow(),
                                userAddressId,deliveryName,deliveryPhone,deliveryProvince,deliveryCity,deliveryDistrict,deliveryAddress);
                    }
                });
                mPopWinSelectType.showAtLocation(mTvMarketEditOrderSubmitOrder, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onErrorCallBack(Exception e) {
        // Any failed presenter request ends up here. The toast is skipped once the activity is
        // finishing.
        super.onErrorCallBack(e);
        if (isFinishing()) return;
        showToast("网络连接失败...");
    }

    @Override
    public void onResponseOrder(String response) {
        // The reply to onPostOrder. On success its body holds the created order, including orderNo
        // and the shopping list that submitOrderSuccess walks.
        if (isFinishing()) return;
        if (response == null) return;
        try {
            MarketSettmentRes res = new Gson().fromJson(response, MarketSettmentRes.class);
            if (res.isSuccess()) {
                submitOrderSuccess(res.getResultData());
            } else {
                submitOrderFail(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //提交订单返回
    public void submitOrderSuccess(MarketSettmentRes.ResultDataBean bean){
        // Stored before payment starts, so every later callback and the dismiss handler use this
        // number.
        mOrderNo=bean.getOrderNo();

        /*构造订单信息*/
        String pictures="";
        String names="";
        int count=0;
        // Joins pictures and names with no separator and sums the counts. For example, counts 2
        // and 1 give "3", which is passed to aliPay as a string.
        for (MarketProductModel bean2:bean.getShopping()){
            pictures=pictures+bean2.getSmallPic();
            names=names+bean2.getProductName();
            count=count+bean2.getCount();
        }

        //用户点击选择了对应的支付
        switch (mPayType){
            case "1"://支付宝
                // Alipay and WeChat take the total from the original settlement, while wallet pay
                // below takes it from the submit reply.
                getP().aliPay(mOrderNo,mMarketSettlementModel.getTotalPriceShow(),pictures,names,String.valueOf(count));
                break;
            case "2"://微信
                getP().weChatPay(mOrderNo,mMarketSettlementModel.getTotalPriceShow(),names);
                break;
            case "3"://钱包
                /*弹出密码输入框*/
                mPopEnterPassword = new PopEnterPassword(this);
                mPopEnterPassword.setTextAmount(bean.getTotalPriceShow());
                mPopEnterPassword.setForgetPwdOnClickListener(new ForgetPwdOnClickListener() {
                    @Override
                    public void onclick() {//跳转到忘记密码进行重置密码步骤
                        Intent intent = new Intent(context, ModifyPayPsdActivity.class);
                        // Passes the phone saved under SpUtil key "phone" to the reset page.
                        intent.putExtra("phone", SpUtil.getString(context, "phone"));
                        startActivity(intent);
                    }
                });
                mPopEnterPassword.showAtLocation(mTvMarketEditOrderSubmitOrder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                /*设置输入密码回调*/
                mPopEnterPassword.getPassWordView().setOnFinishInput(new OnPasswordInputFinish() {
                    /*输入密码完成后会回调用此方法*/
                    @Override
                    public void inputFinish(String password) {
                        // Sends the ids string built in initData and the current mPayType, which
                        // is "3" in this branch.
                        getP().pay(mOrderNo, MyApplication.getUserId_2(),
                                bean.getTotalPriceShow(),password,ids,mPayType);
                    }
                    @Override
                    public void inputCancel() {
                    }
                });
                mPopEnterPassword.setOnMyDismissListener(new OnMyDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Any dismiss while isPayCancel is still true, such as the user closing
                        // the popup, treats the order as unpaid.
                        if (isPayCancel){
                            /*用户未支付就关闭了密码框，跳到商品订单详情*/
                            startToOrderDetail();
                            finish();
                        }
                    }
                });
                break;
        }

        //发送刷新事件（下单后购物车和订单列表都变了）
        EventBusUtil.postEvent(new EventBean<Object>(Config.EventBus_Code_FrushShopcar));
        EventBusUtil.postEvent(new EventBean<Object>(Config.EventBus_Code_Frush_Shoporderlist));
    }

    public void submitOrderFail(String message){
        // Appends the server result code to the localized failure text.
        showToast(getString(R.string.all_submit_order_fail) +message);
    }

    /**
     * 未支付的订单：打开它的订单详情，可在那里再付款或取消。
     */
    private void startToOrderDetail(){
        // OrderDetailActivity receives the number under INTENT_ORDER, so mOrderNo must already be
        // set.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(OrderDetailActivity.INTENT_ORDER, mOrderNo);
        startActivity(intent);
    }

    /**
     * Message code that carries the Alipay result from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知*/
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" opens the success screen, "6001" opens order detail, and any
                    // other status opens the failure screen. Every branch then finishes this
                    // activity.
                    if (TextUtils.equals(resultStatus, "9000"))
                    {
                        /*支付宝支付该订单支付成功*/
                        PayResultActivity.launch(context,PayResultActivity.PAY_SUCCESS,PayResultActivity.FROM_SHOP,mOrderNo);
                    }
                    else if("6001".equals(resultStatus))
                    {
                        /*用户中途取消支付操作，跳到商品订单详情*/
                        startToOrderDetail();
                    } else {
                        /*该支付宝支付该订单支付失败*/
                        PayResultActivity.launch(context,PayResultActivity.PAY_WRONG,PayResultActivity.FROM_SHOP,mOrderNo);
                    }
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void aliPaySuccess(String response) {
        // The reply to aliPay. This overload parses the reply and, on success, calls
        // aliPaySuccess(AlipayRes), which passes resultData to the SDK as the order string.
        if (isFinishing()) return;
        if (response == null) return;
        try {
            AlipayRes res = new Gson().fromJson(response, AlipayRes.class);
            if (res.isSuccess()) {
                aliPaySuccess(res);
            } else {
                aliPayFail(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //支付宝支付
    public void aliPaySuccess(final AlipayRes result){
       /*开启一个子线程进行支付*/
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment UI returns, so it runs on its own thread rather
                // than the main thread.
                PayTask alipay = new PayTask(context);
                /*把后台返回的orderInfo传入，调取支付接口，并返回支付结果*/
                Map<String, String> result2 = alipay.payV2(result.getResultData(), true);
                // The result goes back through mHandler, so the result screens start on the main
                // thread and not on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result2;
                mHandler.sendMessage(msg);
            }
        };

        // A plain thread is started for each payment. Nothing joins or cancels it.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void aliPayFail(String message){
        getvDelegate().toastShort("支付失败"+message);
    }

    @Override
    public void weChatPay(String response) {
        // The reply to weChatPay. On success the body holds the parameters for the SDK request.
        if (isFinishing()) return;
        if (response == null) return;
        try {
            WxPayResultRes res = new Gson().fromJson(response, WxPayResultRes.class);
            if (res.isSuccess()) {
                weChatPaySuccess(res);
            } else {
                weChatPayFail(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*微信支付下单结果*/
    public void weChatPaySuccess(WxPayResultRes result){
        /*订单号和来源记录在静态类中*/
        Config.WX_NEED_ORDER =mOrderNo;
        Config.WX_NEED_PAY_RESULT_COME_FROM=PayResultActivity.FROM_SHOP;
        WxPayResultRes.ResultDataBean wxPayResultModel=result.getResultData();
        // Each request field is copied unchanged from the server reply.
        PayReq request = new PayReq();
        request.appId =wxPayResultModel.getAppid() ;
        request.partnerId = wxPayResultModel.getPartnerid();
        request.prepayId= wxPayResultModel.getPrepayid();
        request.nonceStr= wxPayResultModel.getNoncestr();
        request.timeStamp= wxPayResultModel.getTimestamp();
        request.packageValue = wxPayResultModel.getPackageValue();
        request.sign= wxPayResultModel.getSign();
        // sendReq answers false when no WeChat app took the request: the order stays unpaid
        // and its detail page opens, where it can be paid later.
        if(!MyApplication.getApp().getApi().sendReq(request)){
            getvDelegate().toastShort("未能打开微信支付");
            startToOrderDetail();
            finish();
        }
    }

    public void weChatPayFail(String message){
        getvDelegate().toastShort("支付失败"+message);
    }

    @Override
    public void pay(String response) {
        // The reply to the wallet pay call. The password popup is still open when it arrives.
        if (isFinishing()) return;
        if (response == null) return;
        try {
            CommonRes res = new Gson().fromJson(response, CommonRes.class);
            if (res.isSuccess()) {
                paySuccess();
            } else {
                payFail(res.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //钱包支付密码输入完成后支付成功
    public void paySuccess(){
        // Cleared first, so the dismiss below does not also open order detail and finish a second
        // time.
        isPayCancel=false;
        popEnterPasswordDismiss();
        PayResultActivity.launch(context,PayResultActivity.PAY_SUCCESS,PayResultActivity.FROM_SHOP,mOrderNo);
        finish();
    }

    //钱包支付密码输入完成后支付失败
    public void payFail(String message){
        // Only this exact message keeps the popup open and clears the input for another try. Any
        // other message ends the flow on the failure screen.
        if("支付密码错误".equals(message)){
            getvDelegate().toastShort("支付密码错误");
            mPopEnterPassword.cleanPassword();
        }else{
            isPayCancel=false;
            showToast(message);
            PayResultActivity.launch(context,PayResultActivity.PAY_WRONG,PayResultActivity.FROM_SHOP,mOrderNo);
            popEnterPasswordDismiss();
            finish();
        }
    }

    //密码窗口消失
    public void popEnterPasswordDismiss(){
        // The guard lets this run safely when no popup was created or it is already closed.
        if(mPopEnterPassword!=null&&mPopEnterPassword.isShowing()){
            mPopEnterPassword.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the picker request code from onViewClicked; only RESULT_OK carries the chosen
        // address.
        if(requestCode==100&&resultCode==RESULT_OK&&data!=null){
            // A returned address hides the add-address row. showDeliveryAddress then shows the
            // chosen row.
            if(mRlMarketEditOrderAddAddress.getVisibility()==View.VISIBLE){
                mRlMarketEditOrderAddAddress.setVisibility(View.GONE);
            }
            // If the extra is missing, showDeliveryAddress shows the add-address row again and
            // keeps the earlier selection.
            MyAddressRes.ResultDataBean bean=(MyAddressRes.ResultDataBean)data.getSerializableExtra(MyAddressActivity.TAG_RETURN_DATA);
            showDeliveryAddress(bean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_edit_order;
    }

    @Override
    protected void rightClick() {}

    @Override
    protected void loadNetData() {}
}
