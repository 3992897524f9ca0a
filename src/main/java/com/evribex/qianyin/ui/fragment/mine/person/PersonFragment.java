/*
 * Shows the signed-in user's profile page and its entry points. initViews sizes the status-bar
 * spacer, wires pull-to-refresh and a scroll listener that fades the title bar, then either
 * requests user info through the presenter (when a token is saved) or opens login. The presenter
 * answers through getInfoSuccess or getInfoFailed; for signers, success also saves signer ids and
 * starts a second request whose result getAuthInfoSuccess keeps in mSignerAuthInfo. Clicks open
 * order, calendar and other pages, and the switch-signer entry picks a web page and an IM login
 * from mInfoBean and mSignerAuthInfo. Refreshes and EventBus update events re-run the user-info
 * request.
 */
package com.evribex.qianyin.ui.fragment.mine.person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.githang.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseFragment;
import com.evribex.qianyin.ui.activity.personal.calendar.MyCalendarActivity;
import com.evribex.qianyin.ui.activity.personal.collection.MineCollectionActivity;
import com.evribex.qianyin.ui.activity.personal.coupon.CouponActivity;
import com.evribex.qianyin.ui.activity.personal.friends.MyFriendsActivity;
import com.evribex.qianyin.ui.activity.personal.label_progress.LabelProgressActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.MyTaskActivity;
import com.evribex.qianyin.ui.activity.personal.order.MineOrderActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.PersonInfoActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SignerAuthInfoBean;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateEvent;
import com.evribex.qianyin.ui.activity.personal.setting.SettingActivity;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.ui.fragment.mine.person.mvp.PersonContract;
import com.evribex.qianyin.ui.fragment.mine.person.mvp.PersonImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.LogUtil;
import com.evribex.qianyin.util.NeedToLoginUtil;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.chat.utils.ScreenUtil;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：个人信息界面
 */
public class PersonFragment extends BaseFragment<PersonImp> implements OnRefreshListener, PersonContract.View {

