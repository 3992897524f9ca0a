/*
 * Loads the records for one clock id and reports them to the view, showing a loading indicator
 * while the request runs. Both consumers call hideLoading before any other view call, so the
 * indicator is cleared before the result or error is handled.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * 打卡记录,我的记录
 */

public class ClocksRecordImp extends BasePresenter<ClocksRecordContract.View> implements ClocksRecordContract.Presenter {
    @Inject
    public ClocksRecordImp() {
    }

    @Override
    public void getClocksRecordsList(String token, int clockId) {
        view.showLoading();
        RetrofitNetManager.getApiService().getClocksRecordList(token, clockId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getRecordsSuccess(response.body());
                        }else{
                            // If reading the error body throws, RxJava passes that to the error
                            // consumer, which calls hideLoading a second time and then
                            // showThrowable.
                            view.getRecordsFailed(response.code(), response.errorBody().string());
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
