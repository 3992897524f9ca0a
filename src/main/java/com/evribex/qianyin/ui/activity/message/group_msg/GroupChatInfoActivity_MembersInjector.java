/*
 * Supplies the presenter to a GroupChatInfoActivity. The provider of GroupChatInfoImp kept at
 * construction is passed to BaseActivity_MembersInjector.injectMPresenter for each injected
 * activity.
 */
package com.evribex.qianyin.ui.activity.message.group_msg;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.GroupChatInfoImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatInfoActivity_MembersInjector implements MembersInjector<GroupChatInfoActivity> {
  private final Provider<GroupChatInfoImp> mPresenterProvider;

  public GroupChatInfoActivity_MembersInjector(Provider<GroupChatInfoImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GroupChatInfoActivity> create(Provider<GroupChatInfoImp> mPresenterProvider) {
    return new GroupChatInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GroupChatInfoActivity instance) {
    // A null activity is rejected with a NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
