/*
 * Supplies PaymentActivity's presenter. injectMembers rejects a null activity with
 * NullPointerException, and otherwise passes the activity and the PaymentImp provider to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut for the constructor,
 * whose assert on the provider only runs when assertions are enabled.
 */
package com.evribex.qianyin.ui.activity.personal.order.pay;

import com.evribex.qianyin.base.BaseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.PaymentImp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
	private final Provider<PaymentImp> mPresenterProvider;

	public PaymentActivity_MembersInjector(Provider<PaymentImp> mPresenterProvider) {
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<PaymentActivity> create(Provider<PaymentImp> mPresenterProvider) {
		return new PaymentActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(PaymentActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
	}
}
