/*
 * Pairs the presenter's applyJoin, which sends a join request for a city, with view callbacks for
 * success or for failure with the status code and error body.
 */
package com.evribex.qianyin.ui.activity.home.switch_city.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CityNotOpenContract {

    interface View extends BaseContract.AbstractView {
        //申请成功
        void applySuccess();
        //申请失败
        void applyFailed(int code, String body);
    }

    interface Presenter extends BaseContract.AbstractPresenter<CityNotOpenContract.View> {
        //申请入驻
        void applyJoin(String token, String phone, int joinChannel, String remark, int cityId);
    }
}
