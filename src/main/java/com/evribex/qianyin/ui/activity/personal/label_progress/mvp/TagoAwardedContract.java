/*
 * Declares how one page of tagos a user shows is fetched. The presenter takes a token, an
 * otherUserOrSelf selector and a page. The view gets the body or the failure.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface TagoAwardedContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getTagoOwned(String token,String otherUserOrSelf,int page);
    }

    interface View extends BaseContract.AbstractView {
        void getTagoOwnedFailed(int code, String message);

        void getTagoOwnedSuccess(Object body);
    }
}
