/*
 * Contracts for registration: the presenter requests a verification code or registers with phone,
 * password and code, and the view gets each reply as a raw string through a separate method.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class RegisterContact {
    public interface Presenter extends BasePresenter {
        void onGetMessage(String number, String inType);

        void onRegister(String number, String newPass, String msg);
    }

    public interface View extends BaseView<Presenter> {
        void onResponseMessage(String info);

        void onResponse(String info);
    }
}
