/*
 * Declares the Dagger component that builds a per-activity object graph. It takes the
 * Application-qualified Context from ApplicationComponent, adds the bindings of ActivityModule,
 * and exposes three provision methods plus one members-injection overload per activity class.
 * Dagger's generated builder needs the parent ApplicationComponent instance, and ActivityModule
 * supplies the remaining bindings. A screen passes itself to its matching inject overload so
 * Dagger fills that screen's @Inject fields and methods. Bindings scoped @PerActivity are cached
 * inside each built component instance, while Application-level objects come from the shared
 * parent.
 */
package com.evribex.qianyin.di.component;

import android.app.Activity;
import android.content.Context;

import com.evribex.qianyin.browse_pic.BrowsePictureActivity;
import com.evribex.qianyin.browse_pic.ShowPictureActivity;
import com.evribex.qianyin.di.module.ActivityModule;
import com.evribex.qianyin.di.scope.ContextLife;
import com.evribex.qianyin.di.scope.PerActivity;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.CommonThemeActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideEightStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFiveStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFourStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideOneStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSevenStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSixStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideThreeStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideTwoStepActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.CityNotOpenActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.SwitchCityActivity;
import com.evribex.qianyin.ui.activity.label_lib.LabelLibraryActivity;
import com.evribex.qianyin.ui.activity.label_news.CommonNoticeMsgActivity;
import com.evribex.qianyin.ui.activity.label_news.UserSystemMsgActivity;
import com.evribex.qianyin.ui.activity.location.AllAddressActivity;
import com.evribex.qianyin.ui.activity.location.LocationActivity;
import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.menu_func.MenuFunctionActivity;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.EditTimerActivity;
import com.evribex.qianyin.ui.activity.menu_func.own_label.OwnLabelActivity;
import com.evribex.qianyin.ui.activity.menu_func.tago_study.UnderstandTagoActivity;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.TagoWikiActivity;
import com.evribex.qianyin.ui.activity.message.MessageActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.message.complain.ComplainActivity;
import com.evribex.qianyin.ui.activity.message.group_msg.AllMemberActivity;
import com.evribex.qianyin.ui.activity.message.group_msg.GroupChatInfoActivity;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.moments.msg.PluginMsgActivity;
import com.evribex.qianyin.ui.activity.moments.permission.SetMomentsPowerActivity;
import com.evribex.qianyin.ui.activity.moments.player.VideoPlayerActivity;
import com.evribex.qianyin.ui.activity.moments.plugin.MomentsActivity;
import com.evribex.qianyin.ui.activity.more_activity.MoreActivityActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.OrderDetailActivity;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.PayFinishActivity;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.SelectCouponActivity;
import com.evribex.qianyin.ui.activity.more_challenge.MoreChallengeActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.BestOverallActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.MoreGoodsActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.MoreLabelActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.ApplyTagoPeroidActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.tago_seminar.TagosSeminarActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.MorePunchClockActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.personal.calendar.MyCalendarActivity;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponDetailActivity;
import com.evribex.qianyin.ui.activity.personal.friends.MyFriendsActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.LabelProgressActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.TagoApplyResultActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.ClocksRecordActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.GoChallengeActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.MyTaskActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.MineOrderActivity;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.pay.PaymentActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.ApplyRefundActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.RefundDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.EditUserInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.ModifyInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.friend_set.FriendSettingActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.setting.SettingActivity;
import com.evribex.qianyin.ui.activity.personal.setting.about.AboutActivity;
import com.evribex.qianyin.ui.activity.personal.setting.feedback.FeedbackActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.FriendsPermissionActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.LabelNewsReceiveActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.PrivacyNoticeActivity;
import com.evribex.qianyin.ui.activity.personal.setting.safe.AccountSafeActivity;
import com.evribex.qianyin.ui.activity.publish.moment.PublishMomentsActivity;
import com.evribex.qianyin.ui.activity.publish.moment.select_label.AddLabelActivity;
import com.evribex.qianyin.ui.activity.publish.publish_others.PublishOthersActivity;
import com.evribex.qianyin.ui.activity.register.RegisterActivity;
import com.evribex.qianyin.ui.activity.register_info.RegisterInfoActivity;
import com.evribex.qianyin.ui.activity.response.ResponseActivity;
import com.evribex.qianyin.ui.activity.scan.MyCaptureActivity;
import com.evribex.qianyin.ui.activity.search.MoreSearchResultActivity;
import com.evribex.qianyin.ui.activity.search.SearchActivity;
import com.evribex.qianyin.ui.activity.search.SearchResultActivity;
import com.evribex.qianyin.ui.activity.splash.AppGuideActivity;
import com.evribex.qianyin.ui.activity.splash.SplashActivity;
import com.evribex.qianyin.ui.activity.test_theme.TestThemeActivity;
import com.evribex.qianyin.ui.activity.test_theme.start_test.StartTestActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultActivity;
import com.evribex.qianyin.web_view.WebViewActivity;

