/*
 * Presenter for the timer-editing screen that turns each request into a Retrofit call through
 * RetrofitNetManager and reports the outcome to the attached view. Every method follows one
 * pattern: it optionally shows loading, then composes the call with the view's bindToLife and the
 * shared schedulers. A response hides any loading and branches on isSuccessful to the matching
 * success or failed callback. A thrown error goes to showThrowable. The view inherited from
 * BasePresenter must be attached before any method is called, since each method dereferences it at
 * once.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.bean.SaveTimesBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class EditTimerImp extends BasePresenter<EditTimerContract.View> implements EditTimerContract.Presenter {

    @Inject
    public EditTimerImp() {
    }

    @Override
    public void getUserTimes(String token) {
        // Only getUserTimes, saveTimes and uploadScreenShot show the loading indicator. Each of
        // them hides it in both the response consumer and the error consumer, so it is not left
        // showing.
        this.view.showLoading();
        RetrofitNetManager
                .getApiService()
                .getUserTimes(token)
                .compose(this.view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // With a Response wrapper, a non-2xx status still arrives as a normal
                        // emission, so it is handled in this branch and not in the error consumer.
                        if (response.isSuccessful()) {
                            view.getUserTimesSuccess(response.body());
                        } else {
                            // Reading the error body can throw IOException. RxJava passes an
                            // exception thrown in this consumer on to the error consumer below,
                            // which reports it through showThrowable.
                            view.getUserTimesFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getUserOwnerTagos(String token, int type) {
        // No loading indicator is used here, so a response or failure of this call never hides an
        // indicator shown by another request.
        RetrofitNetManager
                .getApiService()
                .getUserOwnLabels(token, type)
                .compose(this.view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getOwnerTagosSuccess(response.body());
                        } else {
                            view.getOwnerTagosFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void getTimesBackground(String token) {
        RetrofitNetManager
                .getApiService()
                .getTimesBackground(token)
                .compose(this.view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getBackgroundSuccess(response.body());
                        } else {
                            view.getBackgroundFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void saveTimes(String token, SaveTimesBody saveTimesBody, final String imgName) {
        this.view.showLoading();
        RetrofitNetManager
                .getApiService()
                .saveTimes(token, saveTimesBody)
                .compose(this.view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // The success callback receives the caller's image name, not anything
                            // read from the response.
                            view.saveTimesSuccess(imgName);
                        } else {
                            view.saveTimesFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void uploadScreenShot(String token, String type, MultipartBody.Part body) {
        // Uploads a single multipart part together with a type string; on success the view gets
        // the response body read as a string.
        this.view.showLoading();
        RetrofitNetManager
                .getApiService()
                .uploadFile(token, type, body)
                .compose(this.view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<ResponseBody>>() {
                    @Override
                    public void accept(Response<ResponseBody> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            // string() reads and consumes the whole body, so the body can be read
                            // only once.
                            view.uploadScreenShotSuccess(response.body().string());
                        } else {
                            view.uploadScreenShotFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
