/*
 * Dagger factory for the goods presenter. Each get call builds a fresh MoreGoodsImp through its
 * no-argument constructor, then runs the stored members injector over it before returning it.
 */
package com.evribex.qianyin.ui.activity.more_goods.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoreGoodsImp_Factory implements Factory<MoreGoodsImp> {
    private final MembersInjector<MoreGoodsImp> moreGoodsImpMembersInjector;

    public MoreGoodsImp_Factory(MembersInjector<MoreGoodsImp> moreGoodsImpMembersInjector) {
        // The assert only runs when assertions are enabled; otherwise a null injector is stored as
        // is.
        assert moreGoodsImpMembersInjector != null;
        this.moreGoodsImpMembersInjector = moreGoodsImpMembersInjector;
    }

    @Override
    public MoreGoodsImp get() {
        return MembersInjectors.injectMembers(moreGoodsImpMembersInjector, new MoreGoodsImp());
    }

    public static Factory<MoreGoodsImp> create(MembersInjector<MoreGoodsImp> moreGoodsImpMembersInjector) {
        return new MoreGoodsImp_Factory(moreGoodsImpMembersInjector);
    }
}
