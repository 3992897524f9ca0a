/*
 * Declares an empty view and presenter pair; the presenter's type parameter ties it to this
 * contract's view.
 */
package com.evribex.qianyin.ui.activity.personal.coupon.fragment;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CouponFragmentContract {

    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<CouponFragmentContract.View> {

    }
}
