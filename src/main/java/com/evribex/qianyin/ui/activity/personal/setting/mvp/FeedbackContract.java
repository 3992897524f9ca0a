/*
 * Contract for the feedback screen. The presenter submits a FeedbackBody with a token and uploads
 * files to object storage. The view receives submit results plus upload progress, success and
 * failure, and each upload callback echoes the run flag given to asyncUploadFiles.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.setting.bean.FeedbackBody;

public interface FeedbackContract {
    interface View extends BaseContract.AbstractView {
        void submitSuccess();

        void submitFailed(int code, String error);

        /**
         * currentSize and totalSize come straight from the storage SDK's progress callback for the
         * given request.
         */
        void uploadProgress(PutObjectRequest request, long currentSize, long totalSize, boolean run);

        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean run);

        /**
         * error holds the exception text, or an empty string when the SDK reports no exception.
         */
        void uploadFailed(String error, boolean run);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void submitFeedback(String token, FeedbackBody feedbackBody);

        void asyncUploadFiles(String bucketName, String objectKey, String filePath, boolean run);
    }
}
