/*
 * Pairs a view and presenter type that add nothing beyond the base contract's shared members.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface ResponseContract {

    //view层 Contract
    interface View extends BaseContract.AbstractView {

    }

    //Presenter层
    interface Presenter extends BaseContract.AbstractPresenter<ResponseContract.View> {

    }
}
