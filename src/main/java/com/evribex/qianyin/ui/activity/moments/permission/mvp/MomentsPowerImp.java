/*
 * A presenter with no logic of its own, built on BasePresenter. Its no-argument constructor is
 * marked @Inject, so Dagger can create it.
 */
package com.evribex.qianyin.ui.activity.moments.permission.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class MomentsPowerImp extends BasePresenter<MomentsPowerContract.View> implements MomentsPowerContract.Presenter {

    @Inject
    public MomentsPowerImp() {
    }


}
