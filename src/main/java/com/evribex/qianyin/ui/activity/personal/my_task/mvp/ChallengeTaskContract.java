package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * 我的挑战清单 Contract
 */

public interface ChallengeTaskContract {

    /**
     * Failure callbacks receive the HTTP status code and the raw error body as text, not a parsed
     * message.
     */
    interface View extends BaseContract.AbstractView{
        void getListSuccess(Object json);
        void getListFailed(int code, String message);
        void deleteTaskSuccess();
        void deleteTaskFailed(int code, String message);

    }

    interface Presenter extends BaseContract.AbstractPresenter<ChallengeTaskContract.View>{
        void getChallengeTaskList(String token, String name, int page);
        /**
         * Same list request as above, with an extra isFinished value; both variants report through
         * getListSuccess and getListFailed.
         */
        void getChallengeTaskList(String token, String name, int isFinished, int page);
        void deleteChallengeTask(String token, String model,  int taskId);
    }
}
