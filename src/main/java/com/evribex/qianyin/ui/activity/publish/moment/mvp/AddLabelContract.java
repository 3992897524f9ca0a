/*
 * Pairs a presenter that loads the user's own labels and submits a tag display setting with the
 * view callbacks that receive each request's outcome; failures carry the HTTP status code and the
 * error body text.
 */
package com.evribex.qianyin.ui.activity.publish.moment.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.DisplayTagosBody;

public interface AddLabelContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        //获取自身标签
        void getMyLabels(String token,int type);

        void displayTagos(String token, DisplayTagosBody bodyBean);

    }

    interface View extends BaseContract.AbstractView {

        void getLabelsSuccess(Object value);

        void getLabelsFailed(int errorCode, String errorMsg);

        void displayTagosSuccess();

        void displayTagosFailed(int errorCode, String errorMsg);

    }

}
