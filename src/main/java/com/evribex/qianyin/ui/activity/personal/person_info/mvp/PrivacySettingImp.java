/*
 * Presenter for the privacy-settings contract, which adds nothing to BasePresenter and is built
 * through its empty @Inject constructor.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class PrivacySettingImp extends BasePresenter<PrivacySettingContract.View> implements
        PrivacySettingContract.Presenter {

    @Inject
    public PrivacySettingImp() {
    }
}
