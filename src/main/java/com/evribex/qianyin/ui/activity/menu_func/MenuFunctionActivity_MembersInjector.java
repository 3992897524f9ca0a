/*
 * Dagger members injector for MenuFunctionActivity. injectMembers passes the presenter provider to
 * BaseActivity_MembersInjector.injectMPresenter, so the activity's presenter is filled in on the
 * BaseActivity side.
 */
package com.evribex.qianyin.ui.activity.menu_func;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.mvp.MenuFunctionImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFunctionActivity_MembersInjector implements MembersInjector<MenuFunctionActivity> {
  private final Provider<MenuFunctionImp> mPresenterProvider;

  public MenuFunctionActivity_MembersInjector(Provider<MenuFunctionImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MenuFunctionActivity instance) {
    // A null instance fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Static entry point that wraps the given provider in a new injector.
   */
  public static MembersInjector<MenuFunctionActivity> create(
      Provider<MenuFunctionImp> mPresenterProvider) {
    return new MenuFunctionActivity_MembersInjector(mPresenterProvider);
  }
}
