/*
 * Checks login input: phone numbers by passing them to Utils.isMobileNO, passwords by matching the
 * whole string against a pattern.
 */
package com.garrolia.wisdomFarm.util;

import com.garrolia.wisdomFarm.utils.Utils;

import java.util.regex.Pattern;

/**
 * 手机号和密码校验
 */
public class PhoneUtils {

    /** 登录密码：6 到 16 位字母或数字 */
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("^[0-9A-Za-z]{6,16}$");

    /** 是否是手机号（规则同 Utils.isMobileNO） */
    public static boolean isPhoneNumberValid(String phone) {
        return Utils.isMobileNO(phone);
    }

    /** 密码格式是否合格 */
    public static boolean validatePhonePass(String password) {
        // null is rejected before matching. "abc123" passes; "abc12" (5 characters) and "abc 123"
        // fail.
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }
}
