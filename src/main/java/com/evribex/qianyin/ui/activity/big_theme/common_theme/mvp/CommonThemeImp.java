/*
 * Presenter that requests one page of a theme's detail, with Constant.PER_PAGE items per page, and
 * reports the result to its attached view. The loading indicator is shown before the request and
 * hidden in both the result and error callbacks. The view must be attached before getThemeDetail
 * is called, because it is used right away.
 */
package com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp;

import com.evribex.qianyin.api.RxSchedulers;
import com.evribex.qianyin.base.mvp.BasePresenter;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.util.RetrofitNetManager;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import retrofit2.Response;

public class CommonThemeImp extends BasePresenter<CommonThemeContract.View>
        implements CommonThemeContract.Presenter{

    @Inject
    public CommonThemeImp(){

    }

    @Override
    public void getThemeDetail(String token, int themeId, String include, int page) {
        view.showLoading();
        RetrofitNetManager.getApiService().getThemeRecommendDetail(token, themeId, include, page, Constant.PER_PAGE)
                .compose(view.bindToLife())
                .compose(RxSchedulers.<Response<Object>>applySchedulers())
                .subscribe(new Consumer<Response<Object>>() {
                    @Override
                    public void accept(Response<Object> response) throws Exception {
                        view.hideLoading();
                        // HTTP error statuses also arrive in this consumer instead of the
                        // throwable one, so the code and the error body text are passed on here.
                        if (response.isSuccessful()){
                            view.getThemeDetailSuccess(response.body());
                        }else {
                            view.getThemeDetailFailed(response.code(), response.errorBody().string());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or parsing failures end here, and the throwable is handed to the
                        // view's error display.
                        view.hideLoading();
                        view.showThrowable(throwable);
                    }
                });
    }
}