    /**
     * Log tag for the IM login results written in loginIMAuth.
     */
    private static final String TAG = "PersonFragment";
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, so the bound
     * view fields must not be used after that.
     */
    Unbinder unbinder;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_person_portrait)
    CircleImageView mIvPersonPortrait;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.tv_person_id)
    TextView mTvPersonId;
    @BindView(R.id.tv_person_signature)
    TextView mTvPersonSignature;
    @BindView(R.id.iv_sex)
    ImageView mIvSex;
    @BindView(R.id.ll_mine_title_layout)
    LinearLayout mLlMineTitleLayout;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_status_bar_fill)
    LinearLayout mLlStatusBarFill;
    @BindView(R.id.iv_user_bg)
    ImageView mIvUserBg;
    @BindView(R.id.ll_switch_signer)
    LinearLayout mLlSwitchSigner;
    @BindView(R.id.iv_switch_signer)
    ImageView mIvSwitchSigner;
    @BindView(R.id.tv_switch_singer)
    TextView mTvSwitchSinger;

    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque. It is 0
     * until initViews sets it to a third of the dp_160 dimension.
     */
    private int mHeaderHeight = 0;
    /**
     * 个人信息请求返回Bean
     */
    private UserInfoBean mInfoBean;
    /**
     * Data part of the signer auth response. It is set only when the user is a signer and the
     * second request succeeds, and stays null otherwise, which sends the switch-signer click to
     * the fallback web page.
     */
    private SignerAuthInfoBean.DataBean mSignerAuthInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected void injectDependencies() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistration in onDestroy, so update events are received
        // for the fragment's whole life rather than only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has produced the view; every BindView field is null
        // before this point.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews(View view) {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Example: if dp_160 resolves to 480 px, the fade runs over the first 160 px of scroll.
        mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.dp_160) / 3;
        mLlStatusBarFill.setBackgroundColor(Color.TRANSPARENT);
        // The spacer is given the status bar's height so content starts below the transparent
        // status bar. The cast requires the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLlStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mLlStatusBarFill.setLayoutParams(layoutParams);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used on this page; load-more is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        //大标题
        mTvCenterTitle.setText(getString(R.string.title_person));

        //获取用户信息
        if (!TextUtils.isEmpty(SpUtil.getStringSF(getActivity(), "token"))) {
            // The loading dialog shown here is hidden in getInfoSuccess or getInfoFailed,
            // whichever the presenter calls back.
            ProgressDialogUtils.showLoadingDialog(getActivity());
            mPresenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"));
        } else {
            NeedToLoginUtil needToLoginUtil = new NeedToLoginUtil();
            needToLoginUtil.startLoginActivity(getActivity());
        }

        // The title bar has three scroll states: transparent at the top, fading while within
        // mHeaderHeight, and opaque beyond it.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top (0, or below 0 on overscroll) the bar is fully transparent with a
                // white title and switch icon. The switch entry shows only if the saved
                // is_show_switch_signer flag is true.
                if (scrollY <= 0) {
                    //透明状态栏
                    mLlMineTitleLayout.setBackgroundColor(Color.TRANSPARENT);
                    mLlSwitchSigner.setVisibility(SpUtil.getBoolean(getActivity(), "is_show_switch_signer", false) ? View.VISIBLE : View.GONE);
                    mIvSwitchSigner.setImageResource(R.mipmap.ic_switch_signer_white);
                    mTvSwitchSinger.setTextColor(Color.WHITE);
                    mTvCenterTitle.setTextColor(Color.WHITE);
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.TRANSPARENT, false);
                } else if (scrollY > 0 && scrollY <= mHeaderHeight) {
                    // Worked example: with mHeaderHeight 160 and scrollY 40, scale is 0.25 and
                    // alpha is 63.75, cast to 63 for both the title text and the background.
                    // INVISIBLE hides the switch entry during the fade but keeps its space in the
                    // layout. If mHeaderHeight is 0 this branch can never match, so any positive
                    // scroll goes straight to the opaque state.
                    float scale = (float) scrollY / mHeaderHeight;
                    float alpha = (255 * scale);
                    mLlSwitchSigner.setVisibility(View.INVISIBLE);
                    // 标题栏背景和标题文字随滑动渐变
                    mTvCenterTitle.setTextColor(Color.argb((int) alpha, 40, 40, 40));
                    mLlMineTitleLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.TRANSPARENT, true);
                } else {
                    //将标题栏的颜色设置为完全不透明状态
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.TRANSPARENT, true);
                    mLlMineTitleLayout.setBackgroundColor(Color.WHITE);
                    mTvCenterTitle.setTextColor(getResources().getColor(R.color.color_404040));
                    mLlSwitchSigner.setVisibility(SpUtil.getBoolean(getActivity(), "is_show_switch_signer", false) ? View.VISIBLE : View.GONE);
                    mIvSwitchSigner.setImageResource(R.mipmap.ic_switch_signer_black);
                    mTvSwitchSinger.setTextColor(getResources().getColor(R.color.color_404040));
                }
            }
        });
    }

    @Override
    public void getInfoFailed(int errorCode, String msg) {
        // Closes the dialog opened before the request, then shows the presenter's message.
        ProgressDialogUtils.hintLoadingDialog();
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getInfoSuccess(Object body) {
        // The switch entry's visibility is re-read from the saved flag on every successful load.
        if (SpUtil.getBoolean(getActivity(), "is_show_switch_signer", false)) {
            mLlSwitchSigner.setVisibility(View.VISIBLE);
        } else {
            mLlSwitchSigner.setVisibility(View.GONE);
        }
        // The presenter hands over an untyped object, so it is serialized to JSON and parsed back
        // as UserInfoBean.
        mInfoBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(body), UserInfoBean.class);
        // The dialog is hidden before the null check, so it also closes when the response carries
        // no data.
        ProgressDialogUtils.hintLoadingDialog();
        if (mInfoBean != null && mInfoBean.getData() != null) {
            if (!TextUtils.isEmpty(mInfoBean.getData().getAvatar())) {
                GlideImageUtil.showImageUrl(getContext(), mInfoBean.getData().getAvatar(), mIvPersonPortrait, false, 0);
            } else {
                mIvPersonPortrait.setImageResource(R.mipmap.ic_default_avatar);
            }
            // The header background comes from settings, then moments, then background; an empty
            // value falls back to the default signer background.
            if (!TextUtils.isEmpty(mInfoBean.getData().getSettings().getMoments().getBackground())) {
                GlideImageUtil.showImageUrl(getActivity(), mInfoBean.getData().getSettings().getMoments().getBackground(), mIvUserBg, false, 0);
            } else {
                mIvUserBg.setImageResource(R.mipmap.ic_signer_default_bg);
            }
            // An empty name or user number leaves whatever text the view already shows.
            if (!TextUtils.isEmpty(mInfoBean.getData().getName())) {
                mTvPersonName.setText(mInfoBean.getData().getName());
            }
            if (!TextUtils.isEmpty(mInfoBean.getData().getUser_no())) {
                mTvPersonId.setText("(ID：" + mInfoBean.getData().getUser_no() + ")");
            }
            if (!TextUtils.isEmpty(mInfoBean.getData().getSignature())) {
                mTvPersonSignature.setText(mInfoBean.getData().getSignature());
            } else {
                mTvPersonSignature.setText("（Ta很懒，还没有个性签名）");
            }
            // Any gender value other than 1, including 0 or unset, shows the girl icon.
            if (mInfoBean.getData().getGender() == 1) {
                mIvSex.setImageResource(R.mipmap.ic_boy);
            } else {
                mIvSex.setImageResource(R.mipmap.ic_girl);
            }
            // is_signer is rewritten on every load, but signer_no and signer_id are written only
            // for signers, so earlier values remain after a non-signer load. Example: user_no
            // "1024" is saved as signer_no "S1024".
            SpUtil.setBoolean(getContext(), "is_signer", mInfoBean.getData().isIs_signer());
            if (mInfoBean.getData().isIs_signer()) {
                SpUtil.SetStringSF(getContext(), "signer_no", "S" + mInfoBean.getData().getUser_no());
                SpUtil.SetIntergerSF(getContext(), "signer_id", mInfoBean.getData().getSigner_id());
                // Starts the second request, only for signers; its result arrives in
                // getAuthInfoSuccess. The field list names the two parts the switch-signer click
                // reads: available and authorizers.
                mPresenter.getSignerAuthInfo(SpUtil.getStringSF(getActivity(), "token"), "available,authorizers");
            }
        }
    }

    @Override
    public void getAuthInfoFailed(int errorCode, String msg) {
        // Only shows the message; mSignerAuthInfo keeps any value from an earlier success.
        CommonErrorUtils.showMsg(getActivity(), msg);
    }

    @Override
    public void getAuthInfoSuccess(Object body) {
        // Uses the same JSON round trip as getInfoSuccess, and replaces any earlier auth info.
        SignerAuthInfoBean signerAuthInfoBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(body), SignerAuthInfoBean.class);
        mSignerAuthInfo = signerAuthInfoBean.getData();
    }

    @OnClick({R.id.ll_person_info, R.id.ll_wait_pay, R.id.ll_wait_join, R.id.ll_finish, R.id.iv_person_portrait, R.id.ll_wait_refund, R.id.ll_mine_calendar, R.id.ll_mine_coupon,
            R.id.ll_mine_collect, R.id.ll_mine_friend, R.id.ll_mine_label_progress, R.id.ll_mine_task, R.id.ll_setting, R.id.ll_switch_signer})
    public void onViewClicked(View view) {
        // One Intent serves every case; each case sets its target class and extras before starting
        // it.
        Intent intent = new Intent();
        switch (view.getId()) {
            //查看个人信息
            case R.id.ll_person_info:
            case R.id.iv_person_portrait:
                // The portrait and the info row both open the user's own profile, and do nothing
                // until user info has loaded. The own id is saved and is_others_user is cleared in
                // preferences before the page starts.
                if (mInfoBean != null && mInfoBean.getData() != null) {
                    intent.setClass(getContext(), PersonInfoActivity.class);
                    intent.putExtra("targetId", "" + mInfoBean.getData().getId());
                    SpUtil.SetStringSF(getContext(), "others_user_id", "" + mInfoBean.getData().getId());
                    SpUtil.setBoolean(getContext(), "is_others_user", false);
                    intent.putExtra("is_msg_direct_send", true);
                    startActivity(intent);
                }
                break;
            //待付款
            case R.id.ll_wait_pay:
                intent.setClass(getActivity(), MineOrderActivity.class);
                // select_tab chooses the order page's first tab: 0 awaiting payment, 1 to attend,
                // 2 finished, 3 refunded.
                intent.putExtra("select_tab", 0);
                startActivity(intent);
                break;
            //待参加
            case R.id.ll_wait_join:
                intent.setClass(getActivity(), MineOrderActivity.class);
                intent.putExtra("select_tab", 1);
                startActivity(intent);
                break;
            //已完成
            case R.id.ll_finish:
                intent.setClass(getActivity(), MineOrderActivity.class);
                intent.putExtra("select_tab", 2);
                startActivity(intent);
                break;
            //已退款
            case R.id.ll_wait_refund:
                intent.setClass(getActivity(), MineOrderActivity.class);
                intent.putExtra("select_tab", 3);
                startActivity(intent);
                break;
            //我的日历
            case R.id.ll_mine_calendar:
                intent.setClass(getActivity(), MyCalendarActivity.class);
                startActivity(intent);
                break;
            //我的好友
            case R.id.ll_mine_friend:
                intent.setClass(getActivity(), MyFriendsActivity.class);
                startActivity(intent);
                break;
            //我的标签
            case R.id.ll_mine_label_progress:
                intent.setClass(getActivity(), LabelProgressActivity.class);
                startActivity(intent);
                break;
            //我的任务
            case R.id.ll_mine_task:
                intent.setClass(getActivity(), MyTaskActivity.class);
                startActivity(intent);
                break;
            //我的优惠券
            case R.id.ll_mine_coupon:
                intent.setClass(getActivity(), CouponActivity.class);
                startActivity(intent);
                break;
            //我的收藏
            case R.id.ll_mine_collect:
                intent.setClass(getActivity(), MineCollectionActivity.class);
                startActivity(intent);
                break;
            //设置页面
            case R.id.ll_setting:
                intent.setClass(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            //一键切换到接单人端
            case R.id.ll_switch_signer:
                // Missing user info, or a user who is not a signer, opens the fallback page and
                // returns early. Signers go on to three outcomes: company IM credentials lead to
                // an IM login plus the main page, a non-empty authorizer list leads to the login
                // page, and anything else leads to the fallback page.
                if (mInfoBean != null && mInfoBean.getData() != null) {
                    if (!mInfoBean.getData().isIs_signer()) {
                        intent.setClass(getContext(), WebViewActivity.class);
                        intent.putExtra("web_page_url", "https://h5.app.example/#/nologin");
                        startActivity(intent);
                        return;
                    }
                } else {
                    intent.setClass(getContext(), WebViewActivity.class);
                    intent.putExtra("web_page_url", "https://h5.app.example/#/nologin");
                    startActivity(intent);
                    return;
                }
                if (mSignerAuthInfo != null && mSignerAuthInfo.getAvailable() != null && mSignerAuthInfo.getAvailable().getCompany() != null && mSignerAuthInfo.getAvailable().getCompany().getIm() != null) {
                    if (null != mSignerAuthInfo.getAvailable().getCompany().getIm()) {
                        //登录聊天
                        loginIMAuth(mSignerAuthInfo.getAvailable().getCompany().getIm());
                        intent.setClass(getContext(), WebViewActivity.class);
                        intent.putExtra("web_page_url", "https://h5.app.example/#/");
                        startActivity(intent);
                    }
                } else if (mSignerAuthInfo != null && mSignerAuthInfo.getAuthorizers() != null && mSignerAuthInfo.getAuthorizers().size() > 0) {
                    intent.setClass(getContext(), WebViewActivity.class);
                    intent.putExtra("web_page_url", "https://h5.app.example/#/login");
                    startActivity(intent);
                } else {
                    intent.setClass(getContext(), WebViewActivity.class);
                    intent.putExtra("web_page_url", "https://h5.app.example/#/nologin");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateEvent updateEvent) {
        // Only events whose update flag is set reload the profile, and only when a token is saved.
        // Unlike initViews and onRefresh, no loading dialog is shown here.
        if (updateEvent.isUpdate()) {
            if (!TextUtils.isEmpty(SpUtil.getStringSF(getActivity(), "token"))) {
                mPresenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"));
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The pull indicator is closed at once, and the loading dialog shows progress instead. No
        // token check is made here, unlike initViews.
        refreshLayout.finishRefresh();
        ProgressDialogUtils.showLoadingDialog(getActivity());
        //刷新用户信息
        mPresenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same page name, so analytics time each
        // visible period of this page.
        MobclickAgent.onPageStart("PersonFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonFragment");
    }

    /**
     * 登录IM聊天账号，失败时提示重试
     *
     * @param im
     */
    private void loginIMAuth(SignerAuthInfoBean.DataBean.AvailableBean.CompanyBean.ImBean im) {

        // Any current IM session is logged out first, so the login replaces it with the company
        // account.
        JMessageClient.logout();
        JMessageClient.login(im.getIm_no(), im.getIm_password(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // A response code of 0 means success; any other code logs the failure and offers a
                // retry dialog.
                if (responseCode == 0) {
                    LogUtil.i(TAG, "====当前登录IM" + JMessageClient.getMyInfo().getUserName());
                } else {
                    LogUtil.i(TAG, "====当前登录IM失败");
                    handleLoginJMFailed();
                }
            }
        });
    }

    /**
     * 处理登录聊天服务器失败
     */
    private void handleLoginJMFailed() {
        // A new dialog is built on each failure. Retry reads the IM credentials from
        // mSignerAuthInfo again when it is tapped, so each retry uses the current auth info and
        // can fail into another dialog.
        CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
        dialog.setCancel(false);
        dialog.setTitle("温馨提示");
        dialog.setContent("聊天功能登录异常，可能聊天功能暂不可使用");
        dialog.setCancelText("取消");
        dialog.setConfirmText("重试");
        dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                loginIMAuth(mSignerAuthInfo.getAvailable().getCompany().getIm());
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
