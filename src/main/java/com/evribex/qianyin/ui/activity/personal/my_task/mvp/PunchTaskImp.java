package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter for the punch task list. Unlike TestTaskImp, it never shows or hides a loading
 * indicator.
 */
public class PunchTaskImp extends BasePresenter<PunchTaskContract.View> implements PunchTaskContract.Presenter {

    @Inject
    public PunchTaskImp(){}

    @Override
    public void getClocksTaskList(String type, String keyword, int status) {
        // Overload without a page argument. The trailing 15 must match the paged overload, or the
        // two requests will diverge.
        RetrofitNetManager
                .getApiService()
                .getClocksTaskList(type, keyword, status, Constant.PER_PAGE)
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
     * Both overloads report to the same getListSuccess() and getListFailed(), so the View cannot
     * tell which request a result came from. It has to track the page itself.
     */
    @Override
    public void getClocksTaskList(String type, String keyword, int status, int page) {
        RetrofitNetManager
                .getApiService()
                .getClocksTaskList(type, keyword, status, page,Constant.PER_PAGE)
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
     * Arguments go to deleteMyTask in the order type, activityUuid, status.
     * TestTaskImp.deleteTestTask calls the same endpoint.
     */
    @Override
    public void deletePunchClockTask(String type, String activityUuid, int status) {
        RetrofitNetManager
                .getApiService()
                .deleteMyTask(type, activityUuid, status)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> entityResponse) throws Exception {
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
