/*
 * Presenter of the web view screen, with two independent jobs. getUserInfo fetches the user
 * through Retrofit and RxJava and reports success, an HTTP error or a thrown error to the view.
 * asyncUploadFiles puts a local file into an OSS bucket and forwards progress, success or failure.
 * Both jobs call the view field inherited from BasePresenter, so a view must be attached before
 * either is called.
 */
package com.evribex.qianyin.web_view.mvp;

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
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter of WebViewActivity: uploads through the OSS client from APP.initAliYun() and reads
 * the user with GET user.
 */
public class WebViewImp extends BasePresenter<WebViewContract.View> implements WebViewContract.Presenter {

    private static final String TAG = "WebViewImp";

    @Inject
    public WebViewImp() {
    }

    @Override
    public void getUserInfo(String token) {
        RetrofitNetManager.getApiService().getUserMsg(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful means an HTTP status from 200 to 299. Any other status,
                        // such as 401, goes to getUserInfoFailed with the status code and the raw
                        // error body text.
                        if (response.isSuccessful()) {
                            view.getUserInfoSuccess(response.body());
                        } else {
                            view.getUserInfoFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures end up here, and so do exceptions thrown inside the
                        // success consumer, such as an IOException from reading the error body.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void asyncUploadFiles(String bucketName, String objectKey, String path, final boolean isFilerImage) {
        // An empty key or path starts nothing, so no callback follows.
        if (TextUtils.isEmpty(objectKey) || TextUtils.isEmpty(path)) return;
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, path);
        // With CRC64 checking on, the SDK compares the checksum of the uploaded data with the
        // server's, and a mismatch ends in onFailure.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Progress for other uploads is dropped here, while success and failure are
                // forwarded for every upload.
                if (isFilerImage) {
                    view.uploadProgress(request, currentSize, totalSize, isFilerImage);
                }
            }
        });
        APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                view.uploadSuccess(request, result, isFilerImage);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // When both exceptions are present, the service message wins because it is
                // assigned last; with neither, the view gets an empty message.
                String message = "";
                if (clientException != null) {
                    clientException.printStackTrace();
                    message = clientException.toString();
                }
                if (serviceException != null) {
                    Log.i(TAG, "====服务异常ErrorCode" + serviceException.getErrorCode());
                    message = serviceException.toString();
                }
                view.uploadFailed(message, isFilerImage);
            }
        });
    }
}
