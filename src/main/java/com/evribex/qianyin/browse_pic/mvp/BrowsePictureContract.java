/*
 * Pairs an empty view type and presenter type for picture browsing on the shared MVP base.
 */
package com.evribex.qianyin.browse_pic.mvp;

import com.evribex.qianyin.base.mvp.BaseContract;

public interface BrowsePictureContract {
    interface View extends BaseContract.AbstractView{
    }
    interface Presenter extends BaseContract.AbstractPresenter<View>{
    }
}
