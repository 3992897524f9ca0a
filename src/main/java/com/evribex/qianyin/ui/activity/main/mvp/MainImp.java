/*
 * Presenter for the main screen. Three methods send a request through the shared API service. Each
 * one passes a 2xx response body to the matching success callback on the view, sends other status
 * codes to the failure callback, and sends thrown errors to view.showThrowable. The other two
 * methods log in to the JMessage IM client and treat result code 0 as success. The request chains
 * call view.bindToLife() while they are being built, so the inherited view must be attached before
 * any of these methods is called.
 */
package com.evribex.qianyin.ui.activity.main.mvp;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MainImp extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private static final String TAG = "MainImp";

    @Inject
    public MainImp() {
    }

    @Override
    public void checkAppUpdate(int type, String version) {
        // The chain first passes through view.bindToLife(), then through the project's scheduler
        // transformer. Nothing is sent until subscribe is called.
        RetrofitNetManager.getApiService().checkAppUpdate(type, version)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // isSuccessful is true only for HTTP codes 200 to 299. For example, a 404
                        // reaches checkFailed with no code or message, unlike the other two
                        // requests.
                        if (response.isSuccessful()) {
                            view.checkSuccess(response.body());
                        } else {
                            view.checkFailed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error consumer receives failures that produce no HTTP response at
                        // all, such as a lost connection or a timeout.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getAppInfo() {
        RetrofitNetManager.getApiService().getAppInfo()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getAppInfoSuccess(response.body());
                        } else {
                            // On a non-2xx status, the raw error body is read as text and passed
                            // as the message together with the status code.
                            view.getAppInfoFailed(response.code(), response.errorBody().string());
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
    public void getGuideStepInfo(String token) {
        // The second argument is always 1 here; callers choose only the token.
        RetrofitNetManager.getApiService().getGuideStepInfo(token, 1)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getGuideStepSuccess(response.body());
                        } else {
                            // This failure path matches getAppInfo: the status code plus the error
                            // body text.
                            view.getGuideStepFailed(response.code(), response.errorBody().string());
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
    public void loginJM(String username, String password, final String login_phone) {
        // The login runs asynchronously. The result arrives later through gotResult, not as a
        // return value.
        JMessageClient.login(username, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String loginDesc) {
                // Code 0 is treated as success. Any other code passes the SDK's description text
                // to loginJMFailed.
                if (responseCode == 0) {
                    // After a successful login, the current user is read back from the client and
                    // passed on with the untouched login_phone.
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    LogUtil.i(TAG, "====当前登录IM" + myInfo.getUserName());
                    view.loginJMSuccess(myInfo, login_phone);
                } else {
                    view.loginJMFailed(loginDesc);
                }
            }
        });
    }

    @Override
    public void reLoginJM(String username, String password) {
        // This is the same login call as loginJM, but it reports only success or failure, with no
        // user info and no description.
        JMessageClient.login(username, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String loginDesc) {
                if (responseCode == 0) {
                    view.reLoginJMSuccess();
                } else {
                    view.reLoginJMFailed();
                }
            }
        });
    }

}
