/*
 * Presenter for the test-task list, with the same list and delete requests as the punch-task
 * presenter but against the test-task list endpoints, reporting to TestTaskContract.View. Both
 * list loads wrap their request in showLoading and hideLoading, while delete shows no indicator.
 * In every method, 2xx responses go to a success callback, other statuses go to a failed callback
 * with code and error text, and thrown errors go to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TestTaskImp extends BasePresenter<TestTaskContract.View> implements TestTaskContract.Presenter {

    @Inject
    public TestTaskImp(){}

    @Override
    public void getTestsTaskList(String token, String name, int page) {
        // Shown before subscribing; each consumer below hides it first, so it is cleared whatever
        // the outcome.
        view.showLoading();
        RetrofitNetManager
                .getApiService()
                .getTestsTaskList(token, name, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        // Hiding before the branch means the list callbacks run with the indicator
                        // already gone; for example, a 500 response calls hideLoading and then
                        // getListFailed(500, body text).
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            view.getListSuccess(objectResponse.body());
                        } else {
                            view.getListFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path must hide the indicator too, otherwise a timeout or other
                        // thrown failure would leave it showing.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * Filtered variant of the list request. It reports to the same callbacks as the overload
     * without the is_finished filter.
     */
    @Override
    public void getTestsTaskList(String token, String name, int isFinished, int page) {
        view.showLoading();
        RetrofitNetManager
                .getApiService()
                .getTestsTaskList(token, name, isFinished, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        view.hideLoading();
                        if (objectResponse.isSuccessful()) {
                            view.getListSuccess(objectResponse.body());
                        } else {
                            view.getListFailed(objectResponse.code(), objectResponse.errorBody().string());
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

    /**
     * Calls the same deleteMyTask endpoint as PunchTaskImp, with the arguments in the order token,
     * model, taskId. No loading indicator is shown.
     */
    @Override
    public void deleteTestTask(String token, String model, int taskId) {
        RetrofitNetManager
                .getApiService()
                .deleteMyTask(token, model, taskId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> entityResponse) throws Exception {
                        // Success carries no data, so updating the list after a delete is left to
                        // the view.
                        if (entityResponse.isSuccessful()) {
                            view.deleteTaskSuccess();
                        } else {
                            view.deleteTaskFailed(entityResponse.code(), entityResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }
}
