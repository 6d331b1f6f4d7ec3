/*
 * Contract for the password change screen. The view gets a message reply and a final reply, and
 * the presenter requests a message by mobile and code type, then submits phone, password and a
 * third string.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class ModifyPassContact {

    public interface View extends BaseView<ModifyPassContact.Presenter> {
        void onResponseMessage(String resCode);

        void onResponse(String message);
    }

    public interface Presenter extends BasePresenter {
        void onGetMessage(String mobile, String codetype);

        void onModifyPass(String phone, String password, String string);
    }
}
