/*
 * Sends a place search through the location API service and reports the outcome to
 * LocationContract.View. The request is tied to the view's lifecycle by bindToLife and scheduled
 * by RxSchedulers; both callbacks hide the loading indicator, then pass on the body, an error code
 * with message, or the throwable.
 */
package com.evribex.qianyin.ui.activity.location.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class LocationImp extends BasePresenter<LocationContract.View> implements LocationContract.Presenter {

    @Inject
    public LocationImp() {
    }

    @Override
    public void getSearchAddressResult(String key, String keywords, String city) {
        view.showLoading();
        // "all" is always sent as the fourth argument. Key, keywords and city pass through
        // unchanged.
        RetrofitNetManager.getLocationApiService().getAddressSearchResult( key ,keywords, city, "all")
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // isSuccessful covers status codes 200 to 299; other statuses still arrive
                        // here as responses, while network and conversion failures go to the
                        // throwable consumer instead.
                        if (response.isSuccessful()) {
                            view.getSearchResultSuccess(response.body());
                        } else {
                            // string() reads and consumes the error body; an IOException thrown
                            // here is routed by RxJava to the error consumer below.
                            view.getSearchResultFailed(response.code(), response.errorBody().string());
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
