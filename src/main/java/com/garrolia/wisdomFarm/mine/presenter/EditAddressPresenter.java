/*
 * Creates and updates delivery addresses for the address-edit activity. Both methods show
 * progress, run the request through XApi's transformers and the view's lifecycle binding, and
 * close progress before reporting. updateUserAddress also serves removal: its dataFlag decides
 * which failure callback runs. Success always goes to updateUserAddressSuccess, whichever case it
 * was.
 */
package com.garrolia.wisdomFarm.mine.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.mine.ui.activity.EditAddressActivity;
import com.garrolia.wisdomFarm.net.Api;
import com.garrolia.wisdomFarm.util.StringUtils;

public class EditAddressPresenter extends XPresent<EditAddressActivity> {
    /**
     * Adds an address. isDefault and the other fields are passed as strings exactly as given, and
     * success or failure is reported through the add callbacks.
     */
    public void addUserAddress(String userId,String deliveryName,String deliveryPhone,String province,String city,
                               String area,String deliveryAddress,String isDefault,String remark) {
        getV().showProgress();
        Api.getDataService().addUserAddress(userId, deliveryName, deliveryPhone, province, city, area,deliveryAddress, isDefault, remark)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> resultDataModel) {
                        getV().closeProgress();
                        getV().addUserAddressSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        getV().addUserAddressFail(error);
                    }
                });
    }

    /**
     * dataFlag is final because the failure handler reads it after the request finishes, to choose
     * between the edit and remove error paths.
     */
    public void updateUserAddress(String id,String userId,String deliveryName,String deliveryPhone,String province,String city,
                                  String area,String deliveryAddress,String isDefault,final String dataFlag,String remark) {
        getV().showProgress();
        Api.getDataService().updateUserAddress(id, userId, deliveryName, deliveryPhone, province, city, area, deliveryAddress, isDefault, dataFlag, remark)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<ResultDataModel<Integer>>() {
                    @Override
                    public void onNext(ResultDataModel<Integer> resultDataModel) {
                        // Edits and removals share this one success callback, so the activity
                        // cannot tell them apart from it.
                        getV().closeProgress();
                        getV().updateUserAddressSuccess();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().closeProgress();
                        // When StringUtils.isEmpty reports dataFlag as empty, the failure counts
                        // as an edit failure. For example, "" goes to updateUserAddressFail and
                        // any non-empty flag goes to deleteUserAddressFail.
                        if(StringUtils.isEmpty(dataFlag)){ // 修改
                            getV().updateUserAddressFail(error);
                        }else{ // 删除
                            getV().deleteUserAddressFail(error);
                        }
                    }
                });
    }
}
