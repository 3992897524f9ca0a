package com.evribex.qianyin.ui.activity.message.complain.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface ComplainContract {

    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }
}
