// Stand-in for the QQ SDK (com.tencent.tauth.IUiListener), a sign-in and share service that is not rebuilt here.
package com.tencent.tauth;

/**
 * QQ 操作结果的回调。
 */
public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
