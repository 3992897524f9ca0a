package com.evribex.qianyin.ui.activity.moments.comment.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.moments.plugin.bean.SendCommentBody;

/**
 * Contract of a moment's detail screen: load, like, unlike, comment, delete a comment and delete
 * the moment. Failures carry the HTTP status code and the error body text.
 */
public interface AllCommentContract {

    interface View extends BaseContract.AbstractView {

        void getDetailSuccess(Object data);

        void getDetailFailed(int errorCode, String errorMsg);

        void clickLikeSuccess();

        void clickLikeFailed(int errorCode, String errorMsg);

        void cancelLikeSuccess();

        void cancelLikeFailed(int errorCode, String errorMsg);

        void deleteCommentSuccess();

        void deleteCommentFailed(int errorCode, String errorMsg);

        void deleteMomentSuccess();

        void deleteMomentFailed(int errorCode, String errorMsg);

        void sendCommentSuccess(Object data);

        void sendCommentFailed(int errorCode, String errorMsg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        // 动态详情
        void getMomentDetail(String token, int momentId);

        // 点赞
        void clickLike(String token, String type, int id);

        // 取消赞
        void cancelLike(String token, String type, int id);

        // 发表评论
        void sendComment(String token, String type, int id, SendCommentBody body);

        // 删除评论
        void deleteComment(String token, int id);

        // 删除动态
        void deleteMoment(String token, int momentId);
    }
}
