/*
 * Sends the detail screen's requests for a single subscribed order. Each method copies its
 * arguments into a fresh request bean, posts it with MyApplication.getToken(), and forwards the
 * raw reply string to the view. Every method calls showLoading before posting and hideLoading in
 * both callbacks, and anything reported through onError goes to view.onErrorCallBack, giving the
 * view one error path for every request. queryUserBalance, aliPay, weChatPay and pay are
 * independent posts; this class imposes no order among them, so any sequence is up to the view.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AliPayFarmReq;
import com.garrolia.wisdomFarm.bean.req.FarmPay;
import com.garrolia.wisdomFarm.bean.req.QueryFosterInfoReq;
import com.garrolia.wisdomFarm.bean.req.QueryUserBalanceReq;
import com.garrolia.wisdomFarm.bean.req.UpdataFarmSubReq;
import com.garrolia.wisdomFarm.bean.req.WchatFarmPayReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

/**
 * 农场订购详情
 */
public class FarmSubDetailPresenter implements FarmSubDetailContact.Presenter {
  /**
   * Set once by the constructor and read by every callback; it must be non-null before any request
   * method runs.
   */
  private  FarmSubDetailContact.View view;

  public FarmSubDetailPresenter(FarmSubDetailContact.View view) {
    this.view = view;
  }

  /**
   * Only orderNo is set on the QueryFosterInfoReq; every other field keeps whatever the bean
   * starts with.
   */
  @Override
  public void myFarmSubDetail(String orderNo) {
    view.showLoading();
    QueryFosterInfoReq queryFosterInfoReq = new QueryFosterInfoReq();
    queryFosterInfoReq.orderNo = orderNo;
    OkHttpUtil.doPost(queryFosterInfoReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.myFarmSubDetail(response);
      }
    });
  }

  /**
   * Only the user id is posted, and the reply goes to view.userBalance with no order entry
   * attached, unlike FarmSubscriblePresenter, which passes one through.
   */
  @Override
  public void queryUserBalance(String userId) {
    view.showLoading();
    QueryUserBalanceReq queryUserBalanceReq = new QueryUserBalanceReq();
    queryUserBalanceReq.userId = userId;
    OkHttpUtil.doPost(queryUserBalanceReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.userBalance(response);
      }
    });
  }

  /**
   * The five strings are copied as given, with no parsing, rounding or checks. Any formatting of
   * payMoney or productCount must therefore be done by the caller.
   */
  @Override
  public void aliPay(String orderNumber, String payMoney, String productUrl, String productName, String productCount) {
    view.showLoading();
    AliPayFarmReq aliPayFarmReq=new AliPayFarmReq();
    aliPayFarmReq.orderNumber=orderNumber;
    aliPayFarmReq.payMoney=payMoney;
    aliPayFarmReq.productUrl=productUrl;
    aliPayFarmReq.productName=productName;
    aliPayFarmReq.productCount=productCount;
    OkHttpUtil.doPost(aliPayFarmReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.aliPaySuccess(response);
      }
    });
  }

  /**
   * Posts only the order number, amount and product name; unlike aliPay, it sends no productUrl or
   * productCount. The reply is handed unparsed to view.weChatPay.
   */
  @Override
  public void weChatPay(String orderNumber, String payMoney, String productName) {
    view.showLoading();
    WchatFarmPayReq aliPayFarmReq=new WchatFarmPayReq();
    aliPayFarmReq.orderNumber=orderNumber;
    aliPayFarmReq.payMoney=payMoney;
    aliPayFarmReq.productName=productName;
    OkHttpUtil.doPost(aliPayFarmReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.weChatPay(response);
      }
    });
  }

  /**
   * Copies all ten arguments unchanged into FarmPay and posts it once. On error only the view is
   * told, so no local order state needs undoing here.
   */
  @Override
  public void pay(String orderNo, String userId, String productId, String cycleTypeName, String subscribeNumber, String subscribePeriods, String subscribeAmount, String orderStatus, String payType, String payPassword) {
    view.showLoading();
    FarmPay farmPay = new FarmPay();
    farmPay.orderNo=orderNo;
    farmPay.userId=userId;
    farmPay.userId=userId;
    farmPay.productId=productId;
    farmPay.cycleTypeName=cycleTypeName;
    farmPay.subscribeNumber=subscribeNumber;
    farmPay.subscribePeriods=subscribePeriods;
    farmPay.subscribeAmount=subscribeAmount;
    farmPay.orderStatus=orderStatus;
    farmPay.payType=payType;
    farmPay.payPassword=payPassword;
    OkHttpUtil.doPost(farmPay, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.pay(response);
      }
    });
  }

  /**
   * The third value is posted as dataFlag, and the fourth, mentionType, never reaches the server.
   * For example, updateOrderStatus(no, status, flag, "cancel") posts no, status and flag, then
   * ends in view.updateOrderStatus(response, "cancel").
   */
  @Override
  public void updateOrderStatus(String orderNo, String orderStatus, String type, String mentionType) {
    view.showLoading();
    UpdataFarmSubReq updataFarmSubReq=new UpdataFarmSubReq();
    updataFarmSubReq.orderNo=orderNo;
    updataFarmSubReq.orderStatus=orderStatus;
    updataFarmSubReq.dataFlag=type;
    OkHttpUtil.doPost(updataFarmSubReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.updateOrderStatus(response,mentionType);
      }
    });
  }

  /**
   * Empty BasePresenter hook; the detail is fetched only through myFarmSubDetail.
   */
  @Override
  public void getData() {

  }
}
