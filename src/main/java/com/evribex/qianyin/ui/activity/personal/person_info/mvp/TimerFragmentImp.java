/*
 * Requests a user's show-times through the shared API service and reports the result to the
 * attached view. The call is bound to the view's lifecycle and run on the common schedulers. A
 * successful body, an HTTP error code with its text, and a thrown error go to separate view
 * callbacks. The view must be attached before getUserShowTimes runs, because bindToLife is called
 * on it at once.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TimerFragmentImp extends BasePresenter<TimerFragmentContract.View> implements
        TimerFragmentContract.Presenter {

    @Inject
    public TimerFragmentImp() {
    }

    @Override
    public void getUserShowTimes(String authorization, String userId) {
        RetrofitNetManager.getApiService().getUserShowTimes(authorization, userId)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getUserTimesSuccess(response.body());
                        } else {
                            // The error body is read fully as a string so the view receives plain
                            // text rather than a stream.
                            view.getUserTimesFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) {
                        // Also receives exceptions thrown while the success consumer runs, such as
                        // a failure reading the error body.
                        view.showThrowable(t);
                    }
                });
    }
}
