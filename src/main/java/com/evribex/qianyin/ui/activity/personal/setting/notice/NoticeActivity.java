/*
 * Screen of notification switches plus a back row and a cache row. The layout comes from
 * getLayoutId, ButterKnife binds the views in onCreate, and initListener sets the title. Each
 * switch is an ImageView whose selected flag holds its on or off value. A click flips that flag in
 * place and makes no other call, so the values live only as long as these views do. The back row
 * closes the screen.
 */
package com.evribex.qianyin.ui.activity.personal.setting.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_msg_switch)
    ImageView mIvMsgSwitch;
    @BindView(R.id.iv_friend_msg_switch)
    ImageView mIvFriendMsgSwitch;
    @BindView(R.id.iv_sponsor_msg_switch)
    ImageView mIvSponsorMsgSwitch;
    @BindView(R.id.iv_schedule_switch)
    ImageView mIvScheduleSwitch;
    @BindView(R.id.iv_system_msg_switch)
    ImageView mIvSystemMsgSwitch;
    @BindView(R.id.iv_push_switch)
    ImageView mIvPushSwitch;
    @BindView(R.id.tv_cache)
    TextView mTvCache;
    @BindView(R.id.ll_clear_cache)
    LinearLayout mLlClearCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up every required id in the window's view tree and throws if one is
        // missing, so it must run once the layout is in place. Each field above stays null until
        // then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The title text comes from a string resource and is applied to the bound title view.
        mTvCenterTitle.setText(getString(R.string.tip_notice));
    }

    @OnClick({R.id.iv_msg_switch, R.id.iv_friend_msg_switch, R.id.iv_sponsor_msg_switch,
            R.id.iv_schedule_switch, R.id.iv_system_msg_switch, R.id.iv_push_switch, R.id.ll_left_back,
            R.id.ll_clear_cache})
    public void onViewClicked(View view) {
        // One handler serves all eight ids listed in the annotation; an id without a case reaches
        // default and is ignored.
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.iv_msg_switch:
                // Flips the selected flag: if it is selected it becomes unselected, and otherwise
                // it becomes selected. The same pattern repeats for every switch below.
                if (mIvMsgSwitch.isSelected()) {
                    mIvMsgSwitch.setSelected(false);
                } else {
                    mIvMsgSwitch.setSelected(true);
                }
                break;
            case R.id.iv_friend_msg_switch:
                if (mIvFriendMsgSwitch.isSelected()) {
                    mIvFriendMsgSwitch.setSelected(false);
                } else {
                    mIvFriendMsgSwitch.setSelected(true);
                }
                break;
            case R.id.iv_sponsor_msg_switch:
                if (mIvSponsorMsgSwitch.isSelected()) {
                    mIvSponsorMsgSwitch.setSelected(false);
                } else {
                    mIvSponsorMsgSwitch.setSelected(true);
                }
                break;
            case R.id.iv_schedule_switch:
                //日程提醒
                if (mIvScheduleSwitch.isSelected()) {
                    mIvScheduleSwitch.setSelected(false);
                } else {
                    mIvScheduleSwitch.setSelected(true);
                }
                break;

            case R.id.iv_system_msg_switch:
                //系统消息通知
                if (mIvSystemMsgSwitch.isSelected()) {
                    mIvSystemMsgSwitch.setSelected(false);
                } else {
                    mIvSystemMsgSwitch.setSelected(true);
                }
                break;
            case R.id.iv_push_switch:
                if (mIvPushSwitch.isSelected()) {
                    mIvPushSwitch.setSelected(false);
                } else {
                    mIvPushSwitch.setSelected(true);
                }
                break;
            default:
                break;
        }
    }

}
