/*
 * Declares what the view and presenter exchange for a challenge: loading its detail, uploading a
 * file with progress reports, and publishing it, each with success and failure callbacks on the
 * view.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PublishChallengeBody;

public interface GoChallengeContract {
    interface View extends BaseContract.AbstractView {
        void getDetailSuccess(Object json);

        void getDetailFailed(int code, String message);

        /**
         * showProgress is the flag the caller passed to asyncUploadFiles, echoed back so one view
         * can handle uploads both with and without a progress display.
         */
        void uploadProgress(PutObjectRequest request, long currentSize, long totalSize, boolean showProgress);

        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean showProgress);

        void uploadFailed(String errorMessage, boolean showProgress);

        void publishSuccess();

        void publishFailed(int code, String message);
    }

    interface Presenter extends BaseContract.AbstractPresenter<GoChallengeContract.View> {
        void getChallengeDetail(String token, int taskId);

        void asyncUploadFiles(String bucketName, String objectName, String uploadFilePath, boolean showProgress);

        void publishChallenge(String token, int taskId, PublishChallengeBody body);


    }
}
