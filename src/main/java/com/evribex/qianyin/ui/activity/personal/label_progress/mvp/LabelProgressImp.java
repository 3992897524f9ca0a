/*
 * Presenter for the label progress contract with no requests of its own. Its injectable
 * constructor lets Dagger create it.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class LabelProgressImp extends BasePresenter<LabelProgressContract.View> implements LabelProgressContract.Presenter {


    @Inject
    public LabelProgressImp() {
    }

}
