/*
 * Presenter for picture browsing that adds nothing to BasePresenter; its empty constructor is
 * marked for Dagger injection.
 */
package com.evribex.qianyin.browse_pic.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class BrowsePictureImp extends BasePresenter<BrowsePictureContract.View>
        implements BrowsePictureContract.Presenter{
    @Inject
    public BrowsePictureImp() {
    }
}
