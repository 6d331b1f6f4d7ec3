/*
 * Serializable holder for a user's profile fields and wallet balance, so Java serialization can
 * carry it whole. getBalanceShow turns the balance into a two-decimal display string.
 */
package com.garrolia.wisdomFarm.mine.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The user's profile with the wallet balance.
 */
public class UserDetailModel implements Serializable {

    private String nickName;
    private String headPic;
    private String phone;
    /**
     * 0 male, 1 female; null when not set.
     */
    private Integer sex;
    /**
     * Kept as a BigDecimal so the amount keeps exact decimal digits; may be null.
     */
    private BigDecimal balance;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    /**
     * Two decimals, rounded half up; a missing amount gives "0.00", so 12.5 gives "12.50".
     */
    public String getBalanceShow() {
        // setScale returns a new value, so the stored balance keeps its own scale. For example,
        // 3.005 gives "3.01" and 3.004 gives "3.00".
        return balance == null ? "0.00" : balance.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
