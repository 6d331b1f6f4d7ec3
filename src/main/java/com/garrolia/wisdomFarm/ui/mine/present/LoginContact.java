/*
 * Contract for the login screen: one request for a verification message by phone and type, and one
 * login by phone, password and code, each with its own reply.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class LoginContact {
    public  interface View extends BaseView<Presenter>{
        void onResponseMessage(String response);
        void onResponse(String response);
    }

    public  interface Presenter extends BasePresenter{
        void onGetMessage(String phone,String type);
        void onLogin(String phone,String password,String code);
    }
}
