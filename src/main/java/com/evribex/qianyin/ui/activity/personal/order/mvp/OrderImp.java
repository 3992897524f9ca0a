/*
 * Presenter for OrderContract with no behaviour of its own; Dagger builds it through the @Inject
 * constructor.
 */
package com.evribex.qianyin.ui.activity.personal.order.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class OrderImp extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    @Inject
    public OrderImp() {
    }
}
