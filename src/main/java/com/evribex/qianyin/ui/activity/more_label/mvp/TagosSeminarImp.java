/*
 * Presenter that fetches one seminar's detail through getGoodsDetail, shows a loading indicator
 * for the duration of the call and hands the result to the view. A 2xx response passes the body,
 * and any other status passes the code and the error text. A thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.more_label.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TagosSeminarImp extends BasePresenter<TagosSeminarContract.View> implements TagosSeminarContract.Presenter {

    @Inject
    public TagosSeminarImp() {

    }

    @Override
    public void getTagosSeminarDetail(String token, int tagos_id) {
        // Both consumers below call hideLoading before anything else, which keeps this showLoading
        // balanced on every exit path.
        view.showLoading();
        // tagos_id is sent unchecked, so the default of 0 that the activity uses when its extra is
        // missing still goes out as a request.
        RetrofitNetManager.getApiService().getGoodsDetail(token, tagos_id)
                .compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            view.getDetailFailed(response.code(), response.errorBody().string());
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
