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
         * The overload without a page and the paged one both report to getListSuccess() and
         * getListFailed().
         */
        void getTestsTaskList(String uuid, String keyword, int mode);
        void getTestsTaskList(String uuid, String keyword, int mode, int page);
        void deleteTestTask(String uuid, String activityUuid, int type);
    }
}
