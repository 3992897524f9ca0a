/*
 * Requests one page of an auth ID's list for a model from getAuthModelList and reports the outcome
 * to the view. The model and page pass through unchanged, with Constant.PER_PAGE as the page size.
 * The chain applies bindToLife and applySchedulers. A 2xx response goes to getTagosListSuccess
 * with its body, other statuses go to getTagosListFailed with the code and error body text, and
 * thrown errors go to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerTagosImp extends BasePresenter<SignerTagosContract.View>
        implements SignerTagosContract.Presenter {

    @Inject
    public SignerTagosImp() {
    }

    @Override
    public void getAuthTagosList(String token, int authID, String model, int page) {
        // This presenter shows no loading indicator, and view must be attached first because
        // bindToLife is called on it.
        RetrofitNetManager.getApiService().getAuthModelList(token, authID, model, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getTagosListSuccess(objectResponse.body());
                        } else {
                            view.getTagosListFailed(objectResponse.code(),
                                    objectResponse.errorBody().string());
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
