/*
 * Declares the contract for the cabana listing screen: the city list, the user's cabanas in a
 * city, a collect toggle, and a share/interaction record. The collect call takes an Android
 * TextView, which comes back in the reply so the view can update that exact widget.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import android.widget.TextView;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class HouseContact {
    public interface Presenter extends BasePresenter{
        void queryCabanaCityList();
        void queryMyCabanaList(String userId,String cityName);
        /**
         * tvHouseCollect is not sent anywhere. It travels with the request and returns in
         * onResponseCollect along with the collect value that was sent.
         */
        void addCollect(String cabanaId,String userId,String collect,TextView tvHouseCollect);
        /**
         * The reply callback gets only the raw response; none of the inputs are returned.
         */
        void addInteraction(String cabanaId,String userId,String share,String shareMode,String shareChannel);
    }

    public interface View extends BaseView<Presenter>{
        void onResponseCityList(String response);
        void onResponseCabanaList(String response);
        void onResponseCollect(String response,TextView tvHouseCollect,String collect);
        void onResponseInteraction(String response);
    }
}
