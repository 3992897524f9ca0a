/*
 * Dagger members injector for MomentsActivity that keeps a MomentsImp provider. On each
 * injectMembers call, BaseActivity's injector sets the inherited presenter from that provider. A
 * null activity throws NullPointerException first.
 */
package com.evribex.qianyin.ui.activity.moments.plugin;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentsActivity_MembersInjector
    implements MembersInjector<MomentsActivity> {
  private final Provider<MomentsImp> mPresenterProvider;

  public MomentsActivity_MembersInjector(Provider<MomentsImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MomentsActivity> create(Provider<MomentsImp> mPresenterProvider) {
    return new MomentsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MomentsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is assigned by the shared base injector, the same way
    // VideoPlayerActivity's injector does it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
