/*
 * Shows a user's market orders for one status filter in a refreshable list, and turns each row's
 * action buttons into presenter calls, confirm dialogs or screen launches. Payment starts in the
 * adapter's pay callback, which stores the order number and product summary in fields. A
 * pay-method popup then routes to an Alipay request, a WeChat request or a password popup. The
 * presenter reports back through the public success and fail methods at the bottom of the class.
 * The Alipay order string goes through AuthTask on a worker thread, and the result is posted back
 * to mHandler; status changes and bus events tagged 100 or 101 reload the list.
 */
package com.garrolia.wisdomFarm.market.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.weight.recyclerview.RecyclerAdapter;

import com.alipay.sdk.app.AuthTask;
import com.blankj.rxbus.RxBus;
import com.garrolia.wisdomFarm.R;
import com.garrolia.wisdomFarm.base.BaseListFragment;
import com.garrolia.wisdomFarm.base.Constant;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.farm.ui.activity.PayResultActivity;
import com.garrolia.wisdomFarm.market.adapter.MarketOrderAdapter;
import com.garrolia.wisdomFarm.market.interfaces.MarketOrderOperationListener;
import com.garrolia.wisdomFarm.market.model.MarketOrderModel;
import com.garrolia.wisdomFarm.market.model.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.PayResult;
import com.garrolia.wisdomFarm.market.model.WxPayResultModel;
import com.garrolia.wisdomFarm.market.presenter.MarketOrderPresenter;
import com.garrolia.wisdomFarm.market.ui.activity.LogisticsActivity;
import com.garrolia.wisdomFarm.market.ui.activity.MarketOrderDetailActivity;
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

public class MarketOrderFragment extends BaseListFragment<MarketOrderPresenter> {
    /**
     * Message.what value that tags the AuthTask result, so mHandler's switch can recognise it; any
     * other what value is ignored.
     */
    private static final int SDK_PAY_FLAG = 2;
    /**
     * Status filter read from the "orderStatus" argument and sent unchanged with every list
     * request; stays null when the fragment has no arguments.
     */
    private String mOrderStatus;
    /**
     * Rebuilt by showPassword as productId;count pairs, each followed by a comma: products 7 with
     * count 2 and 9 with count 1 give "7;2,9;1,", which is sent as the ids argument of the
     * password payment.
     */
    String ids="";
    /**
     * The last password popup created; payFail uses it to clear the typed password and
     * popEnterPasswordDismiss uses it to close the popup.
     */
    private PopEnterPassword mPopEnterPassword;

    /**
     * Order number from the most recent pay tap; weChatPaySuccess copies it into
     * Constant.WX_NEED_ORDER, so it must already be set when the WeChat request returns.
     */
    private String mOrderNo;
    /**
     * These three are rebuilt on each pay tap by joining every product's small picture and name
     * and summing the counts; counts 2 and 3 give productCount 5, which is sent to aliPay as "5".
     */
    private String productUrl;
    private String productName;
    private int productCount;


