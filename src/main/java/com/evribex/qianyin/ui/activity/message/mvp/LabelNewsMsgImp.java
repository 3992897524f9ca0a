/*
 * Presenter that sends bulletin list and delete requests through the shared Retrofit service and
 * turns each reply into one view callback. Both methods follow the same pattern: 2xx goes to the
 * success callback, other codes go to the failure callback with the error body text, and thrown
 * errors go to showThrowable.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class LabelNewsMsgImp extends BasePresenter<LabelNewsMsgContract.View> implements LabelNewsMsgContract.Presenter {

    @Inject
    public LabelNewsMsgImp() {
    }

    @Override
    public void getTagoBulletinsList(String token, int page) {

        // Page size is fixed by Constant.PER_PAGE, and only the page number varies per call; it is
        // forwarded as given without range checks.
        RetrofitNetManager.getApiService().getTagoBulletins(token, page, Constant.PER_PAGE).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getTagoBulletinsSuccess(objectResponse.body());
                        } else {
                            // For a 404 reply this calls getTagoBulletinsFailed(404, body text).
                            // The error body can be read this way only once.
                            view.getTagoBulletinsFailed(objectResponse.code(), objectResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures and exceptions thrown inside the success consumer both
                        // arrive here under RxJava's subscribe rules.
                        view.showThrowable(throwable);
                    }
                });

    }

    @Override
    public void deleteTagoBulletins(String token, int id) {
        RetrofitNetManager.getApiService().deleteTagoBulletins(token, id)
                .compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        if (noBodyEntityResponse.isSuccessful()) {
                            // No body is passed on success, and the deleted id is not echoed back
                            // to the view.
                            view.deleteBulletinsSuccess();
                        } else {
                            view.deleteBulletinsFailed(noBodyEntityResponse.code(),
                                    noBodyEntityResponse.errorBody().string());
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
