/*
 * Loads a challenge's detail, uploads a local file to an Alibaba Cloud OSS bucket and publishes
 * the challenge with a PublishChallengeBody. The detail and publish calls go through the Retrofit
 * service, wrap the request in showLoading and hideLoading, and separate 2xx responses from other
 * statuses. The upload uses the client returned by APP.initAliYun() with callbacks instead. It
 * never touches the loading indicator, and it passes the caller's showProgress flag back to every
 * upload callback. Nothing enforces an order among the three calls, but the view must be attached
 * before any of them.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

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
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PublishChallengeBody;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class GoChallengeImp extends BasePresenter<GoChallengeContract.View> implements GoChallengeContract.Presenter {

    private static final String TAG = "GoChallengeImp";

    @Inject
    public GoChallengeImp() {
    }

    @Override
    public void asyncUploadFiles(String bucketName, String objectKey, String uploadFilePath, boolean showProgress) {
        // An empty or null key or path ends the call after a log line with no view callback, so
        // the caller gets neither success nor failure. bucketName is not checked.
        if (TextUtils.isEmpty(objectKey)) {
            LogUtil.i(TAG, "====ObjectName==null");
            return;
        }

        if (TextUtils.isEmpty(uploadFilePath)) {
            LogUtil.i(TAG, "====uploadFilePath==null");
            return;
        }
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        // Asks the SDK to verify the upload with CRC64 checksums. The client and server values are
        // logged on success as ClientCRC and ServerCRC.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                        LogUtil.i(TAG, "====上传进度 currentSize " + currentSize + "==TotalSize " + totalSize + "==progress ");
                                        // Progress is always logged but is forwarded only when
                                        // showProgress is true, so the flag passed to
                                        // uploadProgress is always true.
                                        if (showProgress) {
                                            view.uploadProgress(request, currentSize, totalSize, showProgress);
                                        }
                                    }
                                }
        );
        // asyncPutObject returns at once, and the outcome arrives later through onSuccess or
        // onFailure below.
        APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                String msg = "====上传成功Request--" + "\n" +
                        "BucketName=" + request.getBucketName() + "\n" +
                        "ObjectKey=" + request.getObjectKey() + "\n" +
                        "UploadFilePath=" + request.getUploadFilePath() + "\n" +
                        "Result--" + "ETag=" + result.getETag() + "\n" +
                        "RequestId=" + result.getRequestId() + "\n" +
                        "StatusCode=" + result.getStatusCode() + "\n" +
                        "ServerCallbackReturnBody=" + result.getServerCallbackReturnBody() + "\n" +
                        "ServerCRC=" + result.getServerCRC() + "\n" +
                        "ClientCRC=" + result.getClientCRC();
                LogUtil.i(TAG, msg);
                // The request and result objects go to the view unchanged, so it can read the
                // object key and ETag from them itself.
                view.uploadSuccess(request, result, showProgress);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String msg = "";
                if (clientException != null) {
                    clientException.printStackTrace();
                    msg = clientException.toString();
                }
                // This check comes after the client one, so when both exceptions are present msg
                // ends up as the service exception's text. The client exception then shows only in
                // its printed stack trace.
                if (serviceException != null) {
                    // 服务异常
                    Log.i(TAG, "====ErrorCode" + serviceException.getErrorCode());
                    Log.i(TAG, "====RequestId" + serviceException.getRequestId());
                    Log.i(TAG, "====HostId" + serviceException.getHostId());
                    Log.i(TAG, "====RawMessage" + serviceException.getRawMessage());
                    msg = serviceException.toString();
                }
                view.uploadFailed(msg, showProgress);
            }

        });
    }

    @Override
    public void getChallengeDetail(String token, int taskId) {
        // showLoading is called before the request is built, and both consumers call hideLoading
        // first, so the indicator is cleared whatever the outcome.
        view.showLoading();
        RetrofitNetManager.getApiService().getChallengeDetail(token, taskId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void publishChallenge(String token, int taskId, PublishChallengeBody body) {
        view.showLoading();
        // The body is sent as given, with no field checks here, and the NoBodyEntity response is
        // judged only by its HTTP status.
        RetrofitNetManager.getApiService().publishChallenge(token, taskId, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.publishSuccess();
                        } else {
                            view.publishFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
