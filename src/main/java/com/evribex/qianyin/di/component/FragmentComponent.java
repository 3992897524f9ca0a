/*
 * Declares the Dagger component for fragments, built the same way as the activity component. It
 * takes the Application-qualified Context from ApplicationComponent, adds FragmentModule's
 * bindings, and offers one members-injection overload per fragment class. Bindings scoped
 * @PerFragment are cached per built component instance. It does not depend on ActivityComponent,
 * so nothing a fragment receives comes from an activity's graph; activity-level objects must be
 * bound again by FragmentModule.
 */
package com.evribex.qianyin.di.component;

import android.app.Activity;
import android.content.Context;

import com.evribex.qianyin.di.module.FragmentModule;
import com.evribex.qianyin.di.scope.ContextLife;
import com.evribex.qianyin.di.scope.PerFragment;
import com.evribex.qianyin.ui.activity.message.fragment.GroupMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.LabelNewsMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SingleMsgFragment;
import com.evribex.qianyin.ui.activity.message.fragment.SystemMsgFragment;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ActCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.ChallengeCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.GoodsCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.PunchCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TagoCollectFragment;
import com.evribex.qianyin.ui.activity.personal.collection.fragment.TestCollectFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponEnableFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponExpiredFragment;
import com.evribex.qianyin.ui.activity.personal.coupon.fragment.CouponIneffectiveFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoApplyFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoAwardedFragment;
import com.evribex.qianyin.ui.activity.personal.label_progress.fragment.TagoLossFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.ChallengeTaskFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskFragment;
import com.evribex.qianyin.ui.activity.personal.my_task.TestTaskFragment;
import com.evribex.qianyin.ui.activity.personal.order.finish.FinishFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_partake.WaitPartakeFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_pay.WaitPayFragment;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.WaitRefundFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.label.LabelFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.plugin.PluginFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthActivityFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthChallengeFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthClockFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthPluginFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.AuthTestFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.SignerInfoFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.fragment.TagosListFragment;
import com.evribex.qianyin.ui.activity.personal.person_info.timer.TimerFragment;
import com.evribex.qianyin.ui.activity.response.fragment.MyResponseFragment;
import com.evribex.qianyin.ui.activity.response.fragment.RecommendResponseFragment;
import com.evribex.qianyin.ui.fragment.home.HomeFragment;
import com.evribex.qianyin.ui.fragment.mine.owner.OwnerFragment;
import com.evribex.qianyin.ui.fragment.mine.person.PersonFragment;
import com.evribex.qianyin.ui.fragment.tick.TickFragment;
import com.evribex.qianyin.ui.fragment.times.TimesFragment;

import dagger.Component;

/**
 * description : Fragment Component.<br>
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = {FragmentModule.class})
public interface FragmentComponent {

    // Also Activity-qualified, but the only dependency is ApplicationComponent, so FragmentModule
    // has to provide this Context. It is a separate binding from the one in ActivityComponent, and
    // whether the two are equal depends on what FragmentModule is given.
    @ContextLife("Activity")
    Context getActivityContext();

    // Forwarded from ApplicationComponent.getApplication and matched by the identical Application
    // qualifier; the parent exposes no other binding.
    @ContextLife("Application")
    Context getApplicationContext();

    // Unqualified, yet it does not clash with the two Context methods because Activity and Context
    // are different binding keys, even though an Activity is a Context. FragmentModule has to bind
    // it.
    Activity getActivity();

    // The same members-injection rules apply as in the activity component. Dagger fills the
    // @Inject members of this static type and its supertypes, so the overload chosen at the call
    // site decides what is injected; a fragment subclass passed as its parent type misses its own
    // fields.
    void inject(GroupMsgFragment fragment);

    void inject(LabelNewsMsgFragment fragment);

    void inject(SingleMsgFragment fragment);

    void inject(SystemMsgFragment fragment);

    // A fragment with @Inject members and no overload here is never injected and keeps null
    // fields, so each new injected fragment needs an entry.
    void inject(MineCollectionFragment fragment);

    void inject(ActCollectFragment fragment);

    void inject(ChallengeCollectFragment fragment);

    void inject(GoodsCollectFragment fragment);

    void inject(PunchCollectFragment fragment);

    void inject(TagoCollectFragment fragment);

    void inject(TestCollectFragment fragment);

    void inject(CouponEnableFragment fragment);

    void inject(CouponExpiredFragment fragment);

    void inject(CouponIneffectiveFragment fragment);

    void inject(TagoApplyFragment fragment);

    void inject(TagoAwardedFragment fragment);

    void inject(TagoLossFragment fragment);

    void inject(ChallengeTaskFragment fragment);

    void inject(PunchTaskFragment fragment);

    void inject(TestTaskFragment fragment);

    void inject(FinishFragment fragment);

    void inject(WaitPartakeFragment fragment);

    void inject(WaitPayFragment fragment);

    void inject(WaitRefundFragment fragment);

    void inject(LabelFragment fragment);

    void inject(PluginFragment fragment);

    void inject(AuthActivityFragment fragment);

    void inject(AuthChallengeFragment fragment);

    void inject(AuthClockFragment fragment);

    void inject(AuthPluginFragment fragment);

    void inject(AuthTestFragment fragment);

    void inject(SignerInfoFragment fragment);

    void inject(TagosListFragment fragment);

    void inject(TimerFragment fragment);

    void inject(MyResponseFragment fragment);

    void inject(RecommendResponseFragment fragment);

    // Every listed fragment's dependencies are checked when the component is compiled, so one
    // unbound type in any fragment stops the whole component from building.
    void inject(HomeFragment fragment);

    void inject(OwnerFragment fragment);

    void inject(PersonFragment fragment);

    void inject(TickFragment fragment);

    // Scoped @PerFragment while the parent is @PerApp; Dagger requires these scopes to differ for
    // a scoped dependency.
    void inject(TimesFragment fragment);

}
