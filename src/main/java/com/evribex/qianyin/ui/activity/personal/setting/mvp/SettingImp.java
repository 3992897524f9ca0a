/*
 * Logs the user out of the JMessage client and tells the bound view once that call has returned.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import cn.jpush.im.android.api.JMessageClient;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class SettingImp extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingImp() {
    }

    /**
     * 退出极光IM
     */
    @Override
    public void logoutJM() {
        JMessageClient.logout();
        // logout gives no result here, so the view is told of success right after the call
        // returns.
        view.logoutSuccess();
    }
}
