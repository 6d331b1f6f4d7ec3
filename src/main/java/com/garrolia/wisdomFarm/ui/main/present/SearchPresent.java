/*
 * Presenter for the search screen that turns each search into a request bean and sends it with the
 * current token. Home and shop searches are POSTed, while friend search uses GET with paging
 * values. Each reply or exception is handed to the view after hiding loading. None of these
 * methods shows loading itself, and the presenter keeps no state besides the view.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.FriendSearchReq;
import com.garrolia.wisdomFarm.bean.req.HomeSearchReq;
import com.garrolia.wisdomFarm.bean.req.ShoppingListReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class SearchPresent implements SearchContact.Presenter {
    private SearchContact.View view;

    public SearchPresent(SearchContact.View view) {
        this.view = view;
    }

    @Override
    public void onSearchHome(String foodName) {
        HomeSearchReq req = new HomeSearchReq();
        // Only the food name is sent; the raw reply goes to onResponseHome.
        req.foodName = foodName;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {

            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseHome(response);
            }
        });

    }

    @Override
    public void onSearchShop(String ids, String oneLevelId, String twoLevelId, String varietiesId,
                             String productName, String priceDESC, String priceAS) {
        // Builds the same ShoppingListReq, field by field, as ShopChildFragPresent.onGetShopList,
        // but the results go to onResponseShop; keep both in step if the request fields change.
        ShoppingListReq req = new ShoppingListReq();
        req.ids = ids;
        req.oneLevelId = oneLevelId;
        req.twoLevelId = twoLevelId;
        req.varietiesId = varietiesId;
        req.productName = productName;
        req.priceDESC = priceDESC;
        req.priceAS = priceAS;

        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseShop(response);
            }
        });
    }

    @Override
    public void onSearchFriend(String keyWords, String pageNum, String pageSize, String userId) {
        FriendSearchReq req = new FriendSearchReq();
        // Paging values stay strings and are not range-checked here; for example, pageNum "1" with
        // pageSize "10" is passed through verbatim.
        req.keyWords = keyWords;
        req.pageNum = pageNum;
        req.pageSize = pageSize;
        req.userId = userId;

        // Sent as GET, unlike the two POST searches above.
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int i) {
                view.hideLoading();
                view.onResponseFriend(response);
            }
        });

    }

    @Override
    public void getData() {

    }
}
