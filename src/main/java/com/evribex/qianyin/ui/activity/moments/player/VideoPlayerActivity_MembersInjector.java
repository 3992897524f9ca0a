/*
 * Dagger members injector for VideoPlayerActivity. It holds a VideoPlayerImp provider, and on each
 * injectMembers call it delegates to BaseActivity's injector, which sets the inherited presenter
 * field from that provider.
 */
package com.evribex.qianyin.ui.activity.moments.player;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.player.mvp.VideoPlayerImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector
    implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerImp> mPresenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerImp> mPresenterProvider) {
    return new VideoPlayerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // A null activity fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating keeps the presenter assignment in the base injector, which MomentsActivity's
    // injector also calls.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
