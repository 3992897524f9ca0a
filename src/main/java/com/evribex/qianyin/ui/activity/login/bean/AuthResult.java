package com.evribex.qianyin.ui.activity.login.bean;

import java.util.Map;

/**
 * Reads the map AuthTask.authV2 returns: resultStatus ("9000" = authorized) and result, an
 * "&"-joined key=value list holding auth_code.
 */
public class AuthResult {
    private String resultStatus;
    private String authCode;

    /** With removeBrackets, a value wrapped in double quotes is unwrapped. */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            if (pair.startsWith("auth_code=")) {
                authCode = pair.substring("auth_code=".length());
                if (removeBrackets && authCode.length() > 1 && authCode.startsWith("\"") && authCode.endsWith("\"")) {
                    authCode = authCode.substring(1, authCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }
}
