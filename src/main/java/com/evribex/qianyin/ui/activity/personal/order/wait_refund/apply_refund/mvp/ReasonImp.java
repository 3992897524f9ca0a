/*
 * Presenter that loads reason lists and posts complaints. getReasons and getTypes report through
 * the same getDataSuccess and getDataFailed, so the view can tell them apart only by its own
 * state. Both submitComplain overloads report through submitComplainSuccess and
 * submitComplainFailed. All four methods follow the same steps: show loading, call the API,
 * compose bindToLife and the shared schedulers, then hide loading and dispatch the success,
 * failure or throwable case.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.fragment.tick.adapter.ComplainTickBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class ReasonImp extends BasePresenter<ReasonContract.View> implements ReasonContract.Presenter {

    @Inject
    public ReasonImp() {
    }

    /**
     * target picks the list, and SelectReasonActivity passes "trade", "tick" or "group".
     */
    @Override
    public void getReasons(String token,String target) {
        // Loading is shown before the request, and both consumers hide it again.
        view.showLoading();
        RetrofitNetManager.getApiService().getReasons(token,target)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // The body stays untyped, and the view does the parsing.
                        if (response.isSuccessful()) {
                            view.getDataSuccess(response.body());
                        } else {
                            // A non-2xx status goes out as its code and raw error text, for
                            // example 401 with the server's message.
                            view.getDataFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This consumer also receives exceptions thrown inside the success
                        // consumer, because RxJava routes them to the error path.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    /**
     * Follows the same steps as getReasons but calls the getTypes endpoint. SelectReasonActivity
     * uses it with "feedback".
     */
    @Override
    public void getTypes(String token,String target) {
        view.showLoading();
        RetrofitNetManager.getApiService().getTypes(token,target)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.getDataSuccess(response.body());
                        } else {
                            view.getDataFailed(response.code(), response.errorBody().string());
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
     * int-id overload, used by SelectReasonActivity with its tick or group id.
     */
    @Override
    public void submitComplain(String token, String type, int id, ComplainTickBody body) {
        view.showLoading();
        RetrofitNetManager.getApiService().submitComplain(token, type, id, body)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        // A successful complaint carries no body, so the view is only told that it
                        // succeeded.
                        if (response.isSuccessful()) {
                            view.submitComplainSuccess();
                        } else {
                            view.submitComplainFailed(response.code(), response.errorBody().string());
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
     * long-id overload for callers holding long ids. Apart from the id type it does the same as
     * the int version.
     */
    @Override
    public void submitComplain(String token, String type, long id, ComplainTickBody body) {
        view.showLoading();
        RetrofitNetManager.getApiService().submitComplain(token, type, id, body)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> response) throws Exception {
                        view.hideLoading();
                        if (response.isSuccessful()) {
                            view.submitComplainSuccess();
                        } else {
                            view.submitComplainFailed(response.code(), response.errorBody().string());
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
