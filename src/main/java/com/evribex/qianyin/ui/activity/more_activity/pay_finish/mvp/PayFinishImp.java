/*
 * Presenter with no behaviour of its own beyond the base presenter, created through an injectable
 * no-argument constructor.
 */
package com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class PayFinishImp extends BasePresenter<PayFinishContract.View> implements PayFinishContract.Presenter {

    @Inject
    public PayFinishImp(){}
}
