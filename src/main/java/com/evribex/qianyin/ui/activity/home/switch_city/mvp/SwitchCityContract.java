/*
 * Pairs getHotCities, which takes a token and an isHot flag, with view callbacks that receive the
 * raw response body on success or the status code and error text on failure.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SwitchCityContract {

    interface View extends BaseContract.AbstractView {
        //查询热门城市成功
        void getHotCitiesSuccess(Object data);
        //查询热门城市失败
        void getHotCitiesFailed(int code,String message);
    }

    interface Presenter extends BaseContract.AbstractPresenter<SwitchCityContract.View> {
        //查询热门城市
        void getHotCities(String token,int isHot);
    }
}
