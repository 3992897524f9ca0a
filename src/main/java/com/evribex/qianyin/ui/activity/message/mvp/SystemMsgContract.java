/*
 * Contract for the system-message screen, covering general notifications, signer notices,
 * announcements and friend invitations. Every presenter action has a matching success callback and
 * a failure callback that takes an HTTP code and error text. List loads pass their body as Object,
 * while actions pass nothing on success.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.message.bean.AgreeInvitationBody;

public interface SystemMsgContract {

    interface View extends BaseContract.AbstractView {

        void getNotificationsSuccess(Object body);

        void getSignerMsgSuccess(Object body);

        void getNotificationsFailed(int code, String string);

        void getSignerMsgFailed(int code, String string);

        void deleteMsgSuccess();

        void deleteMsgFailed(int code, String string);

        void agreeInvitationSuccess();

        void agreeInvitationFailed(int code, String string);

        void refuseInvitationSuccess();

        void refuseInvitationFailed(int code, String string);

        void deleteSignerNoticesSuccess();

        void deleteSignerNoticesFailed(int code, String string);

        void deleteAnnouncementsSuccess();

        void deleteAnnouncementsFailed(int code, String string);

    }

    interface Presenter extends BaseContract.AbstractPresenter<SystemMsgContract.View> {


        /**
         * The type is forwarded unchanged as the second request parameter.
         */
        void getNotificationsMsg(String token, String type, int page);

        /**
         * Unlike getNotificationsMsg, this takes no page or type argument.
         */
        void getSignerNotificationMsg(String token);

        void deleteNotificationsMsg(String token, String id);

        /**
         * The id goes in the request alongside the body, whereas refuseInvitation takes the same
         * kind of id without a body.
         */
        void agreeInvitation(String token, int id, AgreeInvitationBody agreeInvitationBody);

        void refuseInvitation(String token, int id);

        void deleteSignerNotices(String token, String target);

        void deleteAnnouncements(String token, String target);
    }
}
