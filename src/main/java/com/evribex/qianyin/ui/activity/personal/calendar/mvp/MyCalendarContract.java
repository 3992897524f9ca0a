/*
 * Declares the MVP contract for the calendar screen. The presenter takes a token and a date and
 * loads the calendar task list or a page of that day's activities. The view receives each result
 * as an untyped body on success, or as the HTTP code and error body on failure.
 */
package com.evribex.qianyin.ui.activity.personal.calendar.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface MyCalendarContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取日历任务列表
         */
        void getCalendarTaskList(String token, String date);


        /**
         * 当天活动
         */
        void getCurrentDayActivities(String token, String date, int page);

    }


    interface View extends BaseContract.AbstractView {

        /**
         * 获取日历任务列表成功
         */
        void getCalendarListSuccess(Object data);

        /**
         * 获取日历任务列表失败
         */
        void getCalendarListFailed(int code, String errorBody);

        /**
         * 当天活动成功
         */
        void getActivitiesSuccess(Object data);

        /**
         * Called with the HTTP status and raw error body when the day's activity request returns a
         * non-success response.
         */
        void getActivitiesFailed(int stateCode, String errorBody);
    }
}
