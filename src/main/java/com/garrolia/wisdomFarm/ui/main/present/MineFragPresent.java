/*
 * Presenter for the "mine" tab that loads the user's profile, friend count, balance, contact data
 * and live-play permission. Each method fills one request bean, sends it with the current token
 * through OkHttpUtil, and routes the reply to a single view callback; exceptions go to
 * onErrorCallBack. Both callbacks call hideLoading, and every method except
 * onGetLivePlayPermission calls showLoading first. The requests are independent of one another,
 * and the only shared state is the view.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.GetConatctReq;
import com.garrolia.wisdomFarm.bean.req.GetMyFriendCountReq;
import com.garrolia.wisdomFarm.bean.req.QueryUserBalanceReq;
import com.garrolia.wisdomFarm.bean.req.UserInfoReq;
import com.garrolia.wisdomFarm.livex.bean.req.GetUserLivePermissionReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class MineFragPresent implements MineFragContact.Presenter {
    /**
     * Set once in the constructor and read inside every callback, so it must be non-null before
     * any request is sent, or the first showLoading call fails.
     */
    private MineFragContact.View view;

    public MineFragPresent(MineFragContact.View view) {
        this.view = view;
    }

    @Override
    public void onGetUserInfo(String userId) {

        // Shown before the request and hidden in both callbacks, so the indicator clears whether
        // the call fails or succeeds.
        view.showLoading();

        UserInfoReq infoReq = new UserInfoReq();
        infoReq.userId = userId;
        // Profile and balance go out as POST, while the friend count, contact and live permission
        // use GET; the method has to match what each endpoint accepts.
        OkHttpUtil.doPost(infoReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseUserInfo(response);
            }
        });
    }

    @Override
    public void onGeMyFriendInfo(String userId) {

        view.showLoading();

        GetMyFriendCountReq countReq = new GetMyFriendCountReq();
        countReq.userId = userId;
        // The friend-count reply is delivered through onResponseInfo, not through a callback named
        // after friends.
        OkHttpUtil.doGet(countReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseInfo(response);
            }
        });
    }

    @Override
    public void onGetBalance(String userId) {

        view.showLoading();


        QueryUserBalanceReq req = new QueryUserBalanceReq();
        req.userId = userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseBalance(response);
            }
        });
    }

    @Override
    public void onGetContact() {
        view.showLoading();

        // Nothing is set on this request before sending; the token is passed exactly as in the
        // other methods.
        OkHttpUtil.doGet(new GetConatctReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {

            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseContact(response);
            }
        });

    }

    @Override
    public void onGetLivePlayPermission() {
        // Unlike the other methods, the user id comes from MyApplication.getUserId_2() rather than
        // from a parameter, and no loading indicator is shown before the call.
        GetUserLivePermissionReq req = new GetUserLivePermissionReq();
        req.userId = MyApplication.getUserId_2();
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // hideLoading runs here even though this method never showed loading, so the view
                // has to accept a hide when nothing is showing.
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseLivePlayPermission(response);
            }
        });
    }

    @Override
    public void getData() {

    }
}
