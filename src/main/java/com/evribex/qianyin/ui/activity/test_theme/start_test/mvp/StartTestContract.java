/*
 * Contract between the test-answering screen and its presenter. In StartTestImp, each presenter
 * call ends in one view callback: Success with the response body on a 2xx status, or Failed with
 * the HTTP code and error text. A thrown error goes to showThrowable instead.
 */
package com.evribex.qianyin.ui.activity.test_theme.start_test.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.test_theme.start_test.SubmitAnswersBody;

/**
 * Contract for answering a test: load its questions, then submit the answers.
 */
public interface StartTestContract {

    interface View extends BaseContract.AbstractView {

        /**
         * data is the untyped response body, and turning it into a bean is up to the view.
         */
        void getDetailSuccess(Object data);

        /**
         * msg is the raw error body text, not a parsed message.
         */
        void getDetailFailed(int code, String msg);

        void submitSuccess(Object data);

        void submitFailed(int code, String msg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getTestDetail(String token, int testId);

        void submitAnswers(String token, int testId, SubmitAnswersBody body);
    }
}
