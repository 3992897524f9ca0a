package com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Each request reports back to the view. A non-2xx response goes to the matching *Failed callback,
 * and a transport or stream error goes to showThrowable.
 */
public class TestDetailImp extends BasePresenter<TestDetailContract.View> implements TestDetailContract.Presenter {

    @Inject
    public TestDetailImp() {
    }

    @Override
    public void cancelCollect(String mFavIds, String mNothing, int serviceId) {
        // The loading indicator shown here is hidden on both the response path and the error path.
        view.showLoading();
        RetrofitNetManager.getApiService().cancelCollect(mFavIds, mNothing, serviceId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        // Hide the loading indicator before branching, so it is cleared for both
                        // success and HTTP failure.
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.cancelCollectSuccess();
                        } else {
                            // If reading the error body throws, RxJava passes the exception to the
                            // error consumer below. By then the loading indicator is already
                            // hidden.
                            view.cancelCollectFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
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
    public void collect(String mFavPath, String param, int serviceId) {
        view.showLoading();
        RetrofitNetManager.getApiService().collect(mFavPath, param, serviceId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.collectSuccess();
                        } else {
                            view.collectFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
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
    public void getTestDetail(String id, int serviceId) {
        view.showLoading();
        // The third argument is a fixed literal sent on every detail request, whatever the id or
        // serviceId.
        RetrofitNetManager.getApiService().getTestDetail(id, serviceId, "citedTagos")
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            // The body goes to the view untyped. Parsing is left to the caller.
                            view.getDetailSuccess(objectResponse.body());
                        } else {
                            view.getDetailFailed(objectResponse.code(), objectResponse.errorBody().string());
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
    public void getTestStatusInfo(String testId, String customerId, int serviceId) {
        // This request never shows or hides the loading indicator, so it can run alongside another
        // request without touching it.
        RetrofitNetManager.getApiService().getModelHandleStatus(testId, customerId, serviceId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getTestStatusSuccess(objectResponse.body());
                        } else {
                            view.getTestStatusFailed(objectResponse.code(), objectResponse.errorBody().string());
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
    public void partakeTest(String familyId, int id) {
        view.showLoading();
        // Unlike the other requests, this one takes no serviceId.
        RetrofitNetManager.getApiService().partakeTest(familyId, id)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()) {
                            view.partakeSuccess();
                        } else {
                            view.partakeFailed(noBodyEntityResponse.code(), noBodyEntityResponse.errorBody().string());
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
