/*
 * Pairs a search call taking key, keywords and city with two view callbacks: one receives the
 * response body untyped, the other a numeric code and a message.
 */
package com.evribex.qianyin.ui.activity.location.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface LocationContract {

    interface View extends BaseContract.AbstractView {

        void getSearchResultSuccess(Object body);

        void getSearchResultFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<LocationContract.View> {

        void getSearchAddressResult(String key , String keywords , String city);
    }
}
