/*
 * Issues the market screen's two requests and forwards each raw reply or exception to the view.
 * onQueryOneLevel sends a GET built from a new QueryOneLevelReq with no fields set, and
 * onGetShopCarCount sends a POST carrying only the user id. Both read the token at call time and
 * hide the loading indicator in either callback branch.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.QueryOneLevelReq;
import com.garrolia.wisdomFarm.bean.req.ShopCarCountReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class MarketPresent implements MarketContact.Presenter{

    /**
     * Target of both request callbacks; fixed at construction.
     */
    private MarketContact.View view;

    public MarketPresent(MarketContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onQueryOneLevel() {
        // Nothing is assigned on the request before the GET, so the server receives only the
        // bean's own defaults plus the token.
        OkHttpUtil.doGet(new QueryOneLevelReq(), MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onGetShopCarCount(String userId) {
        view.showLoading();
        ShopCarCountReq req = new ShopCarCountReq();
        req.userId = userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(),new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int requestId) {
                view.hideLoading();
                // The count reply goes to onResponseCount rather than onResponse, so the view can
                // tell the two string replies apart without inspecting their content.
                view.onResponseCount(response);
            }
        });
    }
}
