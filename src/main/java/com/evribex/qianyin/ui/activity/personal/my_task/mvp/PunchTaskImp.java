/*
 * Presenter for the punch-task list. It loads pages of tasks, optionally filtered by a finished
 * flag, and deletes tasks, reporting to PunchTaskContract.View. Each method builds a Retrofit
 * call, composes view.bindToLife() and RxSchedulers.applySchedulers(), and routes 2xx responses,
 * other statuses and thrown errors to separate view callbacks. None of them shows a loading
 * indicator, and the view must be attached before a call because each one reads it.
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

public class PunchTaskImp extends BasePresenter<PunchTaskContract.View> implements PunchTaskContract.Presenter {

    @Inject
    public PunchTaskImp(){}

    @Override
    public void getClocksTaskList(String token, String name, int page) {
        // Overload without the is_finished filter. The trailing page size must match the filtered
        // overload, or the two requests will diverge.
        RetrofitNetManager
                .getApiService()
                .getClocksTaskList(token, name, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        // Both list overloads end in getListSuccess or getListFailed, so the
                        // callback alone does not tell the view which overload produced a page.
                        if (objectResponse.isSuccessful()) {
                            view.getListSuccess(objectResponse.body());
                        } else {
                            view.getListFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures, and exceptions thrown by the success consumer, arrive
                        // here instead of at getListFailed.
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * isFinished is placed between name and page in the API call and is passed through as given,
     * with no check on its range.
     */
    @Override
    public void getClocksTaskList(String token, String name, int isFinished, int page) {
        RetrofitNetManager
                .getApiService()
                .getClocksTaskList(token, name, isFinished, page,Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getListSuccess(objectResponse.body());
                        } else {
                            view.getListFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * Arguments go to deleteMyTask in the order token, model, taskId.
     * TestTaskImp.deleteTestTask calls the same endpoint.
     */
    @Override
    public void deletePunchClockTask(String token, String model, int taskId) {
        RetrofitNetManager
                .getApiService()
                .deleteMyTask(token, model, taskId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> entityResponse) throws Exception {
                        // A 2xx status is all that counts as success; the NoBodyEntity body is not
                        // read.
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
