/*
 * Sends each friend-setting request to the API and reports the result to the attached view. Every
 * method follows the same path: show loading, build the call from the shared API service, compose
 * it with the view's bindToLife and the shared schedulers, then in the response consumer hide
 * loading and choose the success or failed callback by response.isSuccessful(). Thrown errors take
 * the second consumer, which hides loading and passes the error to showThrowable. The presenter
 * keeps no state of its own besides the inherited view.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SetStarFriendBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Injected through its no-argument constructor; the view field used by every method comes from
 * BasePresenter and must be set before any method runs, since each one dereferences it at once.
 */
public class FriendSettingImp extends BasePresenter<FriendSettingContract.View> implements FriendSettingContract.Presenter {
    @Inject
    public FriendSettingImp() {
    }

    @Override
    public void getFriendSettingInfo(String token, String targetUserId) {
        // Loading is shown before the request is built, so both exits below must clear it: the
        // response consumer and the error consumer each call hideLoading first.
        view.showLoading();
        // The Disposable returned by subscribe is not kept, so this presenter has no handle of its
        // own to cancel the call once it starts.
        RetrofitNetManager.getApiService().getFriendSetting(token, targetUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // response.body() is passed on as a plain Object, so the view must
                            // cast or parse the relation data itself, and it can be null for an
                            // empty successful body.
                            view.getFriendSettingSuccess(response.body());
                        } else {
                            // errorBody().string() reads the whole error body; if reading throws,
                            // RxJava's lambda observer routes that exception to the error consumer
                            // below, so showThrowable is called instead of getFriendSettingFailed
                            // and hideLoading runs a second time.
                            view.getFriendSettingFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        // Errors raised before any response arrives, such as a failed connection,
                        // land here and never reach getFriendSettingFailed.
                        view.showThrowable(e);
                    }
                });
    }

    /**
     * One call serves both setting and clearing the star: the choice travels in body, so there is
     * no separate cancel method and the same two view callbacks report either outcome.
     */
    @Override
    public void setStarFriends(String token, String targetUserId, SetStarFriendBody body) {
        view.showLoading();
        RetrofitNetManager.getApiService().setStarFriend(token, targetUserId, body)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.setStarFriendSuccess();
                        } else {
                            view.setStarFriendFailed(response.code(), response.errorBody().string());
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

    @Override
    public void setNotSeeHis(String token, String targetUserId) {
        view.showLoading();
        RetrofitNetManager.getApiService().setNotSeeHis(token, targetUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.setNotSeeHisSuccess();
                        } else {
                            view.setNotSeeHisFailed(response.code(), response.errorBody().string());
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

    @Override
    public void cancelSetNotSeeHis(String token, String targetUserId) {
        view.showLoading();
        RetrofitNetManager.getApiService().cancelSetNotSeeHis(token, targetUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // The callbacks used here are the cancelSetNotHis pair declared in the
                            // contract, whose names differ from this method's own.
                            view.cancelSetNotHisSuccess();
                        } else {
                            view.cancelSetNotHisFailed(response.code(), response.errorBody().string());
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

    @Override
    public void setNotSeeMe(String token, String targetUserId) {
        view.showLoading();
        RetrofitNetManager.getApiService().setNotSeeMe(token, targetUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.setNotSeeMeSuccess();
                        } else {
                            view.setNotSeeMeFailed(response.code(), response.errorBody().string());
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

    @Override
    public void cancelSetNotSeeMe(String token, String targetUserId) {
        view.showLoading();
        RetrofitNetManager.getApiService().cancelSetNotSeeMe(token, targetUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.cancelSetNotSeeMeSuccess();
                        } else {
                            view.cancelSetNotSeeMeFailed(response.code(), response.errorBody().string());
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
     * Takes friendUserId instead of targetUserId but follows the same path; on success only
     * deleteFriendSuccess is called and nothing here changes any local state.
     */
    @Override
    public void deleteFriend(String token, String friendUserId) {
        view.showLoading();
        RetrofitNetManager.getApiService().deleteFriend(token, friendUserId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.deleteFriendSuccess();
                        } else {
                            view.deleteFriendFailed(response.code(), response.errorBody().string());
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
