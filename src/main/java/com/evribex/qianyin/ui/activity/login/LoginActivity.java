package com.evribex.qianyin.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.entity.CloseLoginEvent;
import com.evribex.qianyin.entity.LoginSuccessEvent;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.login.bean.AliOauthBean;
import com.evribex.qianyin.ui.activity.login.bean.AuthResult;
import com.evribex.qianyin.ui.activity.login.mvp.LoginContract;
import com.evribex.qianyin.ui.activity.login.mvp.LoginImp;
import com.evribex.qianyin.ui.activity.register.RegisterActivity;
import com.evribex.qianyin.ui.activity.register.bean.AuthorizationResultBean;
import com.evribex.qianyin.ui.activity.register.bean.SmsCodeResultBean;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.ui.activity.register_info.RegisterInfoActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.wxapi.WxOauthEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页. Phone step: the number gets an SMS code; code step: the 4 digits typed into the hidden
 * et_show fill et_code_1..4 and btn_login logs in (POST authorizations/phones, then GET user).
 * A WeChat or Alipay account with no phone yet comes back to the phone step with
 * ll_bindings_layout shown, and the phone is then bound with its oauth key. A new account fills
 * RegisterInfoActivity first. On success the session keys are stored, LoginSuccessEvent is posted
 * and the screen closes.
 */
public class LoginActivity extends BaseActivity<LoginImp> implements LoginContract.View {

    private static final int SDK_AUTH_FLAG = 1001;
    private static final int REQUEST_REGISTER_INFO = 1002;

