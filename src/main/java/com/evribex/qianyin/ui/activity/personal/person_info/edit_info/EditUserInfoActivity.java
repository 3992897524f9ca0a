/*
 * Shows the signed-in user's profile for editing and sends the changes back. On start it asks the
 * injected presenter for user info with the saved token; the success callback turns the returned
 * object into a UserInfoBean through a Gson round trip and fills the name, ID, gender, signature
 * and avatar views. Taps on the nickname, signature or portrait open other screens for a result,
 * and onActivityResult writes each returned value into the matching view or into mPortrait. Save
 * builds an UpdateUserInfoBean from the current views and mPortrait; a successful update posts an
 * UpdateEvent and closes the screen.
 */
package com.evribex.qianyin.ui.activity.personal.person_info.edit_info;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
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
import com.evribex.qianyin.browse_pic.ShowPictureActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.EditUserInfoContract;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.mvp.EditUserInfoImp;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.util.GlideImageUtil;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoActivity extends BaseActivity<EditUserInfoImp> implements EditUserInfoContract.View {

    private static final String TAG = "EditUserInfoActivity";

    @BindView(R.id.iv_left_back)
    ImageView mIvLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.tv_user_nickname)
    TextView mTvUserNickname;
    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.ll_parent_view)
    LinearLayout mLlParentView;
    @BindView(R.id.tv_user_signature)
    TextView mTvUserSignature;
    @BindView(R.id.tv_user_ID)
    TextView mTvUserID;
    @BindView(R.id.tv_user_sex)
    TextView mTvUserSex;
    @BindView(R.id.ll_edit_signature)
    LinearLayout mLlEditSignature;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    /**
     * Null until getUserInfoSuccess parses a response; save is ignored while it is null, so
     * nothing is sent before the profile has loaded.
     */
    private UserInfoBean mInfoBean;
    /**
     * The avatar string sent on save: taken from the loaded profile only when its avatar is
     * non-empty, and replaced when the picture screen returns one, so it can stay null.
     */
    private String mPortrait;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initView() {
        // Runs the injector that sets mPresenter; every mPresenter call below depends on this
        // having run.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Reads the token stored under the key "token"; the answer arrives in getUserInfoSuccess
        // or getUserInfoFailed.
        mPresenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"));
    }

    @Override
    protected void initListener() {
        mTvCenterTitle.setText("个人信息");
    }

    @Override
    public void getUserInfoFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getUserInfoSuccess(Object o) {
        // Serializes the untyped result and parses it back as UserInfoBean, so any object whose
        // JSON has the expected shape works; if parsing gives null, the views are left unchanged.
        String gsonString = GsonTools.createGsonString(o);
        mInfoBean = GsonTools.changeGsonToBean(gsonString, UserInfoBean.class);
        if (mInfoBean != null) {
            mTvUserNickname.setText(mInfoBean.getData().getName());
            mTvUserID.setText(mInfoBean.getData().getUser_no());
            // Only gender 1 gets the first label; every other value, including 0 from a missing
            // field, shows the second.
            mTvUserSex.setText(mInfoBean.getData().getGender() == 1 ? "男生" : "女生");
            if (!TextUtils.isEmpty(mInfoBean.getData().getSignature())) {
                mTvUserSignature.setText(mInfoBean.getData().getSignature());
            } else {
                // Save turns this placeholder text back into an empty signature, so the two
                // strings must stay identical.
                mTvUserSignature.setText("您暂未设置个性签名");
            }

            if (!TextUtils.isEmpty(mInfoBean.getData().getAvatar())) {
                mPortrait = mInfoBean.getData().getAvatar();
                GlideImageUtil.showImageUrl(getContext(), mInfoBean.getData().getAvatar(), mIvUserPortrait, false, 0);
            } else {
                mIvUserPortrait.setImageResource(R.mipmap.ic_default_avatar);
            }
        }
    }

    @OnClick({R.id.ll_left_back, R.id.tv_user_nickname, R.id.ll_edit_signature, R.id.btn_save_modify, R.id.iv_user_portrait})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left_back:
                // The back link only shows a reminder; the activity finishes only if the user taps
                // the Snackbar action, otherwise it stays open.
                Snackbar.make(mLlParentView, R.string.tip_modify_info, Snackbar.LENGTH_LONG).setAction("已保存", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).show();
                break;
            case R.id.iv_user_portrait:
                intent.setClass(getContext(), ShowPictureActivity.class);
                // Sends mPortrait, falling back to the loaded bean's avatar when mPortrait is
                // empty and the bean exists.
                intent.putExtra("user_portrait", TextUtils.isEmpty(mPortrait) && mInfoBean != null ? mInfoBean.getData().getAvatar() : mPortrait);
                // Request codes 1001, 1002 and 1003 route the reply in onActivityResult to the
                // nickname, the signature and the portrait.
                startActivityForResult(intent, 1003);
                // Passing 0 for both animations turns off the transition into the picture screen.
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_user_nickname:
                intent.setClass(getContext(), ModifyInfoActivity.class);
                // modify_type 1 marks a nickname edit and 2 a signature edit; the current text
                // goes along as the starting value.
                intent.putExtra("modify_type", 1);
                intent.putExtra("modify_info", mTvUserNickname.getText().toString());
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_edit_signature:
                intent.setClass(getContext(), ModifyInfoActivity.class);
                intent.putExtra("modify_type", 2);
                intent.putExtra("modify_info", mTvUserSignature.getText().toString());
                startActivityForResult(intent, 1002);
                break;
            case R.id.btn_save_modify:
                if (mInfoBean == null) {
                    break;
                }
                UpdateUserInfoBean userInfoBean = new UpdateUserInfoBean();
                userInfoBean.setAvatar(mPortrait);
                userInfoBean.setName(mTvUserNickname.getText().toString());
                String signature = mTvUserSignature.getText().toString();
                // A signature equal to the placeholder is saved as an empty string, so an unset
                // signature shown as the placeholder stays unset.
                userInfoBean.setSignature("您暂未设置个性签名".equals(signature) ? "" : signature);
                mPresenter.updateUserInfo(SpUtil.getStringSF(getContext(), "token"), userInfoBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateInfoSuccess() {
        // Posted before finish() so that subscribers on the default bus learn of the change while
        // this screen closes.
        EventBus.getDefault().post(new UpdateEvent(true));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // Only EDIT_RESULT_CODE with data counts; a cancel or any other code leaves the
                // nickname as it was.
                if (resultCode == Constant.EDIT_RESULT_CODE && data != null) {
                    String modifyNickName = data.getStringExtra("edit_result");
                    mTvUserNickname.setText(modifyNickName);
                }
                break;
            case 1002:
                if (resultCode == Constant.EDIT_RESULT_CODE && data != null) {
                    String modifyResult = data.getStringExtra("edit_result");
                    mTvUserSignature.setText(modifyResult);
                }
                break;
            case 1003:
                // The new portrait only changes mPortrait and the view here; it reaches the server
                // only when save is pressed.
                if (resultCode == Constant.PORTRAIT_RESULT && data != null) {
                    mPortrait = data.getStringExtra("portrait");
                    GlideImageUtil.showImageUrl(getContext(), mPortrait, mIvUserPortrait, false, 0);
                    ToastUtils.showCustomToast(getContext(), "修改成功", "记得点保存哦~");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same reminder as the back link: system back never finishes directly, only through the
        // Snackbar action.
        Snackbar.make(mLlParentView, R.string.tip_modify_info, Snackbar.LENGTH_LONG).setAction("已保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }

    @Override
    public void updateInfoFailed(int errorCode, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }
}
