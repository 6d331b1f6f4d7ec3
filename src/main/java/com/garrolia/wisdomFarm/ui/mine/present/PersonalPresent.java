/*
 * Presenter for editing the personal profile. Changing the avatar takes two steps: onUpLoadImage
 * sends the file through OkHttpUtil.upFile and leaves loading visible on success.
 * onModifyHeadImage then submits the accessoryId returned by the upload, and its callbacks hide
 * the loading. Profile fields go through a single doPost. The province, city and area lookups each
 * carry the caller's AddressReceiver through to the view, so each reply is routed back to the
 * picker that asked.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AreaReq;
import com.garrolia.wisdomFarm.bean.req.CityReq;
import com.garrolia.wisdomFarm.bean.req.ProvinceReq;
import com.garrolia.wisdomFarm.bean.req.UpLoadFileReq;
import com.garrolia.wisdomFarm.bean.req.UpdataPersonalInfoReq;
import com.garrolia.wisdomFarm.bean.req.UploadHeadImageReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.garrolia.wisdomFarm.views.address.AddressBean;
import com.garrolia.wisdomFarm.views.address.AddressProvider;

import java.io.File;

import okhttp3.Call;

public class PersonalPresent implements PersonalContact.Presenter {
    /**
     * View that receives all callbacks; set once by the constructor.
     */
    private PersonalContact.View view;

    public PersonalPresent(PersonalContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }


    /**
     * 上传头像
     *
     * @param file
     */
    @Override
    public void onUpLoadImage(final File file) {
        view.showLoading();
        UpLoadFileReq upLoadFileReq = new UpLoadFileReq();
        // The request bean is created with no fields set, and the file is sent under the name
        // "files".
        OkHttpUtil.upFile(upLoadFileReq, MyApplication.getToken(), "files", file, new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                // On failure loading is hidden at once, since the second step will not follow.
                view.onErrorCallBack(e);

            }

            @Override
            public void onResponse(String response, int id) {
                // loading stays visible until the head image is submitted
                view.onResponseUpFile(response);
            }
        });
    }


    /**
     * 提交新头像数据
     */
    @Override
    public void onModifyHeadImage(String accessoryId, String userId) {
        // No showLoading here: after a successful upload the loading from onUpLoadImage is still
        // visible, and both callbacks below hide it.
        UploadHeadImageReq uploadHeadImageReq = new UploadHeadImageReq();
        uploadHeadImageReq.accessoryId = accessoryId;//上传返回
        uploadHeadImageReq.userId = userId;//用户id
        OkHttpUtil.doPost(uploadHeadImageReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponsePostHead(response);

            }
        });


    }

    /**
     * 上传修改后的个人数据
     */
    @Override
    public void onUpdataUser(String location, String name, String sex, String userId) {
        view.showLoading();
        // The view's location string is stored as homeTown and its name as nickName; sex is passed
        // as whatever string the view supplies.
        UpdataPersonalInfoReq upDataReq = new UpdataPersonalInfoReq();
        upDataReq.homeTown = location;
        upDataReq.nickName = name;
        upDataReq.sex = sex;
        upDataReq.userId = userId;

        OkHttpUtil.doPost(upDataReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseUpdataUser(response);
            }
        });
    }

    /**
     * 获取 省 市  区
     */

    @Override
    public void onGetProvice(final AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        view.showLoading();
        ProvinceReq proviceReq = new ProvinceReq();
        // Provinces are fetched by GET with no parameters, whereas cities and areas are posted
        // with the parent level's name.
        OkHttpUtil.doGet(proviceReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // addressReceiver is passed through untouched; the presenter does not read the
                // reply, leaving both parsing and delivery to the receiver to the view.
                view.onResponseProvice(response, addressReceiver);
            }
        });
    }


    @Override
    public void onGetCity(String provinceName, final AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        view.showLoading();
        CityReq cityReq = new CityReq();
        // The lookup key is the province name rather than an id; areas use the city name the same
        // way.
        cityReq.provinceName = provinceName;


        OkHttpUtil.doPost(cityReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // The same receiver that came in with the request goes back out, so replies for
                // different pickers stay separate.
                view.onResponseCity(response, addressReceiver);
            }
        });
    }

    @Override
    public void onGetArea(String cityName, final AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        view.showLoading();
        AreaReq areaReq = new AreaReq();
        areaReq.cityName = cityName;
        OkHttpUtil.doPost(areaReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

                view.hideLoading();
                view.onErrorCallBack(e);


            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseArea(response, addressReceiver);

            }
        });
    }

    @Override
    public void onPostArea(String areaId, String cityId, String proviceId) {

    }
}
