/*
 * Fills a PluginFragment's presenter field from the stored provider. create() wraps the provider.
 * injectMembers rejects a null fragment with NullPointerException, then assigns only the inherited
 * presenter through the base fragment's injector.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.plugin;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PluginFragmentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PluginFragment_MembersInjector implements MembersInjector<PluginFragment> {
  private final Provider<PluginFragmentImp> mPresenterProvider;

  public PluginFragment_MembersInjector(Provider<PluginFragmentImp> mPresenterProvider) {
    // The check runs only when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PluginFragment> create(Provider<PluginFragmentImp> mPresenterProvider) {
    return new PluginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PluginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector sets the field that PluginFragment uses as presenter.
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
