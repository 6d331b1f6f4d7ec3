/*
 * Contracts for editing the personal profile: avatar upload and submission, nickname, sex and
 * hometown updates, and the province, city and area lookups that feed an address picker.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;
import com.garrolia.wisdomFarm.views.address.AddressBean;
import com.garrolia.wisdomFarm.views.address.AddressProvider;

import java.io.File;

public class PersonalContact {
    public interface Presenter extends BasePresenter {
        /**
         * Each address lookup takes an AddressReceiver that the presenter hands back untouched
         * with the reply, so the view can answer the picker that asked.
         */
        void onGetProvice(AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onUpLoadImage(File file);

        void onModifyHeadImage(String accessoryId, String userId);

        void onUpdataUser(String location, String name, String sex, String userId);

        void onGetCity(String provinceName, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onGetArea(String cityName, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onPostArea(String areaId, String cityId, String proviceId);
    }

    public interface View extends BaseView<Presenter> {
        void onResponseArea(String info, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onResponseUpdataUser(String info);

        void onResponseCity(String info, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onResponseProvice(String info, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        /**
         * The accessoryId that onModifyHeadImage takes is the value returned by this upload.
         */
        void onResponseUpFile(String info);

        void onResponsePostHead(String info);
    }
}
