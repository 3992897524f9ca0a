/*
 * Declares the label library's view and presenter roles, adding nothing to the base MVP contract.
 */
package com.evribex.qianyin.ui.activity.label_lib.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface LabelLibraryContract {
    interface View extends BaseContract.AbstractView {

    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }

}
