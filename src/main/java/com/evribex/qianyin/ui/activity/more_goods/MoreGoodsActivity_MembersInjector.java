/*
 * A Dagger MembersInjector for MoreGoodsActivity. It keeps a provider of the presenter and, on
 * injectMembers, hands the activity and that provider to BaseActivity_MembersInjector, which fills
 * in the inherited mPresenter field.
 */
package com.evribex.qianyin.ui.activity.more_goods;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_goods.mvp.MoreGoodsImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreGoodsActivity_MembersInjector implements MembersInjector<MoreGoodsActivity> {
  private final Provider<MoreGoodsImp> mPresenterProvider;

  public MoreGoodsActivity_MembersInjector(Provider<MoreGoodsImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreGoodsActivity> create(
      Provider<MoreGoodsImp> mPresenterProvider) {
    return new MoreGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreGoodsActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
