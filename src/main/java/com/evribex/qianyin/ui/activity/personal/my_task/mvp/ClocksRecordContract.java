package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * 打卡记录 Contract
 */

public interface ClocksRecordContract {

    /**
     * Failure callbacks receive the HTTP status and the error body text.
     */
    interface View extends BaseContract.AbstractView{
        void getRecordsSuccess(Object json);
        void getRecordsFailed(int code, String message);

    }

    interface Presenter extends BaseContract.AbstractPresenter<ClocksRecordContract.View>{
        /**
         * There is no user id; the records are selected by token and clock id alone.
         */
        void getClocksRecordsList(String token, int clockId);

    }
}
