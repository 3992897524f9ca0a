/*
 * Defines the scan screen's MVP pair: the presenter fetches or submits a scan result using a
 * token, and the view gets either the raw response body on success or the HTTP status code and
 * error text on failure.
 */
package com.evribex.qianyin.ui.activity.scan.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanResultBody;

public interface CaptureContract {

    interface View extends BaseContract.AbstractView {
        void getResultSuccess(Object result);
        void getResultFailed(int code, String message);
        void putResultSuccess(Object result);
        void putResultFailed(int code, String message);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getScanResult(String token, String id);
        void putScanResult(String token, ScanResultBody body);
    }
}
