/*
 * Fills a PersonFragment's presenter by passing the held provider to the base fragment injector;
 * create builds one such injector for each provider.
 */
package com.evribex.qianyin.ui.fragment.mine.person;

import com.evribex.qianyin.base.BaseFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.mine.person.mvp.PersonImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragment_MembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<PersonImp> mPresenterProvider;

  public PersonFragment_MembersInjector(Provider<PersonImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonFragment> create(
      Provider<PersonImp> mPresenterProvider) {
    return new PersonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    // A null fragment fails at once with NullPointerException, before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
