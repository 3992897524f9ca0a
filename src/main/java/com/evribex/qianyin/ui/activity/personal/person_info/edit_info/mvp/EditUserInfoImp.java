/*
 * Runs the two profile requests of the edit-info screen against the Retrofit API service and
 * reports the results to the attached view. Both methods follow the same path: show loading,
 * compose the call with the view's bindToLife and then the shared RxSchedulers, and split the
 * outcome three ways. A 2xx response goes to the success callback, a non-2xx response goes to the
 * failure callback with its status code and error body text, and a thrown error goes to
 * showThrowable. The inherited view field must be non-null before either method is called, because
 * the first line uses it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateUserInfoBean;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class EditUserInfoImp extends BasePresenter<EditUserInfoContract.View> implements EditUserInfoContract.Presenter {

    @Inject
    public EditUserInfoImp() {
    }

    @Override
    public void getUserInfo(String token) {
        view.showLoading();
        RetrofitNetManager.getApiService().getUserMsg(token)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Retrofit counts only 2xx codes as successful. For example, a 401 reaches
                        // getUserInfoFailed(401, errorBodyText). string() consumes the error body,
                        // so it can be read only once.
                        if (response.isSuccessful()) {
                            view.getUserInfoSuccess(response.body());
                        } else {
                            view.getUserInfoFailed(response.code(), response.errorBody().string());
                        }
                        // Loading is hidden after the callback in either branch. An exception
                        // thrown inside this consumer is routed by RxJava 2 to the error consumer
                        // below, which also hides loading.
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
    public void updateUserInfo(String token, UpdateUserInfoBean bean) {
        view.showLoading();
        RetrofitNetManager.getApiService().updateUserInfo(token, bean)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        // The view receives no data on success. The NoBodyEntity body is ignored,
                        // so only the status code decides which callback fires.
                        if (response.isSuccessful()) {
                            view.updateInfoSuccess();
                        } else {
                            view.updateInfoFailed(response.code(), response.errorBody().string());
                        }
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
}
