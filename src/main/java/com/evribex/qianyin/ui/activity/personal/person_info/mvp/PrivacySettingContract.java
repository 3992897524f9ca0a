/*
 * Declares the privacy-settings view and presenter roles, which add no methods to their base MVP
 * contracts.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface PrivacySettingContract {
    interface View extends BaseContract.AbstractView {
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
    }
}
