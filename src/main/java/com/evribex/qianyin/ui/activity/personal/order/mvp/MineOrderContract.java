/*
 * Declares an MVP presenter and view pair with no methods beyond BaseContract's abstract ones.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MineOrderContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }

    interface View extends BaseContract.AbstractView {

    }
}
