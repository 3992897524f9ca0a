/*
 * Handles two independent jobs for the moment-publishing screen: uploading a local file to an
 * Alibaba Cloud OSS bucket, and posting the finished moment to the app's API. Uploads report
 * through the OSS SDK callbacks directly to the view. The boolean flag decides whether progress is
 * forwarded and is echoed in every result. The publish request follows the same pattern of loading
 * indicator, lifecycle binding and response code as the label presenter. Uploads never touch the
 * loading indicator, so the caller manages any waiting state itself.
 */
package com.evribex.qianyin.ui.activity.publish.moment.mvp;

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
import com.evribex.qianyin.ui.activity.publish.moment.bean.PublishMomentsBean;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PublishMomentImp extends BasePresenter<PublishMomentContract.View> implements PublishMomentContract.Presenter {

    private static final String TAG = "PublishMomentImp";

    @Inject
    public PublishMomentImp(){};

    @Override
    public void asyncUploadFiles(String bucketName, String objectKey, String uploadFilePath, final boolean isFilerImage) {
        // An empty key or path returns silently, so the view gets no callback of any kind for that
        // upload.
        if (TextUtils.isEmpty(objectKey) || TextUtils.isEmpty(uploadFilePath)) return;
        //创建上传文件请求对象
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);

        //CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);

        //设置上传进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Only uploads flagged true produce progress calls; the others report only success
                // or failure.
                if (isFilerImage){
                    //走进度条 否则不走
                    view.uploadProgress(request,currentSize,totalSize,isFilerImage);
                }
            }
        });

        //开始异步上传任务
        APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            //上传失败回调
            @Override
            public void onFailure(
                    PutObjectRequest request, ClientException clientExcepion,
                    ServiceException serviceException) {
                // Starts empty, so uploadFailed is still called with an empty message when both
                // exceptions are null.
                String messgar = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    messgar = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.i(TAG, "====服务异常ErrorCode" + serviceException.getErrorCode());
                    Log.i(TAG, "====服务异常RequestId" + serviceException.getRequestId());
                    Log.i(TAG, "====服务异常HostId" + serviceException
                            .getHostId());
                    Log.i(TAG, "====服务异常RawMessage" + serviceException
                            .getRawMessage());
                    // When both exceptions are present, the service exception's text overwrites
                    // the client one, so the view receives the server-side error.
                    messgar = serviceException.toString();
                }

                view.uploadFailed(messgar,isFilerImage);
            }

            //上传成功回调
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtil.i(TAG, "====上传成功"
                        + "\nObjectKey=" + request.getObjectKey()
                        + "\nStatusCode=" + result.getStatusCode());
                // The request carries the object key, which lets the view match this success to
                // the file it sent.
                view.uploadSuccess(request,result,isFilerImage);
            }


        });
    }

    @Override
    public void publishMoments(String token, PublishMomentsBean bean) {
        view.showLoading();
        RetrofitNetManager.getApiService().publishMoments(token, bean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> entityResponse) throws Exception {
                        view.hideLoading();
                        // Non-2xx responses land here with their status code and error body text;
                        // transport errors go to the second consumer instead.
                        if (entityResponse.isSuccessful()){
                            //成功
                            view.publishSuccess();
                        }else {
                            view.publishFailed(entityResponse.code(),entityResponse.errorBody().string());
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
