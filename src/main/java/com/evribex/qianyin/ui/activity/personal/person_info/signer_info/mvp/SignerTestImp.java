/*
 * Fetches one page of an auth model's test list through the shared API service and reports the
 * outcome to the attached view. The request is bound to the view's lifecycle and then scheduled by
 * RxSchedulers. Each Response is then split: a successful HTTP status passes the body on, any
 * other status passes the code and the error body text, and a thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class SignerTestImp extends BasePresenter<SignerTestContract.View> implements SignerTestContract.Presenter {


    @Inject
    public SignerTestImp() {
    }

    @Override
    public void getAuthTestList(String token,int authID,String model,int page) {
        // The page size is fixed at Constant.PER_PAGE, and only the page index comes from the
        // caller.
        RetrofitNetManager.getApiService().getAuthModelList(token,authID,model,page,Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()){
                            view.getTestListSuccess(response.body());
                        }else{
                            view.getTestListFailed(response.code(),response.errorBody().string());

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
