/*
 * Contract between a reason picker and ReasonImp. It covers fetching a reason or type list for a
 * target string and posting a complaint by type and id. List results and complaint results come
 * back through separate pairs of callbacks.
 */
package com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.fragment.tick.adapter.ComplainTickBody;

public interface ReasonContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getReasons(String token,String target);

        void getTypes(String token,String target);

        /**
         * These two overloads differ only in an int or long id. Java picks one from the argument's
         * static type.
         */
        void submitComplain(String token,String type,int id,ComplainTickBody body);

        void submitComplain(String token,String type,long id,ComplainTickBody body);
    }

    interface View extends BaseContract.AbstractView {
        void getDataSuccess(Object response);

        void getDataFailed(int code, String msg);

        void submitComplainSuccess();

        void submitComplainFailed(int code, String msg);
    }
}
