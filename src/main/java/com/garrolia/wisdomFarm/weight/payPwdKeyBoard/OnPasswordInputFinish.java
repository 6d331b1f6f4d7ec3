package com.garrolia.wisdomFarm.weight.payPwdKeyBoard;

/**
 * 支付密码输入框的回调。
 */
public interface OnPasswordInputFinish {
    /**
     * 输满六位时回调；清空（cleanPassword）或删掉一位后再输满会再次回调。
     */
    void inputFinish(String password);

    /**
     * 用户点关闭，没输完就放弃了。
     */
    void inputCancel();
}
