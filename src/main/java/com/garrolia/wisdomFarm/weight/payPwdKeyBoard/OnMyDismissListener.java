/*
 * Callback that PopEnterPassword relays from its own popup dismiss listener.
 */
package com.garrolia.wisdomFarm.weight.payPwdKeyBoard;

/**
 * 支付密码输入框关闭时回调，不论是谁关闭的。
 */
public interface OnMyDismissListener {
    void onDismiss();
}
