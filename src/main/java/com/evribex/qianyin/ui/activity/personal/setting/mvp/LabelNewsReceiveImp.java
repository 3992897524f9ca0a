/*
 * Fetches a user's own labels and saves a label notice setting on behalf of the bound view. Each
 * method first shows the view's loading state and sends one request through the API service from
 * RetrofitNetManager. The stream then passes through the view's bindToLife transformer and the
 * shared scheduler transformer, and the outcome is reported back to the view. getUserOwnTagos
 * hands over the raw response body, while setTagosBulletins reports only success. Both report an
 * HTTP failure as its code plus the error text, and a thrown error through showThrowable. Every
 * outcome calls hideLoading first, so the loading state opened at the start is closed on each
 * path.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.SetTagosBulletinsBody;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class LabelNewsReceiveImp extends BasePresenter<LabelNewsReceiveContract.View>
        implements LabelNewsReceiveContract.Presenter {

    @Inject
    public LabelNewsReceiveImp() {
    }

    @Override
    public void getUserOwnTagos(String token, int type) {
        view.showLoading();
        // type is forwarded unchanged to getUserOwnLabels, and the body stays an untyped Object,
        // so the view must know its shape.
        RetrofitNetManager.getApiService().getUserOwnLabels(token, type)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> getTagosResponse) throws Exception {
                        view.hideLoading();
                        if (getTagosResponse.isSuccessful()) {
                            view.getTagosSuccess(getTagosResponse.body());
                        } else {
                            // A non-2xx status does not raise an error in the stream and arrives
                            // here instead. errorBody().string() reads the whole error body into
                            // memory, and it can be read only once.
                            view.getTagosFailed(getTagosResponse.code(), getTagosResponse.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        // Reached on transport or conversion failures rather than HTTP error
                        // codes. In RxJava 2 it also receives an exception thrown by the consumer
                        // above, such as an IOException while reading the error body.
                        view.showThrowable(throwable);
                    }
                });
    }

    @Override
    public void setTagosBulletins(String token, SetTagosBulletinsBody body) {
        view.showLoading();
        // Only the status code of this response is used; the NoBodyEntity body is never read on
        // success.
        RetrofitNetManager.getApiService().setTagoBulletins(token, body)
                .compose(view.<Response<NoBodyEntity>>bindToLife())
                .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
                .subscribe(new Consumer<Response<NoBodyEntity>>() {
                    @Override
                    public void accept(Response<NoBodyEntity> setBulletinsResponse) throws Exception {
                        view.hideLoading();
                        if (setBulletinsResponse.isSuccessful()) {
                            view.setTagosSuccess();
                        } else {
                            view.setTagosFailed(setBulletinsResponse.code(), setBulletinsResponse.errorBody().string());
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
