/*
 * Builds and holds the object graph that fills the members of the app's fragments. A Builder
 * collects a FragmentModule and an ApplicationComponent, and build() rejects a missing one before
 * the private constructor runs initialize(). initialize() wires three context providers and then
 * one provider and one MembersInjector per fragment type, each injector capturing the provider
 * built just before it. After that, every inject overload only delegates to its stored injector,
 * and the three getters read the context providers. All fields are written once during
 * construction and only read afterwards.
 */
package com.evribex.qianyin.di.component;

import android.app.Activity;
import android.content.Context;

import com.evribex.qianyin.di.module.FragmentModule;
import com.evribex.qianyin.di.module.FragmentModule_ProviderActivityContextFactory;
import com.evribex.qianyin.di.module.FragmentModule_ProviderActivityFactory;
import com.evribex.qianyin.ui.activity.message.fragment.GroupMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.GroupMsgFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.fragment.LabelNewsMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.LabelNewsMsgFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.fragment.SingleMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SingleMsgFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.fragment.SystemMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SystemMsgFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.message.mvp.GroupMsgImp;
import com.evribex.qianyin.ui.activity.message.mvp.GroupMsgImp_Factory;
import com.evribex.qianyin.ui.activity.message.mvp.LabelNewsMsgImp;
import com.evribex.qianyin.ui.activity.message.mvp.LabelNewsMsgImp_Factory;
import com.evribex.qianyin.ui.activity.message.mvp.SingleMsgImp;
import com.evribex.qianyin.ui.activity.message.mvp.SingleMsgImp_Factory;
import com.evribex.qianyin.ui.activity.message.mvp.SystemMsgImp;
import com.evribex.qianyin.ui.activity.message.mvp.SystemMsgImp_Factory;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionFragment;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ActCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ActCollectFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ChallengeCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ChallengeCollectFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.GoodsCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.GoodsCollectFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.PunchCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.PunchCollectFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TagoCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TagoCollectFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TestCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TestCollectFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.CollectFragmentImp_Factory;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponEnableFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponEnableFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponExpiredFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponExpiredFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponIneffectiveFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponIneffectiveFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponEnableImp;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponEnableImp_Factory;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponExpiredImp;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponExpiredImp_Factory;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponIneffectiveImp;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponIneffectiveImp_Factory;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoApplyFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoApplyFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoAwardedFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoAwardedFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoLossFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoLossFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyImp;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyImp_Factory;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoAwardedImp;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoAwardedImp_Factory;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoLossImp;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoLossImp_Factory;
import com.evribex.qianyin.ui.activity.personal.my_task.ChallengeTaskFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.ChallengeTaskFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.TestTaskFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.TestTaskFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ChallengeTaskImp;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ChallengeTaskImp_Factory;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskImp;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskImp_Factory;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.TestTaskImp;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.TestTaskImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.finish.FinishFragment;
import com.evribex.qianyin.ui.activity.personal.order.finish.FinishFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderFinishImp;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderFinishImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderRefundImp;
import com.evribex.qianyin.ui.activity.personal.order.mvp.OrderRefundImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPartakeOrderImp;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPartakeOrderImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPayOrderImp;
import com.evribex.qianyin.ui.activity.personal.order.mvp.WaitPayOrderImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.wait_partake.WaitPartakeFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_partake.WaitPartakeFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_pay.WaitPayFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_pay.WaitPayFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.WaitRefundFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.WaitRefundFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.label.LabelFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.label.LabelFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.LabelFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.LabelFragmentImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PluginFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PluginFragmentImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.TimerFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.TimerFragmentImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.plugin.PluginFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.plugin.PluginFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthActivityFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthActivityFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthChallengeFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthChallengeFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthClockFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthClockFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthPluginFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthPluginFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthTestFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthTestFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.SignerInfoFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.SignerInfoFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.TagosListFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.TagosListFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerActivityImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerActivityImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerChallengeImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerChallengeImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerClockImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerClockImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerInfoFragmentImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerInfoFragmentImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerPluginImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerPluginImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTagosImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTagosImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTestImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerTestImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.timer.TimerFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.timer.TimerFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.response.fragment.MyResponseFragment;
import com.evribex.qianyin.ui.activity.response.fragment.MyResponseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.response.fragment.RecommendResponseFragment;
import com.evribex.qianyin.ui.activity.response.fragment.RecommendResponseFragment_MembersInjector;
import com.evribex.qianyin.ui.activity.response.mvp.MyResponseImp;
import com.evribex.qianyin.ui.activity.response.mvp.MyResponseImp_Factory;
import com.evribex.qianyin.ui.activity.response.mvp.RecommendResponseImp;
import com.evribex.qianyin.ui.activity.response.mvp.RecommendResponseImp_Factory;
import com.evribex.qianyin.ui.fragment.home.HomeFragment;
import com.evribex.qianyin.ui.fragment.home.HomeFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.home.mvp.HomeImp;
import com.evribex.qianyin.ui.fragment.home.mvp.HomeImp_Factory;
import com.evribex.qianyin.ui.fragment.mine.owner.OwnerFragment;
import com.evribex.qianyin.ui.fragment.mine.owner.OwnerFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.mine.owner.mvp.OwnerImp;
import com.evribex.qianyin.ui.fragment.mine.owner.mvp.OwnerImp_Factory;
import com.evribex.qianyin.ui.fragment.mine.person.PersonFragment;
import com.evribex.qianyin.ui.fragment.mine.person.PersonFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.mine.person.mvp.PersonImp;
import com.evribex.qianyin.ui.fragment.mine.person.mvp.PersonImp_Factory;
import com.evribex.qianyin.ui.fragment.tick.TickFragment;
import com.evribex.qianyin.ui.fragment.tick.TickFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.tick.mvp.TickImp;
import com.evribex.qianyin.ui.fragment.tick.mvp.TickImp_Factory;
import com.evribex.qianyin.ui.fragment.times.TimesFragment;
import com.evribex.qianyin.ui.fragment.times.TimesFragment_MembersInjector;
import com.evribex.qianyin.ui.fragment.times.mvp.TimesImp;
import com.evribex.qianyin.ui.fragment.times.mvp.TimesImp_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FragmentComponent by keeping one provider and one injector per fragment type as
 * fields. This means the wiring cost is paid once per component instance, not once per inject
 * call.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Cached provider for the activity Context taken from the fragment module; getActivityContext()
   * reads it.
   */
  private Provider<Context> providerActivityContextProvider;
  /**
   * Provider that asks the ApplicationComponent for the application Context on every get() call;
   * it does no caching of its own.
   */
  private Provider<Context> getApplicationProvider;
  /**
   * Cached provider for the Activity taken from the fragment module; getActivity() reads it.
   */
  private Provider<Activity> providerActivityProvider;
  /**
   * Unscoped provider for HomeImp. It is not wrapped in DoubleCheck, so this component keeps no
   * instance of it between calls.
   */
  private Provider<HomeImp> homeImpProvider;
  /**
   * Injector used by inject(HomeFragment); it captured homeImpProvider when it was created.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private Provider<TimesImp> timesImpProvider;
  private MembersInjector<TimesFragment> timesFragmentMembersInjector;
  private Provider<TickImp> tickImpProvider;
  private MembersInjector<TickFragment> tickFragmentMembersInjector;
  private Provider<OwnerImp> ownerImpProvider;
  private MembersInjector<OwnerFragment> ownerFragmentMembersInjector;
  private Provider<PersonImp> personImpProvider;
  private MembersInjector<PersonFragment> personFragmentMembersInjector;
  private Provider<WaitPayOrderImp> waitPayOrderImpProvider;
  private MembersInjector<WaitPayFragment> waitPayFragmentMembersInjector;
  private Provider<WaitPartakeOrderImp> waitPartakeOrderImpProvider;
  private MembersInjector<WaitPartakeFragment> waitPartakeFragmentMembersInjector;
  private Provider<OrderRefundImp> orderRefundImpProvider;
  private MembersInjector<WaitRefundFragment> waitRefundFragmentMembersInjector;
  private Provider<OrderFinishImp> orderFinishImpProvider;
  private MembersInjector<FinishFragment> finishFragmentMembersInjector;
  private Provider<CouponEnableImp> couponEnableImpProvider;
  private MembersInjector<CouponEnableFragment> couponEnableFragmentMembersInjector;
  private Provider<CouponIneffectiveImp> couponIneffectiveImpProvider;
  private MembersInjector<CouponIneffectiveFragment> couponIneffectiveFragmentMembersInjector;
  private Provider<CouponExpiredImp> couponExpiredImpProvider;
  private MembersInjector<CouponExpiredFragment> couponExpiredFragmentMembersInjector;
  /**
   * One provider shared by seven injectors: MineCollectionFragment and the six Act, Tago,
   * Challenge, Punch, Test and Goods collect fragments. A change to how CollectFragmentImp is
   * supplied reaches all seven.
   */
  private Provider<CollectFragmentImp> collectFragmentImpProvider;
  private MembersInjector<MineCollectionFragment> mineCollectionFragmentMembersInjector;
  private Provider<PluginFragmentImp> pluginFragmentImpProvider;
  private MembersInjector<PluginFragment> pluginFragmentMembersInjector;
  private Provider<LabelFragmentImp> labelFragmentImpProvider;
  private MembersInjector<LabelFragment> labelFragmentMembersInjector;
  private Provider<TimerFragmentImp> timerFragmentImpProvider;
  private MembersInjector<TimerFragment> timerFragmentMembersInjector;
  private Provider<PunchTaskImp> punchTaskImpProvider;
  private MembersInjector<PunchTaskFragment> punchTaskFragmentMembersInjector;
  private Provider<ChallengeTaskImp> challengeTaskImpProvider;
  private MembersInjector<ChallengeTaskFragment> challengeTaskFragmentMembersInjector;
  private Provider<TestTaskImp> testTaskImpProvider;
  private MembersInjector<TestTaskFragment> testTaskFragmentMembersInjector;
  private Provider<GroupMsgImp> groupMsgImpProvider;
  private MembersInjector<GroupMsgFragment> groupMsgFragmentMembersInjector;
  private Provider<SingleMsgImp> singleMsgImpProvider;
  private MembersInjector<SingleMsgFragment> singleMsgFragmentMembersInjector;
  private Provider<SystemMsgImp> systemMsgImpProvider;
  private MembersInjector<SystemMsgFragment> systemMsgFragmentMembersInjector;
  private Provider<LabelNewsMsgImp> labelNewsMsgImpProvider;
  private MembersInjector<LabelNewsMsgFragment> labelNewsMsgFragmentMembersInjector;
  /**
   * This and the next five collect-fragment injectors have no provider field of their own; each
   * one reuses collectFragmentImpProvider.
   */
  private MembersInjector<ActCollectFragment> actCollectFragmentMembersInjector;
  private MembersInjector<TagoCollectFragment> tagoCollectFragmentMembersInjector;
  private MembersInjector<ChallengeCollectFragment> challengeCollectFragmentMembersInjector;
  private MembersInjector<PunchCollectFragment> punchCollectFragmentMembersInjector;
  private MembersInjector<TestCollectFragment> testCollectFragmentMembersInjector;
  private MembersInjector<GoodsCollectFragment> goodsCollectFragmentMembersInjector;
  /**
   * From here on each remaining fragment type again has its own dedicated provider and injector
   * pair.
   */
  private Provider<RecommendResponseImp> recommendResponseImpProvider;
  private MembersInjector<RecommendResponseFragment> recommendResponseFragmentMembersInjector;
  private Provider<MyResponseImp> myResponseImpProvider;
  private MembersInjector<MyResponseFragment> myResponseFragmentMembersInjector;
  private Provider<SignerPluginImp> signerPluginImpProvider;
  private MembersInjector<AuthPluginFragment> authPluginFragmentMembersInjector;
  private Provider<SignerTagosImp> signerTagosImpProvider;
  private MembersInjector<TagosListFragment> tagosListFragmentMembersInjector;
  private Provider<SignerActivityImp> signerActivityImpProvider;
  private MembersInjector<AuthActivityFragment> authActivityFragmentMembersInjector;
  private Provider<SignerChallengeImp> signerChallengeImpProvider;
  private MembersInjector<AuthChallengeFragment> authChallengeFragmentMembersInjector;
  private Provider<SignerClockImp> signerClockImpProvider;
  private MembersInjector<AuthClockFragment> authClockFragmentMembersInjector;
  private Provider<SignerTestImp> signerTestImpProvider;
  private MembersInjector<AuthTestFragment> authTestFragmentMembersInjector;
  private Provider<SignerInfoFragmentImp> signerInfoFragmentImpProvider;
  private MembersInjector<SignerInfoFragment> signerInfoFragmentMembersInjector;
  private Provider<TagoLossImp> tagoLossImpProvider;
  private MembersInjector<TagoLossFragment> tagoLossFragmentMembersInjector;
  private Provider<TagoAwardedImp> tagoAwardedImpProvider;
  private MembersInjector<TagoAwardedFragment> tagoAwardedFragmentMembersInjector;
  private Provider<TagoApplyImp> tagoApplyImpProvider;
  private MembersInjector<TagoApplyFragment> tagoApplyFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that both dependencies are
   * non-null. The assert runs only when Java assertions are enabled, so it cannot be relied on as
   * the null check.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    // Every field is filled here before the constructor returns, so no getter or inject method can
    // see a null provider or injector.
    initialize(builder);
  }

  /**
   * Entry point for callers: set both fragmentModule and applicationComponent on the returned
   * Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the graph in dependency order. Each injector is created from a provider field that must
   * already be assigned, because create() receives the field's current value. Moving an injector
   * line above its provider line would hand it null. The shared collectFragmentImpProvider, for
   * example, is assigned before all seven injectors that use it.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes the first value with thread-safe double-checked locking. Every
    // getActivityContext() call on this component therefore returns the same Context object that
    // the module supplied the first time.
    this.providerActivityContextProvider =
        DoubleCheck.provider(FragmentModule_ProviderActivityContextFactory.create(builder.fragmentModule));
    // Wraps the ApplicationComponent in the nested adapter class so the application Context can be
    // read through the same Provider interface as the other two contexts.
    this.getApplicationProvider = new com_evribex_qianyin_di_component_ApplicationComponent_getApplication(builder.applicationComponent);
    // Memoized in the same way as the activity Context. Two getActivity() calls return the
    // identical Activity, and the module is asked only once.
    this.providerActivityProvider =
        DoubleCheck.provider(FragmentModule_ProviderActivityFactory.create(builder.fragmentModule));
    // Each Imp factory is given a no-op MembersInjector, so after construction the created object
    // gets no member injection of its own. None of the three context providers above is passed to
    // any Imp factory here.
    this.homeImpProvider = HomeImp_Factory.create(MembersInjectors.<HomeImp>noOp());
    // The injector keeps a reference to homeImpProvider. Each inject(HomeFragment) call draws a
    // value from that provider, so two HomeFragments injected one after the other each trigger
    // their own get() call.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homeImpProvider);
    this.timesImpProvider = TimesImp_Factory.create(MembersInjectors.<TimesImp>noOp());
    this.timesFragmentMembersInjector =
        TimesFragment_MembersInjector.create(timesImpProvider);
    this.tickImpProvider = TickImp_Factory.create(MembersInjectors.<TickImp>noOp());
    this.tickFragmentMembersInjector =
        TickFragment_MembersInjector.create(tickImpProvider);
    this.ownerImpProvider = OwnerImp_Factory.create(MembersInjectors.<OwnerImp>noOp());
    this.ownerFragmentMembersInjector =
        OwnerFragment_MembersInjector.create(ownerImpProvider);
    this.personImpProvider = PersonImp_Factory.create(MembersInjectors.<PersonImp>noOp());
    this.personFragmentMembersInjector =
        PersonFragment_MembersInjector.create(personImpProvider);
    // The four order fragments follow the same pairing pattern. WaitPay uses WaitPayOrderImp,
    // WaitPartake uses WaitPartakeOrderImp, WaitRefund uses OrderRefundImp, and Finish uses
    // OrderFinishImp; the fragment names and provider names do not line up one to one.
    this.waitPayOrderImpProvider = WaitPayOrderImp_Factory.create(MembersInjectors.<WaitPayOrderImp>noOp());
    this.waitPayFragmentMembersInjector =
        WaitPayFragment_MembersInjector.create(waitPayOrderImpProvider);
    this.waitPartakeOrderImpProvider =
        WaitPartakeOrderImp_Factory.create(MembersInjectors.<WaitPartakeOrderImp>noOp());
    this.waitPartakeFragmentMembersInjector =
        WaitPartakeFragment_MembersInjector.create(waitPartakeOrderImpProvider);
    this.orderRefundImpProvider = OrderRefundImp_Factory.create(MembersInjectors.<OrderRefundImp>noOp());
    this.waitRefundFragmentMembersInjector =
        WaitRefundFragment_MembersInjector.create(orderRefundImpProvider);
    this.orderFinishImpProvider = OrderFinishImp_Factory.create(MembersInjectors.<OrderFinishImp>noOp());
    this.finishFragmentMembersInjector =
        FinishFragment_MembersInjector.create(orderFinishImpProvider);
    // The three coupon fragments each get a separate provider, so none of them shares a
    // CollectFragmentImp-style object with another.
    this.couponEnableImpProvider = CouponEnableImp_Factory.create(MembersInjectors.<CouponEnableImp>noOp());
    this.couponEnableFragmentMembersInjector =
        CouponEnableFragment_MembersInjector.create(couponEnableImpProvider);
    this.couponIneffectiveImpProvider =
        CouponIneffectiveImp_Factory.create(MembersInjectors.<CouponIneffectiveImp>noOp());
    this.couponIneffectiveFragmentMembersInjector =
        CouponIneffectiveFragment_MembersInjector.create(couponIneffectiveImpProvider);
    this.couponExpiredImpProvider =
        CouponExpiredImp_Factory.create(MembersInjectors.<CouponExpiredImp>noOp());
    this.couponExpiredFragmentMembersInjector =
        CouponExpiredFragment_MembersInjector.create(couponExpiredImpProvider);
    // Assigned here, well before the six collect-fragment injectors built further down, which read
    // this same field.
    this.collectFragmentImpProvider =
        CollectFragmentImp_Factory.create(MembersInjectors.<CollectFragmentImp>noOp());
    // MineCollectionFragment is the first of the seven injectors bound to
    // collectFragmentImpProvider.
    this.mineCollectionFragmentMembersInjector =
        MineCollectionFragment_MembersInjector.create(collectFragmentImpProvider);
    this.pluginFragmentImpProvider =
        PluginFragmentImp_Factory.create(MembersInjectors.<PluginFragmentImp>noOp());
    this.pluginFragmentMembersInjector =
        PluginFragment_MembersInjector.create(pluginFragmentImpProvider);
    // Label, Plugin and Timer fragments under person_info each get their own Imp provider, and
    // none is shared.
    this.labelFragmentImpProvider = LabelFragmentImp_Factory.create(MembersInjectors.<LabelFragmentImp>noOp());
    this.labelFragmentMembersInjector =
        LabelFragment_MembersInjector.create(labelFragmentImpProvider);
    this.timerFragmentImpProvider =
        TimerFragmentImp_Factory.create(MembersInjectors.<TimerFragmentImp>noOp());
    this.timerFragmentMembersInjector =
        TimerFragment_MembersInjector.create(timerFragmentImpProvider);
    // The three task fragments follow the same one-provider-per-injector pattern.
    this.punchTaskImpProvider =
        PunchTaskImp_Factory.create(MembersInjectors.<PunchTaskImp>noOp());
    this.punchTaskFragmentMembersInjector =
        PunchTaskFragment_MembersInjector.create(punchTaskImpProvider);
    this.challengeTaskImpProvider =
        ChallengeTaskImp_Factory.create(MembersInjectors.<ChallengeTaskImp>noOp());
    this.challengeTaskFragmentMembersInjector =
        ChallengeTaskFragment_MembersInjector.create(challengeTaskImpProvider);
    this.testTaskImpProvider = TestTaskImp_Factory.create(MembersInjectors.<TestTaskImp>noOp());
    this.testTaskFragmentMembersInjector =
        TestTaskFragment_MembersInjector.create(testTaskImpProvider);
    // The four message fragments follow the same one-provider-per-injector pattern.
    this.groupMsgImpProvider = GroupMsgImp_Factory.create(MembersInjectors.<GroupMsgImp>noOp());
    this.groupMsgFragmentMembersInjector =
        GroupMsgFragment_MembersInjector.create(groupMsgImpProvider);
    this.singleMsgImpProvider = SingleMsgImp_Factory.create(MembersInjectors.<SingleMsgImp>noOp());
    this.singleMsgFragmentMembersInjector =
        SingleMsgFragment_MembersInjector.create(singleMsgImpProvider);
    this.systemMsgImpProvider = SystemMsgImp_Factory.create(MembersInjectors.<SystemMsgImp>noOp());
    this.systemMsgFragmentMembersInjector =
        SystemMsgFragment_MembersInjector.create(systemMsgImpProvider);
    this.labelNewsMsgImpProvider =
        LabelNewsMsgImp_Factory.create(MembersInjectors.<LabelNewsMsgImp>noOp());
    this.labelNewsMsgFragmentMembersInjector =
        LabelNewsMsgFragment_MembersInjector.create(labelNewsMsgImpProvider);
    // The six collect-fragment injectors created here reuse collectFragmentImpProvider instead of
    // creating new factories. Because that provider is unscoped, sharing the provider does not
    // mean the fragments share one CollectFragmentImp instance.
    this.actCollectFragmentMembersInjector =
        ActCollectFragment_MembersInjector.create(collectFragmentImpProvider);
    this.tagoCollectFragmentMembersInjector =
        TagoCollectFragment_MembersInjector.create(collectFragmentImpProvider);
    this.challengeCollectFragmentMembersInjector =
        ChallengeCollectFragment_MembersInjector.create(collectFragmentImpProvider);
    this.punchCollectFragmentMembersInjector =
        PunchCollectFragment_MembersInjector.create(collectFragmentImpProvider);
    this.testCollectFragmentMembersInjector =
        TestCollectFragment_MembersInjector.create(collectFragmentImpProvider);
    this.goodsCollectFragmentMembersInjector =
        GoodsCollectFragment_MembersInjector.create(collectFragmentImpProvider);
    // The Recommend and My response fragments each get their own provider.
    this.recommendResponseImpProvider =
        RecommendResponseImp_Factory.create(MembersInjectors.<RecommendResponseImp>noOp());
    this.recommendResponseFragmentMembersInjector =
        RecommendResponseFragment_MembersInjector.create(recommendResponseImpProvider);
    this.myResponseImpProvider = MyResponseImp_Factory.create(MembersInjectors.<MyResponseImp>noOp());
    this.myResponseFragmentMembersInjector =
        MyResponseFragment_MembersInjector.create(myResponseImpProvider);
    // The signer_info block pairs each Auth or list fragment with its Signer Imp. AuthPlugin uses
    // SignerPluginImp, TagosList uses SignerTagosImp, AuthActivity uses SignerActivityImp,
    // AuthChallenge uses SignerChallengeImp, AuthClock uses SignerClockImp and AuthTest uses
    // SignerTestImp.
    this.signerPluginImpProvider =
        SignerPluginImp_Factory.create(MembersInjectors.<SignerPluginImp>noOp());
    this.authPluginFragmentMembersInjector =
        AuthPluginFragment_MembersInjector.create(signerPluginImpProvider);
    this.signerTagosImpProvider =
        SignerTagosImp_Factory.create(MembersInjectors.<SignerTagosImp>noOp());
    this.tagosListFragmentMembersInjector =
        TagosListFragment_MembersInjector.create(signerTagosImpProvider);
    this.signerActivityImpProvider =
        SignerActivityImp_Factory.create(MembersInjectors.<SignerActivityImp>noOp());
    this.authActivityFragmentMembersInjector =
        AuthActivityFragment_MembersInjector.create(signerActivityImpProvider);
    this.signerChallengeImpProvider =
        SignerChallengeImp_Factory.create(MembersInjectors.<SignerChallengeImp>noOp());
    this.authChallengeFragmentMembersInjector =
        AuthChallengeFragment_MembersInjector.create(signerChallengeImpProvider);
    this.signerClockImpProvider =
        SignerClockImp_Factory.create(MembersInjectors.<SignerClockImp>noOp());
    this.authClockFragmentMembersInjector =
        AuthClockFragment_MembersInjector.create(signerClockImpProvider);
    this.signerTestImpProvider =
        SignerTestImp_Factory.create(MembersInjectors.<SignerTestImp>noOp());
    this.authTestFragmentMembersInjector =
        AuthTestFragment_MembersInjector.create(signerTestImpProvider);
    // SignerInfoFragment is paired with SignerInfoFragmentImp rather than with any of the Signer
    // Imps above.
    this.signerInfoFragmentImpProvider =
        SignerInfoFragmentImp_Factory.create(MembersInjectors.<SignerInfoFragmentImp>noOp());
    this.signerInfoFragmentMembersInjector =
        SignerInfoFragment_MembersInjector.create(signerInfoFragmentImpProvider);
    // The three label_progress fragments (Loss, Awarded, Apply) each get their own provider. These
    // are the last pairs wired, and nothing later in initialize depends on them.
    this.tagoLossImpProvider =
        TagoLossImp_Factory.create(MembersInjectors.<TagoLossImp>noOp());
    this.tagoLossFragmentMembersInjector =
        TagoLossFragment_MembersInjector.create(tagoLossImpProvider);
    this.tagoAwardedImpProvider =
        TagoAwardedImp_Factory.create(MembersInjectors.<TagoAwardedImp>noOp());
    this.tagoAwardedFragmentMembersInjector =
        TagoAwardedFragment_MembersInjector.create(tagoAwardedImpProvider);
    this.tagoApplyImpProvider =
        TagoApplyImp_Factory.create(MembersInjectors.<TagoApplyImp>noOp());
    this.tagoApplyFragmentMembersInjector =
        TagoApplyFragment_MembersInjector.create(tagoApplyImpProvider);
  }

  /**
   * Returns the memoized Activity. Because of DoubleCheck, repeated calls return the same object
   * for the lifetime of this component.
   */
  @Override
  public Activity getActivity() {
    return providerActivityProvider.get();
  }

  /**
   * Returns the memoized activity Context, which stays stable across calls in the same way
   * getActivity() does.
   */
  @Override
  public Context getActivityContext() {
    return providerActivityContextProvider.get();
  }

  /**
   * Each call asks the ApplicationComponent again and throws NullPointerException if it returns
   * null, as enforced by the adapter's get().
   */
  @Override
  public Context getApplicationContext() {
    return getApplicationProvider.get();
  }

  /**
   * Every inject overload below just forwards the fragment to the injector built for its exact
   * type in initialize(). Java picks the overload from the argument's static type, so a fragment
   * passed as a supertype variable may not reach the intended overload.
   */
  @Override
  public void inject(HomeFragment fragment) {
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimesFragment fragment) {
    timesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TickFragment fragment) {
    tickFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OwnerFragment fragment) {
    ownerFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PersonFragment fragment) {
    personFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WaitPayFragment fragment) {
    waitPayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WaitPartakeFragment fragment) {
    waitPartakeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WaitRefundFragment fragment) {
    waitRefundFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * FinishFragment members come from orderFinishImpProvider.
   */
  @Override
  public void inject(FinishFragment f) {
    finishFragmentMembersInjector.injectMembers(f);
  }

  @Override
  public void inject(CouponEnableFragment couponEnableFragment) {
    couponEnableFragmentMembersInjector.injectMembers(couponEnableFragment);
  }

  @Override
  public void inject(CouponIneffectiveFragment couponIneffectiveFragment) {
    couponIneffectiveFragmentMembersInjector.injectMembers(couponIneffectiveFragment);
  }

  @Override
  public void inject(CouponExpiredFragment couponExpiredFragment) {
    couponExpiredFragmentMembersInjector.injectMembers(couponExpiredFragment);
  }

  /**
   * Uses the shared collect provider; the six collect-fragment overloads further down use the same
   * one.
   */
  @Override
  public void inject(MineCollectionFragment f) {
    mineCollectionFragmentMembersInjector.injectMembers(f);
  }

  @Override
  public void inject(PluginFragment p) {
    pluginFragmentMembersInjector.injectMembers(p);
  }

  @Override
  public void inject(LabelFragment l) {
    labelFragmentMembersInjector.injectMembers(l);
  }

  @Override
  public void inject(TimerFragment timerFragment) {
    timerFragmentMembersInjector.injectMembers(timerFragment);
  }

  @Override
  public void inject(PunchTaskFragment p) {
    punchTaskFragmentMembersInjector.injectMembers(p);
  }

  @Override
  public void inject(ChallengeTaskFragment c) {
    challengeTaskFragmentMembersInjector.injectMembers(c);
  }

  @Override
  public void inject(TestTaskFragment t) {
    testTaskFragmentMembersInjector.injectMembers(t);
  }

  @Override
  public void inject(GroupMsgFragment g) {
    groupMsgFragmentMembersInjector.injectMembers(g);
  }

  @Override
  public void inject(SingleMsgFragment singleMsgFragment) {
    singleMsgFragmentMembersInjector.injectMembers(singleMsgFragment);
  }

  @Override
  public void inject(SystemMsgFragment s) {
    systemMsgFragmentMembersInjector.injectMembers(s);
  }

  @Override
  public void inject(LabelNewsMsgFragment labelNewsMsgFragment) {
    labelNewsMsgFragmentMembersInjector.injectMembers(labelNewsMsgFragment);
  }

  /**
   * This overload and the next five all reach collectFragmentImpProvider through their own
   * injector objects.
   */
  @Override
  public void inject(ActCollectFragment actCollectFragment) {
    actCollectFragmentMembersInjector.injectMembers(actCollectFragment);
  }

  @Override
  public void inject(TagoCollectFragment tagoCollectFragment) {
    tagoCollectFragmentMembersInjector.injectMembers(tagoCollectFragment);
  }

  @Override
  public void inject(ChallengeCollectFragment challengeCollectFragment) {
    challengeCollectFragmentMembersInjector.injectMembers(challengeCollectFragment);
  }

  @Override
  public void inject(PunchCollectFragment punchCollectFragment) {
    punchCollectFragmentMembersInjector.injectMembers(punchCollectFragment);
  }

  @Override
  public void inject(TestCollectFragment testCollectFragment) {
    testCollectFragmentMembersInjector.injectMembers(testCollectFragment);
  }

  @Override
  public void inject(GoodsCollectFragment goodsCollectFragment) {
    goodsCollectFragmentMembersInjector.injectMembers(goodsCollectFragment);
  }

  @Override
  public void inject(RecommendResponseFragment f) {
    recommendResponseFragmentMembersInjector.injectMembers(f);
  }

  @Override
  public void inject(MyResponseFragment f) {
    myResponseFragmentMembersInjector.injectMembers(f);
  }

  /**
   * AuthPluginFragment is served by signerPluginImpProvider.
   */
  @Override
  public void inject(AuthPluginFragment f) {
    authPluginFragmentMembersInjector.injectMembers(f);
  }

  /**
   * TagosListFragment is served by signerTagosImpProvider.
   */
  @Override
  public void inject(TagosListFragment t) {
    tagosListFragmentMembersInjector.injectMembers(t);
  }

  @Override
  public void inject(AuthActivityFragment f) {
    authActivityFragmentMembersInjector.injectMembers(f);
  }

  @Override
  public void inject(AuthChallengeFragment f) {
    authChallengeFragmentMembersInjector.injectMembers(f);
  }

  @Override
  public void inject(AuthClockFragment f) {
    authClockFragmentMembersInjector.injectMembers(f);
  }

  @Override
  public void inject(AuthTestFragment f) {
    authTestFragmentMembersInjector.injectMembers(f);
  }

  /**
   * SignerInfoFragment is served by signerInfoFragmentImpProvider, not by any other Signer
   * provider.
   */
  @Override
  public void inject(SignerInfoFragment signerInfoFragment) {
    signerInfoFragmentMembersInjector.injectMembers(signerInfoFragment);
  }

  @Override
  public void inject(TagoLossFragment tagoLossFragment) {
    tagoLossFragmentMembersInjector.injectMembers(tagoLossFragment);
  }

  @Override
  public void inject(TagoAwardedFragment tagoAwardedFragment) {
    tagoAwardedFragmentMembersInjector.injectMembers(tagoAwardedFragment);
  }

  /**
   * This is the last overload and uses the provider assigned at the end of initialize().
   */
  @Override
  public void inject(TagoApplyFragment tagoApplyFragment) {
    tagoApplyFragmentMembersInjector.injectMembers(tagoApplyFragment);
  }

  /**
   * Collects the two required dependencies. It can only be obtained through
   * DaggerFragmentComponent.builder(), because its constructor is private.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule() is called; build() throws if it is still unset.
     */
    private FragmentModule fragmentModule;
    /**
     * Stays null until applicationComponent() is called; build() throws if it is still unset.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the dependencies in a fixed order, so if both are missing the reported error names
     * FragmentModule. Each call creates a fresh component with its own cached providers, so two
     * builds never share a memoized Activity.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        // Throws IllegalStateException rather than NullPointerException, because the missing value
        // is a setup step the caller skipped, not a null argument passed in.
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself in, and initialize() reads both fields directly from it.
      return new DaggerFragmentComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null. A null therefore
     * fails here at the call site instead of at build() time.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      // Returns this so calls can be chained. Calling the setter again replaces the earlier module
      // before build().
      return this;
    }

    /**
     * Rejects null in the same way as fragmentModule(). The stored component is later read by the
     * application Context adapter.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.getApplication() into a Provider<Context>, so
   * getApplicationContext() can treat it like the other context providers.
   */
  private static class com_evribex_qianyin_di_component_ApplicationComponent_getApplication implements Provider<Context> {
    /**
     * Non-null by construction, because the Builder has already rejected a null
     * ApplicationComponent before this adapter is created.
     */
    private final ApplicationComponent applicationComponent;

    com_evribex_qianyin_di_component_ApplicationComponent_getApplication(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Calls getApplication() on every get() with no caching, and throws NullPointerException
      // with the given message whenever the component returns null.
      return Preconditions.checkNotNull(applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
