/*
 * A presenter that adds nothing to BasePresenter; Dagger builds it through the injectable
 * no-argument constructor.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class CouponFragmentImp extends BasePresenter<CouponFragmentContract.View>
        implements CouponFragmentContract.Presenter {

    @Inject
    public CouponFragmentImp() {

    }
}
