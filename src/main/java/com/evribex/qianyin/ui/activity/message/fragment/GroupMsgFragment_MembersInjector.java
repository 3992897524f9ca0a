package com.evribex.qianyin.ui.activity.message.fragment;

import com.evribex.qianyin.base.ConversationBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.mvp.GroupMsgImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMsgFragment_MembersInjector implements MembersInjector<GroupMsgFragment> {
    private final Provider<GroupMsgImp> mPresenterProvider;

    public GroupMsgFragment_MembersInjector(Provider<GroupMsgImp> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(GroupMsgFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ConversationBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

    public static MembersInjector<GroupMsgFragment> create(Provider<GroupMsgImp> mPresenterProvider) {
        return new GroupMsgFragment_MembersInjector(mPresenterProvider);
    }
}
