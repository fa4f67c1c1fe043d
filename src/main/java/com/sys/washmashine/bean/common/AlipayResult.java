/*
 * Splits the raw pay answer on semicolons, then splits each part at its first '=' into a trimmed
 * key and value, dropping one pair of enclosing braces. For example
 * "resultStatus={9000};memo={};result={ok}" gives status "9000", memo "" and result "ok".
 */
package com.sys.washmashine.bean.common;

/**
 * The Alipay SDK's pay answer, "resultStatus={9000};memo={...};result={...}", split into its parts.
 */
public class AlipayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AlipayResult(String rawResult) {
        // A null answer leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 1).trim();
            if (value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            // Parts without '=' and unknown keys are skipped; a repeated key keeps its last value.
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            } else if (key.equals("memo")) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
