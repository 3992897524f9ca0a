/*
 * Shows another user's profile summary and lets the current user toggle three per-friend settings
 * (the star mark, the "avoid see me" flag and the "not see his" flag) or delete the friend. The
 * target user id arrives in the launching Intent, and initListener then loads the settings through
 * the injected presenter using the stored token. Presenter results come back through the View
 * callbacks, which update the views. The selected state of each toggle icon is what the click
 * handler reads to choose between a set request and a cancel request, so those icons also serve as
 * the record of each current setting.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.friend_set;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.FriendSettingsBean;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SetStarFriendBody;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.FriendSettingContract;
import com.evribex.qianyin.ui.activity.personal.person_info.mvp.FriendSettingImp;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendSettingActivity extends BaseActivity<FriendSettingImp> implements FriendSettingContract.View {

    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mIvUserSex;
    @BindView(R.id.tv_user_signature)
    TextView mTvUserSignature;
    @BindView(R.id.iv_set_star_friend)
    ImageView mIvSetStarFriend;
    @BindView(R.id.ll_set_star_friend)
    LinearLayout mLlSetStarFriend;
    @BindView(R.id.iv_avoid_see_me)
    ImageView mIvAvoidSeeMe;
    @BindView(R.id.ll_avoid_see_me)
    LinearLayout mLlAvoidSeeMe;
    @BindView(R.id.iv_no_see_his)
    ImageView mIvNoSeeHis;
    @BindView(R.id.ll_not_see_his)
    LinearLayout mLlNotSeeHis;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.iv_is_signer)
    ImageView mIvIsSigner;
    @BindView(R.id.iv_star_friend)
    ImageView mIvStarFriend;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    /**
     * Id of the user whose settings are shown. It stays null when the Intent lacks the extra, and
     * in that case no load is issued.
     */
    private String mTargetId;
    /**
     * Read from shared preferences only when mTargetId is non-empty. Every presenter call in this
     * class passes it.
     */
    private String mToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_setting;
    }

    @Override
    protected void initView() {
        // Fills this activity's injected members through activityComponent. The presenter used by
        // initListener and the click handler depends on this injection.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @BindView fields stay null until this call returns, so any access to them must come
        // after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Must run before initListener, which reads mTargetId to decide whether to load
            // anything.
            mTargetId = intent.getStringExtra("target_user_info_id");
        }
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText(R.string.title_friend_setting);
        // An empty or missing target id skips both the token read and the request, leaving the
        // screen with only its title set.
        if (!TextUtils.isEmpty(mTargetId)) {
            mToken = SpUtil.getStringSF(getContext(), "token");
            presenter.getFriendSettingInfo(mToken, mTargetId);
        }
    }

    @Override
    public void getFriendSettingSuccess(Object item) {
        // The presenter delivers an untyped body, so it is serialized back to JSON and parsed into
        // FriendSettingsBean.
        FriendSettingsBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(item), FriendSettingsBean.class);
        FriendSettingsBean.DataBean data = bean.getData();
        mTvUserName.setText(data.getName());
        GlideImageUtil.showImageUrl(getContext(), data.getAvatar(), mIvUserPortrait, false, 0);
        // Gender 1 shows the boy icon and 2 shows the girl icon. Any other value, such as 0, falls
        // back to the boy icon.
        switch (data.getGender()) {
            case 1:
                mIvUserSex.setImageResource(R.mipmap.ic_boy);
                break;
            case 2:
                mIvUserSex.setImageResource(R.mipmap.ic_girl);
                break;
            default:
                mIvUserSex.setImageResource(R.mipmap.ic_boy);
                break;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so either case shows the fixed
        // placeholder signature.
        if (!TextUtils.isEmpty(data.getSignature())) {
            mTvUserSignature.setText(data.getSignature());
        } else {
            mTvUserSignature.setText("个性签名：(Ta很懒，还没有个性签名)");
        }
        // Each badge icon shows only when its flag is true. The three toggle icons take their
        // selected state directly from the server flags, and that state is what onViewClicked
        // reads on the next tap.
        mIvIsSigner.setVisibility(data.isIs_signer() ? View.VISIBLE : View.GONE);
        mIvStarFriend.setVisibility(data.isStarred() ?  View.VISIBLE : View.GONE);
        mIvSetStarFriend.setSelected(data.isStarred());
        mIvAvoidSeeMe.setSelected(data.isBlocked());
        mIvNoSeeHis.setSelected(data.isHidden());
    }

    @Override
    public void getFriendSettingFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * Records the direction of the last star request, 1 to set and 0 to clear. The success
     * callback receives no data, so it reads this field to know which state to show.
     */
    private int setStar;   // 1、设为星标好友    0、取消星标好友

    @Override
    public void setStarFriendSuccess() {
        // Example: a tap on an unselected star icon sends 1, and on success the icon becomes
        // selected and the star badge appears. A failure leaves both unchanged.
        if (setStar == 1) {
            mIvSetStarFriend.setSelected(true);
            mIvStarFriend.setVisibility(View.VISIBLE);
        } else {
            mIvSetStarFriend.setSelected(false);
            mIvStarFriend.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStarFriendFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void setNotSeeMeSuccess() {
        // Only a success changes the icon. The failure callbacks just show the message, so the
        // toggle keeps its previous state.
        mIvAvoidSeeMe.setSelected(true);
    }

    @Override
    public void setNotSeeMeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void cancelSetNotSeeMeSuccess() {
        mIvAvoidSeeMe.setSelected(false);
    }

    @Override
    public void cancelSetNotSeeMeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void setNotSeeHisSuccess() {
        mIvNoSeeHis.setSelected(true);
    }

    @Override
    public void setNotSeeHisFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void cancelSetNotHisSuccess() {
        mIvNoSeeHis.setSelected(false);
    }

    @Override
    public void cancelSetNotHisFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void deleteFriendSuccess() {
        // Shows a toast only. The screen stays open and its views keep their data.
        ToastUtils.showTopCustomToast(getContext(), "删除好友成功");
    }

    @Override
    public void deleteFriendFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_set_star_friend, R.id.ll_avoid_see_me,
            R.id.ll_not_see_his, R.id.tv_delete_friend, R.id.iv_user_portrait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_set_star_friend:
                SetStarFriendBody starFriendBody = new SetStarFriendBody();
                // Sends the opposite of the current selected state. The selection itself changes
                // only in setStarFriendSuccess, after the server confirms.
                if (mIvSetStarFriend.isSelected()) {
                    setStar = 0;
                    starFriendBody.setStarred(setStar);
                    presenter.setStarFriends(mToken, mTargetId, starFriendBody);
                } else {
                    setStar = 1;
                    starFriendBody.setStarred(setStar);
                    presenter.setStarFriends(mToken, mTargetId, starFriendBody);
                }
                break;
            case R.id.ll_avoid_see_me:
                // A selected icon means the setting is on, so a tap on a selected icon sends the
                // cancel request and a tap on an unselected one sends the set request. The next
                // case follows the same rule.
                if (mIvAvoidSeeMe.isSelected()) {
                    presenter.cancelSetNotSeeMe(mToken, mTargetId);
                } else {
                    presenter.setNotSeeMe(mToken, mTargetId);
                }
                break;
            case R.id.ll_not_see_his:
                if (mIvNoSeeHis.isSelected()) {
                    presenter.cancelSetNotSeeHis(mToken, mTargetId);
                } else {
                    presenter.setNotSeeHis(mToken, mTargetId);
                }
                break;
            case R.id.tv_delete_friend:
                // Deletion first asks for confirmation in a bottom popup, and nothing is sent
                // until the popup's item is tapped.
                BottomPopupOption popupOptionAdd = new BottomPopupOption(getContext(), "删除好友，会同时删除与该好友的私信记录");
                popupOptionAdd.setTitleColor(getResources().getColor(R.color.color_404040));
                popupOptionAdd.setItemText("删除好友");
                popupOptionAdd.setColors(Color.RED);
                popupOptionAdd.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int itemCode) {
                        // Only item code 0 sends the delete request. The popup is dismissed after
                        // any item click.
                        switch (itemCode) {
                            case 0:
                                presenter.deleteFriend(mToken, mTargetId);
                                break;
                        }
                        popupOptionAdd.dismiss();
                    }
                });
                popupOptionAdd.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
        }
    }
}
