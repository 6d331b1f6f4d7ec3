/*
 * Presenter for a shop child page that POSTs two requests with the current token: the banner for
 * one business and the product list for a set of filters. Each callback hides loading and forwards
 * either the raw reply or the exception to the view. Neither method shows loading, and the only
 * state kept is the view.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.ShoppingBannerReq;
import com.garrolia.wisdomFarm.bean.req.ShoppingListReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class ShopChildFragPresent implements ShopChildFragContact.Presenter {
    private ShopChildFragContact.View view;

    public ShopChildFragPresent(ShopChildFragContact.View view) {
        this.view = view;
    }

    @Override
    public void onGetShopBanner(String businessId) {

        ShoppingBannerReq req = new ShoppingBannerReq();
        req.businessId = businessId;
        req.businessId = businessId;

        // The banner reply goes to the generic onResponse and the list reply to onResponseList,
        // which lets the view tell which request answered.
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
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
    public void onGetShopList(String ids, String oneLevelId, String twoLevelId, String varietiesId,
                              String productName, String priceDESC, String priceAS) {

        // The filter values are copied one to one, with no defaults filled in, so a null argument
        // stays null in the request.
        ShoppingListReq req = new ShoppingListReq();
        req.ids = ids;
        req.oneLevelId = oneLevelId;
        req.twoLevelId = twoLevelId;
        req.varietiesId = varietiesId;
        req.productName = productName;
        req.priceDESC = priceDESC;
        req.priceAS = priceAS;

        // As with the banner, this is a POST carrying the token read at call time, so a token
        // change between calls is picked up by the next request.
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseList(response);
            }
        });
    }

    @Override
    public void getData() {

    }
}
