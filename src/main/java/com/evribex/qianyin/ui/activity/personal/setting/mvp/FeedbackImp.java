/*
 * Presenter for the feedback screen with two independent jobs. asyncUploadFiles puts a local file
 * into an Alibaba Cloud OSS bucket through the client returned by APP.initAliYun, reporting
 * progress, success and failure through SDK callbacks. submitFeedback sends the feedback body to
 * the API with loading shown and maps the Retrofit reply. The two share only the view, and nothing
 * here orders the upload before the submission.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.personal.setting.bean.FeedbackBody;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class FeedbackImp extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    /**
     * Log tag shared by the LogUtil and android.util.Log output below.
     */
    private static final String TAG = "FeedbackImp";

    @Inject
    public FeedbackImp() {
    }

    @Override
    public void asyncUploadFiles(String bucketName, String objectKey, String filePath, final boolean run) {
        // With an empty or null key or path, the method returns without a request or any view
        // callback, so the view gets no failure notice. bucketName is not checked.
        if (!TextUtils.isEmpty(objectKey) && !TextUtils.isEmpty(filePath)) {
            PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
            // CRC64 checking makes the SDK compare client and server checksums, and both values
            // are logged on success.
            put.setCRC64(OSSRequest.CRC64Config.YES);

            // The progress callback must be attached before the request is passed to
            // asyncPutObject.
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // When run is false, progress events are dropped, but success and failure are
                    // still forwarded with run passed through.
                    if (run) {
                        view.uploadProgress(request, currentSize, totalSize, run);
                    }
                }
            });
            // The put call returns at once, and the completion callback fires later with either
            // onSuccess or onFailure.
            APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtil.i(TAG, "====上传成功Request--\nBucketName=" + request.getBucketName()
                            + "\nObjectKey=" + request.getObjectKey()
                            + "\nUploadFilePath=" + request.getUploadFilePath()
                            + "\nResult--ETag=" + result.getETag()
                            + "\nRequestId=" + result.getRequestId()
                            + "\nStatusCode=" + result.getStatusCode()
                            + "\nServerCallbackReturnBody=" + result.getServerCallbackReturnBody()
                            + "\nServerCRC=" + result.getServerCRC()
                            + "\nClientCRC=" + result.getClientCRC());
                    // run is forwarded unchanged so the view can tell which kind of upload
                    // completed.
                    view.uploadSuccess(request, result, run);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // Stays empty if both exceptions are null.
                    String info = "";
                    if (clientException != null) {
                        // 客户端异常，例如网络异常等。
                        clientException.printStackTrace();
                        info = clientException.toString();
                    }
                    if (serviceException != null) {
                        // 服务端异常。
                        Log.i(TAG, "====ErrorCode" + serviceException.getErrorCode());
                        Log.i(TAG, "====RequestId" + serviceException.getRequestId());
                        Log.i(TAG, "====HostId" + serviceException.getHostId());
                        Log.i(TAG, "====RawMessage" + serviceException.getRawMessage());
                        // When both exceptions are present, the service exception's text
                        // overwrites the client one, so the view sees the server-side error.
                        info = serviceException.toString();
                    }
                    view.uploadFailed(info, run);
                }
            });
        }
    }

    @Override
    public void submitFeedback(String token, FeedbackBody feedbackBody) {
        // Loading is shown before subscribing, and both consumers hide it before notifying the
        // view.
        view.showLoading();
        RetrofitNetManager.getApiService().submitFeedback(token, feedbackBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> result) throws Exception {
                        view.hideLoading();
                        // Only statuses 200 to 299 count as success. A 500 reply, for example,
                        // yields submitFailed(500, error body text).
                        if (result.isSuccessful()) {
                            view.submitSuccess();
                        } else {
                            // If reading the error body throws, RxJava's lambda subscriber routes
                            // the exception to the error consumer below.
                            view.submitFailed(result.code(), result.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        // Network and I/O failures arrive here instead of as a Response.
                        view.showThrowable(throwable);
                    }
                });
    }
}
