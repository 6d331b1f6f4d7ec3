/*
 * Picks the two known keys out of the raw result map. Other keys are ignored, and a missing key
 * leaves its field null.
 */
package com.garrolia.wisdomFarm.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2/authV2 返回的结果：resultStatus（"9000" 为支付成功）、result（同步返回需要验证的信息）。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields null.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
