/*
 * Fetches one page of the tags a user shows and reports it to the view, using the same chain as
 * the other presenters here: compose with bindToLife and the shared schedulers, then branch on
 * response.isSuccessful().
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class LabelFragmentImp extends BasePresenter<LabelFragmentContract.View> implements LabelFragmentContract.Presenter{

    @Inject
    public LabelFragmentImp(){
    }

    /**
     * page is passed through untouched with Constant.PER_PAGE as the page size, so paging
     * arithmetic is left to the caller; unlike the friend-setting calls, no loading indicator is
     * shown or hidden, and thrown errors go only to showThrowable.
     */
    @Override
    public void getUserTagosList(String token, String userId, int page) {
        // 每页 15 条
        RetrofitNetManager.getApiService().getUserShowTagos(token, userId, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        if (response.isSuccessful()) {
                            view.getTagosListSuccess(response.body());
                        } else {
                            view.getTagosListFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        view.showThrowable(e);
                    }
                });
    }
}
