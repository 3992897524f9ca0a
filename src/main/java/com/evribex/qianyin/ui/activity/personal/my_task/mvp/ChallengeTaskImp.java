/*
 * Sends challenge-task list and delete requests through the Retrofit API service and turns each
 * HTTP result into a call on the attached view. Every method builds the call, composes it with the
 * view's bindToLife transformer and RxSchedulers.applySchedulers, then subscribes with one
 * consumer for responses and one for errors. A 2xx status goes to the success callback, any other
 * status goes to the failed callback with its code and error-body text, and thrown errors go to
 * showThrowable. No loading indicator is toggled here. The inherited view field is dereferenced at
 * once, so it must be set before any call.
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

/**
 * 我的挑战清单
 */

public class ChallengeTaskImp extends BasePresenter<ChallengeTaskContract.View> implements ChallengeTaskContract.Presenter {
    @Inject
    public ChallengeTaskImp() {
    }

    @Override
    public void deleteChallengeTask(String token, String model, int taskId) {
        // The NoBodyEntity body is never read, so only the HTTP status decides whether the delete
        // is reported as done.
        RetrofitNetManager.getApiService().deleteMyTask(token, model, taskId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.deleteTaskSuccess();
                        }else{
                            // errorBody().string() can throw an IOException. Because accept
                            // declares throws Exception, RxJava hands that throw to the error
                            // consumer, so the view then gets showThrowable instead of
                            // deleteTaskFailed.
                            view.deleteTaskFailed(response.code(), response.errorBody().string());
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
    public void getChallengeTaskList(String token, String name, int page) {
        // The page size is fixed at Constant.PER_PAGE, so the caller only chooses the page number.
        RetrofitNetManager.getApiService().getChallengeTaskList(token, name, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            // The body is passed on as a raw Object, so parsing it is left to the
                            // view.
                            view.getListSuccess(response.body());
                        }else{
                            view.getListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * Identical to the three-argument overload, except that isFinished is sent along with the page.
     */
    @Override
    public void getChallengeTaskList(String token, String name, int isFinished, int page) {
        RetrofitNetManager.getApiService().getChallengeTaskList(token, name, isFinished, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getListSuccess(response.body());
                        }else{
                            view.getListFailed(response.code(), response.errorBody().string());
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
