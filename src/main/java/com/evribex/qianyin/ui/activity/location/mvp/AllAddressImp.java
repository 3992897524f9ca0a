/*
 * Presenter for AllAddressContract.View with an injectable no-argument constructor; all of its
 * behaviour comes from BasePresenter.
 */
package com.evribex.qianyin.ui.activity.location.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class AllAddressImp extends BasePresenter<AllAddressContract.View> implements AllAddressContract.Presenter {

    @Inject
    public AllAddressImp() {
    }


}
