/*
 * Carries one back-scan-result flag; it starts false and changes only through setBackScanResult.
 */
package com.evribex.qianyin.entity;

public class ScanResultEvent {

    private boolean isBackScanResult;

    public boolean isBackScanResult() {
        return isBackScanResult;
    }

    public void setBackScanResult(boolean backScanResult) {
        isBackScanResult = backScanResult;
    }
}
