/*
 * Loads one image special for an ImageSepecialContact.View by GET, sending entrance, id and
 * isImgTxt along with a user id and the token. On completion it hides loading and hands the view
 * the error or the raw response.
 */
package com.garrolia.wisdomFarm.ui.special.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.SpecialSubjectReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;

import okhttp3.Call;

public class ImageSpecialPresent implements ImageSepecialContact.Presenter {
    private ImageSepecialContact.View view;

    public ImageSpecialPresent(ImageSepecialContact.View view) {
        this.view = view;
    }


    @Override
    public void onGetImageSpecial(String entrance, String id, String isImgTxt) {
        view.showLoading();
        SpecialSubjectReq req = new SpecialSubjectReq();
        req.entrance = entrance;
        req.id = id;
        req.isImgTxt = isImgTxt;
        // The user id is not a parameter but is read from MyApplication.getUserId_2() each time
        // the request is built.
        req.userId = MyApplication.getUserId_2();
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
