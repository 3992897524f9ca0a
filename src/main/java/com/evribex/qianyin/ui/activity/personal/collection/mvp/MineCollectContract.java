/*
 * Declares a view and presenter pair that adds nothing beyond the base MVP contracts.
 */
package com.evribex.qianyin.ui.activity.personal.collection.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MineCollectContract {

    interface View extends BaseContract.AbstractView{

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

    }
}
