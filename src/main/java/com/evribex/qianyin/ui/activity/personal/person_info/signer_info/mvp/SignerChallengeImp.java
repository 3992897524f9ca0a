/*
 * Fetches one page of an auth ID's list for a model and forwards the outcome to the view. It uses
 * getAuthModelList, the same call the activity, clock and tagos presenters here make. Unlike the
 * activity presenter, this presenter does not show a loading indicator. A 2xx response delivers
 * its body, any other status delivers the code and the error body text, and a thrown error goes to
 * showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerChallengeImp extends BasePresenter<SignerChallengeContract.View>
        implements SignerChallengeContract.Presenter {

    @Inject
    public SignerChallengeImp() {
    }

    @Override
    public void getAuthChallengeList(String token, int authID, String model, int page) {
        // view must be attached first, because bindToLife is called on it while the chain is
        // built.
        RetrofitNetManager.getApiService().getAuthModelList(token, authID, model, page, Constant.PER_PAGE)
                .compose(view.<Response<Object>>bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> objectResponse) throws Exception {
                        if (objectResponse.isSuccessful()) {
                            view.getChallengeListSuccess(objectResponse.body());
                        } else {
                            view.getChallengeListFailed(objectResponse.code(),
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
