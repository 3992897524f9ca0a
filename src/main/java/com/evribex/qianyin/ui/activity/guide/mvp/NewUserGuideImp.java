/*
 * Presenter that sends a guide-step submission to the API service and forwards the outcome to the
 * attached view. The request is wrapped with the view's bindToLife transformer and
 * RxSchedulers.applySchedulers before subscribing. A 2xx response calls submitStepSuccess, and a
 * thrown error goes to showThrowable.
 */
package com.evribex.qianyin.ui.activity.guide.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.NoBodyEntity;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class NewUserGuideImp extends BasePresenter<NewUserGuideContract.View>
    implements NewUserGuideContract.Presenter {

  /**
   * 构造方法中需要添加{@link Inject} 注解
   */
  @Inject public NewUserGuideImp() {

  }


  @Override public void submitGuideStep(String token, int guideId, int step) {
    RetrofitNetManager.getApiService()
        .submitGuideStep(token,guideId, step)
        .compose(view.<Response<NoBodyEntity>>bindToLife())
        .compose(RxSchedulers.<Response<NoBodyEntity>>applySchedulers())
        .subscribe(new Consumer<Response<NoBodyEntity>>() {
          @Override public void accept(Response<NoBodyEntity> result) throws Exception {
            if (result.isSuccessful()) {
              view.submitStepSuccess();
            } else {
              // Any non-2xx status lands here; errorBody().string() reads the whole error body
              // into the message passed on with the code.
              view.submitStepFailed(result.code(),result.errorBody().string());
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            view.showThrowable(throwable);
          }
        });
  }
}
