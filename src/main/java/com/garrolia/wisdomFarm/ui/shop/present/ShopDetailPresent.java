/*
 * Drives the product detail screen's four server calls: fetching a product's details, counting the
 * user's cart, adding a product to the cart and settling an order. Every method shows loading,
 * fills a request bean, and posts it with the application token through OkHttpUtil. Both callbacks
 * hide loading first, then forward either the exception to onErrorCallBack or the raw string to
 * the matching view method. No parsing happens here; the view decodes each string.
 */
package com.garrolia.wisdomFarm.ui.shop.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddShopCarReq;
import com.garrolia.wisdomFarm.bean.req.SettlmentReq;
import com.garrolia.wisdomFarm.bean.req.ShopCarCountReq;
import com.garrolia.wisdomFarm.bean.req.ShoppingDetailReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class ShopDetailPresent implements ShopDetailContact.Presenter {
    /**
     * Set once in the constructor; all four request callbacks report to it.
     */
    private ShopDetailContact.View view;
    public ShopDetailPresent(ShopDetailContact.View view){
        this.view=view;
    }
    @Override
    public void getData() {

    }

    @Override
    public void onGetShopDetail(String productId) {
        view.showLoading();
        ShoppingDetailReq req=new ShoppingDetailReq();
        req.productId=productId;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int action) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int action) {
                view.hideLoading();
                // Product details go to the generic onResponse, while the other three requests use
                // their own named callbacks.
                view.onResponse(response);
            }
        });
    }

    @Override
    public void onGetShopCarCount(String userId) {
        view.showLoading();
        ShopCarCountReq req=new ShopCarCountReq();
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
                // The cart count arrives as the raw response text; turning it into a number is
                // left to the view.
                view.onResponseCount(response);
            }
        });
    }

    @Override
    public void onAddShopCar(String productId, String productCount, String userId) {
        view.showLoading();
        AddShopCarReq req=new AddShopCarReq();
        req.shopProductId=productId;
        req.productCount=productCount;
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
                view.onResponseAdd(response);
            }
        });
    }

    /**
     * Builds the same settlement bean as the cart screen, storing the lowercase discountPrice
     * argument in the bean's DiscountPrice field, and routes the reply to onResponseSettlMent.
     */
    @Override
    public void onSettlMent(String content, String userId, String freightPrice, String discountPrice) {
        view.showLoading();
        SettlmentReq req=new SettlmentReq();
        req.content=content;
        req.userId=userId;
        req.freightPrice=freightPrice;
        req.DiscountPrice=discountPrice;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int action) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int action) {
                view.hideLoading();
                view.onResponseSettlMent(response);
            }
        });
    }
}
