/*
 * Presenter for the label library with no behaviour of its own; its @Inject constructor lets
 * Dagger build it.
 */
package com.evribex.qianyin.ui.activity.label_lib.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class LabelLibraryImp extends BasePresenter<LabelLibraryContract.View> implements LabelLibraryContract.Presenter{

    @Inject
    public LabelLibraryImp() {
    }
}
