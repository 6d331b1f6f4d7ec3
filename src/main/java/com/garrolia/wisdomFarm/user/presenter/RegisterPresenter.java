/*
 * Runs registration in two calls: getCode requests a verification code for the phone, then
 * register submits the phone, password and that code. Both wrap the request in the view's progress
 * indicator. Each closes it on success and on failure before calling the matching RegisterActivity
 * callback.
 */
package com.garrolia.wisdomFarm.user.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.net.Api;
import com.garrolia.wisdomFarm.user.ui.activity.RegisterActivity;

public class RegisterPresenter extends XPresent<RegisterActivity> {

    public void getCode(String phone, String type) {
        getV().showProgress();
        Api.getDataService().getCode(phone, type)
                .compose(XApi.<BaseModel>getScheduler())
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().closeProgress();
                        // The response content is not read; only the fact of success reaches the
                        // view.
                        getV().getCodeSuccess();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().getCodeFail(e);
                    }
                });
    }

    /**
     * The response body is a bare BaseModel with no data. On success the view only learns that
     * registration went through, and any server error arrives as a NetError in onFail.
     */
    public void register(String phone, String password, String code) {
        getV().showProgress();
        Api.getDataService().register(phone, password, code)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().closeProgress();
                        getV().registerSuccess();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().closeProgress();
                        getV().registerFail(e);
                    }
                });
    }
}
