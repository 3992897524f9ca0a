/*
 * Injects the goods-detail screen's presenter: create wraps a Provider of GoodsDetailImp, and
 * injectMembers hands it to BaseActivity_MembersInjector.injectMPresenter, which fills the
 * activity's base-class presenter slot.
 */
package com.evribex.qianyin.ui.activity.more_goods.goods_detail;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp.GoodsDetailImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailImp> mPresenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailImp> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailImp> mPresenterProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
