/*
 * Contract for a paged bulletin list. The presenter loads a page or deletes one bulletin by
 * integer id, and the view receives each outcome as either a success callback or an HTTP code with
 * error text.
 */
package com.evribex.qianyin.ui.activity.message.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface LabelNewsMsgContract {

    interface View extends BaseContract.AbstractView {

        void getTagoBulletinsSuccess(Object body);

        void getTagoBulletinsFailed(int code, String string);

        void deleteBulletinsSuccess();

        void deleteBulletinsFailed(int code, String string);
    }

    interface Presenter extends BaseContract.AbstractPresenter<LabelNewsMsgContract.View> {


        void getTagoBulletinsList(String token, int page);

        void deleteTagoBulletins(String token, int id);
    }
}
