/*
 * Presenter for the modify-info contract that adds nothing to BasePresenter. Its only member is an
 * @Inject no-argument constructor, which lets Dagger build it.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class ModifyInfoImp extends BasePresenter<ModifyInfoContract.View> implements ModifyInfoContract.Presenter {

    @Inject
    public ModifyInfoImp() {
    }
}