    @Override
    protected void initOther() {
        // loadListData ignores the page number, so load-more is switched off and only
        // pull-to-refresh reloads the list.
        mSrlBaseListFragmentRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void addHeader() {

    }

    @Override
    protected void addFooter() {

    }

    @Override
    protected RecyclerAdapter getAdapter() {
        return new MarketOrderAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void addItemDecoration() {
        // Draws a 0.5dp divider in color_E1E1E3 between rows.
        mRcvBaseListFragmentList.addItemDecoration(new DividerItemDecoration(context,1, (int) getResources().getDimension(R.dimen.dp_0_5),getResources().getColor(R.color.color_E1E1E3)));
    }

    @Override
    protected int getEmptyLayout() {
        return R.layout.empty_layout_order;
    }

    @Override
    protected void doItemClick(int position, Object data, int childPosition, Object childData) {
        // Row data is cast to MarketOrderModel, and a tap on any row opens that order's detail
        // screen by order number.
        MarketOrderDetailActivity.launch(context, ((MarketOrderModel) data).getOrderNo());
    }

    @Override
    protected boolean isNeedAddItemDecoration() {
        return true;
    }

    @Override
    protected boolean isNeedHeaderOrFooter() {
        return false;
    }

    /**
     * header & footer 中，需要相应数据的控件
     * @param headerOrFooterData
     */
    @Override
    protected void showHeaderOrFooterData(Object headerOrFooterData) {

    }

    @Override
    protected void initAdapterListener() {
        super.initAdapterListener();
        // getAdapter always returns a MarketOrderAdapter, so this check passes and the operation
        // listener is attached.
        if (mAdapter instanceof MarketOrderAdapter) {
            ((MarketOrderAdapter) mAdapter).setMarketOrderOperationListener(new MarketOrderOperationListener() {
                @Override
                public void pay(final MarketOrderModel marketOrderModel) {
                    // The shared summary fields are reset before the loop, so products from an
                    // earlier order never carry over into this payment.
                    mOrderNo=marketOrderModel.getOrderNo();
                    List<MarketProductModel> product = marketOrderModel.getProduct();
                    productUrl="";
                    productName="";
                     productCount=0;
                    for (MarketProductModel product1:product) {
                        productUrl+=product1.getSmallPic();
                        productName+=product1.getProductName();
                        productCount+=product1.getCount();
                    }
                    PayPopWindows payPopWindows=new PayPopWindows(context);
                    payPopWindows.setPayMoney(marketOrderModel.getOrderAmount());
                    payPopWindows.setSureOnClickListener(new PayPopWindows.SureOnClickListener() {
                        @Override
                        public void onClick(final String payType) {
                            // Payment type from the popup: "1" sends the Alipay request with the
                            // full product summary, "2" sends the WeChat request with only the
                            // name, and "3" opens the password popup; any other value does
                            // nothing.
                            switch (payType){
                                case "1":
                                    getP().aliPay(mOrderNo,marketOrderModel.getOrderAmountShow(),productUrl,productName,String.valueOf(productCount));
                                    break;
                                case "2":
                                    getP().weChatPay(mOrderNo,marketOrderModel.getOrderAmountShow(),productName);
                                    break;
                                case "3":
                                    // Posting the Runnable defers the password popup until the
                                    // current click handling has returned.
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            showPassword(payType, marketOrderModel);
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                    // The pay-method popup is anchored to the refresh layout and shown at the
                    // bottom of the screen.
                    payPopWindows.showAtLocation(mSrlBaseListFragmentRefresh, Gravity.BOTTOM,0,0);
                }

                @Override
                public void cancelOrder(MarketOrderModel marketOrderModel) {
                    // Cancel, cancel-after-sales and confirm-receipt each go through showDealAlter
                    // with a status code and a null type; the title is also the prefix of the
                    // result toast.
                    showDealAlter(marketOrderModel.getOrderNo(),"取消订单","6",null);
                }

                @Override
                public void applyAfterMarket(MarketOrderModel marketOrderModel) {
                    ApplyForAfterSalesActivity.launch(context, marketOrderModel.getOrderNo(),marketOrderModel.getOrderStatus(),"2");
                }

                @Override
                public void myAfterMarket(MarketOrderModel marketOrderModel) {
                    AfterMarkerActivity.launch(context);
                }

                @Override
                public void cancelAfterMarket(MarketOrderModel marketOrderModel) {
                    showDealAlter(marketOrderModel.getOrderNo(),"取消售后","2",null);
                }

                @Override
                public void confirmReceipt(MarketOrderModel marketOrderModel) {
                    showDealAlter(marketOrderModel.getOrderNo(),"确认收货","5",null);
                }

                @Override
                public void checkLogistics(MarketOrderModel marketOrderModel) {
                    LogisticsActivity.launch(context, marketOrderModel.getPhone(),marketOrderModel.getOrderNo());
                }

                @Override
                public void delete(MarketOrderModel marketOrderModel) {
                    // Delete always sends type "1". For status 5 the status is sent as null;
                    // otherwise it is sent as text, so status 3 sends "3".
                    if(marketOrderModel.getOrderStatus()==5){
                        showDealAlter(marketOrderModel.getOrderNo(),"删除订单",null,"1");
                    }else {
                        showDealAlter(marketOrderModel.getOrderNo(),"删除订单", String.valueOf(marketOrderModel.getOrderStatus()),"1");
                    }

                }
            });
        }
    }

    @Override
    protected boolean isNeedLoadData() {
        return true;
    }

    @Override
    protected void loadListData(int page) {
        // The request uses the app's stored user id and the status filter; the page number is not
        // passed.
        getP().myShopOrderList(AppUtils.getApp(context).getUserId_2(), mOrderStatus);
    }

    @Override
    protected void getArgumentsData() {
        if (getArguments() != null) {
            mOrderStatus = getArguments().getString("orderStatus");
        }
    }

    @Override
    public MarketOrderPresenter newP() {
        return new MarketOrderPresenter();
    }

    @Override
    public void bindEvent() {
        BusProvider.getBus().subscribe(this, new RxBus.Callback<IBus.AbsEvent>() {
            @Override
            public void onEvent(IBus.AbsEvent absEvent) {
                // Only tags 100 and 101 reload the list; every other event is ignored.
                if (absEvent.getTag() == 100 || absEvent.getTag() == 101) {
                    loadData();
                }
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Confirm dialog whose message is "是否确认" followed by the title. The negative button only
     * closes the dialog. The positive button sends orderNo, status, type and title to
     * updateOrderStatus, and the title comes back in updateMarketOrderStatusSuccess or Fail.
     */
    private void showDealAlter(final String orderNo, final String title, final String status, final String type) {
        new AlertDialog(context).builder().setMsg("是否确认"+title).setTitle(getString(R.string.activity_shopping_car_alter_title))
                .setNegativeButton(getString(R.string.all_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton(getString(R.string.all_sure_ding), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().updateOrderStatus(orderNo,status,type,title);
            }
        }).show();

    }

    private void showPassword(final String payType, final MarketOrderModel marketOrderModel) {
        List<MarketProductModel> product = marketOrderModel.getProduct();
        // Cleared on every call so that only this order's products end up in ids.
        ids = "";
        for (MarketProductModel product1:product) {
            ids = ids+product1.getProductId()+";"+product1.getCount()+",";
        }
        mPopEnterPassword = new PopEnterPassword(context);
        mPopEnterPassword.setTextAmount(marketOrderModel.getOrderAmountShow());
        mPopEnterPassword.setForgetPwdOnClickListener(new ForgetPwdOnClickListener() {
            @Override
            public void onclick() {
                SettingPayPwdActivity.launch(context);
            }
        });
        mPopEnterPassword.showAtLocation(mSrlBaseListFragmentRefresh, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The finish listener is set after the popup is shown. Each completed entry sends the
        // order number, user id, amount, password, ids and the "3" payment type to the presenter.
        mPopEnterPassword.getPassWordView().setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String password) {
                getP().pay(marketOrderModel.getOrderNo(), AppUtils.getApp(context).getUserId_2(),marketOrderModel.getOrderAmountShow(),password,ids,payType,null,null,null,null);
            }

            @Override
            public void inputCancel() {
            }
        });
    }

    /**
     * The presenter passes the order string in resultData. AuthTask.authV2 runs on a new Thread,
     * and its result map is handed back to the handler thread through mHandler with SDK_PAY_FLAG.
     */
    public void aliPaySuccess(final ResultDataModel<String> stringResultDataModel) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(context);
                Map<String, String> result = authTask.authV2(stringResultDataModel.getResultData(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(authRunnable);
        payThread.start();
    }

    /**
     * Handler bound to the thread that creates the fragment; it turns the SDK result map into a
     * PayResult and acts on its resultStatus.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success and failure both reload the list before launching
                        // PayResultActivity, with 0 for success and 1 for failure and source
                        // "marketOrderList". The 6001 branch does neither, so the list and screen
                        // stay as they are.
                        loadData();
                        PayResultActivity.launch(context, 0, "marketOrderList");

                    } else if ("6001".equals(resultStatus)) {
                        // 该笔订单取消了
                    } else {
                        // 该笔订单支付失败
                        loadData();
                        PayResultActivity.launch(context, 1, "marketOrderList");
                    }
                    break;
            }
        }
    };

    public void aliPayFail(NetError error) {
        // Shows a failure toast with the error message appended; nothing is reloaded.
        getvDelegate().toastShort("支付失败" + error.getMessage());
    }

    public void weChatPaySuccess(ResultDataModel<WxPayResultModel> modelResultDataModel) {
        // The order number and the "marketOrderList" source tag are written to static Constant
        // fields before the request is sent.
        Constant.WX_NEED_ORDER=mOrderNo;
        Constant.WX_NEED_PAY_RESULT_COME_FROM="marketOrderList";
        WxPayResultModel wxPayResultModel = modelResultDataModel.getResultData();
        // Each field of the server-returned model is copied into a PayReq and sent through the
        // app's API object; the list is reloaded right away, without waiting for a payment result.
        PayReq req = new PayReq();
        req.appId = wxPayResultModel.getAppid();
        req.partnerId = wxPayResultModel.getPartnerid();
        req.prepayId = wxPayResultModel.getPrepayid();
        req.nonceStr = wxPayResultModel.getNoncestr();
        req.timeStamp = wxPayResultModel.getTimestamp();
        req.packageValue = wxPayResultModel.getPackageValue();
        req.sign = wxPayResultModel.getSign();
        AppUtils.getApp(context).getApi().sendReq(req);
        loadData();
    }

    public void weChatPayFail(NetError error) {
        getvDelegate().toastShort("支付失败" + error.getMessage());
    }

    /**
     * Password payment succeeded: reload the list, close the password popup, then show the result
     * screen with 0.
     */
    public void paySuccess() {
        loadData();
        popEnterPasswordDismiss();
        PayResultActivity.launch(context, 0, "marketOrderList");
    }
    public void payFail(NetError error) {
        // Only the exact message "支付密码错误" keeps the popup open and clears the input for another
        // try. Any other error shows result screen 1 and closes the popup.
        if(error.getMessage().equals("支付密码错误")){
            getvDelegate().toastShort("支付密码错误");
            mPopEnterPassword.cleanPassword();
        }else {
            PayResultActivity.launch(context, 1, "marketOrderList");
            popEnterPasswordDismiss();
        }

    }

    public void popEnterPasswordDismiss() {
        // The popup is null until payment type "3" has been chosen at least once, so it is checked
        // before dismissing.
        if (mPopEnterPassword != null && mPopEnterPassword.isShowing()) {
            mPopEnterPassword.dismiss();
        }
    }

    public void updateMarketOrderStatusSuccess(String title) {
        // The title is the action name from showDealAlter, so the toast reads as that action
        // followed by "成功".
        getvDelegate().toastShort(title + "成功");
        loadData();
    }

    public void updateMarketOrderStatusFail(String title, NetError error) {
        // The toast joins the action title, "失败" and the error message; the list is not reloaded.
        getvDelegate().toastShort(title + "失败" + error.getMessage());
    }
}
