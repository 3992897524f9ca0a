/*
 * Presenter that fetches the list, tag filters and banner data for the activity screen and hands
 * the results to its view. Each method builds a request observable from RetrofitNetManager's API
 * service, composes the view's bindToLife transformer and then RxSchedulers.applySchedulers, and
 * subscribes with two consumers: a 2xx response goes to the success callback with the raw body,
 * any other response goes to the failure callback with the HTTP code and error body text, and a
 * thrown error goes to showThrowable. A view must be attached before any method runs, since each
 * one dereferences it immediately.
 */
package com.evribex.qianyin.ui.activity.more_activity.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MoreActivityImp extends BasePresenter<MoreActivityContract.View>
        implements MoreActivityContract.Presenter {

    @Inject
    public MoreActivityImp() {

    }

    @Override
    public void getActivityList(String token, String sort, String order, int typeId, int page) {
        // Only the list request shows a loading indicator; both consumers below hide it again so
        // it is cleared on success, HTTP failure and thrown errors alike.
        view.showLoading();
        Observable<Response<Object>> activityListOb = RetrofitNetManager.getApiService()
                .getMoreActivityList(token, sort, order, typeId, page, Constant.PER_PAGE);
        activityListOb.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        // isSuccessful is true only for codes 200 to 299; a 404, for example, goes
                        // to getListFailed with code 404 and the error body read as a string.
                        if (objectResponse.isSuccessful()) {
                            view.getListSuccess(objectResponse.body());
                        } else {
                            // Reading errorBody().string() can throw IOException, which is why
                            // accept declares throws Exception; RxJava then routes such an
                            // exception to the error consumer below.
                            view.getListFailed(objectResponse.code(), objectResponse.errorBody().string());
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
    public void getActivityType(String token, String model, int isRecommend) {
        // Unlike the list request, this one shows no loading indicator, so the view gets no
        // hideLoading call on any outcome.
        Observable<Response<Object>> activityTypeOb = RetrofitNetManager.getApiService()
                .getModelTypes(token, model, isRecommend);
        activityTypeOb.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getTypeSuccess(objectResponse.body());
                        } else {
                            view.getTypeFailed(objectResponse.code(), objectResponse.errorBody().string());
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
    public void getBannerData(String token, int typeId, String include) {
        Observable<Response<Object>> bannerOb = RetrofitNetManager.getApiService()
                .getHomeRecommend(token, typeId, include);
        bannerOb.compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getBannerSuccess(objectResponse.body());
                        } else {
                            view.getBannerFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // All three requests share showThrowable for thrown errors, so this call
                        // alone does not tell the view which request failed.
                        view.showThrowable(throwable);
                    }
                });
    }
}
