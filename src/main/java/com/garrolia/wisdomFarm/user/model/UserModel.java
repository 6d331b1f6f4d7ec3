/*
 * Holds one user's account data as a plain bean of getters and setters. By extending IBus.AbsEvent
 * it can also be posted on the xdroidmvp event bus. The fields carry login identity, profile
 * details, the account balance and a token. getBalanceShow adds a formatted view of the balance
 * for display.
 */
package com.garrolia.wisdomFarm.user.model;

import cn.droidlover.xdroidmvp.event.IBus;

import java.math.BigDecimal;

public class UserModel extends IBus.AbsEvent {

    private String id;
    private String mallUsername;
    private String mallPassword;
    private String mallHeadPictureurl;
    /**
     * This and the other Object-typed fields have no concrete type in this class, so callers must
     * cast or call toString on what comes back and must allow for null.
     */
    private Object mallDescribe;
    private String mallPhone;
    private Object mallEmail;
    private String mallNickname;
    private Object mallSex;
    private Object mallBirthday;
    private Object mallRealName;
    private Object mallHometown;
    private Object userstatus;
    private String createTime;
    private Object mallPayPassword;
    /**
     * Kept as BigDecimal so money keeps exact decimal digits; it stays null until setBalance is
     * called.
     */
    private BigDecimal balance;
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMallUsername() {
        return mallUsername;
    }

    public void setMallUsername(String mallUsername) {
        this.mallUsername = mallUsername;
    }

    public String getMallPassword() {
        return mallPassword;
    }

    public void setMallPassword(String mallPassword) {
        this.mallPassword = mallPassword;
    }

    public String getMallHeadPictureurl() {
        return mallHeadPictureurl;
    }

    public void setMallHeadPictureurl(String mallHeadPictureurl) {
        this.mallHeadPictureurl = mallHeadPictureurl;
    }

    public Object getMallDescribe() {
        return mallDescribe;
    }

    public void setMallDescribe(Object mallDescribe) {
        this.mallDescribe = mallDescribe;
    }

    public String getMallPhone() {
        return mallPhone;
    }

    public void setMallPhone(String mallPhone) {
        this.mallPhone = mallPhone;
    }

    public Object getMallEmail() {
        return mallEmail;
    }

    public void setMallEmail(Object mallEmail) {
        this.mallEmail = mallEmail;
    }

    public String getMallNickname() {
        return mallNickname;
    }

    public void setMallNickname(String mallNickname) {
        this.mallNickname = mallNickname;
    }

    public Object getMallSex() {
        return mallSex;
    }

    public void setMallSex(Object mallSex) {
        this.mallSex = mallSex;
    }

    public Object getMallBirthday() {
        return mallBirthday;
    }

    public void setMallBirthday(Object mallBirthday) {
        this.mallBirthday = mallBirthday;
    }

    public Object getMallRealName() {
        return mallRealName;
    }

    public void setMallRealName(Object mallRealName) {
        this.mallRealName = mallRealName;
    }

    public Object getMallHometown() {
        return mallHometown;
    }

    public void setMallHometown(Object mallHometown) {
        this.mallHometown = mallHometown;
    }

    public Object getUserstatus() {
        return userstatus;
    }

    public void setUserstatus(Object userstatus) {
        this.userstatus = userstatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getMallPayPassword() {
        return mallPayPassword;
    }

    public void setMallPayPassword(Object mallPayPassword) {
        this.mallPayPassword = mallPayPassword;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * Rounds the balance to two decimal places with half-up rounding and returns it as text:
     * 12.345 becomes "12.35", 12.344 becomes "12.34" and 5 becomes "5.00". The balance must be set
     * first, since a null balance makes setScale throw NullPointerException.
     */
    public String getBalanceShow() {
        return balance.setScale(2,BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Every instance reports the same fixed tag, 0, to the bus.
     */
    @Override
    public int getTag() {
        return 0;
    }
}
