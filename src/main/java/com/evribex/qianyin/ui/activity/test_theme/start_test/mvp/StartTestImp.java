/*
 * Presenter that sends the two requests for answering a test through RetrofitNetManager's API
 * service and reports each outcome to the attached view. Each call shows the loading indicator,
 * composes the view's bindToLife and then RxSchedulers.applySchedulers, and splits the Response: a
 * 2xx status goes to the Success callback with the body, any other status to the Failed callback
 * with the code and error text, and a thrown error to showThrowable. view must be attached before
 * either method runs, since showLoading is called on it first.
 */
package com.evribex.qianyin.ui.activity.test_theme.start_test.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.test_theme.start_test.SubmitAnswersBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Presenter for answering a test: GET tests/{id} and POST tests/{id}/posts. Both show the loading
 * indicator and hide it on every outcome.
 */
public class StartTestImp extends BasePresenter<StartTestContract.View> implements StartTestContract.Presenter {

    @Inject
    public StartTestImp() {
    }

    /**
     * 获取测试详情（题目）
     */
    @Override
    public void getTestDetail(String token, int testId) {
        view.showLoading();
        // Order is bindToLife, then applySchedulers, then subscribe. These two project
        // transformers decide the lifetime and thread the callbacks below run with, and those
        // callbacks all touch the view.
        RetrofitNetManager.getApiService().getTestDetail(token, testId)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // hideLoading runs before the branch, so the indicator is cleared for
                        // success and HTTP error alike.
                        view.hideLoading();
                        // isSuccessful is true for statuses 200 to 299. For example, 404 goes to
                        // getDetailFailed with code 404.
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            // string() reads the whole error body. If it throws, the exception
                            // leaves accept, which is declared throws Exception, and takes
                            // RxJava's error path instead of getDetailFailed.
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport and parsing failures end here, and getDetailFailed is not
                        // called for them.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * 提交测试答案
     */
    @Override
    public void submitAnswers(String token, int testId, SubmitAnswersBody body) {
        // The body is passed to the API service as given, with no check on empty or missing
        // answers.
        view.showLoading();
        RetrofitNetManager.getApiService().submitTestAnswers(token, testId, body)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // Cleared first so every response status hides the indicator.
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.submitSuccess(response.body());
                        } else {
                            view.submitFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Loading is hidden on this path too, so the indicator never stays up
                        // after a failed request.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
