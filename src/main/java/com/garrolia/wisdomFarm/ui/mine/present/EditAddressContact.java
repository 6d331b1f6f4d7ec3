/*
 * Contract for the address editor. The presenter creates or updates a delivery address and fetches
 * province, city and area lists, and the view gets one raw-response callback per request. The
 * three lookup calls carry an AddressReceiver through to the view callback, so the view can hand
 * the parsed list back to whoever asked for it.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;
import com.garrolia.wisdomFarm.views.address.AddressBean;
import com.garrolia.wisdomFarm.views.address.AddressProvider;

public class EditAddressContact {
    public interface Presenter extends BasePresenter {
        /**
         * EditAddressPresent names these parameters differently: it treats the second and third as
         * the recipient's name and phone.
         */
        void onPostAddress(String id, String recipient, String postNo, String province, String city, String area, String address, String isDefault);

        void onUpdataAddress(String dataFlag, String id, String recipient, String postNo, String province, String city, String area, String address, String isDefault);

        /**
         * 获取省列表
         */
        void onGetProvice(AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onGetCity(String provinceName, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        /**
         * The implementation sends this value as the city name for the area lookup.
         */
        void onGetArea(String area, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

    }

    public interface View extends BaseView<Presenter> {
        void onResponsePost(String response);

        void onResponseUpdata(String response);

        void onResponseProvice(String response, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onResponseCity(String response, AddressProvider.AddressReceiver<AddressBean> addressReceiver);

        void onResponseArea(String response, AddressProvider.AddressReceiver<AddressBean> addressReceiver);
    }
}
