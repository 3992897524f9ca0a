/*
 * Screen where a user finishes registration by entering a nickname and choosing a sex, which are
 * submitted along with a token taken from the launching intent. initData prefills the nickname and
 * sex from intent extras. The text watcher keeps the register row's enabled state in step with the
 * nickname field, and the click handler keeps the selected sex in step with the sex field.
 * submitRegisterInfo validates the input before calling the presenter. On success the sex is saved
 * to preferences and the screen finishes with RESULT_OK; on failure the server message is shown
 * and the user stays here.
 */
package com.evribex.qianyin.ui.activity.register_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.register_info.mvp.RegisterInfoContract;
import com.evribex.qianyin.ui.activity.register_info.mvp.RegisterInfoImp;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;

public class RegisterInfoActivity extends BaseActivity<RegisterInfoImp> implements RegisterInfoContract.View {

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.iv_boy)
    ImageView mIvBoy;
    @BindView(R.id.tv_boy)
    TextView mTvBoy;
    @BindView(R.id.ll_sex_boy)
    LinearLayout mLlSexBoy;
    @BindView(R.id.iv_girl)
    ImageView mIvGirl;
    @BindView(R.id.tv_girl)
    TextView mTvGirl;
    @BindView(R.id.ll_sex_girl)
    LinearLayout mLlSexGirl;
    @BindView(R.id.ll_register)
    LinearLayout mLlRegister;
    // 维护一个sex让下面的提交按钮选择给用户传递的性别
    private int sex = 0; // 0：未设置 1：男 2：女
    /**
     * Read from the launching intent in initData and passed unchanged to registerAccount; it stays
     * null if the intent has no token extra.
     */
    private String mToken;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_info;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back, R.id.ll_sex_boy, R.id.ll_sex_girl, R.id.ll_register})
    public void onViewClicked(View view) {
        // The two sex rows act as a single choice: each click selects its own icon and label,
        // clears the other pair, and sets sex to 1 or 2.
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.ll_sex_boy:
                mIvBoy.setSelected(true);
                mTvBoy.setSelected(true);
                mIvGirl.setSelected(false);
                mTvGirl.setSelected(false);

                sex = 1;
                break;
            case R.id.ll_sex_girl:
                mIvBoy.setSelected(false);
                mTvBoy.setSelected(false);
                mIvGirl.setSelected(true);
                mTvGirl.setSelected(true);

                sex = 2;
                break;
            case R.id.ll_register:
                submitRegisterInfo();
                break;
        }
    }

    /**
     * 提交注册信息
     */
    private void submitRegisterInfo() {
        // Because of trim(), a nickname made only of spaces counts as empty; for example, "  "
        // becomes "" and shows the nickname toast.
        String nickname = mEtNickname.getText().toString().trim();

        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.toast_nickname));
            mEtNickname.requestFocus();
        } else if (sex == 0) {
            ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.toast_sex));
        } else {
            presenter.registerAccount(mToken, nickname, sex);
        }

    }

    @Override
    protected void initData() {
        // A non-empty user_name fills the field and enables the register row. A user_gender of 1
        // or 2 preselects that side, and any other value, including the default 0, clears both
        // sides and leaves sex at 0.
        Intent intent = getIntent();
        if (null != intent) {
            mToken = intent.getStringExtra("token");
            intent.getStringExtra("user_avatar");
            String userName = intent.getStringExtra("user_name");
            int userGender = intent.getIntExtra("user_gender", 0);

            // 若提供了昵称则显示出来，允许后续提交；若未提供昵称则提交按钮置灰，直到输入昵称为止
            if (!TextUtils.isEmpty(userName)) {
                mEtNickname.setText(userName);
                // Puts the cursor after the last character; for example, a name of length 3 gives
                // position 3.
                mEtNickname.setSelection(userName.length());
                mLlRegister.setEnabled(true);

            } else {
                mLlRegister.setEnabled(false);
            }

            // 若提供了性别则根据性别进行默认选中，否则不做选中处理
            if (userGender == 1) {
                sex = 1;
                mIvBoy.setSelected(true);
                mTvBoy.setSelected(true);
                mIvGirl.setSelected(false);
                mTvGirl.setSelected(false);
            } else if (userGender == 2) {
                sex = 2;
                mIvBoy.setSelected(false);
                mTvBoy.setSelected(false);
                mIvGirl.setSelected(true);
                mTvGirl.setSelected(true);
            } else {
                sex = 0;
                mIvBoy.setSelected(false);
                mTvBoy.setSelected(false);
                mIvGirl.setSelected(false);
                mTvGirl.setSelected(false);
            }
        }
    }

    @Override
    protected void initListener() {
        // 隐藏返回按钮
        mLlLeftBack.setVisibility(View.GONE);

        // 如果昵称没有输入，则禁止注册按钮可点
        mEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Uses the untrimmed text, so whitespace alone enables the row, but
                // submitRegisterInfo then rejects it after trimming.
                mLlRegister.setEnabled(!TextUtils.isEmpty(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 禁止跳到其他页面，强制要求注册信息才可跳转
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key and never calls super.onKeyDown, so the base Activity's
        // key-down handling is skipped for all keys.
        return false;
    }

    /**
     * 提交注册信息失败
     */
    @Override
    public void registerFailed(int code, String message) {
        // Only the message is shown; the status code is not used here.
        CommonErrorUtils.showMsg(getContext(), message);
    }

    /**
     * 提交注册信息成功
     */
    @Override
    public void registerSuccess() {
        // 保存性别
        SpUtil.SetIntergerSF(getContext(), "user_sex", sex);

        // The caller receives RESULT_OK with edit_info set to true; by this point sex has already
        // been stored under user_sex.
        Intent data = new Intent();
        data.putExtra("edit_info", true);
        setResult(RESULT_OK, data);

        finish();
    }
}
