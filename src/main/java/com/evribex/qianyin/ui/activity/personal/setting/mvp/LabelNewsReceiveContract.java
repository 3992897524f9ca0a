/*
 * Contract for the label news-receive screen. The presenter reads the user's own tagos for a given
 * int type and saves bulletin settings from a SetTagosBulletinsBody. Each request has its own
 * success and failure callback on the view.
 */
package com.evribex.qianyin.ui.activity.personal.setting.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.SetTagosBulletinsBody;

public interface LabelNewsReceiveContract {
    interface View extends BaseContract.AbstractView {
        void getTagosSuccess(Object result);

        void getTagosFailed(int code, String error);

        /**
         * The save callback carries no result, so the view learns only that the request succeeded.
         */
        void setTagosSuccess();

        void setTagosFailed(int code, String error);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getUserOwnTagos(String token, int type);

        void setTagosBulletins(String token, SetTagosBulletinsBody body);
    }
}
