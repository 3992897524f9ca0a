/*
 * Declares the requests and callbacks for a paged clock-task list with deletion. Each request has
 * a matching success and failure callback on the View.
 */
package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * 打卡任务清单 Contract
 */

public interface PunchTaskContract {

    interface View extends BaseContract.AbstractView{
        void getListSuccess(Object json);
        void getListFailed(int code, String message);
        void deleteTaskSuccess();
        void deleteTaskFailed(int code, String message);

    }

    interface Presenter extends BaseContract.AbstractPresenter<PunchTaskContract.View>{
        void getClocksTaskList(String token, String name, int page);
        /**
         * Same as the three-argument call, with an added isFinished value; both report through
         * getListSuccess.
         */
        void getClocksTaskList(String token, String name, int isFinished, int page);
        /**
         * deleteTaskSuccess carries no task id, so the view must remember which task it asked to
         * delete.
         */
        void deletePunchClockTask(String token, String model,  int taskId);
    }
}
