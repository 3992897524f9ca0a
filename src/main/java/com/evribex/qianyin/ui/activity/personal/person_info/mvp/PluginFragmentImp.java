/*
 * Fetches one page of a user's moments through the shared API service and reports the outcome to
 * the attached view. getMomentsList builds the request, ties it to the view's lifecycle, applies
 * the common schedulers, and then routes each result to one of three view callbacks. A successful
 * HTTP body, an HTTP error code with its error text, and a thrown error each have their own
 * callback. The inherited view field is dereferenced immediately, so a view must be attached
 * before the call.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class PluginFragmentImp extends BasePresenter<PluginFragmentContract.View> implements
        PluginFragmentContract.Presenter{

    @Inject
    public PluginFragmentImp() {
    }

    @Override
    public void getMomentsList(String authorization, String userId, int page) {
        // Page size is fixed by Constant.PER_PAGE, so the caller chooses only which page to fetch.
        RetrofitNetManager.getApiService().getMomentsList(authorization, userId, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getMomentsSuccess(response.body());
                        } else {
                            // A non-2xx reply hands the view the raw error body as text, and the
                            // view does its own parsing.
                            view.getMomentsFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // In RxJava 2 this consumer receives transport errors, and also exceptions
                        // thrown by the success consumer above.
                        view.showThrowable(t);
                    }
                });
    }
}
