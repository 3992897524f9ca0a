/*
 * Fetches one page of the tagos a user shows, chosen by otherUserOrSelf, and reports the outcome
 * to the attached view through the owned-success or owned-failure callback.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class TagoAwardedImp extends BasePresenter<TagoAwardedContract.View> implements TagoAwardedContract.Presenter {

    @Inject
    public TagoAwardedImp() {
    }

    @Override
    public void getTagoOwned(String token,String otherUserOrSelf,int page) {
        // The page size is fixed by Constant.PER_PAGE. bindToLife ends the stream with the view's
        // lifecycle and applySchedulers sets its threads.
        RetrofitNetManager.getApiService().
                getUserShowTagos(token,otherUserOrSelf,page,Constant.PER_PAGE).
                compose(view.bindToLife()).
                compose(RxSchedulers.applySchedulers()).
                subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // A non-2xx reply is not an error to the stream. It lands here, and its
                        // code and error body text go to getTagoOwnedFailed.
                        if (response.isSuccessful()){
                            view.getTagoOwnedSuccess(response.body());
                        }else {
                            view.getTagoOwnedFailed(response.code(),response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only failures with no HTTP reply reach this consumer, and the view's
                        // throwable handler shows them.
                        view.showThrowable(throwable);
                    }
                });
    }
}
