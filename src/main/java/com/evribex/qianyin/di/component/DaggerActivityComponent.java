/*
 * Connects each activity class to its presentation object (the classes ending in Imp) through
 * Dagger providers and members injectors. Builder.build() checks that an ActivityModule and a
 * parent ApplicationComponent were both supplied, then calls the private constructor. The
 * constructor runs initialize and then initialize2, which build a Provider for each Imp from its
 * factory and then build the activity's MembersInjector around that provider. Afterwards each
 * inject(...) overload passes its activity to the injector built for it, and the three getters
 * read the activity, activity-context and application-context providers. All fields are assigned
 * during construction and only read after that.
 */
package com.evribex.qianyin.di.component;

import android.app.Activity;
import android.content.Context;

import com.evribex.qianyin.browse_pic.BrowsePictureActivity;
import com.evribex.qianyin.browse_pic.BrowsePictureActivity_MembersInjector;
import com.evribex.qianyin.browse_pic.ShowPictureActivity;
import com.evribex.qianyin.browse_pic.ShowPictureActivity_MembersInjector;
import com.evribex.qianyin.browse_pic.mvp.BrowsePictureImp;
import com.evribex.qianyin.browse_pic.mvp.BrowsePictureImp_Factory;
import com.evribex.qianyin.browse_pic.mvp.ShowPictureImp;
import com.evribex.qianyin.browse_pic.mvp.ShowPictureImp_Factory;
import com.evribex.qianyin.di.module.ActivityModule;
import com.evribex.qianyin.di.module.ActivityModule_ProviderActivityContextFactory;
import com.evribex.qianyin.di.module.ActivityModule_ProviderActivityFactory;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.CommonThemeActivity;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.CommonThemeActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp.CommonThemeImp;
import com.evribex.qianyin.ui.activity.big_theme.common_theme.mvp.CommonThemeImp_Factory;
import com.evribex.qianyin.ui.activity.guide.activity.GuideEightStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideEightStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFiveStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFiveStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFourStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideFourStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.activity.GuideOneStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideOneStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSevenStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSevenStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSixStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideSixStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.activity.GuideThreeStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideThreeStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.activity.GuideTwoStepActivity;
import com.evribex.qianyin.ui.activity.guide.activity.GuideTwoStepActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp_Factory;
import com.evribex.qianyin.ui.activity.home.switch_city.CityNotOpenActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.CityNotOpenActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.home.switch_city.SwitchCityActivity;
import com.evribex.qianyin.ui.activity.home.switch_city.SwitchCityActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.CityNotOpenImp;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.CityNotOpenImp_Factory;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.SwitchCityImp;
import com.evribex.qianyin.ui.activity.home.switch_city.mvp.SwitchCityImp_Factory;
import com.evribex.qianyin.ui.activity.label_lib.LabelLibraryActivity;
import com.evribex.qianyin.ui.activity.label_lib.LabelLibraryActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.label_lib.mvp.LabelLibraryImp;
import com.evribex.qianyin.ui.activity.label_lib.mvp.LabelLibraryImp_Factory;
import com.evribex.qianyin.ui.activity.label_news.CommonNoticeMsgActivity;
import com.evribex.qianyin.ui.activity.label_news.CommonNoticeMsgActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.label_news.UserSystemMsgActivity;
import com.evribex.qianyin.ui.activity.label_news.UserSystemMsgActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.label_news.mvp.CommonNoticeMsgImp;
import com.evribex.qianyin.ui.activity.label_news.mvp.CommonNoticeMsgImp_Factory;
import com.evribex.qianyin.ui.activity.label_news.mvp.UserSystemMsgImp;
import com.evribex.qianyin.ui.activity.label_news.mvp.UserSystemMsgImp_Factory;
import com.evribex.qianyin.ui.activity.location.AllAddressActivity;
import com.evribex.qianyin.ui.activity.location.AllAddressActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.location.LocationActivity;
import com.evribex.qianyin.ui.activity.location.LocationActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.location.mvp.AllAddressImp;
import com.evribex.qianyin.ui.activity.location.mvp.AllAddressImp_Factory;
import com.evribex.qianyin.ui.activity.location.mvp.LocationImp;
import com.evribex.qianyin.ui.activity.location.mvp.LocationImp_Factory;
import com.evribex.qianyin.ui.activity.login.LoginActivity;
import com.evribex.qianyin.ui.activity.login.LoginActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.login.mvp.LoginImp;
import com.evribex.qianyin.ui.activity.login.mvp.LoginImp_Factory;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.activity.main.MainActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.main.mvp.MainImp;
import com.evribex.qianyin.ui.activity.main.mvp.MainImp_Factory;
import com.evribex.qianyin.ui.activity.menu_func.MenuFunctionActivity;
import com.evribex.qianyin.ui.activity.menu_func.MenuFunctionActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.EditTimerActivity;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.EditTimerActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp.EditTimerImp;
import com.evribex.qianyin.ui.activity.menu_func.edit_timer.mvp.EditTimerImp_Factory;
import com.evribex.qianyin.ui.activity.menu_func.mvp.MenuFunctionImp;
import com.evribex.qianyin.ui.activity.menu_func.mvp.MenuFunctionImp_Factory;
import com.evribex.qianyin.ui.activity.menu_func.mvp.TagoWikiImp;
import com.evribex.qianyin.ui.activity.menu_func.mvp.TagoWikiImp_Factory;
import com.evribex.qianyin.ui.activity.menu_func.mvp.UnderstandTagoImp;
import com.evribex.qianyin.ui.activity.menu_func.mvp.UnderstandTagoImp_Factory;
import com.evribex.qianyin.ui.activity.menu_func.own_label.OwnLabelActivity;
import com.evribex.qianyin.ui.activity.menu_func.own_label.OwnLabelActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.own_label.mvp.OwnLabelImp;
import com.evribex.qianyin.ui.activity.menu_func.own_label.mvp.OwnLabelImp_Factory;
import com.evribex.qianyin.ui.activity.menu_func.tago_study.UnderstandTagoActivity;
import com.evribex.qianyin.ui.activity.menu_func.tago_study.UnderstandTagoActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.TagoWikiActivity;
import com.evribex.qianyin.ui.activity.menu_func.tago_wiki.TagoWikiActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.MessageActivity;
import com.evribex.qianyin.ui.activity.message.MessageActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity;
import com.evribex.qianyin.ui.activity.message.chat.ChatActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.chat.mvp.ChatImp;
import com.evribex.qianyin.ui.activity.message.chat.mvp.ChatImp_Factory;
import com.evribex.qianyin.ui.activity.message.complain.ComplainActivity;
import com.evribex.qianyin.ui.activity.message.complain.ComplainActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.complain.mvp.ComplainImp;
import com.evribex.qianyin.ui.activity.message.complain.mvp.ComplainImp_Factory;
import com.evribex.qianyin.ui.activity.message.group_msg.AllMemberActivity;
import com.evribex.qianyin.ui.activity.message.group_msg.AllMemberActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.group_msg.GroupChatInfoActivity;
import com.evribex.qianyin.ui.activity.message.group_msg.GroupChatInfoActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.AllMemberImp;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.AllMemberImp_Factory;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.GroupChatInfoImp;
import com.evribex.qianyin.ui.activity.message.group_msg.mvp.GroupChatInfoImp_Factory;
import com.evribex.qianyin.ui.activity.message.mvp.MessageImp;
import com.evribex.qianyin.ui.activity.message.mvp.MessageImp_Factory;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity;
import com.evribex.qianyin.ui.activity.moments.comment.AllCommentActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.comment.mvp.AllCommentImp;
import com.evribex.qianyin.ui.activity.moments.comment.mvp.AllCommentImp_Factory;
import com.evribex.qianyin.ui.activity.moments.msg.PluginMsgActivity;
import com.evribex.qianyin.ui.activity.moments.msg.PluginMsgActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.msg.mvp.PluginMsgImp;
import com.evribex.qianyin.ui.activity.moments.msg.mvp.PluginMsgImp_Factory;
import com.evribex.qianyin.ui.activity.moments.permission.SetMomentsPowerActivity;
import com.evribex.qianyin.ui.activity.moments.permission.SetMomentsPowerActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.permission.mvp.MomentsPowerImp;
import com.evribex.qianyin.ui.activity.moments.permission.mvp.MomentsPowerImp_Factory;
import com.evribex.qianyin.ui.activity.moments.player.VideoPlayerActivity;
import com.evribex.qianyin.ui.activity.moments.player.VideoPlayerActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.player.mvp.VideoPlayerImp;
import com.evribex.qianyin.ui.activity.moments.player.mvp.VideoPlayerImp_Factory;
import com.evribex.qianyin.ui.activity.moments.plugin.MomentsActivity;
import com.evribex.qianyin.ui.activity.moments.plugin.MomentsActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsImp;
import com.evribex.qianyin.ui.activity.moments.plugin.mvp.MomentsImp_Factory;
import com.evribex.qianyin.ui.activity.more_activity.MoreActivityActivity;
import com.evribex.qianyin.ui.activity.more_activity.MoreActivityActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.ActivityDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp.ActivityDetailImp;
import com.evribex.qianyin.ui.activity.more_activity.activity_detail.mvp.ActivityDetailImp_Factory;
import com.evribex.qianyin.ui.activity.more_activity.mvp.MoreActivityImp;
import com.evribex.qianyin.ui.activity.more_activity.mvp.MoreActivityImp_Factory;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.OrderDetailActivity;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.OrderDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp.OrderDetailImp;
import com.evribex.qianyin.ui.activity.more_activity.order_detail.mvp.OrderDetailImp_Factory;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.PayFinishActivity;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.PayFinishActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp.PayFinishImp;
import com.evribex.qianyin.ui.activity.more_activity.pay_finish.mvp.PayFinishImp_Factory;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.SelectCouponActivity;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.SelectCouponActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp.SelectCouponImp;
import com.evribex.qianyin.ui.activity.more_activity.select_coupon.mvp.SelectCouponImp_Factory;
import com.evribex.qianyin.ui.activity.more_challenge.MoreChallengeActivity;
import com.evribex.qianyin.ui.activity.more_challenge.MoreChallengeActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.BestOverallActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.BestOverallActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.ChallengeDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.BestOverallImp;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.BestOverallImp_Factory;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.ChallengeDetailImp;
import com.evribex.qianyin.ui.activity.more_challenge.challenge_detail.mvp.ChallengeDetailImp_Factory;
import com.evribex.qianyin.ui.activity.more_challenge.mvp.MoreChallengeImp;
import com.evribex.qianyin.ui.activity.more_challenge.mvp.MoreChallengeImp_Factory;
import com.evribex.qianyin.ui.activity.more_goods.MoreGoodsActivity;
import com.evribex.qianyin.ui.activity.more_goods.MoreGoodsActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.GoodsDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp.GoodsDetailImp;
import com.evribex.qianyin.ui.activity.more_goods.goods_detail.mvp.GoodsDetailImp_Factory;
import com.evribex.qianyin.ui.activity.more_goods.mvp.MoreGoodsImp;
import com.evribex.qianyin.ui.activity.more_goods.mvp.MoreGoodsImp_Factory;
import com.evribex.qianyin.ui.activity.more_label.MoreLabelActivity;
import com.evribex.qianyin.ui.activity.more_label.MoreLabelActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_label.label_detail.ApplyTagoPeroidActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.ApplyTagoPeroidActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity;
import com.evribex.qianyin.ui.activity.more_label.label_detail.LabelDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.LabelDetailImp;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.LabelDetailImp_Factory;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.TagoPeriodImp;
import com.evribex.qianyin.ui.activity.more_label.label_detail.mvp.TagoPeriodImp_Factory;
import com.evribex.qianyin.ui.activity.more_label.mvp.MoreLabelImp;
import com.evribex.qianyin.ui.activity.more_label.mvp.MoreLabelImp_Factory;
import com.evribex.qianyin.ui.activity.more_label.mvp.TagosSeminarImp;
import com.evribex.qianyin.ui.activity.more_label.mvp.TagosSeminarImp_Factory;
import com.evribex.qianyin.ui.activity.more_label.tago_seminar.TagosSeminarActivity;
import com.evribex.qianyin.ui.activity.more_label.tago_seminar.TagosSeminarActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_punch_clock.MorePunchClockActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.MorePunchClockActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_punch_clock.mvp.PunchClockImp;
import com.evribex.qianyin.ui.activity.more_punch_clock.mvp.PunchClockImp_Factory;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.PunchClockDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp.PunchClockDetailImp;
import com.evribex.qianyin.ui.activity.more_punch_clock.punch_clock_detail.mvp.PunchClockDetailImp_Factory;
import com.evribex.qianyin.ui.activity.personal.calendar.MyCalendarActivity;
import com.evribex.qianyin.ui.activity.personal.calendar.MyCalendarActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.calendar.mvp.MyCalendarImp;
import com.evribex.qianyin.ui.activity.personal.calendar.mvp.MyCalendarImp_Factory;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionActivity;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.MineCollectImp;
import com.evribex.qianyin.ui.activity.personal.collection.mvp.MineCollectImp_Factory;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponDetailActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponDetailImp;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponDetailImp_Factory;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponImp;
import com.evribex.qianyin.ui.activity.personal.coupon.mvp.CouponImp_Factory;
import com.evribex.qianyin.ui.activity.personal.friends.MyFriendsActivity;
import com.evribex.qianyin.ui.activity.personal.friends.MyFriendsActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.friends.mvp.MyFriendsImp;
import com.evribex.qianyin.ui.activity.personal.friends.mvp.MyFriendsImp_Factory;
import com.evribex.qianyin.ui.activity.personal.label_progress.LabelProgressActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.LabelProgressActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.TagoApplyResultActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.TagoApplyResultActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.LabelProgressImp;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.LabelProgressImp_Factory;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyResultImp;
import com.evribex.qianyin.ui.activity.personal.label_progress.mvp.TagoApplyResultImp_Factory;
import com.evribex.qianyin.ui.activity.personal.my_task.ClocksRecordActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.ClocksRecordActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.GoChallengeActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.GoChallengeActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.MyTaskActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.MyTaskActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ClocksRecordImp;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.ClocksRecordImp_Factory;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.GoChallengeImp;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.GoChallengeImp_Factory;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.MyTaskImp;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.MyTaskImp_Factory;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskDetailImp;
import com.evribex.qianyin.ui.activity.personal.my_task.mvp.PunchTaskDetailImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.MineOrderActivity;
import com.evribex.qianyin.ui.activity.personal.order.MineOrderActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.mvp.MineOrderImp;
import com.evribex.qianyin.ui.activity.personal.order.mvp.MineOrderImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.mvp.PaymentImp;
import com.evribex.qianyin.ui.activity.personal.order.mvp.PaymentImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.MineOrderDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp.MineOrderDetailImp;
import com.evribex.qianyin.ui.activity.personal.order.order_detail.mvp.MineOrderDetailImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.pay.PaymentActivity;
import com.evribex.qianyin.ui.activity.personal.order.pay.PaymentActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.ApplyRefundActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.ApplyRefundActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.RefundDetailActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.RefundDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.SelectReasonActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ApplyRefundImp;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ApplyRefundImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ReasonImp;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.ReasonImp_Factory;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.RefundDetailImp;
import com.evribex.qianyin.ui.activity.personal.order.wait_refund.apply_refund.mvp.RefundDetailImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.EditUserInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.EditUserInfoActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.ModifyInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.ModifyInfoActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.EditUserInfoImp;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.EditUserInfoImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.ModifyInfoImp;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.ModifyInfoImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.friend_set.FriendSettingActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.friend_set.FriendSettingActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.FriendSettingImp;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.FriendSettingImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PersonInfoImp;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PersonInfoImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PrivacySettingImp;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.PrivacySettingImp_Factory;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.privacy_set.PrivacySettingActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.AuthInfoActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerDetailImp;
import com.evribex.qianyin.ui.activity.personal.person_info.signer_info.mvp.SignerDetailImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.SettingActivity;
import com.evribex.qianyin.ui.activity.personal.setting.SettingActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.about.AboutActivity;
import com.evribex.qianyin.ui.activity.personal.setting.about.AboutActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.feedback.FeedbackActivity;
import com.evribex.qianyin.ui.activity.personal.setting.feedback.FeedbackActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AboutImp;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AboutImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AccountSafeImp;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AccountSafeImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FeedbackImp;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FeedbackImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FriendsPermissionImp;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.FriendsPermissionImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.LabelNewsReceiveImp;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.LabelNewsReceiveImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.PrivacyNoticeImp;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.PrivacyNoticeImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.SettingImp;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.SettingImp_Factory;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.FriendsPermissionActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.FriendsPermissionActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.LabelNewsReceiveActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.LabelNewsReceiveActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.PrivacyNoticeActivity;
import com.evribex.qianyin.ui.activity.personal.setting.privacy.PrivacyNoticeActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.personal.setting.safe.AccountSafeActivity;
import com.evribex.qianyin.ui.activity.personal.setting.safe.AccountSafeActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.publish.moment.PublishMomentsActivity;
import com.evribex.qianyin.ui.activity.publish.moment.PublishMomentsActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.AddLabelImp;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.AddLabelImp_Factory;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.PublishMomentImp;
import com.evribex.qianyin.ui.activity.publish.moment.mvp.PublishMomentImp_Factory;
import com.evribex.qianyin.ui.activity.publish.moment.select_label.AddLabelActivity;
import com.evribex.qianyin.ui.activity.publish.moment.select_label.AddLabelActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.publish.publish_others.PublishOthersActivity;
import com.evribex.qianyin.ui.activity.publish.publish_others.PublishOthersActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.publish.publish_others.mvp.PublishOthersImp;
import com.evribex.qianyin.ui.activity.publish.publish_others.mvp.PublishOthersImp_Factory;
import com.evribex.qianyin.ui.activity.register.RegisterActivity;
import com.evribex.qianyin.ui.activity.register.RegisterActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.register.mvp.RegisterImp;
import com.evribex.qianyin.ui.activity.register.mvp.RegisterImp_Factory;
import com.evribex.qianyin.ui.activity.register_info.RegisterInfoActivity;
import com.evribex.qianyin.ui.activity.register_info.RegisterInfoActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.register_info.mvp.RegisterInfoImp;
import com.evribex.qianyin.ui.activity.register_info.mvp.RegisterInfoImp_Factory;
import com.evribex.qianyin.ui.activity.response.ResponseActivity;
import com.evribex.qianyin.ui.activity.response.ResponseActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.response.mvp.ResponseImp;
import com.evribex.qianyin.ui.activity.response.mvp.ResponseImp_Factory;
import com.evribex.qianyin.ui.activity.scan.MyCaptureActivity;
import com.evribex.qianyin.ui.activity.scan.MyCaptureActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.scan.mvp.CaptureImp;
import com.evribex.qianyin.ui.activity.scan.mvp.CaptureImp_Factory;
import com.evribex.qianyin.ui.activity.search.MoreSearchResultActivity;
import com.evribex.qianyin.ui.activity.search.MoreSearchResultActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.search.SearchActivity;
import com.evribex.qianyin.ui.activity.search.SearchActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.search.SearchResultActivity;
import com.evribex.qianyin.ui.activity.search.SearchResultActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.search.mvp.SearchImp;
import com.evribex.qianyin.ui.activity.search.mvp.SearchImp_Factory;
import com.evribex.qianyin.ui.activity.search.mvp.SearchResultImp;
import com.evribex.qianyin.ui.activity.search.mvp.SearchResultImp_Factory;
import com.evribex.qianyin.ui.activity.search.mvp.SubSearchResultImp;
import com.evribex.qianyin.ui.activity.search.mvp.SubSearchResultImp_Factory;
import com.evribex.qianyin.ui.activity.splash.AppGuideActivity;
import com.evribex.qianyin.ui.activity.splash.AppGuideActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.splash.SplashActivity;
import com.evribex.qianyin.ui.activity.splash.SplashActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.splash.mvp.AppGuideImp;
import com.evribex.qianyin.ui.activity.splash.mvp.AppGuideImp_Factory;
import com.evribex.qianyin.ui.activity.splash.mvp.SplashImp;
import com.evribex.qianyin.ui.activity.splash.mvp.SplashImp_Factory;
import com.evribex.qianyin.ui.activity.test_theme.TestThemeActivity;
import com.evribex.qianyin.ui.activity.test_theme.TestThemeActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.mvp.TestThemeImp;
import com.evribex.qianyin.ui.activity.test_theme.mvp.TestThemeImp_Factory;
import com.evribex.qianyin.ui.activity.test_theme.start_test.StartTestActivity;
import com.evribex.qianyin.ui.activity.test_theme.start_test.StartTestActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.start_test.mvp.StartTestImp;
import com.evribex.qianyin.ui.activity.test_theme.start_test.mvp.StartTestImp_Factory;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.TestDetailActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp.TestDetailImp;
import com.evribex.qianyin.ui.activity.test_theme.test_detail.mvp.TestDetailImp_Factory;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultActivity;
import com.evribex.qianyin.ui.activity.test_theme.test_result.TestResultActivity_MembersInjector;
import com.evribex.qianyin.ui.activity.test_theme.test_result.mvp.TestResultImp;
import com.evribex.qianyin.ui.activity.test_theme.test_result.mvp.TestResultImp_Factory;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.web_view.WebViewActivity_MembersInjector;
import com.evribex.qianyin.web_view.mvp.WebViewImp;
import com.evribex.qianyin.web_view.mvp.WebViewImp_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent by holding one prebuilt MembersInjector per supported activity
 * type, so an inject call costs a single delegation and no lookup; the only per-call work happens
 * inside the injector and the provider it was given.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Assigned once in initialize as a DoubleCheck around the ActivityModule context factory, so the
   * module's context method runs on the first getActivityContext() call and every later call
   * returns that same Context; none of the injectors below reads this field.
   */
  private Provider<Context> providerActivityContextProvider;

  /**
   * Not wrapped in DoubleCheck: each getApplicationContext() call goes back to the parent
   * ApplicationComponent through the nested Application provider, and a null answer there becomes
   * a NullPointerException rather than a null return.
   */
  private Provider<Context> getApplicationProvider;

  /**
   * Memoized like the context provider: three getActivity() calls run the module's activity method
   * once and return the same object three times, for as long as this component instance lives.
   */
  private Provider<Activity> providerActivityProvider;

  /**
   * Built from SplashImp_Factory with a no-op members injector, so SplashImp objects get no field
   * injection after construction; this class does not cache what the provider returns.
   */
  private Provider<SplashImp> splashImpProvider;

  /**
   * Read only by inject(SplashActivity); it captures splashImpProvider when created, so the
   * provider has to exist first.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Paired with registerActivityMembersInjector and not shared with any other injector in this
   * class.
   */
  private Provider<RegisterImp> registerImpProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  /**
   * Feeds only mainActivityMembersInjector; like the other Imp providers it is a plain factory
   * with no DoubleCheck wrapper.
   */
  private Provider<MainImp> mainImpProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Kept apart from registerImpProvider: RegisterInfoActivity and RegisterActivity each capture
   * their own Imp provider.
   */
  private Provider<RegisterInfoImp> registerInfoImpProvider;

  private MembersInjector<RegisterInfoActivity> registerInfoActivityMembersInjector;

  /**
   * Feeds the SwitchCityActivity injector; CityNotOpenActivity in the same package takes a
   * different provider, cityNotOpenImpProvider, built in initialize2.
   */
  private Provider<SwitchCityImp> switchCityImpProvider;

  private MembersInjector<SwitchCityActivity> switchCityActivityMembersInjector;

  private Provider<CommonThemeImp> commonThemeImpProvider;

  private MembersInjector<CommonThemeActivity> commonThemeActivityMembersInjector;

  /**
   * Feeds only messageActivityMembersInjector; the chat, complaint and group screens under the
   * message package each have their own Imp provider.
   */
  private Provider<MessageImp> messageImpProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  /**
   * The doubled word in the name follows the class MoreActivityActivity; this provider serves that
   * screen only and is unrelated to providerActivityProvider.
   */
  private Provider<MoreActivityImp> moreActivityImpProvider;

  private MembersInjector<MoreActivityActivity> moreActivityActivityMembersInjector;

  private Provider<MoreChallengeImp> moreChallengeImpProvider;

  private MembersInjector<MoreChallengeActivity> moreChallengeActivityMembersInjector;

  private Provider<ActivityDetailImp> activityDetailImpProvider;

  private MembersInjector<ActivityDetailActivity> activityDetailActivityMembersInjector;

  /**
   * Serves OrderDetailActivity from the more_activity package; MineOrderDetailActivity uses
   * mineOrderDetailImpProvider, so the two order-detail screens do not share an Imp.
   */
  private Provider<OrderDetailImp> orderDetailImpProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private Provider<PayFinishImp> payFinishImpProvider;

  private MembersInjector<PayFinishActivity> payFinishActivityMembersInjector;

  /**
   * Feeds ChallengeDetailActivity; BestOverallActivity, in the same challenge_detail package, uses
   * bestOverallImpProvider.
   */
  private Provider<ChallengeDetailImp> challengeDetailImpProvider;

  private MembersInjector<ChallengeDetailActivity> challengeDetailActivityMembersInjector;

  /**
   * Its name differs from the activity it serves: the injector that captures it is
   * morePunchClockActivityMembersInjector, used by inject(MorePunchClockActivity).
   */
  private Provider<PunchClockImp> punchClockImpProvider;

  /**
   * Captures punchClockImpProvider, not a provider named after MorePunchClockActivity; if you
   * rename one side, update the create call in initialize as well.
   */
  private MembersInjector<MorePunchClockActivity> morePunchClockActivityMembersInjector;

  private Provider<PunchClockDetailImp> punchClockDetailImpProvider;

  private MembersInjector<PunchClockDetailActivity> punchClockDetailActivityMembersInjector;

  private Provider<MoreLabelImp> moreLabelImpProvider;

  private MembersInjector<MoreLabelActivity> moreLabelActivityMembersInjector;

  /**
   * Serves LabelDetailActivity only; ApplyTagoPeroidActivity in the same package is fed by
   * tagoPeriodImpProvider instead.
   */
  private Provider<LabelDetailImp> labelDetailImpProvider;

  private MembersInjector<LabelDetailActivity> labelDetailActivityMembersInjector;

  /**
   * Head of the test-theme chain of screens; TestThemeActivity, StartTestActivity,
   * TestDetailActivity and TestResultActivity each receive their own Imp provider.
   */
  private Provider<TestThemeImp> testThemeImpProvider;

  private MembersInjector<TestThemeActivity> testThemeActivityMembersInjector;

  private Provider<StartTestImp> startTestImpProvider;

  private MembersInjector<StartTestActivity> startTestActivityMembersInjector;

  private Provider<TestDetailImp> testDetailImpProvider;

  private MembersInjector<TestDetailActivity> testDetailActivityMembersInjector;

  /**
   * Feeds PersonInfoActivity; the edit, modify, friend-setting, privacy and auth screens under
   * person_info each use a separate provider.
   */
  private Provider<PersonInfoImp> personInfoImpProvider;

  private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

  private Provider<MineOrderImp> mineOrderImpProvider;

  private MembersInjector<MineOrderActivity> mineOrderActivityMembersInjector;

  private Provider<MineOrderDetailImp> mineOrderDetailImpProvider;

  private MembersInjector<MineOrderDetailActivity> mineOrderDetailActivityMembersInjector;

  private Provider<ApplyRefundImp> applyRefundImpProvider;

  private MembersInjector<ApplyRefundActivity> applyRefundActivityMembersInjector;

  /**
   * Serves CouponActivity; CouponDetailActivity, from the same package, is wired in initialize2
   * from couponDetailImpProvider.
   */
  private Provider<CouponImp> couponImpProvider;

  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  /**
   * Its name is shorter than the activity's: it feeds mineCollectionActivityMembersInjector, so
   * inject(MineCollectionActivity) draws from MineCollectImp.
   */
  private Provider<MineCollectImp> mineCollectImpProvider;

  /**
   * Built from mineCollectImpProvider; swapping the order of the two statements in initialize
   * would pass a null provider into create.
   */
  private MembersInjector<MineCollectionActivity> mineCollectionActivityMembersInjector;

  private Provider<MyCalendarImp> myCalendarImpProvider;

  private MembersInjector<MyCalendarActivity> myCalendarActivityMembersInjector;

  private Provider<MyFriendsImp> myFriendsImpProvider;

  private MembersInjector<MyFriendsActivity> myFriendsActivityMembersInjector;

  /**
   * Feeds AddLabelActivity from the select_label package, although the Imp class lives under
   * publish.moment.mvp.
   */
  private Provider<AddLabelImp> addLabelImpProvider;

  private MembersInjector<AddLabelActivity> addLabelActivityMembersInjector;

  /**
   * Serves SettingActivity; the about, feedback, privacy and account screens under setting each
   * receive their own provider.
   */
  private Provider<SettingImp> settingImpProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<LabelProgressImp> labelProgressImpProvider;

  private MembersInjector<LabelProgressActivity> labelProgressActivityMembersInjector;

  private Provider<MyTaskImp> myTaskImpProvider;

  private MembersInjector<MyTaskActivity> myTaskActivityMembersInjector;

  private Provider<PunchTaskDetailImp> punchTaskDetailImpProvider;

  private MembersInjector<PunchTaskDetailActivity> punchTaskDetailActivityMembersInjector;

  private Provider<GoChallengeImp> goChallengeImpProvider;

  private MembersInjector<GoChallengeActivity> goChallengeActivityMembersInjector;

  /**
   * Feeds only chatActivityMembersInjector.
   */
  private Provider<ChatImp> chatImpProvider;

  private MembersInjector<ChatActivity> chatActivityMembersInjector;

  private Provider<SelectCouponImp> selectCouponImpProvider;

  private MembersInjector<SelectCouponActivity> selectCouponActivityMembersInjector;

  private Provider<PublishMomentImp> publishMomentImpProvider;

  private MembersInjector<PublishMomentsActivity> publishMomentsActivityMembersInjector;

  private Provider<PrivacySettingImp> privacySettingImpProvider;

  private MembersInjector<PrivacySettingActivity> privacySettingActivityMembersInjector;

  /**
   * Serves PublishOthersActivity; PublishMomentsActivity uses publishMomentImpProvider, so the two
   * publish screens keep separate Imp sources.
   */
  private Provider<PublishOthersImp> publishOthersImpProvider;

  private MembersInjector<PublishOthersActivity> publishOthersActivityMembersInjector;

  private Provider<GroupChatInfoImp> groupChatInfoImpProvider;

  private MembersInjector<GroupChatInfoActivity> groupChatInfoActivityMembersInjector;

  private Provider<AllMemberImp> allMemberImpProvider;

  private MembersInjector<AllMemberActivity> allMemberActivityMembersInjector;

  private Provider<ComplainImp> complainImpProvider;

  private MembersInjector<ComplainActivity> complainActivityMembersInjector;

  /**
   * Named after MomentsPowerImp but captured by setMomentsPowerActivityMembersInjector, the
   * injector behind inject(SetMomentsPowerActivity).
   */
  private Provider<MomentsPowerImp> momentsPowerImpProvider;

  /**
   * Built from momentsPowerImpProvider; MomentsActivity, despite the similar name, takes
   * momentsImpProvider.
   */
  private MembersInjector<SetMomentsPowerActivity> setMomentsPowerActivityMembersInjector;

  private Provider<MomentsImp> momentsImpProvider;

  private MembersInjector<MomentsActivity> momentsActivityMembersInjector;

  private Provider<ResponseImp> responseImpProvider;

  private MembersInjector<ResponseActivity> responseActivityMembersInjector;

  private Provider<AllCommentImp> allCommentImpProvider;

  private MembersInjector<AllCommentActivity> allCommentActivityMembersInjector;

  private Provider<LabelLibraryImp> labelLibraryImpProvider;

  private MembersInjector<LabelLibraryActivity> labelLibraryActivityMembersInjector;

  /**
   * Serves SearchActivity only; the two search-result screens are wired in initialize2 from
   * searchResultImpProvider and subSearchResultImpProvider.
   */
  private Provider<SearchImp> searchImpProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * The last pair assigned in initialize; ShowPictureActivity from the same package is wired
   * later, in initialize2, from showPictureImpProvider.
   */
  private Provider<BrowsePictureImp> browsePictureImpProvider;

  private MembersInjector<BrowsePictureActivity> browsePictureActivityMembersInjector;

  /**
   * First provider assigned in initialize2; fields declared from here to the end are set there,
   * not in initialize.
   */
  private Provider<CityNotOpenImp> cityNotOpenImpProvider;

  private MembersInjector<CityNotOpenActivity> cityNotOpenActivityMembersInjector;

  private Provider<CommonNoticeMsgImp> commonNoticeMsgImpProvider;

  private MembersInjector<CommonNoticeMsgActivity> commonNoticeMsgActivityMembersInjector;

  private Provider<PluginMsgImp> pluginMsgImpProvider;

  private MembersInjector<PluginMsgActivity> pluginMsgActivityMembersInjector;

  /**
   * Feeds FriendSettingActivity; FriendsPermissionActivity under setting.privacy uses
   * friendsPermissionImpProvider, a different Imp.
   */
  private Provider<FriendSettingImp> friendSettingImpProvider;

  private MembersInjector<FriendSettingActivity> friendSettingActivityMembersInjector;

  private Provider<MoreGoodsImp> moreGoodsImpProvider;

  private MembersInjector<MoreGoodsActivity> moreGoodsActivityMembersInjector;

  private Provider<GoodsDetailImp> goodsDetailImpProvider;

  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  /**
   * Serves MenuFunctionActivity; TagoWikiActivity and UnderstandTagoActivity get their Imp classes
   * from the same menu_func.mvp package, but through their own providers.
   */
  private Provider<MenuFunctionImp> menuFunctionImpProvider;

  private MembersInjector<MenuFunctionActivity> menuFunctionActivityMembersInjector;

  private Provider<TagoWikiImp> tagoWikiImpProvider;

  private MembersInjector<TagoWikiActivity> tagoWikiActivityMembersInjector;

  private Provider<OwnLabelImp> ownLabelImpProvider;

  private MembersInjector<OwnLabelActivity> ownLabelActivityMembersInjector;

  private Provider<EditTimerImp> editTimerImpProvider;

  private MembersInjector<EditTimerActivity> editTimerActivityMembersInjector;

  private Provider<UnderstandTagoImp> understandTagoImpProvider;

  private MembersInjector<UnderstandTagoActivity> understandTagoActivityMembersInjector;

  private Provider<EditUserInfoImp> editUserInfoImpProvider;

  private MembersInjector<EditUserInfoActivity> editUserInfoActivityMembersInjector;

  /**
   * Assigned in initialize2 while its sibling browsePictureImpProvider is assigned in initialize;
   * declaration order does not decide which method sets a field.
   */
  private Provider<ShowPictureImp> showPictureImpProvider;

  private MembersInjector<ShowPictureActivity> showPictureActivityMembersInjector;

  private Provider<ModifyInfoImp> modifyInfoImpProvider;

  private MembersInjector<ModifyInfoActivity> modifyInfoActivityMembersInjector;

  private Provider<PaymentImp> paymentImpProvider;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  /**
   * Feeds selectReasonActivityMembersInjector, so inject(SelectReasonActivity) draws from
   * ReasonImp.
   */
  private Provider<ReasonImp> reasonImpProvider;

  /**
   * Captures reasonImpProvider; the names do not match, so find the pairing by the create call in
   * initialize2.
   */
  private MembersInjector<SelectReasonActivity> selectReasonActivityMembersInjector;

  private Provider<RefundDetailImp> refundDetailImpProvider;

  private MembersInjector<RefundDetailActivity> refundDetailActivityMembersInjector;

  /**
   * Serves AccountSafeActivity only, through accountSafeActivityMembersInjector.
   */
  private Provider<AccountSafeImp> accountSafeImpProvider;

  private MembersInjector<AccountSafeActivity> accountSafeActivityMembersInjector;

  private Provider<PrivacyNoticeImp> privacyNoticeImpProvider;

  private MembersInjector<PrivacyNoticeActivity> privacyNoticeActivityMembersInjector;

  private Provider<FriendsPermissionImp> friendsPermissionImpProvider;

  private MembersInjector<FriendsPermissionActivity> friendsPermissionActivityMembersInjector;

  private Provider<LabelNewsReceiveImp> labelNewsReceiveImpProvider;

  private MembersInjector<LabelNewsReceiveActivity> labelNewsReceiveActivityMembersInjector;

  private Provider<FeedbackImp> feedbackImpProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private Provider<LocationImp> locationImpProvider;

  private MembersInjector<LocationActivity> locationActivityMembersInjector;

  /**
   * Feeds WebViewActivity, which lives outside the ui.activity tree but is wired the same way as
   * the other screens.
   */
  private Provider<WebViewImp> webViewImpProvider;

  private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

  private Provider<CouponDetailImp> couponDetailImpProvider;

  private MembersInjector<CouponDetailActivity> couponDetailActivityMembersInjector;

  /**
   * Captured by myCaptureActivityMembersInjector; inject(MyCaptureActivity) is the only path that
   * reaches it.
   */
  private Provider<CaptureImp> captureImpProvider;

  /**
   * Built from captureImpProvider, whose name drops the My prefix of the activity.
   */
  private MembersInjector<MyCaptureActivity> myCaptureActivityMembersInjector;

  private Provider<BestOverallImp> bestOverallImpProvider;

  private MembersInjector<BestOverallActivity> bestOverallActivityMembersInjector;

  private Provider<TagosSeminarImp> tagosSeminarImpProvider;

  private MembersInjector<TagosSeminarActivity> tagosSeminarActivityMembersInjector;

  private Provider<VideoPlayerImp> videoPlayerImpProvider;

  private MembersInjector<VideoPlayerActivity> videoPlayerActivityMembersInjector;

  /**
   * Serves AppGuideActivity, which is distinct from the eight guide-step screens fed by
   * newUserGuideImpProvider.
   */
  private Provider<AppGuideImp> appGuideImpProvider;

  private MembersInjector<AppGuideActivity> appGuideActivityMembersInjector;

  private Provider<AboutImp> aboutImpProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<LoginImp> loginImpProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Its name does not match the activity it serves: it feeds authInfoActivityMembersInjector, used
   * by inject(AuthInfoActivity).
   */
  private Provider<SignerDetailImp> signerDetailImpProvider;

  /**
   * Built from signerDetailImpProvider; this is the only injector in this class that takes
   * SignerDetailImp.
   */
  private MembersInjector<AuthInfoActivity> authInfoActivityMembersInjector;

  private Provider<TestResultImp> testResultImpProvider;

  private MembersInjector<TestResultActivity> testResultActivityMembersInjector;

  /**
   * The only Imp provider here captured by more than one injector: the eight guide-step injectors
   * below all take this same provider object.
   */
  private Provider<NewUserGuideImp> newUserGuideImpProvider;

  /**
   * Captures newUserGuideImpProvider, as do the seven injectors that follow; since the provider is
   * not memoized here, sharing it does not make this class cache one NewUserGuideImp.
   */
  private MembersInjector<GuideOneStepActivity> guideOneStepActivityMembersInjector;

  private MembersInjector<GuideTwoStepActivity> guideTwoStepActivityMembersInjector;

  private MembersInjector<GuideThreeStepActivity> guideThreeStepActivityMembersInjector;

  private MembersInjector<GuideFourStepActivity> guideFourStepActivityMembersInjector;

  private MembersInjector<GuideFiveStepActivity> guideFiveStepActivityMembersInjector;

  private MembersInjector<GuideSixStepActivity> guideSixStepActivityMembersInjector;

  private MembersInjector<GuideSevenStepActivity> guideSevenStepActivityMembersInjector;

  /**
   * Last of the eight guide-step injectors; all eight are created in initialize2 right after
   * newUserGuideImpProvider.
   */
  private MembersInjector<GuideEightStepActivity> guideEightStepActivityMembersInjector;

  /**
   * Serves UserSystemMsgActivity; CommonNoticeMsgActivity in the same label_news package uses
   * commonNoticeMsgImpProvider.
   */
  private Provider<UserSystemMsgImp> userSystemMsgImpProvider;

  private MembersInjector<UserSystemMsgActivity> userSystemMsgActivityMembersInjector;

  private Provider<ClocksRecordImp> clocksRecordImpProvider;

  private MembersInjector<ClocksRecordActivity> clocksRecordActivityMembersInjector;

  private Provider<AllAddressImp> allAddressImpProvider;

  private MembersInjector<AllAddressActivity> allAddressActivityMembersInjector;

  /**
   * Captured by applyTagoPeroidActivityMembersInjector; the activity name is spelled Peroid and
   * the Imp Period, so search for both when tracing.
   */
  private Provider<TagoPeriodImp> tagoPeriodImpProvider;

  /**
   * Built from tagoPeriodImpProvider and used only by inject(ApplyTagoPeroidActivity).
   */
  private MembersInjector<ApplyTagoPeroidActivity> applyTagoPeroidActivityMembersInjector;

  /**
   * Serves TagoApplyResultActivity; LabelProgressActivity from the same label_progress package
   * uses labelProgressImpProvider.
   */
  private Provider<TagoApplyResultImp> tagoApplyResultImpProvider;

  private MembersInjector<TagoApplyResultActivity> tagoApplyResultActivityMembersInjector;

  /**
   * Declared before its provider but assigned after it in initialize2; it captures
   * searchResultImpProvider.
   */
  private MembersInjector<MoreSearchResultActivity> moreSearchResultActivityMembersInjector;

  /**
   * Its name suggests SearchResultActivity, but it is captured by
   * moreSearchResultActivityMembersInjector and by no other injector.
   */
  private Provider<SearchResultImp> searchResultImpProvider;

  /**
   * Captured by searchResultActivityMembersInjector, so inject(SearchResultActivity) draws
   * SubSearchResultImp objects.
   */
  private Provider<SubSearchResultImp> subSearchResultImpProvider;

  /**
   * Built from subSearchResultImpProvider, the last assignment in initialize2.
   */
  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  /**
   * Private, so Builder.build() is the only way in, and it has already checked that both builder
   * fields are set.
   */
  private DaggerActivityComponent(Builder builder) {
    // Only checked when Java assertions are enabled; build() passes this, so the value is non-null
    // on the normal path.
    assert builder != null;
    // Must run before any getter or inject call, since every field starts out null; initialize
    // reads builder.activityModule and builder.applicationComponent, and initialize2 reads nothing
    // from the builder.
    initialize(builder);
    // Order relative to initialize does not matter for correctness: initialize2 only reads fields
    // it assigns itself.
    initialize2(builder);
  }

  /**
   * Each call returns a fresh Builder with both fields unset, so both setters must be called on it
   * before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unchecked warnings are suppressed for the generic noOp() calls and provider wrapping in the
   * statements below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.activityModule cannot be null here because build() rejects a missing module;
    // DoubleCheck stores the factory's first result so the module method runs at most once per
    // component.
    this.providerActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProviderActivityContextFactory.create(builder.activityModule));
    // Only stores the ApplicationComponent; nothing is called on it until getApplicationContext(),
    // so a problem in the parent component shows up then, not at construction.
    this.getApplicationProvider = new Application(builder.applicationComponent);
    // Same memoizing pattern as the context provider, over the module's activity factory.
    this.providerActivityProvider =
        DoubleCheck.provider(ActivityModule_ProviderActivityFactory.create(builder.activityModule));
    // The no-op members injector means SplashImp receives no field injection after construction,
    // and the plain factory is not wrapped in DoubleCheck.
    this.splashImpProvider = SplashImp_Factory.create(MembersInjectors.<SplashImp>noOp());
    // Must follow the provider assignment: create receives the field's current value, and with the
    // two statements swapped it would receive null.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashImpProvider);
    // Each Imp provider is built from its own factory class, so RegisterImp and RegisterInfoImp
    // never share objects through this component.
    this.registerImpProvider = RegisterImp_Factory.create(MembersInjectors.<RegisterImp>noOp());
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(registerImpProvider);
    // MainImp gets the same no-op members injector as the other Imp classes, so anything it needs
    // must come through its constructor.
    this.mainImpProvider = MainImp_Factory.create(MembersInjectors.<MainImp>noOp());
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainImpProvider);
    // Assigned before the RegisterInfoActivity injector that captures it, following the
    // provider-then-injector order used throughout.
    this.registerInfoImpProvider =
        RegisterInfoImp_Factory.create(MembersInjectors.<RegisterInfoImp>noOp());
    this.registerInfoActivityMembersInjector =
        RegisterInfoActivity_MembersInjector.create(registerInfoImpProvider);
    // SwitchCityImp provider, captured by the injector created in the next statement.
    this.switchCityImpProvider = SwitchCityImp_Factory.create(MembersInjectors.<SwitchCityImp>noOp());
    this.switchCityActivityMembersInjector =
        SwitchCityActivity_MembersInjector.create(switchCityImpProvider);
    this.commonThemeImpProvider =
        CommonThemeImp_Factory.create(MembersInjectors.<CommonThemeImp>noOp());
    this.commonThemeActivityMembersInjector =
        CommonThemeActivity_MembersInjector.create(commonThemeImpProvider);
    // Built independently of chatImpProvider and complainImpProvider, even though all three
    // screens sit under the message package.
    this.messageImpProvider = MessageImp_Factory.create(MembersInjectors.<MessageImp>noOp());
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messageImpProvider);
    // The provider for MoreActivityActivity; the doubled word comes from the class name, not from
    // providerActivityProvider.
    this.moreActivityImpProvider = MoreActivityImp_Factory.create(MembersInjectors.<MoreActivityImp>noOp());
    this.moreActivityActivityMembersInjector =
        MoreActivityActivity_MembersInjector.create(moreActivityImpProvider);
    this.moreChallengeImpProvider =
        MoreChallengeImp_Factory.create(MembersInjectors.<MoreChallengeImp>noOp());
    this.moreChallengeActivityMembersInjector =
        MoreChallengeActivity_MembersInjector.create(moreChallengeImpProvider);
    this.activityDetailImpProvider =
        ActivityDetailImp_Factory.create(MembersInjectors.<ActivityDetailImp>noOp());
    this.activityDetailActivityMembersInjector =
        ActivityDetailActivity_MembersInjector.create(activityDetailImpProvider);
    // OrderDetailImp for the more_activity order screen; MineOrderDetailImp for the personal order
    // screen is built separately below.
    this.orderDetailImpProvider = OrderDetailImp_Factory.create(MembersInjectors.<OrderDetailImp>noOp());
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(orderDetailImpProvider);
    this.payFinishImpProvider = PayFinishImp_Factory.create(MembersInjectors.<PayFinishImp>noOp());
    this.payFinishActivityMembersInjector =
        PayFinishActivity_MembersInjector.create(payFinishImpProvider);
    this.challengeDetailImpProvider =
        ChallengeDetailImp_Factory.create(MembersInjectors.<ChallengeDetailImp>noOp());
    this.challengeDetailActivityMembersInjector =
        ChallengeDetailActivity_MembersInjector.create(challengeDetailImpProvider);
    // PunchClockImp provider, captured next by the MorePunchClockActivity injector despite the
    // different names.
    this.punchClockImpProvider = PunchClockImp_Factory.create(MembersInjectors.<PunchClockImp>noOp());
    // The punch-clock list screen reads punchClockImpProvider; the detail screen reads
    // punchClockDetailImpProvider, built next.
    this.morePunchClockActivityMembersInjector =
        MorePunchClockActivity_MembersInjector.create(punchClockImpProvider);
    this.punchClockDetailImpProvider =
        PunchClockDetailImp_Factory.create(MembersInjectors.<PunchClockDetailImp>noOp());
    this.punchClockDetailActivityMembersInjector =
        PunchClockDetailActivity_MembersInjector.create(punchClockDetailImpProvider);
    this.moreLabelImpProvider = MoreLabelImp_Factory.create(MembersInjectors.<MoreLabelImp>noOp());
    this.moreLabelActivityMembersInjector =
        MoreLabelActivity_MembersInjector.create(moreLabelImpProvider);
    // LabelDetailImp provider; the period-application screen in the same package is wired in
    // initialize2 from TagoPeriodImp.
    this.labelDetailImpProvider = LabelDetailImp_Factory.create(MembersInjectors.<LabelDetailImp>noOp());
    this.labelDetailActivityMembersInjector =
        LabelDetailActivity_MembersInjector.create(labelDetailImpProvider);
    // Start of the four test-theme pairs, each with its own factory, built in the order theme,
    // start, detail and, in initialize2, result.
    this.testThemeImpProvider = TestThemeImp_Factory.create(MembersInjectors.<TestThemeImp>noOp());
    this.testThemeActivityMembersInjector =
        TestThemeActivity_MembersInjector.create(testThemeImpProvider);
    this.startTestImpProvider = StartTestImp_Factory.create(MembersInjectors.<StartTestImp>noOp());
    this.startTestActivityMembersInjector =
        StartTestActivity_MembersInjector.create(startTestImpProvider);
    this.testDetailImpProvider = TestDetailImp_Factory.create(MembersInjectors.<TestDetailImp>noOp());
    this.testDetailActivityMembersInjector =
        TestDetailActivity_MembersInjector.create(testDetailImpProvider);
    // PersonInfoImp provider, the first of the person_info screens; the remaining ones are mostly
    // set in initialize2.
    this.personInfoImpProvider =
        PersonInfoImp_Factory.create(MembersInjectors.<PersonInfoImp>noOp());
    this.personInfoActivityMembersInjector =
        PersonInfoActivity_MembersInjector.create(personInfoImpProvider);
    this.mineOrderImpProvider = MineOrderImp_Factory.create(MembersInjectors.<MineOrderImp>noOp());
    this.mineOrderActivityMembersInjector =
        MineOrderActivity_MembersInjector.create(mineOrderImpProvider);
    this.mineOrderDetailImpProvider =
        MineOrderDetailImp_Factory.create(MembersInjectors.<MineOrderDetailImp>noOp());
    this.mineOrderDetailActivityMembersInjector =
        MineOrderDetailActivity_MembersInjector.create(mineOrderDetailImpProvider);
    this.applyRefundImpProvider =
        ApplyRefundImp_Factory.create(MembersInjectors.<ApplyRefundImp>noOp());
    this.applyRefundActivityMembersInjector =
        ApplyRefundActivity_MembersInjector.create(applyRefundImpProvider);
    // CouponImp and its injector are set here; CouponDetailImp waits until initialize2.
    this.couponImpProvider = CouponImp_Factory.create(MembersInjectors.<CouponImp>noOp());
    this.couponActivityMembersInjector = CouponActivity_MembersInjector.create(couponImpProvider);
    // Provider named for MineCollectImp, captured by the MineCollectionActivity injector in the
    // next statement.
    this.mineCollectImpProvider =
        MineCollectImp_Factory.create(MembersInjectors.<MineCollectImp>noOp());
    // The only injector here built from mineCollectImpProvider.
    this.mineCollectionActivityMembersInjector =
        MineCollectionActivity_MembersInjector.create(mineCollectImpProvider);
    this.myCalendarImpProvider =
        MyCalendarImp_Factory.create(MembersInjectors.<MyCalendarImp>noOp());
    this.myCalendarActivityMembersInjector =
        MyCalendarActivity_MembersInjector.create(myCalendarImpProvider);
    this.myFriendsImpProvider = MyFriendsImp_Factory.create(MembersInjectors.<MyFriendsImp>noOp());
    this.myFriendsActivityMembersInjector =
        MyFriendsActivity_MembersInjector.create(myFriendsImpProvider);
    this.addLabelImpProvider = AddLabelImp_Factory.create(MembersInjectors.<AddLabelImp>noOp());
    this.addLabelActivityMembersInjector =
        AddLabelActivity_MembersInjector.create(addLabelImpProvider);
    // SettingImp provider; the setting sub-screens (about, feedback, privacy, account) get theirs
    // in initialize2.
    this.settingImpProvider = SettingImp_Factory.create(MembersInjectors.<SettingImp>noOp());
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingImpProvider);
    this.labelProgressImpProvider =
        LabelProgressImp_Factory.create(MembersInjectors.<LabelProgressImp>noOp());
    this.labelProgressActivityMembersInjector =
        LabelProgressActivity_MembersInjector.create(labelProgressImpProvider);
    this.myTaskImpProvider = MyTaskImp_Factory.create(MembersInjectors.<MyTaskImp>noOp());
    this.myTaskActivityMembersInjector = MyTaskActivity_MembersInjector.create(myTaskImpProvider);
    this.punchTaskDetailImpProvider =
        PunchTaskDetailImp_Factory.create(MembersInjectors.<PunchTaskDetailImp>noOp());
    this.punchTaskDetailActivityMembersInjector =
        PunchTaskDetailActivity_MembersInjector.create(punchTaskDetailImpProvider);
    this.goChallengeImpProvider =
        GoChallengeImp_Factory.create(MembersInjectors.<GoChallengeImp>noOp());
    this.goChallengeActivityMembersInjector =
        GoChallengeActivity_MembersInjector.create(goChallengeImpProvider);
    // ChatImp provider, captured only by chatActivityMembersInjector.
    this.chatImpProvider = ChatImp_Factory.create(MembersInjectors.<ChatImp>noOp());
    this.chatActivityMembersInjector = ChatActivity_MembersInjector.create(chatImpProvider);
    this.selectCouponImpProvider = SelectCouponImp_Factory.create(MembersInjectors.<SelectCouponImp>noOp());
    this.selectCouponActivityMembersInjector =
        SelectCouponActivity_MembersInjector.create(selectCouponImpProvider);
    // The moment-publishing screen takes PublishMomentImp; the add-label screen reached from
    // publishing takes AddLabelImp, built earlier in this method.
    this.publishMomentImpProvider =
        PublishMomentImp_Factory.create(MembersInjectors.<PublishMomentImp>noOp());
    this.publishMomentsActivityMembersInjector =
        PublishMomentsActivity_MembersInjector.create(publishMomentImpProvider);
    this.privacySettingImpProvider =
        PrivacySettingImp_Factory.create(MembersInjectors.<PrivacySettingImp>noOp());
    this.privacySettingActivityMembersInjector =
        PrivacySettingActivity_MembersInjector.create(privacySettingImpProvider);
    this.publishOthersImpProvider =
        PublishOthersImp_Factory.create(MembersInjectors.<PublishOthersImp>noOp());
    this.publishOthersActivityMembersInjector =
        PublishOthersActivity_MembersInjector.create(publishOthersImpProvider);
    this.groupChatInfoImpProvider =
        GroupChatInfoImp_Factory.create(MembersInjectors.<GroupChatInfoImp>noOp());
    this.groupChatInfoActivityMembersInjector =
        GroupChatInfoActivity_MembersInjector.create(groupChatInfoImpProvider);
    this.allMemberImpProvider = AllMemberImp_Factory.create(MembersInjectors.<AllMemberImp>noOp());
    this.allMemberActivityMembersInjector =
        AllMemberActivity_MembersInjector.create(allMemberImpProvider);
    this.complainImpProvider = ComplainImp_Factory.create(MembersInjectors.<ComplainImp>noOp());
    this.complainActivityMembersInjector =
        ComplainActivity_MembersInjector.create(complainImpProvider);
    // MomentsPowerImp provider, captured next by the SetMomentsPowerActivity injector.
    this.momentsPowerImpProvider =
        MomentsPowerImp_Factory.create(MembersInjectors.<MomentsPowerImp>noOp());
    // Does not use momentsImpProvider; MomentsActivity gets that one two statements later.
    this.setMomentsPowerActivityMembersInjector =
        SetMomentsPowerActivity_MembersInjector.create(momentsPowerImpProvider);
    this.momentsImpProvider = MomentsImp_Factory.create(MembersInjectors.<MomentsImp>noOp());
    this.momentsActivityMembersInjector =
        MomentsActivity_MembersInjector.create(momentsImpProvider);
    this.responseImpProvider = ResponseImp_Factory.create(MembersInjectors.<ResponseImp>noOp());
    this.responseActivityMembersInjector =
        ResponseActivity_MembersInjector.create(responseImpProvider);
    this.allCommentImpProvider = AllCommentImp_Factory.create(MembersInjectors.<AllCommentImp>noOp());
    this.allCommentActivityMembersInjector =
        AllCommentActivity_MembersInjector.create(allCommentImpProvider);
    this.labelLibraryImpProvider =
        LabelLibraryImp_Factory.create(MembersInjectors.<LabelLibraryImp>noOp());
    this.labelLibraryActivityMembersInjector =
        LabelLibraryActivity_MembersInjector.create(labelLibraryImpProvider);
    // SearchImp provider for SearchActivity only; the result screens use different Imp classes.
    this.searchImpProvider = SearchImp_Factory.create(MembersInjectors.<SearchImp>noOp());
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchImpProvider);
    // Final pair of initialize; any new pair can go in either method, as long as its provider is
    // assigned before its injector.
    this.browsePictureImpProvider =
        BrowsePictureImp_Factory.create(MembersInjectors.<BrowsePictureImp>noOp());
    this.browsePictureActivityMembersInjector =
        BrowsePictureActivity_MembersInjector.create(browsePictureImpProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // First statement of initialize2; nothing here depends on fields from initialize.
    this.cityNotOpenImpProvider =
        CityNotOpenImp_Factory.create(MembersInjectors.<CityNotOpenImp>noOp());
    this.cityNotOpenActivityMembersInjector =
        CityNotOpenActivity_MembersInjector.create(cityNotOpenImpProvider);
    this.commonNoticeMsgImpProvider =
        CommonNoticeMsgImp_Factory.create(MembersInjectors.<CommonNoticeMsgImp>noOp());
    this.commonNoticeMsgActivityMembersInjector =
        CommonNoticeMsgActivity_MembersInjector.create(commonNoticeMsgImpProvider);
    // PluginMsgImp provider for PluginMsgActivity under the moments package.
    this.pluginMsgImpProvider = PluginMsgImp_Factory.create(MembersInjectors.<PluginMsgImp>noOp());
    this.pluginMsgActivityMembersInjector =
        PluginMsgActivity_MembersInjector.create(pluginMsgImpProvider);
    this.friendSettingImpProvider =
        FriendSettingImp_Factory.create(MembersInjectors.<FriendSettingImp>noOp());
    this.friendSettingActivityMembersInjector =
        FriendSettingActivity_MembersInjector.create(friendSettingImpProvider);
    this.moreGoodsImpProvider = MoreGoodsImp_Factory.create(MembersInjectors.<MoreGoodsImp>noOp());
    this.moreGoodsActivityMembersInjector =
        MoreGoodsActivity_MembersInjector.create(moreGoodsImpProvider);
    this.goodsDetailImpProvider = GoodsDetailImp_Factory.create(MembersInjectors.<GoodsDetailImp>noOp());
    this.goodsDetailActivityMembersInjector =
        GoodsDetailActivity_MembersInjector.create(goodsDetailImpProvider);
    this.menuFunctionImpProvider =
        MenuFunctionImp_Factory.create(MembersInjectors.<MenuFunctionImp>noOp());
    this.menuFunctionActivityMembersInjector =
        MenuFunctionActivity_MembersInjector.create(menuFunctionImpProvider);
    // TagoWikiImp provider, feeding the TagoWikiActivity injector created next.
    this.tagoWikiImpProvider = TagoWikiImp_Factory.create(MembersInjectors.<TagoWikiImp>noOp());
    this.tagoWikiActivityMembersInjector =
        TagoWikiActivity_MembersInjector.create(tagoWikiImpProvider);
    this.ownLabelImpProvider = OwnLabelImp_Factory.create(MembersInjectors.<OwnLabelImp>noOp());
    this.ownLabelActivityMembersInjector =
        OwnLabelActivity_MembersInjector.create(ownLabelImpProvider);
    this.editTimerImpProvider = EditTimerImp_Factory.create(MembersInjectors.<EditTimerImp>noOp());
    this.editTimerActivityMembersInjector =
        EditTimerActivity_MembersInjector.create(editTimerImpProvider);
    this.understandTagoImpProvider =
        UnderstandTagoImp_Factory.create(MembersInjectors.<UnderstandTagoImp>noOp());
    this.understandTagoActivityMembersInjector =
        UnderstandTagoActivity_MembersInjector.create(understandTagoImpProvider);
    this.editUserInfoImpProvider =
        EditUserInfoImp_Factory.create(MembersInjectors.<EditUserInfoImp>noOp());
    this.editUserInfoActivityMembersInjector =
        EditUserInfoActivity_MembersInjector.create(editUserInfoImpProvider);
    // ShowPictureImp provider; its sibling BrowsePictureImp was set at the end of initialize.
    this.showPictureImpProvider =
        ShowPictureImp_Factory.create(MembersInjectors.<ShowPictureImp>noOp());
    this.showPictureActivityMembersInjector =
        ShowPictureActivity_MembersInjector.create(showPictureImpProvider);
    this.modifyInfoImpProvider =
        ModifyInfoImp_Factory.create(MembersInjectors.<ModifyInfoImp>noOp());
    this.modifyInfoActivityMembersInjector =
        ModifyInfoActivity_MembersInjector.create(modifyInfoImpProvider);
    this.paymentImpProvider = PaymentImp_Factory.create(MembersInjectors.<PaymentImp>noOp());
    this.paymentActivityMembersInjector = PaymentActivity_MembersInjector.create(paymentImpProvider);
    // ReasonImp provider, captured next by the SelectReasonActivity injector.
    this.reasonImpProvider = ReasonImp_Factory.create(MembersInjectors.<ReasonImp>noOp());
    // The only injector that reads reasonImpProvider.
    this.selectReasonActivityMembersInjector =
        SelectReasonActivity_MembersInjector.create(reasonImpProvider);
    this.refundDetailImpProvider =
        RefundDetailImp_Factory.create(MembersInjectors.<RefundDetailImp>noOp());
    this.refundDetailActivityMembersInjector =
        RefundDetailActivity_MembersInjector.create(refundDetailImpProvider);
    // AccountSafeImp provider, captured by the injector behind inject(AccountSafeActivity).
    this.accountSafeImpProvider =
        AccountSafeImp_Factory.create(MembersInjectors.<AccountSafeImp>noOp());
    this.accountSafeActivityMembersInjector =
        AccountSafeActivity_MembersInjector.create(accountSafeImpProvider);
    this.privacyNoticeImpProvider =
        PrivacyNoticeImp_Factory.create(MembersInjectors.<PrivacyNoticeImp>noOp());
    this.privacyNoticeActivityMembersInjector =
        PrivacyNoticeActivity_MembersInjector.create(privacyNoticeImpProvider);
    this.friendsPermissionImpProvider =
        FriendsPermissionImp_Factory.create(MembersInjectors.<FriendsPermissionImp>noOp());
    this.friendsPermissionActivityMembersInjector =
        FriendsPermissionActivity_MembersInjector.create(friendsPermissionImpProvider);
    this.labelNewsReceiveImpProvider =
        LabelNewsReceiveImp_Factory.create(MembersInjectors.<LabelNewsReceiveImp>noOp());
    this.labelNewsReceiveActivityMembersInjector =
        LabelNewsReceiveActivity_MembersInjector.create(labelNewsReceiveImpProvider);
    this.feedbackImpProvider = FeedbackImp_Factory.create(MembersInjectors.<FeedbackImp>noOp());
    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackImpProvider);
    this.locationImpProvider = LocationImp_Factory.create(MembersInjectors.<LocationImp>noOp());
    this.locationActivityMembersInjector =
        LocationActivity_MembersInjector.create(locationImpProvider);
    // WebViewImp provider; WebViewActivity is wired the same way as the ui.activity screens.
    this.webViewImpProvider = WebViewImp_Factory.create(MembersInjectors.<WebViewImp>noOp());
    this.webViewActivityMembersInjector = WebViewActivity_MembersInjector.create(webViewImpProvider);
    this.couponDetailImpProvider =
        CouponDetailImp_Factory.create(MembersInjectors.<CouponDetailImp>noOp());
    this.couponDetailActivityMembersInjector =
        CouponDetailActivity_MembersInjector.create(couponDetailImpProvider);
    // CaptureImp provider, captured next by the MyCaptureActivity injector.
    this.captureImpProvider = CaptureImp_Factory.create(MembersInjectors.<CaptureImp>noOp());
    this.myCaptureActivityMembersInjector =
        MyCaptureActivity_MembersInjector.create(captureImpProvider);
    this.bestOverallImpProvider = BestOverallImp_Factory.create(MembersInjectors.<BestOverallImp>noOp());
    this.bestOverallActivityMembersInjector =
        BestOverallActivity_MembersInjector.create(bestOverallImpProvider);
    this.tagosSeminarImpProvider =
        TagosSeminarImp_Factory.create(MembersInjectors.<TagosSeminarImp>noOp());
    this.tagosSeminarActivityMembersInjector =
        TagosSeminarActivity_MembersInjector.create(tagosSeminarImpProvider);
    this.videoPlayerImpProvider =
        VideoPlayerImp_Factory.create(MembersInjectors.<VideoPlayerImp>noOp());
    this.videoPlayerActivityMembersInjector =
        VideoPlayerActivity_MembersInjector.create(videoPlayerImpProvider);
    this.appGuideImpProvider = AppGuideImp_Factory.create(MembersInjectors.<AppGuideImp>noOp());
    this.appGuideActivityMembersInjector =
        AppGuideActivity_MembersInjector.create(appGuideImpProvider);
    this.aboutImpProvider = AboutImp_Factory.create(MembersInjectors.<AboutImp>noOp());
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutImpProvider);
    this.loginImpProvider = LoginImp_Factory.create(MembersInjectors.<LoginImp>noOp());
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginImpProvider);
    // SignerDetailImp provider; the injector that captures it is the one for AuthInfoActivity.
    this.signerDetailImpProvider =
        SignerDetailImp_Factory.create(MembersInjectors.<SignerDetailImp>noOp());
    // The only consumer of signerDetailImpProvider in this class.
    this.authInfoActivityMembersInjector =
        AuthInfoActivity_MembersInjector.create(signerDetailImpProvider);
    this.testResultImpProvider = TestResultImp_Factory.create(MembersInjectors.<TestResultImp>noOp());
    this.testResultActivityMembersInjector =
        TestResultActivity_MembersInjector.create(testResultImpProvider);
    // Must be assigned before the eight guide-step injectors below, since each create call
    // captures this field's value when it runs.
    this.newUserGuideImpProvider =
        NewUserGuideImp_Factory.create(MembersInjectors.<NewUserGuideImp>noOp());
    // All eight guide-step injectors take the same newUserGuideImpProvider object; because it is
    // not wrapped in DoubleCheck, sharing the provider is not the same as sharing one
    // NewUserGuideImp.
    this.guideOneStepActivityMembersInjector =
        GuideOneStepActivity_MembersInjector.create(newUserGuideImpProvider);
    this.guideTwoStepActivityMembersInjector =
        GuideTwoStepActivity_MembersInjector.create(newUserGuideImpProvider);
    this.guideThreeStepActivityMembersInjector =
        GuideThreeStepActivity_MembersInjector.create(newUserGuideImpProvider);
    this.guideFourStepActivityMembersInjector =
        GuideFourStepActivity_MembersInjector.create(newUserGuideImpProvider);
    this.guideFiveStepActivityMembersInjector =
        GuideFiveStepActivity_MembersInjector.create(newUserGuideImpProvider);
    this.guideSixStepActivityMembersInjector =
        GuideSixStepActivity_MembersInjector.create(newUserGuideImpProvider);
    this.guideSevenStepActivityMembersInjector =
        GuideSevenStepActivity_MembersInjector.create(newUserGuideImpProvider);
    // Eighth and last injector built from newUserGuideImpProvider.
    this.guideEightStepActivityMembersInjector =
        GuideEightStepActivity_MembersInjector.create(newUserGuideImpProvider);
    // UserSystemMsgImp provider, kept apart from commonNoticeMsgImpProvider built earlier in this
    // method.
    this.userSystemMsgImpProvider =
        UserSystemMsgImp_Factory.create(MembersInjectors.<UserSystemMsgImp>noOp());
    this.userSystemMsgActivityMembersInjector =
        UserSystemMsgActivity_MembersInjector.create(userSystemMsgImpProvider);
    this.clocksRecordImpProvider =
        ClocksRecordImp_Factory.create(MembersInjectors.<ClocksRecordImp>noOp());
    this.clocksRecordActivityMembersInjector =
        ClocksRecordActivity_MembersInjector.create(clocksRecordImpProvider);
    this.allAddressImpProvider = AllAddressImp_Factory.create(MembersInjectors.<AllAddressImp>noOp());
    this.allAddressActivityMembersInjector =
        AllAddressActivity_MembersInjector.create(allAddressImpProvider);
    // TagoPeriodImp provider; the injector that captures it belongs to ApplyTagoPeroidActivity,
    // spelled differently.
    this.tagoPeriodImpProvider = TagoPeriodImp_Factory.create(MembersInjectors.<TagoPeriodImp>noOp());
    this.applyTagoPeroidActivityMembersInjector =
        ApplyTagoPeroidActivity_MembersInjector.create(tagoPeriodImpProvider);
    this.tagoApplyResultImpProvider =
        TagoApplyResultImp_Factory.create(MembersInjectors.<TagoApplyResultImp>noOp());
    this.tagoApplyResultActivityMembersInjector =
        TagoApplyResultActivity_MembersInjector.create(tagoApplyResultImpProvider);
    // Despite its name, this provider is captured by the MoreSearchResultActivity injector in the
    // next statement, not by SearchResultActivity's.
    this.searchResultImpProvider = SearchResultImp_Factory.create(MembersInjectors.<SearchResultImp>noOp());
    this.moreSearchResultActivityMembersInjector =
        MoreSearchResultActivity_MembersInjector.create(searchResultImpProvider);
    // SubSearchResultImp provider, the one SearchResultActivity's injector captures just below.
    this.subSearchResultImpProvider =
        SubSearchResultImp_Factory.create(MembersInjectors.<SubSearchResultImp>noOp());
    // Last assignment of construction; after it, every field declared in this class is set.
    this.searchResultActivityMembersInjector =
        SearchResultActivity_MembersInjector.create(subSearchResultImpProvider);
  }

  @Override
  public Activity getActivity() {
    // Goes through the DoubleCheck wrapper, so repeated calls return the same Activity the module
    // produced on the first call.
    return providerActivityProvider.get();
  }

  @Override
  public Context getActivityContext() {
    // Memoized like getActivity(): the module's context method runs once, and each later call
    // returns the stored Context.
    return providerActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Not memoized: each call asks the parent component again and throws NullPointerException if
    // it answers null.
    return getApplicationProvider.get();
  }

  @Override
  public void inject(BrowsePictureActivity activity) {
    // Delegates to the injector built from browsePictureImpProvider; that injector, not this
    // method, decides which members of the activity are filled.
    browsePictureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShowPictureActivity activity) {
    // Uses showPictureActivityMembersInjector, which is built from a different Imp than
    // BrowsePictureActivity's.
    showPictureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonThemeActivity activity) {
    commonThemeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideEightStepActivity activity) {
    // All eight guide-step overloads, this one included, reach injectors built from the same
    // newUserGuideImpProvider.
    guideEightStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideFiveStepActivity activity) {
    guideFiveStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideFourStepActivity activity) {
    guideFourStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideOneStepActivity activity) {
    // Guide step one; same provider as the other seven guide steps.
    guideOneStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideSevenStepActivity activity) {
    guideSevenStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideSixStepActivity activity) {
    guideSixStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideThreeStepActivity activity) {
    guideThreeStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GuideTwoStepActivity activity) {
    guideTwoStepActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CityNotOpenActivity activity) {
    // Reaches the injector from cityNotOpenImpProvider, not the one SwitchCityActivity uses.
    cityNotOpenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SwitchCityActivity activity) {
    switchCityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LabelLibraryActivity activity) {
    labelLibraryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CommonNoticeMsgActivity activity) {
    commonNoticeMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UserSystemMsgActivity activity) {
    userSystemMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllAddressActivity activity) {
    allAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LocationActivity activity) {
    locationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // Delegates to mainActivityMembersInjector, built early in initialize.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MenuFunctionActivity activity) {
    menuFunctionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditTimerActivity activity) {
    editTimerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OwnLabelActivity activity) {
    ownLabelActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UnderstandTagoActivity activity) {
    understandTagoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TagoWikiActivity activity) {
    tagoWikiActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChatActivity activity) {
    chatActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ComplainActivity activity) {
    complainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllMemberActivity activity) {
    allMemberActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GroupChatInfoActivity activity) {
    groupChatInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AllCommentActivity activity) {
    allCommentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PluginMsgActivity activity) {
    pluginMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SetMomentsPowerActivity activity) {
    // Draws from momentsPowerImpProvider by way of setMomentsPowerActivityMembersInjector.
    setMomentsPowerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    videoPlayerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MomentsActivity activity) {
    // MomentsActivity takes MomentsImp, unlike SetMomentsPowerActivity above.
    momentsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreActivityActivity activity) {
    moreActivityActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ActivityDetailActivity activity) {
    activityDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PayFinishActivity activity) {
    payFinishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectCouponActivity activity) {
    selectCouponActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreChallengeActivity activity) {
    moreChallengeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BestOverallActivity activity) {
    bestOverallActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ChallengeDetailActivity activity) {
    challengeDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreGoodsActivity activity) {
    moreGoodsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    goodsDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreLabelActivity activity) {
    moreLabelActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ApplyTagoPeroidActivity activity) {
    // Reaches the injector built from tagoPeriodImpProvider.
    applyTagoPeroidActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LabelDetailActivity activity) {
    labelDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TagosSeminarActivity activity) {
    tagosSeminarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MorePunchClockActivity activity) {
    // The injector here was built from punchClockImpProvider.
    morePunchClockActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PunchClockDetailActivity activity) {
    punchClockDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCalendarActivity activity) {
    myCalendarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineCollectionActivity activity) {
    // The injector here was built from mineCollectImpProvider.
    mineCollectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponActivity activity) {
    couponActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CouponDetailActivity activity) {
    couponDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyFriendsActivity activity) {
    myFriendsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LabelProgressActivity activity) {
    labelProgressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TagoApplyResultActivity activity) {
    tagoApplyResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ClocksRecordActivity activity) {
    clocksRecordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoChallengeActivity activity) {
    goChallengeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyTaskActivity activity) {
    myTaskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PunchTaskDetailActivity activity) {
    punchTaskDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineOrderActivity activity) {
    mineOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineOrderDetailActivity activity) {
    mineOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PaymentActivity activity) {
    // PaymentActivity's injector comes from paymentImpProvider, whose Imp class lives in the
    // personal.order.mvp package.
    paymentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ApplyRefundActivity activity) {
    applyRefundActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    refundDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SelectReasonActivity activity) {
    // Reaches the injector built from reasonImpProvider.
    selectReasonActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    personInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditUserInfoActivity activity) {
    editUserInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModifyInfoActivity activity) {
    modifyInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FriendSettingActivity activity) {
    friendSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrivacySettingActivity activity) {
    privacySettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AuthInfoActivity activity) {
    // AuthInfoActivity's injector was built from signerDetailImpProvider, so this screen receives
    // SignerDetailImp.
    authInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FriendsPermissionActivity activity) {
    friendsPermissionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LabelNewsReceiveActivity activity) {
    labelNewsReceiveActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrivacyNoticeActivity activity) {
    privacyNoticeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AccountSafeActivity activity) {
    accountSafeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PublishMomentsActivity activity) {
    publishMomentsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddLabelActivity activity) {
    addLabelActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PublishOthersActivity activity) {
    publishOthersActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterInfoActivity activity) {
    registerInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ResponseActivity activity) {
    responseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCaptureActivity activity) {
    // MyCaptureActivity's injector was built from captureImpProvider.
    myCaptureActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MoreSearchResultActivity activity) {
    // Reaches the injector built from searchResultImpProvider, the provider whose name matches the
    // other result screen.
    moreSearchResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchResultActivity activity) {
    // Reaches the injector built from subSearchResultImpProvider, so SearchResultActivity is
    // handed SubSearchResultImp.
    searchResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AppGuideActivity activity) {
    appGuideActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    // SplashActivity's injector was the first one built in initialize, right after the three
    // context and activity providers.
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestThemeActivity activity) {
    testThemeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StartTestActivity activity) {
    startTestActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestDetailActivity activity) {
    testDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TestResultActivity activity) {
    testResultActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebViewActivity activity) {
    // WebViewActivity's injector was built in initialize2 from webViewImpProvider.
    webViewActivityMembersInjector.injectMembers(activity);
  }

  // Supplies the application context taken from the parent ApplicationComponent.
  private static class Application implements Provider<Context> {
    /**
     * The parent component, captured at construction and non-null because
     * Builder.applicationComponent() rejects null.
     */
    private final ApplicationComponent applicationComponent;

    Application(ApplicationComponent applicationComponent) {
      // Only stores the reference; the parent is not queried until the first get().
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Queries the parent on every call with no caching; a null from getApplication() becomes a
      // NullPointerException carrying the message below, so callers of getApplicationContext()
      // never see null.
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gathers the two inputs the constructor reads; the setters can be called in any order and
   * repeated, and the last value set wins.
   */
  public static final class Builder {
    /**
     * Read by initialize for the activity and activity-context factories; stays null until
     * activityModule(...) is called.
     */
    private ActivityModule activityModule;

    /**
     * Wrapped by the nested Application provider during initialize; stays null until
     * applicationComponent(...) is called.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull makes a null argument fail here with NullPointerException instead of later in
      // build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returns this so the two setters can be chained before build().
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null right away, the same way activityModule(...) does.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Turns a forgotten module into an IllegalStateException naming the module class, before any
      // provider is built.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Same check for the parent component; without it, getApplicationContext() would only fail
      // much later.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only with both fields set, so the constructor and initialize can use them without
      // checking again; each call builds a new component with its own providers and memoized
      // instances.
      return new DaggerActivityComponent(this);
    }
  }
}
