/*
 * Presenter for the punch-task detail screen. It turns view requests into network work and reports
 * each outcome back through the view's callbacks. File uploads go through the object client
 * returned by APP.initAliYun(), and progress, success and failure are forwarded to the view with
 * the isVideo flag carried along unchanged. The four REST calls each build a Retrofit chain from
 * RetrofitNetManager, compose view.bindToLife() and RxSchedulers.applySchedulers(), and split the
 * result into a success callback, a failure callback with HTTP code and error text, or
 * showThrowable. The view from BasePresenter must be attached before any method runs, because
 * every path reads it.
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
import com.evribex.qianyin.ui.activity.personal.my_task.bean.PunchClockBody;
import com.evribex.qianyin.ui.activity.personal.my_task.bean.ScanResultBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PunchTaskDetailImp extends BasePresenter<PunchTaskDetailContract.View> implements PunchTaskDetailContract.Presenter {

    private static final String TAG = "PunchTaskDetailImp";

    @Inject
    public PunchTaskDetailImp(){}

    @Override
    public void asyncUploadFiles(String bucketName, String fileName, String uploadFilePath, boolean isVideo) {
        // An empty file name or local path ends the call silently: no request is built and the
        // view gets neither uploadSuccess nor uploadFailed, so a caller waiting on a callback must
        // check these values first. bucketName is passed on unchecked.
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(uploadFilePath)) {
            return;
        }

        PutObjectRequest put = new PutObjectRequest(bucketName, fileName, uploadFilePath);
        // Asks the OSS SDK to compute and verify a CRC64 checksum for the upload, so a checksum
        // mismatch surfaces as a failed upload.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                // Raw byte counts are forwarded unchanged, and the view derives any percentage
                // itself; for example, 512 of 2048 bytes is 25%.
                view.uploadProgress(request, currentSize, totalSize);
            }
        });

        APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // isVideo is not part of the request, so echoing it back is how the view tells
                // which of its uploads finished.
                view.uploadSuccess(request, result, isVideo);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Starts empty so that uploadFailed still receives a string when both exceptions
                // are null.
                String errorDescribe = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    errorDescribe = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.i(TAG, "====ErrorCode" + serviceException.getErrorCode());
                    Log.i(TAG, "====RequestId" + serviceException.getRequestId());
                    Log.i(TAG, "====HostId" + serviceException.getHostId());
                    Log.i(TAG, "====RawMessage" + serviceException.getRawMessage());
                    // When both exceptions are present, the service error overwrites the client
                    // one, so only the server-side description reaches the view; its fields are
                    // logged first.
                    errorDescribe = serviceException.toString();
                }

                view.uploadFailed(errorDescribe, isVideo);
            }
        });
    }

    /**
     * 检查能否打卡
     * @param token
     * @param taskId
     * @param location
     */
    @Override
    public void checkEnableClock(String token, int taskId, String location) {
        // The result is only a yes/no signal: a 2xx response calls checkClockSuccess with no data,
        // and any other status hands its code and error body text to checkClockFailed.
        RetrofitNetManager
                .getApiService()
                .checkEnableClock(token, taskId, location)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        // Retrofit's isSuccessful is true only for 2xx codes. Other statuses
                        // arrive here as normal responses rather than errors, so their text must
                        // be read from errorBody.
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.checkClockSuccess();
                        } else {
                            view.checkClockFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached for transport failures, and also, under RxJava 2, when the
                        // success consumer itself throws, for example if reading the error body
                        // fails.
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 获取打卡详情
     * @param token
     * @param taskId
     */
    @Override
    public void getPunchClockDetail(String token, int taskId) {
        // The body is passed to getDetailSuccess as an untyped Object, so turning it into a model
        // is left to the view.
        RetrofitNetManager
                .getApiService()
                .getClocksInfo(token, taskId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getDetailSuccess(objectResponse.body());
                        } else {
                            view.getDetailFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 打卡
     * @param token
     * @param taskId
     * @param punchClockBody
     */
    @Override
    public void punchClock(String token, int taskId, PunchClockBody punchClockBody) {
        RetrofitNetManager
                .getApiService()
                .punchClock(token, taskId, punchClockBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.punchClockSuccess();
                        } else {
                            view.punchClockFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 扫码打卡
     * @param token
     * @param scanResultBody
     */
    @Override
    public void scanClock(String token, ScanResultBody scanResultBody) {
        // Loading is shown before subscribing and hidden at the start of both consumers, so the
        // indicator is cleared on success, on an HTTP error and on a thrown failure alike; for
        // example, a 404 response runs hideLoading and then scanClockFailed(404, body text).
        view.showLoading();
        // Only the token and scanResultBody are sent, with no separate task id argument as the
        // other calls have.
        RetrofitNetManager
                .getApiService()
                .scanQrcodePut(token, scanResultBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            view.scanClockSuccess(objectResponse.body());
                        } else {
                            view.scanClockFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

}
