/*
 * Presenter for the video player contract with no logic of its own. The injectable no-argument
 * constructor lets Dagger create it.
 */
package com.evribex.qianyin.ui.activity.moments.player.mvp;

import com.evribex.qianyin.base.mvp.BasePresenter;

import javax.inject.Inject;

public class VideoPlayerImp extends BasePresenter<VideoPlayerContract.View> implements VideoPlayerContract.Presenter {

    @Inject
    public VideoPlayerImp() {
    }


}
