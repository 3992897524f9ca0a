/*
 * Defines the two sides of an MVP pair for notice messages: a presenter that fetches or clears
 * notices, and a view that receives each outcome through a success and a failure callback.
 */
package com.evribex.qianyin.ui.activity.label_news.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CommonNoticeMsgContract {

    interface View extends BaseContract.AbstractView {
        /**
         * Success callbacks receive the response body untyped as Object; failure callbacks receive
         * the HTTP status code and the error body text.
         */
        void getAnnouncementSuccess(Object data);

        void getAnnouncementFailed(int code, String msg);

        void clearAnnouncementsSuccess();

        void clearAnnouncementsFailed(int code, String msg);

        void getDetailListSuccess(Object data);

        void getDetailListFailed(int code, String msg);

        void getSignerMsgListSuccess(Object data);

        void getSignerMsgListFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<CommonNoticeMsgContract.View> {
        void getAnnouncementsList(String token, String model, int page);

        void clearAnnouncements(String token, String target);

        void getTagosBulletinsDetailList(String token, int tagoId, int page);

        void getSignerNoticeList(String token, String model, int page);
    }
}
