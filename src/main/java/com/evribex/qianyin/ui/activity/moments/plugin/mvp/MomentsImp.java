/*
 * Presenter for the moments screen that runs one file upload and several REST calls and reports
 * each outcome to the view held by BasePresenter through paired success and failure callbacks.
 * Every network method builds a call from RetrofitNetManager.getApiService(), composes
 * view.bindToLife() and RxSchedulers.applySchedulers(), then subscribes with two consumers. The
 * first consumer checks the HTTP response and calls the success callback, or the failure callback
 * with the status code and error body text. The second consumer passes any Throwable to
 * view.showThrowable. The calls that change data show and hide a loading indicator, while the
 * three read calls do not.
 */
package com.evribex.qianyin.ui.activity.moments.plugin.mvp;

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
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MomentsImp extends BasePresenter<com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsContract.View>
        implements com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsContract.Presenter {
    /**
     * Log tag, used only for the OSS service-error details in the upload failure callback.
     */
    private static final String TAG = "MomentsImp";

    @Inject
    public MomentsImp() {
    }

    @Override
    public void asyncUploadFiles(String bucketName, String uploadPath, String path, final boolean isVideo) {
        // Missing paths end the call silently, so the view gets neither uploadSuccess nor
        // uploadFailed; bucketName is not checked here.
        if (TextUtils.isEmpty(uploadPath) || TextUtils.isEmpty(path))
            return;
        // uploadPath becomes the object key in the bucket, and path is the local file that is read
        // and uploaded.
        PutObjectRequest put = new PutObjectRequest(bucketName, uploadPath, path);
        // Asks the OSS SDK to verify the upload with a CRC64 checksum, so a corrupted transfer is
        // reported as a failure.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // The progress callback is empty, so the view is never told about upload progress.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // isVideo is captured by the callbacks and passed back, so the view can tell which kind of
        // upload finished.
        APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                view.uploadSuccess(request, result, isVideo);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // If both exceptions are null, the view receives an empty message.
                String info = "";
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                // This branch runs after the client branch, so when both exceptions are present
                // the service exception's text replaces the client's text.
                if (serviceException != null) {
                    Log.i(TAG, "====ErrorCode" + serviceException.getErrorCode());
                    Log.i(TAG, "====RequestId" + serviceException.getRequestId());
                    Log.i(TAG, "====HostId" + serviceException.getHostId());
                    Log.i(TAG, "====RawMessage" + serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                view.uploadFailed(info, isVideo);
            }
        });

    }

    @Override
    public void clickLike(String token, String type, int id) {
        // The loading indicator shown here is hidden on both the response path and the error path.
        view.showLoading();
        RetrofitNetManager.getApiService().clickLike(token, type, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        // isSuccessful is true only for 2xx status codes; for example, a 403 reply
                        // calls likeFailed(403, text of the error body).
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.likeSuccess();
                        } else
                            view.likeFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        // Here loading is hidden after the result callback, whereas deleteComment
                        // and updateBg hide it before.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors skip the response consumer, so loading must be
                        // hidden here as well.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void deleteComment(String token, int id) {
        view.showLoading();
        RetrofitNetManager.getApiService().deleteComments(token, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        // Hiding first means the view's delete callbacks run with the indicator
                        // already gone.
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.deleteCommentSuccess();
                        } else
                            view.deleteCommentFailed(response.code(), response.errorBody().string());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getMyMoments(String token, int page) {
        // A read call without a loading indicator; page is passed through with the fixed page size
        // Constant.PER_PAGE.
        RetrofitNetManager.getApiService().getMyMoments(token, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            // The body is handed on as an untyped Object, so the view does the
                            // parsing.
                            view.getMyMomentsSuccess(response.body());
                        } else
                            view.getMyMomentsFailed(response.code(), response.errorBody().string());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No hideLoading is needed here because this method never showed loading.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getUserInfo(String token, String include) {
        // include is forwarded unchanged to the user-info endpoint, and the body reaches the view
        // as a raw Object.
        RetrofitNetManager.getApiService().getUserMsg(token, include)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> userInfoEntityResponse) throws Exception {
                        if (userInfoEntityResponse.isSuccessful()) {
                            view.getUserInfoSuccess(userInfoEntityResponse.body());
                        } else
                            view.getUserInfoFailed(userInfoEntityResponse.code(), userInfoEntityResponse.errorBody().string());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getUserMsgCount(String token) {
        // Fetches the unread-notification data, with no loading indicator, and passes the raw body
        // to getMsgCountSuccess.
        RetrofitNetManager.getApiService().getUserNotifications(token)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getMsgCountSuccess(response.body());
                        } else
                            view.getMsgCountFailed(response.code(), response.errorBody().string());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void sendMommentComment(String token, String type, int id, SendCommentBody commentBody) {
        view.showLoading();
        // type and id select the item being commented on, and commentBody carries the message and
        // parent_id.
        RetrofitNetManager.getApiService().sendMommentComment(token, type, id, commentBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.commentSuccess(response.body());
                        } else
                            view.commentFailed(response.code(), response.errorBody().string());
                        // As in clickLike, loading is hidden only after commentSuccess or
                        // commentFailed has run.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void unClickLike(String token, String type, int id) {
        view.showLoading();
        // Mirrors clickLike against the unlike endpoint, with the same order for loading and
        // callbacks.
        RetrofitNetManager.getApiService().unClickLike(token, type, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.unLikeSuccess();
                        } else
                            view.unLikeFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void updateBg(String token, UserSettingBody userSettingBody) {
        view.showLoading();
        // Sends the user settings body (used by the view for the background image) and reports
        // updateSuccess or updateFailed.
        RetrofitNetManager.getApiService().updateUserSettings(token, userSettingBody)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        // Loading is hidden before either callback, so the view may show its own
                        // result message.
                        view.hideLoading();
                        if (response.isSuccessful()){
                            view.updateSuccess();
                        }else
                            view.updateFailed(response.code(), response.errorBody().string());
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
