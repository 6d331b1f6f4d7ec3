/*
 * Sends the shopping-cart requests to the server and relays each outcome to the view it was built
 * with: loading the cart list, settling an order and deleting items. Each request method follows
 * the same sequence. It shows loading, fills a request bean, and posts it with the application
 * token through OkHttpUtil. In either callback it hides loading before passing on the raw response
 * string or the exception. The view parses the string itself, and this class keeps no state
 * besides the view reference.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.DeleteShopCarGoodsReq;
import com.garrolia.wisdomFarm.bean.req.SettlmentReq;
import com.garrolia.wisdomFarm.bean.req.ShopCarListReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class ShopCarPresent implements ShopCarContact.Presenter {
    /**
     * Set once in the constructor and used by every request callback.
     */
    private ShopCarContact.View view;
    public ShopCarPresent(ShopCarContact.View view){
        this.view=view;
    }
    @Override
    public void getData() {

    }

    @Override
    public void onGetShopCarList(String userId) {
        // Hiding happens in both onError and onResponse, so the indicator ends whether the post
        // fails or succeeds.
        view.showLoading();
        ShopCarListReq req=new ShopCarListReq();
        req.userId=userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int action) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int action) {
                view.hideLoading();
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onSettmentGoods(String content, String userId, String freightPrice, String DiscountPrice) {
        view.showLoading();
        SettlmentReq req=new SettlmentReq();
        req.content=content;
        req.userId=userId;
        req.freightPrice=freightPrice;
        req.DiscountPrice=DiscountPrice;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int action) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int action) {
                view.hideLoading();
                view.onResponseSettment(response);
            }
        });
    }

    @Override
    public void onDeleteGoods(String shopProductIds, String userId) {
        view.showLoading();
        DeleteShopCarGoodsReq req=new DeleteShopCarGoodsReq();
        req.shopProductIds=shopProductIds;
        req.userId=userId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int action) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int action) {
                view.hideLoading();
                view.onResponseDelete(response);
            }
        });
    }
}
