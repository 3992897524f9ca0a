/*
 * Two-way contract for the privacy notice screen: the presenter loads a user profile and saves
 * user settings, and the view gets one success or one failure callback per request, where a
 * failure carries the HTTP code and the error text.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.entity.UserSettingBody;

public interface PrivacyNoticeContract {
    interface View extends BaseContract.AbstractView {
        void getUserInfoSuccess(Object userProfile);

        void getUserInfoFailed(int code, String errorMessage);

        void updateSettingsSuccess();

        void updateSettingsFailed(int code, String errorMessage);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getUserInfo(String token, String include);

        void updateUserSettings(String token, UserSettingBody body);
    }
}
