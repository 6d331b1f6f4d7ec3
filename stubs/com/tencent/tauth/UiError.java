// Stand-in for the QQ SDK (com.tencent.tauth.UiError), a sign-in and share service that is not rebuilt here.
package com.tencent.tauth;

/**
 * QQ 操作的错误信息。
 */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
