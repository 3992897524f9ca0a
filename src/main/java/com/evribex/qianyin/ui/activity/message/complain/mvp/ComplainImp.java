package com.evribex.qianyin.ui.activity.message.complain.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class ComplainImp extends BasePresenter<ComplainContract.View> implements ComplainContract.Presenter {
    @Inject
    public ComplainImp(){

    }
}
