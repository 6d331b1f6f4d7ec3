/*
 * Declares the contract for the balanced-diet screen: the presenter fetches the data on request,
 * and the view receives the reply as a raw, unparsed string.
 */
package com.garrolia.wisdomFarm.ui.main.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class BalanceDietContact {
    public interface Presenter  extends BasePresenter{
        void onGetBalanceDiet();
    }

    public interface View extends BaseView<Presenter>{
        void onResponse(String response);
    }
}
