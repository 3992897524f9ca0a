/*
 * Declares an MVP view and presenter pair that adds no methods beyond the base contract's view and
 * presenter types.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface ModifyInfoContract {

    interface View extends BaseContract.AbstractView{

    }

    interface Presenter extends BaseContract.AbstractPresenter<View>{

    }
}
