/*
 * Formats a BigDecimal without trailing zeros or exponent notation, and treats null as zero.
 */
package com.garrolia.wisdomFarm.utils;

import java.math.BigDecimal;

/**
 * 数字格式化
 */
public class MathUtils {

    /**
     * 去掉小数末尾多余的 0，不用科学计数法，例如 12.50 → "12.5"，12.00 → "12"，100 → "100"。
     */
    public static String formatBigDecimal(BigDecimal value) {
        if (value == null) {
            return "0";
        }
        if (value.signum() == 0) {
            // Any zero, such as 0.00, returns "0" directly.
            return "0";
        }
        // toPlainString avoids exponents, so 1E+2 after stripping prints as "100".
        return value.stripTrailingZeros().toPlainString();
    }
}
