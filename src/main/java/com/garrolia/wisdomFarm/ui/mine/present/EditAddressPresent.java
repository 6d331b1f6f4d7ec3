/*
 * Turns address editor actions into HTTP requests authorised with the token from MyApplication.
 * Create and update build request objects from the form values, the user id from
 * MyApplication.getUserId_2(), and a full address string joined from the parts. The province list
 * is fetched with GET, and the city and area lists with POST, each keyed by the parent's name.
 * Every call shows the loading indicator first and hides it before forwarding either the exception
 * to onErrorCallBack or the raw response to the matching view method.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.MyApplication;
import com.garrolia.wisdomFarm.bean.req.AddAddressReq;
import com.garrolia.wisdomFarm.bean.req.AreaReq;
import com.garrolia.wisdomFarm.bean.req.CityReq;
import com.garrolia.wisdomFarm.bean.req.ProvinceReq;
import com.garrolia.wisdomFarm.bean.req.UpdataAddressReq;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpStatusCallBack;
import com.garrolia.wisdomFarm.utils.okhttp.OkHttpUtil;
import com.garrolia.wisdomFarm.views.address.AddressBean;
import com.garrolia.wisdomFarm.views.address.AddressProvider;

import okhttp3.Call;

public class EditAddressPresent implements EditAddressContact.Presenter {
    private EditAddressContact.View view;

    public EditAddressPresent(EditAddressContact.View view) {
        this.view = view;
    }

    @Override
    public void getData() {

    }

    @Override
    public void onPostAddress(String id, String deliveryName, String deliveryPhone, String deliveryProvince, String deliveryCity, String deliveryDistrict, String specificAddress, String isDefault) {
        view.showLoading();
        AddAddressReq addAddressReq = new AddAddressReq();
        addAddressReq.id = id;
        addAddressReq.deliveryName = deliveryName;
        addAddressReq.deliveryPhone = deliveryPhone;
        addAddressReq.deliveryProvince = deliveryProvince;
        addAddressReq.deliveryCity = deliveryCity;
        addAddressReq.deliveryDistrict = deliveryDistrict;
        addAddressReq.specificAddress = specificAddress;
        // The full address is a plain concatenation with no separators. For example, "Zhejiang",
        // "Hangzhou", "Xihu" and "No. 1 Road" give "ZhejiangHangzhouXihuNo. 1 Road". Under Java
        // string concatenation, a null part becomes the text "null".
        addAddressReq.deliveryAddress = deliveryProvince + deliveryCity + deliveryDistrict + specificAddress;
        addAddressReq.isDefault = isDefault;
        // The user id always comes from MyApplication, never from the caller.
        addAddressReq.userId = MyApplication.getUserId_2();
        OkHttpUtil.doPost(addAddressReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponsePost(response);
            }
        });
    }

    @Override
    public void onUpdataAddress(String dataFlag, String id, String deliveryName, String deliveryPhone, String deliveryProvince, String deliveryCity, String deliveryDistrict, String specificAddress, String isDefault) {
        view.showLoading();
        UpdataAddressReq updataAddressReq = new UpdataAddressReq();
        // dataFlag is forwarded as given. Apart from it, the update request carries the same
        // fields as the create request.
        updataAddressReq.dataFlag = dataFlag;
        updataAddressReq.id = id;
        updataAddressReq.deliveryName = deliveryName;
        updataAddressReq.deliveryPhone = deliveryPhone;
        updataAddressReq.deliveryProvince = deliveryProvince;
        updataAddressReq.deliveryCity = deliveryCity;
        updataAddressReq.deliveryDistrict = deliveryDistrict;
        updataAddressReq.specificAddress = specificAddress;
        // Joined the same way as in onPostAddress, with no separators.
        updataAddressReq.deliveryAddress = deliveryProvince + deliveryCity + deliveryDistrict + specificAddress;
        updataAddressReq.isDefault = isDefault;
        updataAddressReq.userId = MyApplication.getUserId_2();
        OkHttpUtil.doPost(updataAddressReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseUpdata(response);
            }
        });
    }

    @Override
    public void onGetProvice(AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        view.showLoading();
        ProvinceReq provinceReq = new ProvinceReq();
        // The province lookup takes no parameters and is the only request here sent with doGet.
        OkHttpUtil.doGet(provinceReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                // The receiver captured from the caller is handed back together with the response;
                // the presenter never calls it itself.
                view.onResponseProvice(response, addressReceiver);
            }
        });
    }

    @Override
    public void onGetCity(String cityId, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        view.showLoading();
        CityReq cityReq = new CityReq();
        // Whatever the parameter name says, the value is sent as the province name, so cities are
        // looked up by their province's name.
        cityReq.provinceName = cityId;
        OkHttpUtil.doPost(cityReq, MyApplication.getToken(), new OkHttpStatusCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.onErrorCallBack(e);
            }

            @Override
            public void onResponse(String response, int id) {
                view.hideLoading();
                view.onResponseCity(response, addressReceiver);
            }
        });
    }

    @Override
    public void onGetArea(String area, AddressProvider.AddressReceiver<AddressBean> addressReceiver) {
        view.showLoading();
        AreaReq areaReq = new AreaReq();
        // Areas are looked up by the city name, which arrives in the parameter named area.
        areaReq.cityName = area;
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
}
