/*
 * Logout contract: the presenter's logoutJM ends the session and the view learns of it through
 * logoutSuccess.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface SettingContract {
    interface View extends BaseContract.AbstractView {
        void logoutSuccess();
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void logoutJM();
    }
}
