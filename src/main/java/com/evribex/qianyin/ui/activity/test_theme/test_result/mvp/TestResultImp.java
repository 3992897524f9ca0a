/*
 * Presenter bound to the test result view, adding no logic to BasePresenter; its @Inject
 * constructor lets Dagger create it.
 */
package com.evribex.qianyin.ui.activity.test_theme.test_result.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class TestResultImp extends BasePresenter<TestResultContract.View> implements TestResultContract.Presenter {
    @Inject
    public TestResultImp(){

    }
}
