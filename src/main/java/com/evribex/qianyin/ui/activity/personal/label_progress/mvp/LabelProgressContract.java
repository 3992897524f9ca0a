/*
 * Declares a presenter and view pair for label progress that add nothing to the base contract.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface LabelProgressContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {

    }

    interface View extends BaseContract.AbstractView {

    }

}
