/*
 * Loads a user profile by token and include value, and saves settings from a UserSettingBody,
 * reporting each result to the bound view. Both requests show loading first and are then routed
 * through the view's bindToLife transformer and the shared scheduler transformer. On a 2xx
 * response the view gets the profile body or a plain success call. Other statuses go to the
 * matching failed callback with the code and error text, and thrown errors go to showThrowable.
 * hideLoading runs before every one of these callbacks.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PrivacyNoticeImp extends BasePresenter<PrivacyNoticeContract.View>
        implements PrivacyNoticeContract.Presenter {

    @Inject
    public PrivacyNoticeImp() {
    }

    @Override
    public void getUserInfo(String token, String include) {
        view.showLoading();
        // include is passed as-is to getUserMsg; the profile comes back as an untyped Object for
        // the view to read.
        RetrofitNetManager.getApiService().getUserMsg(token, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> getProfileResponse) throws Exception {
                        view.hideLoading();
                        if (getProfileResponse.isSuccessful()) {
                            view.getUserInfoSuccess(getProfileResponse.body());
                        } else {
                            // Non-2xx statuses land here instead of in the error consumer; the
                            // error body can be read as text only once.
                            view.getUserInfoFailed(getProfileResponse.code(), getProfileResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        // Covers network and conversion failures, and any exception thrown by the
                        // consumer above, including one from reading the error body.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void updateUserSettings(String token, UserSettingBody body) {
        view.showLoading();
        // Only success or failure of the status matters here; the NoBodyEntity body is not read.
        RetrofitNetManager.getApiService().updateUserSettings(token, body)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.updateSettingsSuccess();
                        } else {
                            view.updateSettingsFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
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
