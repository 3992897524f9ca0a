package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.AddFriendBody;

public interface PersonInfoContract {
    interface View extends BaseContract.AbstractView {
        /**
         * isMoreUpload is the flag the caller passed to asyncUploadFiles, echoed back so the view
         * can tell which upload finished.
         */
        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isMoreUpload);

        void uploadFailed(String reason, boolean isMoreUpload);

        void getInfoSuccess(Object data);

        void getInfoFailed(int code, String body);

        void applyAddFriendSuccess();

        void applyAddFriendFailed(int code, String body);

        void updateSuccess();

        void updateFailed(int code, String body);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * If objectKey or uploadFilePath is empty, nothing is uploaded and neither uploadSuccess
         * nor uploadFailed is called.
         */
        void asyncUploadFiles(String bucketName, String objectKey, String uploadFilePath, boolean isMoreUpload);

        /**
         * userId is the id of the user whose profile is shown; include lists the extra sections
         * asked for with it.
         */
        void getOthersUserInfo(String token, String userId, String include);

        void applyTobeFriend(String token, AddFriendBody body);

        void updateBg(String token, UserSettingBody body);
    }
}
