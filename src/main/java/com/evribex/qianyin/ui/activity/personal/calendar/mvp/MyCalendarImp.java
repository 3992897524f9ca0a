/*
 * Presenter for the calendar screen that sends two requests through the shared Retrofit API
 * service. Each call is bound to the view's lifecycle and run on the schedulers from RxSchedulers.
 * Its result goes to the view's success or failure callback, or to showThrowable on a network or
 * parsing error. The view field comes from BasePresenter and must be set before either method is
 * called.
 */
package com.evribex.qianyin.ui.activity.personal.calendar.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class MyCalendarImp extends BasePresenter<MyCalendarContract.View> implements MyCalendarContract.Presenter {

    @Inject
    public MyCalendarImp() {
    }

    /**
     * 获取日历任务列表
     */
    @Override
    public void getCalendarTaskList(String token, String date) {
        // Only the task list request shows a loading indicator, and both of its result paths hide
        // it again.
        view.showLoading();
        RetrofitNetManager.getApiService().getCalendarTaskList(token, date)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {

                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getCalendarListSuccess(response.body());
                        } else {

                            // Reads the error body as a string; an exception thrown here goes to
                            // the subscriber's error path.
                            view.getCalendarListFailed(response.code(), response.errorBody().string());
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

    /**
     * 当天活动
     */
    @Override
    public void getCurrentDayActivities(String token, String date, int page) {

        // Requests one page of the day's activities with a fixed page size of Constant.PER_PAGE,
        // and no loading indicator is shown.
        RetrofitNetManager.getApiService().getCurrentDayActivities(token, date, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getActivitiesSuccess(response.body());
                        } else {
                            view.getActivitiesFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }
}
