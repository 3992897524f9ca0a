/*
 * Screen that shows a single "friends may view my homepage" switch plus links to related
 * permission screens. On start it asks the presenter for the user's settings and sets the switch
 * from the privacy flag in the reply. Tapping the switch does not flip it right away: it stores
 * the intended value in status and sends an update, and only the success callback applies that
 * value to the switch. Failure callbacks only show the server message, so the switch keeps its
 * previous look. Two of the rows open the same permission screen with different mode numbers.
 */
package com.evribex.qianyin.ui.activity.personal.setting.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.UserSettingBody;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.PrivacyNoticeContract;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.PrivacyNoticeImp;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

/**
 * 个人设置，隐私通知的界面
 */

public class PrivacyNoticeActivity extends BaseActivity<PrivacyNoticeImp> implements PrivacyNoticeContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.fl_not_allow_see_me)
    FrameLayout mFlNotAllowSeeMe;
    @BindView(R.id.fl_not_to_see_him)
    FrameLayout mFlNotToSeeHim;
    @BindView(R.id.iv_switch)
    ImageView mIvSwitch;
    @BindView(R.id.fl_switch_can_see_me)
    FrameLayout mFlSwitchCanSeeMe;
    @BindView(R.id.fl_label_news)
    FrameLayout mFlLabelNews;

    /**
     * Last value requested through the switch (1 = visible, 0 = hidden); it is 0 before any tap,
     * and updateSettingsSuccess reads it to decide the switch state.
     */
    private int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate because the generated binding looks views up in the window's
        // decor view, and a required view that is missing throws.
        ButterKnife.bind(this);

    }
    /**
     * Builds a request body that fills in only the privacy part, then sends it with the token
     * saved in shared preferences; the UI changes later, in a callback.
     */
    private void handlePrivacyStatus(int status) {
        UserSettingBody userSetting = new UserSettingBody();
        UserSettingBody.PrivacyBean privacyBean = new UserSettingBody.PrivacyBean();
        privacyBean.setHomepage_friend_visible(status);
        userSetting.setPrivacy(privacyBean);
        presenter.updateUserSettings(SpUtil.getStringSF(getContext(), "token"), userSetting);
    }

    @Override
    protected void initData() {
        // Fetches user info limited by the "settings" argument, and the reply is handled in
        // getUserInfoSuccess or getUserInfoFailed.
        presenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"), "settings");
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(getString(R.string.tip_privacy));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_notice;
    }

    @Override
    protected void initView() {
        // The injection fills in the presenter used by initData and handlePrivacyStatus.
        activityComponent.inject(this);
    }

    @Override
    public void getUserInfoFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getUserInfoSuccess(Object obj) {
        // 设置开关的状态
        boolean status = GsonTools.changeGsonToBean(GsonTools.createGsonString(obj), UserInfoBean.class).getData().getSettings().getPrivacy().isHomepage_friend_visible();
        if (status) {
            mIvSwitch.setSelected(true);
        } else {
            mIvSwitch.setSelected(false);
        }
    }

    @Override
    public void updateSettingsFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void updateSettingsSuccess() {
        ToastUtils.showMessage(getContext(), "设置成功");
        // Example: the switch is selected, a tap sets status to 0 and the request succeeds, so
        // this branch deselects the switch. If the request fails, the switch stays selected while
        // status keeps 0.
        if (status == 1) {
            mIvSwitch.setSelected(true);
        } else {
            mIvSwitch.setSelected(false);
        }
    }


    @OnClick({R.id.ll_left_back, R.id.fl_not_allow_see_me, R.id.fl_not_to_see_him, R.id.fl_switch_can_see_me, R.id.fl_label_news})
    public void onViewClicked(View view) {
        // A new Intent is built on every click, even for the back button, which does not use it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.fl_not_allow_see_me:
                intent.setClass(getContext(), FriendsPermissionActivity.class);
                // Modes 1 and 2 tell the shared FriendsPermissionActivity which list to show, and
                // the two rows differ only in this extra.
                intent.putExtra("data_friends_permission", 1);
                startActivity(intent);
                break;
            case R.id.fl_not_to_see_him:
                intent.setClass(getContext(), FriendsPermissionActivity.class);
                intent.putExtra("data_friends_permission", 2);
                startActivity(intent);
                break;
            case R.id.fl_switch_can_see_me:
                // 切换 好友是否可以查看我的主页
                if (mIvSwitch.isSelected()) {
                    status = 0;
                    handlePrivacyStatus(status);
                } else {
                    status = 1;
                    handlePrivacyStatus(status);
                }
                break;
            case R.id.fl_label_news:
                // 接收标签的动态
                intent.setClass(getContext(), LabelNewsReceiveActivity.class);
                startActivity(intent);
                break;
        }
    }
}
