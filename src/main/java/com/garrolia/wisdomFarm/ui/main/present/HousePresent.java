/*
 * Sends the cabana screen's four requests for the view given to the constructor. Every method
 * shows loading before sending and hides it in both callbacks. The city list uses doGet; the other
 * three use doPost with a filled request object. The collect callback holds the TextView and
 * collect value until the reply, so they come back to the view unchanged. The view is the only
 * state.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import android.widget.TextView;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddHouseCollectReq;
import com.garrolia.wisdomFarm.bean.req.AddHouseInteractionReq;
import com.garrolia.wisdomFarm.bean.req.CabanaCityReq;
import com.garrolia.wisdomFarm.bean.req.QueryMyCabanaReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class HousePresent implements HouseContact.Presenter {

    /**
     * Set once; each callback reports to it when its request ends.
     */
    private HouseContact.View view;

    public HousePresent(HouseContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void queryCabanaCityList() {
        view.showLoading();
        // Takes no input; a fresh CabanaCityReq and the current token are all that is sent.
        OkHttpUtil.doGet(new CabanaCityReq(), MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseCityList(response);
            }
        });
    }

    @Override
    public void queryMyCabanaList(String userId, String cityName) {
        view.showLoading();
        // Both values go out unchanged. Choosing a different city means calling again, and the
        // view gets a separate reply for it.
        QueryMyCabanaReq req=new QueryMyCabanaReq();
        req.userId=userId;
        req.cityName=cityName;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseCabanaList(response);
            }
        });
    }

    @Override
    public void addCollect(String cabanaId,String userId, String collect, TextView tvHouseCollect) {
        view.showLoading();
        // Three values are sent; the TextView stays out of the request.
        AddHouseCollectReq req=new AddHouseCollectReq();
        req.cabanaId=cabanaId;
        req.userId=userId;
        req.collect=collect;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // The TextView reference is kept alive by this callback until the reply arrives.
                // The collect value sent is returned, not a value read from the response.
                view.onResponseCollect(response,tvHouseCollect,collect);
            }
        });
    }

    /**
     * The last argument is the message left for the cabana.
     */
    @Override
    public void addInteraction(String cabanaId, String userId, String share, String shareMode, String shareChannel) {
        view.showLoading();
        AddHouseInteractionReq req=new AddHouseInteractionReq();
        req.cabanaId=cabanaId;
        req.userId=userId;
        req.share=share;
        req.shareMode=shareMode;
        req.message=shareChannel;
        OkHttpUtil.doPost(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // Only the raw response is returned, so the view cannot tell which cabana a given
                // reply belongs to.
                view.onResponseInteraction(response);
            }
        });
    }
}
