/*
 * Contract for the image special screen: the presenter takes entrance, id and isImgTxt, and the
 * view gets the response JSON unparsed.
 */
package com.garrolia.wisdomFarm.ui.special.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class ImageSepecialContact {

    public interface View extends BaseView<Presenter> {

        void onResponse(String json);

    }


    public interface Presenter extends BasePresenter {

        void onGetImageSpecial(String entrance, String id, String isImgTxt);
    }

}
