/*
 * Declares the view callbacks and the paged request for a user's displayed tag list; failures
 * carry the HTTP status code and error body text.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * 用户展示的标签列表
 */
public interface LabelFragmentContract {
    interface View extends BaseContract.AbstractView {
        void getTagosListSuccess(Object data);

        void getTagosListFailed(int code, String body);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getUserTagosList(String token, String userId, int page);
    }
}
