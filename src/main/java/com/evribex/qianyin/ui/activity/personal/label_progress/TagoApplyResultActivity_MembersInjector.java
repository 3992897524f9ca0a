/*
 * Dagger member injector for TagoApplyResultActivity. It holds a provider of TagoApplyResultImp,
 * and when injectMembers runs it passes that provider to the base activity's injector, which fills
 * the inherited presenter field.
 */
package com.evribex.qianyin.ui.activity.personal.label_progress;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyResultImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagoApplyResultActivity_MembersInjector implements MembersInjector<TagoApplyResultActivity> {
  private final Provider<TagoApplyResultImp> mPresenterProvider;

  public TagoApplyResultActivity_MembersInjector(Provider<TagoApplyResultImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TagoApplyResultActivity> create(
      Provider<TagoApplyResultImp> mPresenterProvider) {
    return new TagoApplyResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TagoApplyResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared on the base activity, so this step goes to
    // BaseActivity_MembersInjector. The null check above runs first, so a null activity fails with
    // a NullPointerException that says why.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
