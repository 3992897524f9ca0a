/*
 * Presenter for the app guide view, adding nothing to BasePresenter beyond an injectable
 * no-argument constructor.
 */
package com.evribex.qianyin.ui.activity.splash.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class AppGuideImp extends BasePresenter<AppGuideContract.View> implements AppGuideContract.Presenter {

    @Inject
    public AppGuideImp() {
    }


}
