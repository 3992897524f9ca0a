/*
 * Runs two label requests through the shared API service and reports the results to the attached
 * view. Each method shows the loading indicator, ties the request to the view's lifecycle through
 * bindToLife, and applies the app's scheduler setup. It then calls one of the view's success or
 * failure callbacks, or showThrowable when the request itself errors. The view field comes from
 * BasePresenter, so a view must be attached before either method is called.
 */
package com.evribex.qianyin.ui.activity.publish.moment.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.DisplayTagosBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class AddLabelImp extends BasePresenter<AddLabelContract.View> implements AddLabelContract.Presenter {

    @Inject
    public AddLabelImp(){}

    @Override
    public void getMyLabels(String token,int type) {
        view.showLoading();
        RetrofitNetManager.getApiService().getUserOwnLabels(token, type)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        // A non-2xx response still arrives in this consumer rather than the error
                        // one; for example, a 401 reply passes 401 and the server's body string to
                        // getLabelsFailed.
                        if (objectResponse.isSuccessful()){
                            view.getLabelsSuccess(objectResponse.body());
                        }else {
                            view.getLabelsFailed(objectResponse.code(),objectResponse.errorBody().string());
                        }
                        // Here hideLoading runs after the view callback, while displayTagos hides
                        // the indicator first; both orders hide it on the success and failure
                        // branches alike.
                        view.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures skip the response branch entirely, so the
                        // indicator has to be hidden here as well.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void displayTagos(String token, DisplayTagosBody bodyBean) {
        view.showLoading();
        RetrofitNetManager.getApiService().displayUserTagos(token, bodyBean)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> noBodyEntityResponse) throws Exception {
                        view.hideLoading();
                        if (noBodyEntityResponse.isSuccessful()){
                            view.displayTagosSuccess();
                        }else {
                            view.displayTagosFailed(noBodyEntityResponse.code(),noBodyEntityResponse.errorBody().string());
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
