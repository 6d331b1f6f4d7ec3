/*
 * Turns each request from the view into one POST through OkHttpUtil: it fills a request bean,
 * attaches MyApplication.getToken(), and routes the reply back. Every method shows the loading
 * indicator first and hides it in both the error and the response callback, so whichever callback
 * runs closes what was opened. Errors go to view.onErrorCallBack, and replies go unparsed to the
 * View method of the same name. No request state is kept between calls; the only field is the
 * view.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.CancleFarmSelfReq;
import com.garrolia.wisdomFarm.bean.req.GetFarmSelfListReq;
import com.garrolia.wisdomFarm.bean.req.UpdateFarmSelfReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

/**
 * 农场自提
 */
public class FarmSelfMentionPresenter implements FarmSelfMentionContact.Presenter {
  /**
   * Must be non-null, because each request method calls showLoading on it before anything is sent.
   */
  private  FarmSelfMentionContact.View view;
  public FarmSelfMentionPresenter(FarmSelfMentionContact.View view) {
    this.view = view;
  }

  @Override
  public void myFarmSelfList(String userId) {
    view.showLoading();
    GetFarmSelfListReq getFarmSelfListReq=new GetFarmSelfListReq();
    getFarmSelfListReq.userId=userId;
    OkHttpUtil.doPost(getFarmSelfListReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.myFarmSelfList(response);
      }
    });
  }

  @Override
  public void onCancleSelft(String orderNo, String mentionNo, String mentionCount) {
    view.showLoading();
    CancleFarmSelfReq mCancleFarmSelfReq=new CancleFarmSelfReq();
    mCancleFarmSelfReq.orderNo=orderNo;
    mCancleFarmSelfReq.mentionNo=mentionNo;
    mCancleFarmSelfReq.mentionCount=mentionCount;
    OkHttpUtil.doPost(mCancleFarmSelfReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.onCancleSelft(response);
      }
    });
  }

  /**
   * The third argument is never put into UpdateFarmSelfReq; only mentionId and orderStatus are
   * posted. The argument is captured and returned with the reply, so a caller passing "2" gets
   * view.updateOrderStatus(response, "2").
   */
  @Override
  public void updateOrderStatus(String mentionId, String orderStatus,String status) {
    view.showLoading();
    UpdateFarmSelfReq mUpdateFarmSelfReq=new UpdateFarmSelfReq();
    mUpdateFarmSelfReq.mentionId=mentionId;
    mUpdateFarmSelfReq.orderStatus=orderStatus;
    OkHttpUtil.doPost(mUpdateFarmSelfReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        view.hideLoading();
        view.onErrorCallBack(e);
      }

      @Override
      public void onResponse(String response, int i) {
        view.hideLoading();
        view.updateOrderStatus(response,status);
      }
    });
  }

  /**
   * Required by BasePresenter and left without a body; requests happen only through the three
   * methods above.
   */
  @Override
  public void getData() {

  }
}
