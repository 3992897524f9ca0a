/*
 * Declares the requests and callbacks for a clock task's detail: loading it, uploading a file,
 * clocking in with a PunchClockBody, clocking in from a scan result, and checking whether clocking
 * in is enabled. Each request has a success and failure pair on the View whose names match it.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PunchClockBody;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanResultBody;

/**
 * 打卡任务详情 Contract
 */

public interface PunchTaskDetailContract {

    interface View extends BaseContract.AbstractView {
        void getDetailSuccess(Object json);

        void getDetailFailed(int code, String message);

        /**
         * Unlike uploadSuccess and uploadFailed, this callback gets no showProgress flag, so an
         * implementer cannot tell from the call whether progress was wanted.
         */
        void uploadProgress(PutObjectRequest request, long currentSize, long totalSize);

        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean showProgress);

        void uploadFailed(String errorMessage, boolean showProgress);

        void punchClockSuccess();

        void punchClockFailed(int code, String message);

        void scanClockSuccess(Object json);

        void scanClockFailed(int code, String message);

        void checkClockSuccess();

        void checkClockFailed(int code, String message);
    }

    interface Presenter extends BaseContract.AbstractPresenter<PunchTaskDetailContract.View> {
        void getPunchClockDetail(String token, int taskId);

        void asyncUploadFiles(String bucketName, String objectName, String uploadFilePath, boolean showProgress);

        void punchClock(String token, int taskId, PunchClockBody body);

        /**
         * Unlike punchClock, this call takes no task id. Its success callback also carries data,
         * whereas punchClockSuccess carries none.
         */
        void scanClock(String token, ScanResultBody body);

        /**
         * location is passed as a String, so the caller chooses its format.
         */
        void checkEnableClock(String token, int taskId, String location);
    }
}
