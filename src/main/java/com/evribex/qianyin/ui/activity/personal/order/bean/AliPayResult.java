package com.evribex.qianyin.ui.activity.personal.order.bean;

import java.util.Map;

/**
 * The map the Alipay SDK returns from payV2; resultStatus "9000" means paid.
 */
public class AliPayResult {
    private String resultStatus;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
