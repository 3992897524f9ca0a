/*
 * Declares the period-application and file-upload requests a presenter offers, and the callbacks
 * TagoPeriodImp uses to report them to the view.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.more_label.bean.ApplyTagoPeriodBody;

public interface TagoPeroidContract {

    interface View extends BaseContract.AbstractView {
        void applySubmitSuccess();

        void applySubmitFailed(int code, String error);

        /**
         * Both upload outcomes carry back the resultFlag given to asyncUploadFiles, letting one
         * view distinguish uploads.
         */
        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean resultFlag);

        void uploadFailed(String error, boolean resultFlag);

        /**
         * currentSize and totalSize are byte counts from the OSS progress callback.
         */
        void uploadProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void applyTagoPeriod(String userToken, int tagoId, ApplyTagoPeriodBody body);

        void asyncUploadFiles(String bucketName, String objectKey, String filename, boolean resultFlag);
    }
}
