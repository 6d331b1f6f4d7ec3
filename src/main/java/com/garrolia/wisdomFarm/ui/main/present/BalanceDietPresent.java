/*
 * Loads the balanced-diet data for the view given to the constructor. onGetBalanceDiet shows
 * loading, then sends a GET built from a fresh request object and the token read at call time.
 * Either outcome hides loading first, then passes the raw body to onResponse or the exception to
 * onErrorCallBack.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.BalanceDietReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class BalanceDietPresent implements BalanceDietContact.Presenter {
    /**
     * Set once in the constructor; the asynchronous callbacks write to it after the request
     * returns.
     */
    private BalanceDietContact.View view;

    public BalanceDietPresent(BalanceDietContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetBalanceDiet() {
        view.showLoading();
        OkHttpUtil.doGet(new BalanceDietReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponse(response);
            }
        });
    }
}
