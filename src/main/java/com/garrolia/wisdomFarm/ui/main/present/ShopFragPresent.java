/*
 * Presenter for the shop tab that GETs the first-level category list and POSTs a cart-count query
 * for one user, each with the current token. Replies and exceptions go to the view after
 * hideLoading. Only the cart-count call shows loading first, and the view is the only state.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.QueryOneLevelReq;
import com.garrolia.wisdomFarm.bean.req.ShopCarCountReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class ShopFragPresent implements ShopFragContact.Presenter {
    private ShopFragContact.View view;

    public ShopFragPresent(ShopFragContact.View view) {
        this.view = view;
    }

    @Override
    public void onQueryOneLevel() {
        // No fields are set on this request, and no loading indicator is shown, though both
        // callbacks still hide it.
        OkHttpUtil.doGet(new QueryOneLevelReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {

            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onGetShopCarCount(String userId) {

        // Shown before the POST and hidden in both callbacks, so the indicator clears whether the
        // count arrives or the call fails.
        view.showLoading();

        ShopCarCountReq req = new ShopCarCountReq();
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
                // The count arrives as the raw reply string; any parsing is left to the view.
                view.onResponseCount(response);
            }
        });
    }

    @Override
    public void getData() {

    }
}
