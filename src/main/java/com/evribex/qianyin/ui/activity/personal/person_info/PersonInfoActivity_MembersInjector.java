/*
 * Dagger members injector that fills PersonInfoActivity with a PersonInfoImp presenter, taken from
 * the stored provider each time injectMembers runs.
 */
package com.evribex.qianyin.ui.activity.personal.person_info;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PersonInfoImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a presenter into PersonInfoActivity. The field sits in BaseActivity, so this delegates to the base
 * injector.
 */
public final class PersonInfoActivity_MembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<PersonInfoImp> mPresenterProvider;

  public PersonInfoActivity_MembersInjector(Provider<PersonInfoImp> mPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise the provider is stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(Provider<PersonInfoImp> mPresenterProvider) {
    return new PersonInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed to the base injector's static helper, so whether each injection gets
    // a new or a shared presenter depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
