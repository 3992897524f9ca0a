/*
 * Defines the upload contract: the presenter sends a local file to an OSS bucket and calls the
 * view back with success or failure, handing back the caller's save flag unchanged.
 */
package com.evribex.qianyin.browse_pic.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;

public interface ShowPictureContract {
    interface View extends BaseContract.AbstractView {
        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean save);
        void uploadFailed(String error,boolean save);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void asyncUploadFiles(String bucketName, String objectKey, String path, boolean save);
    }
}
