/*
 * Declares the paged request for another user's moments list and the view callbacks for its
 * result, with failures giving the HTTP status code and error body text.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * 他人的文件中的插件模块
 */
public interface PluginFragmentContract {
    interface View extends BaseContract.AbstractView {
        void getMomentsSuccess(Object data);

        void getMomentsFailed(int code, String body);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getMomentsList(String token, String userId, int page);
    }
}
