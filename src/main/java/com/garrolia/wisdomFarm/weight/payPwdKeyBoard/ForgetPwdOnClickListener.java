/*
 * Click callback for the pay-password popup's forgot-password text.
 */
package com.garrolia.wisdomFarm.weight.payPwdKeyBoard;

/**
 * 支付密码输入框里“忘记密码”的点击回调。
 */
public interface ForgetPwdOnClickListener {
    void onclick();
}
