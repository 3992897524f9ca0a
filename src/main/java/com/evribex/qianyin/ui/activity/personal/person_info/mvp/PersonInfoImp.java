/*
 * Uploads files to Aliyun OSS and makes the profile screen's API calls, reporting each outcome to
 * the attached view. Uploads go through the OSS client returned by APP.initAliYun() and end in
 * uploadSuccess or uploadFailed, handing back the caller's isMoreUpload flag; they show no loading
 * indicator. The three API calls share one chain: show loading, compose with bindToLife and the
 * shared schedulers, then hide loading and pick the success or failed callback by
 * response.isSuccessful(), with thrown errors hiding loading and going to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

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
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.AddFriendBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The view field comes from BasePresenter and must be set before any method here runs.
 */
public class PersonInfoImp extends BasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {
    @Inject
    public PersonInfoImp() {
    }

    private static final String TAG = "PersonInfoImp";

    @Override
    public void asyncUploadFiles(String bucketName, String objectKey, String uploadFilePath, final boolean isMoreUpload) {
        // Returns before any request is made when either is empty, so the view gets no callback at
        // all; bucketName is not checked here.
        if (TextUtils.isEmpty(objectKey) || TextUtils.isEmpty(uploadFilePath)) {
            return;
        }

        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        // Asks the OSS SDK to compute and compare a CRC-64 checksum for the upload, so a checksum
        // mismatch ends in onFailure rather than onSuccess.
        request.setCRC64(OSSRequest.CRC64Config.YES);
        // The progress callback does nothing, so the view hears about an upload only when it
        // completes or fails.
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // isMoreUpload is declared final so these anonymous callbacks can capture it and pass it
        // back unchanged.
        APP.initAliYun().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                view.uploadSuccess(request, result, isMoreUpload);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // info starts empty, so if both exceptions are null the view receives an empty
                // reason.
                String info = "";
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                // Checked after the client exception, so when both are present the service
                // exception's text replaces the client one in info; its error code, request id,
                // host id and raw message are only logged.
                if (serviceException != null) {
                    // 服务异常
                    Log.i(TAG, "====ErrorCode" + serviceException.getErrorCode());
                    Log.i(TAG, "====RequestId" + serviceException.getRequestId());
                    Log.i(TAG, "====HostId" + serviceException.getHostId());
                    Log.i(TAG, "====RawMessage" + serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                view.uploadFailed(info, isMoreUpload);
            }
        });
    }

    @Override
    public void getOthersUserInfo(String token, String userId, String include) {
        // The user id is sent before include, matching getEveryoneUserInfo's parameter order.
        view.showLoading();
        RetrofitNetManager.getApiService().getEveryoneUserInfo(token, userId, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getInfoSuccess(response.body());
                        } else {
                            // As in the other calls, an exception while reading errorBody() goes
                            // to the error consumer instead of getInfoFailed.
                            view.getInfoFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // On a thrown error loading is cleared and the error is passed to
                        // showThrowable.
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    /**
     * body is sent with the token and the response body is not read, so applyAddFriendSuccess gets
     * no data back.
     */
    @Override
    public void applyTobeFriend(String token, AddFriendBody body) {
        view.showLoading();
        RetrofitNetManager.getApiService().applyTobeFriend(token, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.applyAddFriendSuccess();
                        } else {
                            view.applyAddFriendFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    /**
     * The whole UserSettingBody goes to updateUserSettings; the view learns only success or
     * failure, with no updated settings returned.
     */
    @Override
    public void updateBg(String token, UserSettingBody body) {
        view.showLoading();
        RetrofitNetManager.getApiService().updateUserSettings(token, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.updateSuccess();
                        } else {
                            view.updateFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }
}