import dagger.Component;

/**
 * description : Activity Component.<br>
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {

    // The ContextLife qualifier lets two Context bindings coexist. Without it, this method and the
    // next would both ask for an unqualified Context, and Dagger would report a duplicate or
    // missing binding. The parent exposes only the Application-qualified Context, so the
    // Activity-qualified one cannot come from there; ActivityModule has to provide it or the graph
    // fails to compile.
    @ContextLife("Activity")
    Context getActivityContext();

    // Satisfied through the component dependency. Dagger sees only a dependency's provision
    // methods, and ApplicationComponent.getApplication carries the same Application qualifier, so
    // the value is forwarded from the parent rather than created here. The qualifier strings must
    // match exactly; a different spelling would leave this binding unresolved at compile time.
    @ContextLife("Application")
    Context getApplicationContext();

    // Unqualified Activity binding, which the parent does not offer either, so ActivityModule must
    // bind it. Whether it returns the same object as getActivityContext depends on how
    // ActivityModule binds both; the component itself does not tie them together.
    Activity getActivity();

    // Each inject overload is a Dagger members-injection method. It writes the @Inject fields and
    // calls the @Inject methods declared on the parameter's type and its supertypes, superclass
    // members first and fields before methods within each class. Dagger works from the static
    // parameter type, so a subclass instance passed here gets only the members visible on this
    // type.
    void inject(BrowsePictureActivity activity);

    // Written with the fully qualified name although the class is imported; both name the same
    // type, so Dagger treats it like every other overload.
    void inject(com.evribex.qianyin.browse_pic.ShowPictureActivity activity);

    void inject(CommonThemeActivity activity);

    // Each guide step needs its own overload because Java picks the overload at compile time from
    // the argument's static type. A call made from a shared superclass, with this typed as that
    // superclass, matches none of these unless the superclass itself is listed.
    void inject(GuideEightStepActivity activity);

    void inject(GuideFiveStepActivity activity);

    void inject(GuideFourStepActivity activity);

    void inject(GuideOneStepActivity activity);

    void inject(GuideSevenStepActivity activity);

    void inject(GuideSixStepActivity activity);

    void inject(GuideThreeStepActivity activity);

    void inject(GuideTwoStepActivity activity);

    void inject(CityNotOpenActivity activity);

    void inject(SwitchCityActivity activity);

    void inject(LabelLibraryActivity activity);

    void inject(CommonNoticeMsgActivity activity);

    void inject(UserSystemMsgActivity activity);

    void inject(AllAddressActivity activity);

    void inject(LocationActivity activity);

    // A screen that has @Inject members but no overload here is never injected, so those fields
    // stay null. Adding a new activity that uses injection means adding its overload to this list.
    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(MenuFunctionActivity activity);

    void inject(EditTimerActivity activity);

    void inject(OwnLabelActivity activity);

    void inject(UnderstandTagoActivity activity);

    void inject(TagoWikiActivity activity);

    void inject(MessageActivity activity);

    // Calling an overload twice on the same component re-runs injection. @PerActivity-scoped
    // bindings return the same cached instance both times, while unscoped bindings are created
    // anew on each call.
    void inject(ChatActivity activity);

    void inject(ComplainActivity activity);

    void inject(AllMemberActivity activity);

    void inject(GroupChatInfoActivity activity);

    void inject(AllCommentActivity activity);

    void inject(PluginMsgActivity activity);

    void inject(SetMomentsPowerActivity activity);

    void inject(VideoPlayerActivity activity);

    void inject(MomentsActivity activity);

    void inject(MoreActivityActivity activity);

    void inject(ActivityDetailActivity activity);

    // Listing the same parameter type twice would give two methods with identical signatures,
    // which Java rejects, so each activity class appears once.
    void inject(OrderDetailActivity activity);

    void inject(PayFinishActivity activity);

    void inject(SelectCouponActivity activity);

    void inject(MoreChallengeActivity activity);

    void inject(BestOverallActivity activity);

    void inject(ChallengeDetailActivity activity);

    void inject(MoreGoodsActivity activity);

    void inject(GoodsDetailActivity activity);

    void inject(MoreLabelActivity activity);

    void inject(ApplyTagoPeroidActivity activity);

    void inject(LabelDetailActivity activity);

    void inject(TagosSeminarActivity activity);

    void inject(MorePunchClockActivity activity);

    void inject(PunchClockDetailActivity activity);

    void inject(MyCalendarActivity activity);

    void inject(MineCollectionActivity activity);

    void inject(CouponActivity activity);

    void inject(CouponDetailActivity activity);

    void inject(MyFriendsActivity activity);

    void inject(LabelProgressActivity activity);

    void inject(TagoApplyResultActivity activity);

    void inject(ClocksRecordActivity activity);

    // Every binding these screens need must be reachable from ActivityModule or from the parent's
    // single provision method. Dagger checks each listed type's @Inject members at compile time,
    // so a missing binding for any one of them breaks the whole component.
    void inject(GoChallengeActivity activity);

    void inject(MyTaskActivity activity);

    void inject(PunchTaskDetailActivity activity);

    void inject(MineOrderActivity activity);

    void inject(MineOrderDetailActivity activity);

    void inject(PaymentActivity activity);

    void inject(ApplyRefundActivity activity);

    void inject(RefundDetailActivity activity);

    void inject(SelectReasonActivity activity);

    void inject(PersonInfoActivity activity);

    void inject(EditUserInfoActivity activity);

    void inject(ModifyInfoActivity activity);

    void inject(FriendSettingActivity activity);

    void inject(PrivacySettingActivity activity);

    void inject(AuthInfoActivity activity);

    // This component is @PerActivity and its parent is @PerApp. Dagger requires the two scopes to
    // differ when a scoped component depends on another scoped one.
    void inject(SettingActivity activity);

    void inject(AboutActivity activity);

    void inject(FeedbackActivity activity);

    void inject(FriendsPermissionActivity activity);

    void inject(LabelNewsReceiveActivity activity);

    void inject(PrivacyNoticeActivity activity);

    void inject(AccountSafeActivity activity);

    void inject(PublishMomentsActivity activity);

    void inject(AddLabelActivity activity);

    void inject(PublishOthersActivity activity);

    void inject(RegisterActivity activity);

    void inject(RegisterInfoActivity activity);

    void inject(ResponseActivity activity);

    void inject(MyCaptureActivity activity);

    void inject(MoreSearchResultActivity activity);

    void inject(SearchActivity activity);

    void inject(SearchResultActivity activity);

    void inject(AppGuideActivity activity);

    void inject(SplashActivity activity);

    void inject(TestThemeActivity activity);

    void inject(StartTestActivity activity);

    void inject(TestDetailActivity activity);

    void inject(TestResultActivity activity);

    // The order of these overloads has no effect, because Dagger resolves each by its parameter
    // type, so new entries can go anywhere.
    void inject(WebViewActivity activity);

}
