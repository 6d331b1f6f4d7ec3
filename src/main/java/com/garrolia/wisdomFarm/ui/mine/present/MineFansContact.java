/*
 * Contract for the fans screen: a paged fan list plus a follow-or-cancel action, whose reply also
 * carries the id of the user acted on.
 */
package com.garrolia.wisdomFarm.ui.mine.present;

import com.garrolia.wisdomFarm.listener.BasePresenter;
import com.garrolia.wisdomFarm.listener.BaseView;

public class MineFansContact {
    public  interface View extends BaseView<Presenter>{
        void onResponsefans(String response);
        void onFollowOrCancleUser(String response,String id);
    }

    public  interface Presenter extends BasePresenter{
        void onGetMyfans(String attentionUserId ,String pageNum ,String pageSize ,String userId);
        void onFollowOrCancleUser(String id,String userId);
    }
}
