/*
 * Declares a View and a Presenter that add nothing to the BaseContract types they extend, so only
 * inherited methods exist.
 */
package com.evribex.qianyin.ui.activity.location.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface AllAddressContract {

    interface View extends BaseContract.AbstractView {


    }

    interface Presenter extends BaseContract.AbstractPresenter<AllAddressContract.View> {

    }
}
