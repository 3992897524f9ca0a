package com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Presenter and view pair for one page of a signer's plugins, looked up by auth ID.
 */
public interface SignerPluginContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getSignerPlugin(String token, int authID, int page);
    }

    interface View extends BaseContract.AbstractView {
        void getSignerPluginSuccess(Object body);
        void getSignerPluginFailed(int code, String message);
    }
}
