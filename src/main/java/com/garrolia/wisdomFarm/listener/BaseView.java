/*
 * View contract: it receives its presenter, shows and hides loading, and receives errors as an
 * Exception.
 */
package com.garrolia.wisdomFarm.listener;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void showLoading();

    void hideLoading();

    void onErrorCallBack(Exception e);


}
