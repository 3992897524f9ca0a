/*
 * Serves goods details and favourite toggling. Each method calls one API endpoint, ties the
 * request to the view's lifecycle, switches threads through RxSchedulers, and routes the outcome
 * to the inherited view. A 2xx response goes to the matching success callback, any other status
 * goes to the failure callback with its code and error-body text, and a thrown error goes to
 * showThrowable. collect and cancelCollect wrap the request in showLoading/hideLoading;
 * getGoodsDetail shows no loading state. Each method reads view first, so a view must be attached
 * before any call.
 */
package com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class GoodsDetailImp extends BasePresenter<GoodsDetailContract.View> implements GoodsDetailContract.Presenter {

  /**
   * The empty injectable constructor lets the injector build this presenter with no dependencies.
   */
  @Inject
  public GoodsDetailImp() {
  }

  @Override
  public void getGoodsDetail(String token, int goodsId) {
    RetrofitNetManager.getApiService()
            .getGoodsDetail(token, goodsId)
            .compose(view.bindToLife())//绑定生命周期
            .compose(RxSchedulers.<Response<Object>> applySchedulers()) //线程切换
            .subscribe(new Consumer<Response<Object>>() {
              @Override
              public void accept(Response<Object> bodyResponse) throws Exception {
                // isSuccessful covers codes 200 to 299; for example, a 404 reaches
                // getDetailFailed(404, errorText).
                if (bodyResponse.isSuccessful()){
                  // The body is passed on untyped, as Object, so the view decides how to read it.
                  view.getDetailSuccess(bodyResponse.body());
                }else {
                  view.getDetailFailed(bodyResponse.code(), bodyResponse.errorBody().string());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                view.showThrowable(throwable);
              }
            });
  }

  @Override
  public void collect(String token, String target, int id) {
    // Loading is shown before the request starts, so each path below must hide it again.
    view.showLoading();
    RetrofitNetManager.getApiService()
            .collect(token, target, id)
            .compose(view.bindToLife())//绑定生命周期
            .compose(RxSchedulers.<Response<NoBodyEntity>> applySchedulers()) //线程切换
            .subscribe(new Consumer<Response<NoBodyEntity>>() {
              @Override
              public void accept(Response<NoBodyEntity> bodyResponse) throws Exception {
                // Loading is hidden before the branch, so it clears on both success and server
                // error; the error consumer hides it too.
                view.hideLoading();
                if (bodyResponse.isSuccessful()){
                  view.collectSuccess();
                }else {
                  view.collectFailed(bodyResponse.code(), bodyResponse.errorBody().string());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                view.hideLoading();
                view.showThrowable(throwable);
              }
            });
  }

  @Override
  public void cancelCollect(String token, String target, int id) {
    // Same loading and error flow as collect, with only the endpoint and callbacks changed.
    view.showLoading();
    RetrofitNetManager.getApiService()
            .cancelCollect(token, target, id)
            .compose(view.bindToLife())//绑定生命周期
            .compose(RxSchedulers.<Response<NoBodyEntity>> applySchedulers()) //线程切换
            .subscribe(new Consumer<Response<NoBodyEntity>>() {
              @Override
              public void accept(Response<NoBodyEntity> bodyResponse) throws Exception {
                view.hideLoading();
                if (bodyResponse.isSuccessful()){
                  view.cancelCollectSuccess();
                }else {
                  view.cancelCollectFailed(bodyResponse.code(), bodyResponse.errorBody().string());
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                view.hideLoading();
                view.showThrowable(throwable);
              }
            });
  }

}
