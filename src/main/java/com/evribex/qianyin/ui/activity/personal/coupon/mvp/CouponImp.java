/*
 * A presenter for CouponContract that adds nothing to BasePresenter and is built by Dagger.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class CouponImp extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {

    @Inject
    public CouponImp() {

    }

}
