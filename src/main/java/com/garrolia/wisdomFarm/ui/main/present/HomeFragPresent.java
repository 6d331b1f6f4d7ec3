/*
 * Fetches the four home screen sections for the view given to the constructor, each with doGet and
 * the token read at call time. None of the four methods calls showLoading, but every callback
 * hides loading before passing on the exception or the raw body. Each section goes to a separate
 * view callback, so the four requests can run at once and finish in any order.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.HealthLifeReq;
import com.garrolia.wisdomFarm.bean.req.HomeBannerReq;
import com.garrolia.wisdomFarm.bean.req.HotTopicReq;
import com.garrolia.wisdomFarm.bean.req.SpecialRecommendReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class HomeFragPresent implements HomeFragContact.Presenter{
    /**
     * Set once in the constructor and shared by all pending callbacks.
     */
    private HomeFragContact.View view;

    public HomeFragPresent(HomeFragContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onGetBanner() {
        // The banner request has no parameters: a fresh HomeBannerReq is sent as-is.
        OkHttpUtil.doGet(new HomeBannerReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // The banner result goes to the generic onResponse, not a banner-named method.
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onGetTopic(String pageNum, String pageSize, String userId, String entrance) {
        // Filled with the same four fields as the feed screen's topic lookup, and paging values
        // stay strings.
        HotTopicReq req=new HotTopicReq();
        req.pageNum=pageNum;
        req.pageSize=pageSize;
        req.userId=userId;
        req.entrance=entrance;
        OkHttpUtil.doGet(req,MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseTopic(response);
            }
        });
    }

    @Override
    public void onGetRecommend(String entrance) {
        // Only the entrance value is set. A different entrance gives the view a separate set of
        // recommendations through the same callback.
        SpecialRecommendReq req = new SpecialRecommendReq();
        req.entrance=entrance;
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseRecommend(response);
            }
        });
    }

    @Override
    public void onGetHealthLife() {
        // Like the banner, this request takes no input beyond a new HealthLifeReq and the token.
        OkHttpUtil.doGet(new HealthLifeReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseLife(response);
            }
        });
    }
}
