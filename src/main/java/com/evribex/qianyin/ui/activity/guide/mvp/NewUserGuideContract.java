/*
 * Contract between the guide screens and their presenter. The presenter's submitGuideStep reports
 * an HTTP result back to the view through submitStepSuccess, or through submitStepFailed with the
 * status code and error text.
 */
package com.evribex.qianyin.ui.activity.guide.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface NewUserGuideContract {

    interface View extends BaseContract.AbstractView {

        void submitStepSuccess();

        void submitStepFailed(int code,String errorMsg);
    }

    interface Presenter extends BaseContract.AbstractPresenter<NewUserGuideContract.View> {
        void submitGuideStep(String token,int guideId, int step);
    }
}
