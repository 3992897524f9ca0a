/*
 * Declares the app guide presenter and view types, adding nothing beyond the base contract.
 */
package com.evribex.qianyin.ui.activity.splash.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface AppGuideContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }

    interface View extends BaseContract.AbstractView {

    }
}
