/*
 * Empty view and presenter contracts; any behavior comes only from the base MVP interfaces they
 * extend.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface UnderstandTagoContract {

    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<UnderstandTagoContract.View> {

    }
}
