/*
 * Handles two independent jobs for the view: submitting an ApplyTagoPeriodBody for a tago through
 * the API service, and uploading a local file to an OSS bucket. The submit path uses the same
 * Retrofit and RxJava pipeline with a loading indicator as LabelDetailImp. The upload path reports
 * progress, success and failure through OSS callbacks, echoing the caller's resultFlag so the view
 * can tell which upload finished.
 */
package com.evribex.qianyin.ui.activity.more_label.label_detail.mvp;

import android.text.TextUtils;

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
import com.evribex.qianyin.ui.activity.more_label.bean.ApplyTagoPeriodBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TagoPeriodImp extends BasePresenter<TagoPeroidContract.View>
        implements TagoPeroidContract.Presenter {

    @Inject
    public TagoPeriodImp() {
    }

    @Override
    public void applyTagoPeriod(String userToken, int tagoId, ApplyTagoPeriodBody body) {
        // Loading is shown before the request and hidden in both consumers, so every outcome
        // closes it.
        view.showLoading();
        RetrofitNetManager.getApiService().applyTagoPeriod(userToken, tagoId, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.applySubmitSuccess();
                        } else {
                            // Non-2xx responses report the HTTP status and error body text; a 422,
                            // say, gives applySubmitFailed(422, body text).
                            view.applySubmitFailed(response.code(), response.errorBody().string());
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
    public void asyncUploadFiles(String bucketName, String objectKey, String filename, final boolean resultFlag) {
        // An empty object key or file name returns without any callback, so the view gets neither
        // uploadSuccess nor uploadFailed; bucketName is not checked.
        if (TextUtils.isEmpty(objectKey) || TextUtils.isEmpty(filename))
            return;
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filename);
        // 开启CRC调用
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // Progress carries byte counts but not resultFlag.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                view.uploadProgress(request, currentSize, totalSize);
            }
        });

        APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // resultFlag is passed back unchanged for the view to route the result.
                view.uploadSuccess(request, result, resultFlag);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String errorInfo = "";
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    errorInfo = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    errorInfo = serviceException.toString();
                }
                view.uploadFailed(errorInfo, resultFlag);
            }
        });
    }
}
