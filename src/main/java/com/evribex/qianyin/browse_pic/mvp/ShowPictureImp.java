/*
 * Uploads a local image file to an Alibaba Cloud OSS bucket and reports the outcome to the
 * attached view. asyncUploadFiles builds a PutObjectRequest with CRC64 checking on and sends it
 * through the client returned by APP.initAliYun(). The completion callback forwards either the
 * request and result or an error string to the view, along with the caller's save flag unchanged.
 * The inherited view field must be set by the time a callback fires, since both callbacks call it.
 */
package com.evribex.qianyin.browse_pic.mvp;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class ShowPictureImp extends BasePresenter<ShowPictureContract.View>
        implements ShowPictureContract.Presenter {
    private static final String TAG = "ShowPictureImp";

    @Inject
    public ShowPictureImp() {
    }

    @Override
    public void asyncUploadFiles(String bucketName, String objectKey, String imgPath, final boolean save) {
        if (!TextUtils.isEmpty(objectKey)) {
            if (!TextUtils.isEmpty(imgPath)) {
                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, imgPath);
                // 设置上传过程回调
                put.setCRC64(OSSRequest.CRC64Config.YES);
                // The progress callback body is empty, so no progress reaches the view; only
                // completion is reported.
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                    }
                });
                // asyncPutObject returns at once; exactly one of the two callbacks below later
                // reports how the upload ended.
                APP.initAliYun().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        view.uploadSuccess(request, result, save);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // ( any exceptions occur while uploading data.)
                        String error = "";
                        // When both exceptions are present the service exception's text overwrites
                        // the client one; when neither is, the view receives an empty string.
                        if (clientException != null) {
                            error = clientException.toString();
                            // Client exception(Invalid argument, bad network, Unreachable URL, Task Cancelled.)
                            clientException.printStackTrace();
                        }
                        if (serviceException != null) {
                            // Service exception
                            error = serviceException.toString();
                            // Service-side details such as error code and request id are only
                            // logged; the view gets just the toString text.
                            Log.i(TAG, "====ErrorCode" + serviceException.getErrorCode());
                            Log.i(TAG, "====RequestId" + serviceException.getRequestId());
                            Log.i(TAG, "====HostId" + serviceException.getHostId());
                            Log.i(TAG, "====RawMessage" + serviceException.getRawMessage());
                        }
                        view.uploadFailed(error, save);
                    }
                });
            }
        }
    }
}
