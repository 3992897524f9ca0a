/*
 * Dagger factory that creates a new VideoPlayerImp on every get call and passes it through the
 * supplied members injector before returning it.
 */
package com.evribex.qianyin.ui.activity.moments.player.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoPlayerImp_Factory implements Factory<VideoPlayerImp> {
  private final MembersInjector<VideoPlayerImp> videoPlayerImpMembersInjector;

  public VideoPlayerImp_Factory(MembersInjector<VideoPlayerImp> videoPlayerImpMembersInjector) {
    assert videoPlayerImpMembersInjector != null;
    this.videoPlayerImpMembersInjector = videoPlayerImpMembersInjector;
  }

  @Override
  public VideoPlayerImp get() {
    // The injector fills any injectable members, and the same object it received is what get
    // returns.
    return MembersInjectors.injectMembers(
        videoPlayerImpMembersInjector, new VideoPlayerImp());
  }

  public static Factory<VideoPlayerImp> create(
      MembersInjector<VideoPlayerImp> videoPlayerImpMembersInjector) {
    return new VideoPlayerImp_Factory(videoPlayerImpMembersInjector);
  }
}
