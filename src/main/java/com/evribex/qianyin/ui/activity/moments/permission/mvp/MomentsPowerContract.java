/*
 * Pairs an empty View and Presenter interface through the base MVP contract generics, adding no
 * methods beyond the base types.
 */
package com.evribex.qianyin.ui.activity.moments.permission.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MomentsPowerContract {

    interface View extends BaseContract.AbstractView {
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }


}
