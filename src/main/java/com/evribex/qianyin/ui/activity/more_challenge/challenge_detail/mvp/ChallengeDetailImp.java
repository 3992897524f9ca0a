/*
 * Runs the challenge detail screen's network calls: loading the detail with an include string,
 * adding or removing a collect mark on a target model, joining a challenge, and reading a target's
 * status. Every call follows one pattern: the API service observable passes through the view's
 * bindToLife and the shared scheduler transformers, a 2xx Response goes to the matching success
 * callback, a non-2xx Response goes to the failed callback with its code and error text, and a
 * thrown error goes to showThrowable. Four calls wrap this in showLoading and hideLoading; the
 * status lookup does not.
 */
package com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class ChallengeDetailImp extends BasePresenter<ChallengeDetailContract.View> implements ChallengeDetailContract.Presenter {
    /**
     * Empty constructor marked for injection so ChallengeDetailImp_Factory can build the
     * presenter.
     */
    @Inject
    public ChallengeDetailImp() {
    }

    @Override
    public void getChallengeDetail(String token, int challengeId, String include) {
        // Shown before subscribing so it is visible while the request runs; both consumers clear
        // it.
        view.showLoading();

        // The include string is passed to the API service unchanged.
        RetrofitNetManager.getApiService()
                .getChallengeDetail(token, challengeId, include)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();

                        // Because the stream carries the whole Response, Retrofit delivers HTTP
                        // errors here rather than to the error consumer; isSuccessful is true only
                        // for codes 200 to 299.
                        if (response.isSuccessful()) {
                            view.getDetailSuccess(response.body());
                        } else {
                            // errorBody() is read once as text; an exception thrown here is routed
                            // by RxJava to the error consumer below, which calls hideLoading a
                            // second time.
                            view.getDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Reached for failures with no HTTP response, such as a network error, and
                        // for exceptions thrown in the success consumer.
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    @Override
    public void collect(String token, String target, int id) {
        view.showLoading();

        // The reply body is typed NoBodyEntity and ignored; only the status decides between
        // collectSuccess and collectFailed.
        RetrofitNetManager.getApiService()
                .collect(token, target, id)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();

                        if (response.isSuccessful()) {
                            view.collectSuccess();
                        } else {
                            view.collectFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    @Override
    public void cancelCollect(String token, String target, int id) {
        view.showLoading();

        // Mirrors collect with the same target and id, calling the cancel endpoint and the cancel
        // callbacks.
        RetrofitNetManager.getApiService()
                .cancelCollect(token, target, id)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();

                        if (response.isSuccessful()) {
                            view.cancelCollectSuccess();
                        } else {
                            view.cancelCollectFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    @Override
    public void partakeChallenge(String token, int challengeId) {
        view.showLoading();

        // Like collect, the body is ignored and only the HTTP status is reported.
        RetrofitNetManager.getApiService()
                .partakeChallenge(token, challengeId)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.partakeSuccess();
                        } else {
                            view.partakeFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.hideLoading();
                        view.showThrowable(e);
                    }
                });
    }

    /**
     * Reads the status of the given target and id through the getModelHandleStatus endpoint and
     * hands the raw body to getChallengeStatusSuccess.
     */
    @Override
    public void getChallengeStatus(String token, String target, int id) {

        // No showLoading or hideLoading here, so the view's loading state is untouched by this
        // lookup whatever its outcome.
        RetrofitNetManager.getApiService()
                .getModelHandleStatus(token, target, id)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getChallengeStatusSuccess(response.body());
                        } else {
                            view.getChallengeStatusFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // The only error path here with no hideLoading, matching the success
                        // consumer above.
                        view.showThrowable(e);
                    }
                });

    }
}
