/*
 * Pairs the presenter and view contracts for changing the payment password: the presenter requests
 * a code or submits the change, and the view receives each reply as a raw string.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class ModifyPayPassContact {
    public interface Presenter extends BasePresenter {
        void onGetMessage(String number, String type);


        void onModifyPayPass(String number, String payPass, String codeStr);
    }

    public interface View extends BaseView<Presenter> {

        void onResponseMessage(String info);

        void onResponse(String info);
    }
}
