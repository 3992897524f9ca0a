/*
 * This presenter has no members of its own; it inherits BasePresenter behaviour and only adds an
 * injectable constructor.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 我的任务
 */

public class MyTaskImp extends BasePresenter<MyTaskContract.View> implements MyTaskContract.Presenter {
    @Inject
    public MyTaskImp() {
    }
}
