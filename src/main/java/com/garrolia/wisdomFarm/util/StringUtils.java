package com.garrolia.wisdomFarm.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /** null 或长度为 0 时为 true（只有空白字符的不算空） */
    public static boolean isEmpty(CharSequence s) {
        // It takes CharSequence, so the Editable from EditText.getText() can be passed directly.
        return s == null || s.length() == 0;
    }
}
