/*
 * Requests one page of collections through the shared Retrofit service and forwards the outcome to
 * the attached view. An HTTP reply of any status reaches the first consumer. Transport or
 * conversion errors reach the second one instead.
 */
package com.evribex.qianyin.ui.activity.personal.collection.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CollectFragmentImp extends BasePresenter<CollectFragmentContract.View> implements CollectFragmentContract.Presenter {

    @Inject
    public CollectFragmentImp(){

    }

    @Override
    public void getMyCollectionsList(String token,String type,int page) {
        // 15 items per page
        RetrofitNetManager.getApiService().getMyCollections(token,type,page,Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        // A non-2xx reply is not an error to RxJava, so its status code and error
                        // body text go to getListFailed here rather than to showThrowable.
                        if(response.isSuccessful()){
                            view.getListSuccess(response.body());
                        }else{
                            view.getListFailed(response.code(),response.errorBody().string());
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
