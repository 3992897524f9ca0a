/*
 * Contract for publishing a moment: the presenter posts the moment and uploads files to object
 * storage, and the view receives publish results plus progress, success and failure for each
 * upload. The boolean passed with an upload is handed back unchanged in every upload callback, so
 * the view can tell which kind of upload a callback belongs to.
 */
package com.evribex.qianyin.ui.activity.publish.moment.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.publish.moment.bean.PublishMomentsBean;

public interface PublishMomentContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        //发布动态
        void publishMoments(String token,PublishMomentsBean bean);

        void asyncUploadFiles(String bucketName, String objectKey, String path,boolean isFilerImage);

    }

    interface View extends BaseContract.AbstractView {

        void publishSuccess();

        void publishFailed(int errorCode, String errorMsg);

        void uploadProgress(PutObjectRequest request, long currentSize, long totalSize,boolean isFilterImage);

        void uploadSuccess(PutObjectRequest request, PutObjectResult result,boolean isFilerImage);

        void uploadFailed(String msg,boolean isFilterImage);


    }

}
