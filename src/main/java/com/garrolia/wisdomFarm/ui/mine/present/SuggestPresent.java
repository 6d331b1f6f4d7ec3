/*
 * Presenter for the feedback screen. onPostSuggest packs the entered text and phone string into a
 * feedback request and posts it with the app token. It hides the view's loading indicator, then
 * hands the raw response or the error back to the view. getData does nothing.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddFeedBackReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class SuggestPresent implements SuggestContact.Presenter {

    private SuggestContact.View view;

    public SuggestPresent(SuggestContact.View view) {
        this.view = view;
    }


    @Override
    public void getData() {



    }

    @Override
    public void onPostSuggest(String suggestStr,String phoneStr) {
        view.showLoading();
        AddFeedBackReq req = new AddFeedBackReq();
        req.remark=suggestStr;
        // The phone string is sent in the request's userId field; the request has no separate
        // phone field set here.
        req.userId=phoneStr;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks hide loading before forwarding, so the view's handlers run with
                // the indicator already gone.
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
