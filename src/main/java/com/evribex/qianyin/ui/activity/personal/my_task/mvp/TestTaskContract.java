package com.evribex.qianyin.ui.activity.personal.my_task.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

/**
 * Contract for the test task list. Failure callbacks carry the HTTP status code and the error body
 * text.
 */
public interface TestTaskContract {

    interface View extends BaseContract.AbstractView {
        void getListSuccess(Object body);
        void getListFailed(int code, String body);

        void deleteTaskSuccess();
        void deleteTaskFailed(int code, String body);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * The overload without the is_finished filter and the filtered one both report to
         * getListSuccess() and getListFailed().
         */
        void getTestsTaskList(String token, String name, int page);
        void getTestsTaskList(String token, String name, int isFinished, int page);
        void deleteTestTask(String token, String model, int taskId);
    }
}