    @BindView(R.id.iv_login_background)
    ImageView mIvLoginBackground;
    @BindView(R.id.ll_close_login)
    LinearLayout mLlCloseLogin;
    @BindView(R.id.iv_login_tag)
    ImageView mIvLoginTag;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_next_step)
    Button mBtnNextStep;
    @BindView(R.id.tv_service_contractual)
    TextView mTvServiceContractual;
    @BindView(R.id.tv_privacy_policy)
    TextView mTvPrivacyPolicy;
    @BindView(R.id.btn_wx_login)
    ImageView mBtnWxLogin;
    @BindView(R.id.btn_ali_login)
    ImageView mBtnAliLogin;
    @BindView(R.id.fl_login_parent)
    FrameLayout mFlLoginParent;
    @BindView(R.id.ll_input_layout)
    LinearLayout mLlInputPhoneLayout;
    @BindView(R.id.ll_third_part)
    LinearLayout mLlThirdPart;
    @BindView(R.id.iv_clear_input)
    ImageView mIvClearInput;
    @BindView(R.id.tv_login_phone)
    TextView mTvLoginPhone;
    @BindView(R.id.tv_get_sms_code)
    TextView mTvGetSmsCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.ll_input_code_layout)
    LinearLayout mLlInputCodeLayout;
    @BindView(R.id.et_code_1)
    TextView mEtCode1;
    @BindView(R.id.et_code_2)
    TextView mEtCode2;
    @BindView(R.id.et_code_3)
    TextView mEtCode3;
    @BindView(R.id.et_code_4)
    TextView mEtCode4;
    @BindView(R.id.ll_bindings_layout)
    LinearLayout mLlBindingsLayout;
    @BindView(R.id.et_show)
    EditText mEtShow;

    /**
     * Key of the last SMS code, sent back as authorization_key.
     */
    private String mKey;
    /**
     * "wechat" or "alipay" once a third-party login has been started.
     */
    private String mDriver;
    /**
     * Reply of GET oauth/{driver} for an account with no phone yet; its key goes out as oauth_key.
     * Null while logging in by phone only.
     */
    private AuthorizationResultBean mOauthBean;
    private String mToken;
    private String mAccessToken;
    private String mJtoken;
    private CountDownTimer mCountDownTimer;

    /**
     * Brings the Alipay auth result from the worker thread back to the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // resultStatus 为“9000”代表授权成功
                if ("9000".equals(authResult.getResultStatus())) {
                    presenter.getThirdPartAccessToken(mDriver, authResult.getAuthCode());
                } else {
                    ToastUtils.showCustomToast(getContext(), "登录失败：用户未授权");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Receives the WeChat auth code in wxOauthSuccessEvent.
        EventBus.getDefault().register(this);
        // Callers that must not be dismissed (the offline dialog) pass false.
        boolean isEnableClose = getIntent().getBooleanExtra(Constant.IS_ENABLE_CLOSE, true);
        mLlCloseLogin.setVisibility(isEnableClose ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        showPhoneStep();
        mEtPhone.setFilters(new InputFilter[]{MyUtils.mFilter});
        // The register link is not among the views bound by LoginActivity_ViewBinding.
        findViewById(R.id.tv_register).setOnClickListener(this::onViewClicked);
        mBtnNextStep.setEnabled(false);
        mIvClearInput.setVisibility(View.GONE);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasText = !TextUtils.isEmpty(s);
                mBtnNextStep.setEnabled(hasText);
                mIvClearInput.setVisibility(hasText ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBtnLogin.setEnabled(false);
        mEtShow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        mEtShow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
    }

    /**
     * Puts one digit in each code box; the login button is enabled once all four are filled.
     */
    private void showCode(String code) {
        TextView[] codeViews = {mEtCode1, mEtCode2, mEtCode3, mEtCode4};
        for (int i = 0; i < codeViews.length; i++) {
            codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        mBtnLogin.setEnabled(code.length() == codeViews.length);
    }

    @OnClick({R.id.ll_close_login, R.id.et_phone, R.id.btn_next_step, R.id.tv_service_contractual,
            R.id.tv_privacy_policy, R.id.btn_wx_login, R.id.btn_ali_login, R.id.fl_login_parent,
            R.id.iv_clear_input, R.id.tv_get_sms_code, R.id.btn_login})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_close_login:
                closeLogin();
                break;
            case R.id.btn_next_step:
            case R.id.tv_get_sms_code:
                getSmsCode();
                break;
            case R.id.btn_login:
                login();
                break;
            // 注册：RegisterActivity, then RegisterInfoActivity; both finish back to this screen.
            case R.id.tv_register:
                intent.setClass(getContext(), RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_clear_input:
                mEtPhone.setText("");
                break;
            case R.id.fl_login_parent:
                MyUtils.hintKb(this);
                break;
            case R.id.btn_wx_login:
                wxLogin();
                break;
            case R.id.btn_ali_login:
                mDriver = "alipay";
                presenter.getAliOauth();
                break;
            //服务协议
            case R.id.tv_service_contractual:
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("web_page_url", "https://h5.portal.example/#/contractual");
                startActivity(intent);
                break;
            //隐私政策
            case R.id.tv_privacy_policy:
                intent.setClass(getContext(), WebViewActivity.class);
                intent.putExtra("web_page_url", "https://h5.portal.example/#/privacypolicy");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Phone step; while binding a third-party account ll_bindings_layout replaces its buttons.
     */
    private void showPhoneStep() {
        stopTimer();
        mLlInputCodeLayout.setVisibility(View.GONE);
        mLlInputPhoneLayout.setVisibility(View.VISIBLE);
        mLlBindingsLayout.setVisibility(mOauthBean != null ? View.VISIBLE : View.GONE);
        mLlThirdPart.setVisibility(mOauthBean != null ? View.GONE : View.VISIBLE);
    }

    private void showCodeStep(String phone) {
        mLlInputPhoneLayout.setVisibility(View.GONE);
        mLlThirdPart.setVisibility(View.GONE);
        mLlInputCodeLayout.setVisibility(View.VISIBLE);
        mTvLoginPhone.setText(phone);
        mEtShow.setText("");
        mEtShow.requestFocus();
        startTimer();
    }

    private void getSmsCode() {
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.tip_phone));
            mEtPhone.requestFocus();
            return;
        }
        if (!MyUtils.isMobilePhone(phone)) {
            ToastUtils.showCustomToast(getContext(), getResources().getString(R.string.input_phone_error));
            mEtPhone.requestFocus();
            return;
        }
        presenter.getSmsCode(phone, mOauthBean != null ? mDriver : null);
    }

    private void login() {
        String code = mEtShow.getText().toString().trim();
        if (code.length() < 4) {
            mEtShow.requestFocus();
            ToastUtils.showCustomToast(getContext(), getString(R.string.tip_code));
            return;
        }
        presenter.login(mKey, code, mOauthBean != null ? mOauthBean.getKey() : null);
    }

    private void wxLogin() {
        mDriver = "wechat";
        ProgressDialogUtils.showLoadingDialog(getContext());
        SendAuth.Req req = new SendAuth.Req();
        // The reply comes back through WXEntryActivity as a WxOauthEvent, which also hides the
        // loading dialog; a request WeChat does not take hides it here.
        req.scope = "snsapi_userinfo";
        if (!APP.mWxapi.sendReq(req)) {
            ProgressDialogUtils.hintLoadingDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxOauthSuccessEvent(WxOauthEvent event) {
        if (event != null && !TextUtils.isEmpty(event.getCode()) && "wechat".equals(mDriver)) {
            presenter.getThirdPartAccessToken(mDriver, event.getCode());
        }
    }

    @Override
    public void getSmsCodeSuccess(Object data) {
        ToastUtils.showCustomToast(getContext(), "短信验证码发送成功！请注意接收");
        SmsCodeResultBean smsCodeResultBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), SmsCodeResultBean.class);
        mKey = smsCodeResultBean.getKey();
        showCodeStep(mEtPhone.getText().toString().trim());
    }

    @Override
    public void getSmsCodeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * Builds the "token_type access_token" token and asks for the profile with it.
     */
    @Override
    public void loginSuccess(Object data) {
        AuthorizationResultBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), AuthorizationResultBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getToken_type()) && !TextUtils.isEmpty(bean.getAccess_token())) {
            mAccessToken = bean.getAccess_token();
            mJtoken = bean.getJtoken();
            mToken = bean.getToken_type() + " " + mAccessToken;
            presenter.getUserMsg(mToken);
        }
    }

    @Override
    public void loginFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
        mEtShow.setText("");
    }

    /**
     * An account without a name is new: RegisterInfoActivity takes its name and sex first, with
     * what the third-party account offers filled in.
     */
    @Override
    public void getUserMsgSuccess(Object data) {
        UserInfoBean userInfoBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), UserInfoBean.class);
        if (userInfoBean == null || userInfoBean.getData() == null) {
            return;
        }
        UserInfoBean.DataBeanX user = userInfoBean.getData();
        if (TextUtils.isEmpty(user.getName())) {
            Intent intent = new Intent(getContext(), RegisterInfoActivity.class);
            intent.putExtra("token", mToken);
            if (mOauthBean != null) {
                intent.putExtra("user_avatar", mOauthBean.getAvatar());
                intent.putExtra("user_name", mOauthBean.getName());
                intent.putExtra("user_gender", mOauthBean.getGender());
            }
            startActivityForResult(intent, REQUEST_REGISTER_INFO);
            return;
        }
        SpUtil.SetStringSF(getContext(), "token", mToken);
        SpUtil.SetStringSF(getContext(), "access_token", mAccessToken);
        SpUtil.SetStringSF(getContext(), "jtoken", mJtoken);
        SpUtil.SetStringSF(getContext(), "jm_username", user.getIm_no());
        SpUtil.SetStringSF(getContext(), "login_phone", user.getPhone());
        SpUtil.SetIntergerSF(getContext(), "current_user_id", user.getId());
        SpUtil.SetStringSF(getContext(), "user_no", user.getUser_no());
        SpUtil.SetStringSF(getContext(), "current_user_nickname", user.getName());
        MobclickAgent.onProfileSignIn(user.getUser_no());
        LoginSuccessEvent event = new LoginSuccessEvent();
        event.setLoginSuccess(true);
        EventBus.getDefault().post(event);
        // The tab that asked for the login stays unswitched: the home tab is selected again.
        closeLogin();
    }

    @Override
    public void getUserMsgFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile is read again now that it has a name.
        if (requestCode == REQUEST_REGISTER_INFO && resultCode == RESULT_OK) {
            presenter.getUserMsg(mToken);
        }
    }

    /**
     * authV2 blocks, so it runs on a new thread; its result returns through mHandler.
     */
    @Override
    public void getAliOauthSuccess(Object data) {
        AliOauthBean aliOauthBean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), AliOauthBean.class);
        final String authInfo = aliOauthBean.getData();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new AuthTask(LoginActivity.this).authV2(authInfo, true);
                mHandler.sendMessage(mHandler.obtainMessage(SDK_AUTH_FLAG, result));
            }
        }).start();
    }

    @Override
    public void getAliOauthFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * An account already bound to a phone comes back with a token and is logged in; otherwise its
     * key is kept and the phone step asks for the phone to bind.
     */
    @Override
    public void getThirdPartTokenSuccess(Object data) {
        AuthorizationResultBean bean = GsonTools.changeGsonToBean(GsonTools.createGsonString(data), AuthorizationResultBean.class);
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getAccess_token())) {
            loginSuccess(data);
        } else {
            mOauthBean = bean;
            showPhoneStep();
        }
    }

    @Override
    public void getThirdPartTokenFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    private void startTimer() {
        stopTimer();
        mTvGetSmsCode.setEnabled(false);
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvGetSmsCode.setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        }.start();
    }

    private void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mTvGetSmsCode.setText("获取验证码");
        mTvGetSmsCode.setEnabled(true);
    }

    /**
     * MainActivity goes back to the home tab on CloseLoginEvent, after a login too.
     */
    private void closeLogin() {
        CloseLoginEvent event = new CloseLoginEvent();
        event.setCloseLogin(true);
        EventBus.getDefault().post(event);
        MyUtils.hintKb(this);
        finish();
    }

    /**
     * Back leaves the code step first, then a pending phone binding, then the screen if it may close.
     */
    @Override
    public void onBackPressed() {
        if (mLlInputCodeLayout.getVisibility() == View.VISIBLE) {
            showPhoneStep();
        } else if (mOauthBean != null) {
            mOauthBean = null;
            showPhoneStep();
        } else if (mLlCloseLogin.getVisibility() == View.VISIBLE) {
            closeLogin();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
