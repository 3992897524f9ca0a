package com.evribex.qianyin.ui.fragment.mine.owner.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter for the organizer-side "mine" page, with nothing beyond BasePresenter.
 */
public class OwnerImp extends BasePresenter<BaseContract.AbstractView> {

    @Inject
    public OwnerImp() {
    }
}
