/*
 * Pairs presenter and view interfaces for the test result screen; neither adds members beyond its
 * base contract.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_result.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TestResultContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }

    interface View extends BaseContract.AbstractView {

    }
}
