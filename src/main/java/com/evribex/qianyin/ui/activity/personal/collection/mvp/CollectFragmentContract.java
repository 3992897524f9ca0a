/*
 * Pairs a view and presenter for a paged collection list: the presenter fetches one page, and the
 * view receives either the body or a failure code and message.
 */
package com.evribex.qianyin.ui.activity.personal.collection.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface CollectFragmentContract {

    interface View extends BaseContract.AbstractView{

        void getListSuccess(Object o);

        void getListFailed(int code, String message);

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

        void getMyCollectionsList(String token,String type,int page);
    }

}
