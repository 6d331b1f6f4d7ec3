/*
 * Fetches the full special list for an AllSepecialContact.View. onGetAllSpecial shows loading and
 * sends a GET built from an empty SpecialAllReq with the current token. On either outcome it hides
 * loading, then hands the view the exception or the raw response string.
 */
package com.garrolia.wisdomFarm.ui.special.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.SpecialAllReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class AllSpecialPresent implements AllSepecialContact.Presenter {
    private AllSepecialContact.View view;

    public AllSpecialPresent(AllSepecialContact.View view) {
        this.view = view;
    }


    @Override
    public void onGetAllSpecial() {
        // Loading is shown before the request so that both callbacks can balance it with
        // hideLoading.
        view.showLoading();
        SpecialAllReq req = new SpecialAllReq();
        OkHttpUtil.doGet(req, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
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

    @Override
    public void getData() {

    }

}
