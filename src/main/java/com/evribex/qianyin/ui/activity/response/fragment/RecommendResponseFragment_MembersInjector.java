package com.evribex.qianyin.ui.activity.response.fragment;

import com.evribex.qianyin.base.InsideBaseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.response.mvp.RecommendResponseImp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the presenter field declared on InsideBaseFragment from the
 * provider.
 */
public final class RecommendResponseFragment_MembersInjector implements MembersInjector<RecommendResponseFragment>{
  private final Provider<RecommendResponseImp> mPresenterProvider;

  public RecommendResponseFragment_MembersInjector(Provider<RecommendResponseImp> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendResponseFragment> create(Provider<RecommendResponseImp> mPresenterProvider) {  
    return new RecommendResponseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendResponseFragment instance) {  
    // A null instance is rejected up front with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base class injector because the presenter field belongs to
    // InsideBaseFragment.
    InsideBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
