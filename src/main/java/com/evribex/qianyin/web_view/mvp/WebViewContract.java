package com.evribex.qianyin.web_view.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Contract of the web view: album uploads to OSS for the page, and the user info read after an
 * organizer registers.
 */
public interface WebViewContract {

    interface View extends BaseContract.AbstractView {

        void getUserInfoSuccess(Object data);

        void getUserInfoFailed(int code, String msg);

        /**
         * Called only for uploads started with isFilerImage set to true.
         */
        void uploadProgress(PutObjectRequest request, long currentSize, long totalSize, boolean isFilerImage);

        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isFilerImage);

        void uploadFailed(String msg, boolean isFilerImage);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        // 获取用户信息
        void getUserInfo(String token);

        /**
         * isFilerImage decides whether upload progress is reported; it comes back in every upload
         * callback.
         */
        void asyncUploadFiles(String bucketName, String objectKey, String path, boolean isFilerImage);
    }
}
