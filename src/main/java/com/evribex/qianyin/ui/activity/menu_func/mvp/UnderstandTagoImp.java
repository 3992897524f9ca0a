/*
 * Presenter with no methods of its own; it inherits everything from BasePresenter and is created
 * through its Dagger factory.
 */
package com.evribex.qianyin.ui.activity.menu_func.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class UnderstandTagoImp extends BasePresenter<UnderstandTagoContract.View> implements UnderstandTagoContract.Presenter {

    @Inject
    public UnderstandTagoImp() {
    }
}
