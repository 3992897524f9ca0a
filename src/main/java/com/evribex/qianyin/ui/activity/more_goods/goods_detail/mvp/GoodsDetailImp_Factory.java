/*
 * Supplies GoodsDetailImp instances: each get() builds a new presenter with its no-argument
 * constructor and passes it through the stored MembersInjector before returning it, so every call
 * yields a separate object.
 */
package com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsDetailImp_Factory implements Factory<GoodsDetailImp> {
  private final MembersInjector<GoodsDetailImp> goodsDetailImpMembersInjector;

  public GoodsDetailImp_Factory(MembersInjector<GoodsDetailImp> goodsDetailImpMembersInjector) {
    assert goodsDetailImpMembersInjector != null;
    this.goodsDetailImpMembersInjector = goodsDetailImpMembersInjector;
  }

  @Override
  public GoodsDetailImp get() {
    return MembersInjectors.injectMembers(
        goodsDetailImpMembersInjector, new GoodsDetailImp());
  }

  public static Factory<GoodsDetailImp> create(
      MembersInjector<GoodsDetailImp> goodsDetailImpMembersInjector) {
    return new GoodsDetailImp_Factory(goodsDetailImpMembersInjector);
  }
}
