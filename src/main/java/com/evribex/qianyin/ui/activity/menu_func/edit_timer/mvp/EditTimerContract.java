/*
 * Defines the MVP contract for editing a timer. Each Presenter request is answered through a
 * matching pair of View callbacks: one for success, and one that carries the HTTP status code and
 * the error text.
 */
package com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.bean.SaveTimesBody;

import okhttp3.MultipartBody;

public interface EditTimerContract {

    interface View extends BaseContract.AbstractView {

        void getUserTimesSuccess(Object bean);
        void getUserTimesFailed(int code, String errorMessage);

        void getOwnerTagosSuccess(Object bean);
        void getOwnerTagosFailed(int code, String errorMessage);

        void getBackgroundSuccess(Object bean);
        void getBackgroundFailed(int code, String errorMessage);

        /**
         * Receives the image name the caller passed to saveTimes, not data from the save response.
         */
        void saveTimesSuccess(String imgName);
        void saveTimesFailed(int code, String errorMessage);

        /**
         * Receives the upload response body read as text.
         */
        void uploadScreenShotSuccess(String imgName);
        void uploadScreenShotFailed(int code, String errorMessage);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getUserTimes(String token);
        void getUserOwnerTagos(String token, int type);
        void getTimesBackground(String token);
        void saveTimes(String token, SaveTimesBody saveTimesBody, String imgName);
        void uploadScreenShot(String token, String type, MultipartBody.Part body);
    }
}
