/*
 * Supplies the presenter to an AllMemberActivity. create or the constructor keeps a provider of
 * AllMemberImp, and injectMembers passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity.
 */
package com.evribex.qianyin.ui.activity.message.group_msg;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.AllMemberImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllMemberActivity_MembersInjector implements MembersInjector<AllMemberActivity> {
  private final Provider<AllMemberImp> mPresenterProvider;

  public AllMemberActivity_MembersInjector(Provider<AllMemberImp> mPresenterProvider) {
    // A Java assert only runs when assertions are enabled; otherwise the provider is stored
    // without this check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllMemberActivity> create(Provider<AllMemberImp> mPresenterProvider) {
    return new AllMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllMemberActivity instance) {
    // A null activity fails fast with a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
