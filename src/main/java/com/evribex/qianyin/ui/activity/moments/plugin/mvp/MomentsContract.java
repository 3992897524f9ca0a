package com.evribex.qianyin.ui.activity.moments.plugin.mvp;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;

/**
 * Pairs the moments screen's view callbacks with the presenter requests that drive them.
 */
public interface MomentsContract {
    /**
     * Every failure callback except uploadFailed receives the HTTP status code and the error body
     * read as text.
     */
    interface View extends BaseContract.AbstractView{
        /**
         * 上传成功
         * @param request
         * @param result
         * @param isVideo
         */
        void uploadSuccess(PutObjectRequest request, PutObjectResult result, boolean isVideo);

        /**
         * 上传失败
         * @param message
         */
        void uploadFailed(String message, boolean isVideo);

        /**
         * 更新背景图片成功
         */
        void updateSuccess();
        /**
         * 更新背景图片失败
         */
        void updateFailed(int code, String error);

        /**
         * 获取我的说说成功
         * @param data
         */
        void getMyMomentsSuccess(Object data);
        /**
         * 获取我的说说失败
         */
        void getMyMomentsFailed(int code, String error);

        /**
         * 获取用户信息成功
         * @param data
         */
        void getUserInfoSuccess(Object data);
        /**
         * 获取用户信息失败
         */
        void getUserInfoFailed(int code, String error);

        /**
         * 评论成功
         * @param data
         */
        void commentSuccess(Object data);
        /**
         * 评论失败
         */
        void commentFailed(int code, String error);

        /**
         * 获取用户未读消息
         * @param data
         */
        void getMsgCountSuccess(Object data);
        /**
         * 获取用户未读消息失败
         */
        void getMsgCountFailed(int code, String error);

        /**
         * 点赞成功
         */
        void likeSuccess();
        /**
         * 点赞失败
         */
        void likeFailed(int code, String error);

        /**
         * 取消赞成功
         */
        void unLikeSuccess();
        /**
         * 取消赞失败
         */
        void unLikeFailed(int code, String error);

        /**
         * 删除评论成功
         */
        void deleteCommentSuccess();
        /**
         * 删除评论失败
         */
        void deleteCommentFailed(int code, String error);

    }
    /**
     * Each request reports back through its matching View success or failure pair. The isVideo
     * flag is handed back unchanged to the upload callbacks.
     */
    interface Presenter extends BaseContract.AbstractPresenter<com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsContract.View>{
        /**
         * 异步上传文件
         * @param bucketName OSS存储空间名
         * @param uploadPath 上传后提供给服务器的文件路径
         * @param path 文件路径
         */
        void asyncUploadFiles(String bucketName, String uploadPath, String path, boolean isVideo);

        /**
         * 更新我的背景
         * @param token
         * @param userSettingBody
         */
        void updateBg(String token, UserSettingBody userSettingBody);

        /**
         * 获取我的说说
         * @param token
         * @param page
         */
        void getMyMoments(String token, int page);

        /**
         * 获取用户信息
         * @param token
         * @param include
         */
        void getUserInfo(String token, String include);

        /**
         * 评论
         * @param token
         * @param type
         * @param id
         * @param commentBody
         */
        void sendMommentComment(String token, String type, int id, SendCommentBody commentBody);

        /**
         * 获取用户未读消息
         * @param token
         */
        void getUserMsgCount(String token);

        /**
         * 点赞
         * @param token
         * @param type
         * @param id
         */
        void clickLike(String token, String type, int id);
        /**
         * 取消赞
         * @param token
         * @param type
         * @param id
         */
        void unClickLike(String token, String type, int id);
        // 删除评论
        void deleteComment(String token, int id);

    }
}
