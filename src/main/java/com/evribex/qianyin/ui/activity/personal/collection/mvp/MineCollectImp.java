/*
 * Presenter for the empty contract, with no behavior beyond BasePresenter; the annotated
 * constructor lets Dagger build it.
 */
package com.evribex.qianyin.ui.activity.personal.collection.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class MineCollectImp extends BasePresenter<MineCollectContract.View> implements MineCollectContract.Presenter{

    @Inject
    public MineCollectImp() {
    }
}
