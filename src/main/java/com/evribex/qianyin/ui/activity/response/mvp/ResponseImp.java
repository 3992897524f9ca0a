/*
 * Presenter with no requests of its own, built by Dagger through its empty injectable constructor.
 */
package com.evribex.qianyin.ui.activity.response.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class ResponseImp extends BasePresenter<ResponseContract.View> implements ResponseContract.Presenter {

    @Inject
    public ResponseImp() {

    }
}
