/*
 * Presenter behind the system-message screen that sends each action as one Retrofit request and
 * maps the reply onto the view. Each method builds the call from the shared API service, applies
 * the view's bindToLife transformer and the RxSchedulers transformer, then subscribes with two
 * consumers. One splits HTTP replies into success or failure callbacks by isSuccessful, and the
 * other passes thrown errors to showThrowable. No state is kept between calls, so requests may
 * overlap and their callbacks arrive in whatever order the replies come back.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.message.bean.AgreeInvitationBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SystemMsgImp extends BasePresenter<SystemMsgContract.View> implements SystemMsgContract.Presenter {


    @Inject
    public SystemMsgImp() {

    }

    @Override
    public void getNotificationsMsg(String token, String type, int page) {

        // Type and page are forwarded unchanged alongside the fixed Constant.PER_PAGE. No bounds
        // check is made on page, so 0 or negative values reach the service call as given.
        RetrofitNetManager.getApiService().getNotificationsMsg(token, type, page, Constant.PER_PAGE).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {

                        // isSuccessful is true only for codes 200 to 299, so a 204 still lands
                        // here, with a null body passed to the view.
                        if (objectResponse.isSuccessful()) {

                            view.getNotificationsSuccess(objectResponse.body());
                        } else {
                            // errorBody().string() reads the whole error stream into memory and
                            // can be read only once. An IOException here is forwarded by RxJava to
                            // the error consumer.
                            view.getNotificationsFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives transport failures such as timeouts, plus exceptions thrown
                        // inside the success consumer above.
                        view.showThrowable(throwable);
                    }
                });


    }

    @Override
    public void getSignerNotificationMsg(String token) {

        // Fetches signer notices with only the token and no paging arguments. Results go to the
        // separate getSignerMsg callbacks rather than the notification ones.
        RetrofitNetManager.getApiService().getSignerNoticeMsg(token).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<Response<Object>>() {
            @Override
            public void accept(Response<Object> objectResponse) throws Exception {

                if (objectResponse.isSuccessful()) {
                    view.getSignerMsgSuccess(objectResponse.body());
                } else {
                    view.getSignerMsgFailed(objectResponse.code(), objectResponse.errorBody().string());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showThrowable(throwable);
            }
        });


    }

    @Override
    public void deleteNotificationsMsg(String token, String id) {

        // The id is a String here, whereas the invitation calls take an int id, and it is
        // forwarded unchanged.
        RetrofitNetManager.getApiService().deleteNotificationsMsg(token, id).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<Response<NoBodyEntity>>() {
            @Override
            public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {

                if (noBodyEntityResponse.isSuccessful()) {
                    // Success carries no data, so the view is not told which id was removed.
                    view.deleteMsgSuccess();
                } else {
                    view.deleteMsgFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                view.showThrowable(throwable);
            }
        });

    }

    @Override
    public void agreeInvitation(String token, int id, AgreeInvitationBody agreeInvitationBody) {
        // Sends the caller's AgreeInvitationBody as the request payload together with the
        // invitation id.
        RetrofitNetManager.getApiService().agreeFriendInvitation(token, id, agreeInvitationBody)
                .compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {

                        if (noBodyEntityResponse.isSuccessful()) {
                            view.agreeInvitationSuccess();
                        } else {
                            // For a 409 reply this calls agreeInvitationFailed(409, error text).
                            // The NoBodyEntity body is not used on either path.
                            view.agreeInvitationFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void refuseInvitation(String token, int id) {
        // Refusal needs only the id, with no payload, and reports through its own pair of
        // callbacks.
        RetrofitNetManager.getApiService().refuseFriendInvitation(token, id)
                .compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {

                        if (noBodyEntityResponse.isSuccessful()) {
                            view.refuseInvitationSuccess();
                        } else {
                            view.refuseInvitationFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void deleteSignerNotices(String token, String target) {

        // The target is passed through as given, without checks here.
        RetrofitNetManager.getApiService().deleteSignerNotices(token, target).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        if (noBodyEntityResponse.isSuccessful()) {
                            // Uses its own success callback, separate from deleteMsgSuccess, so
                            // the view can tell the two delete kinds apart.
                            view.deleteSignerNoticesSuccess();
                        } else {
                            view.deleteSignerNoticesFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        view.showThrowable(throwable);
                    }
                });


    }

    /**
     * Same shape as deleteSignerNotices, but against the announcements endpoint and callbacks.
     */
    @Override
    public void deleteAnnouncements(String token, String target) {

        // The target is a String forwarded unchanged; success carries no data.
        RetrofitNetManager.getApiService().deleteAnnouncements(token, target).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.deleteAnnouncementsSuccess();
                        } else {
                            // Any non-2xx code, such as 401, becomes
                            // deleteAnnouncementsFailed(401, error text).
                            view.deleteAnnouncementsFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // An exception thrown by the view callbacks above also ends up here, per
                        // RxJava's subscribe rules.
                        view.showThrowable(throwable);
                    }
                });

    }
}
