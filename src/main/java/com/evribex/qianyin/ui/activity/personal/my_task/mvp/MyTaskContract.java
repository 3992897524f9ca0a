/*
 * Declares empty View and Presenter interfaces that add no methods to the base contract types.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * 我的任务 Contract
 */

public interface MyTaskContract {
    interface View extends BaseContract.AbstractView{

    }

    interface Presenter extends BaseContract.AbstractPresenter<MyTaskContract.View>{

    }
}
