/*
 * Pairs an empty View and Presenter interface through the base MVP contract generics, adding no
 * methods of their own.
 */
package com.evribex.qianyin.ui.activity.moments.player.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface VideoPlayerContract {

    interface View extends BaseContract.AbstractView {
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }


}
