/*
 * Phone-number registration screen. Requesting an SMS code stores a key from the reply and starts
 * a 60-second resend countdown. Registering sends that key with the typed code. A successful
 * reply's token type and access token are joined into a token, which is used to fetch the user's
 * info. If that info carries a user number, the screen opens RegisterInfoActivity with the number,
 * phone and token, then closes itself. Text watchers tie the code and register buttons' enabled
 * state to whether the phone and code fields hold text, and onStop cancels any running countdown.
 */
package com.evribex.qianyin.ui.activity.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.register.bean.AuthorizationResultBean;
import com.evribex.qianyin.ui.activity.register.bean.SmsCodeResultBean;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.ui.activity.register.mvp.RegisterContract;
import com.evribex.qianyin.ui.activity.register.mvp.RegisterImp;
import com.evribex.qianyin.ui.activity.register_info.RegisterInfoActivity;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.MyUtils;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity<RegisterImp> implements RegisterContract.View {


    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_sms_code)
    EditText mEtSmsCode;
    @BindView(R.id.tv_get_sms_code)
    TextView mTvGetSmsCode;
    @BindView(R.id.ll_register)
    LinearLayout mLlRegister;
    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.tv_service_contractual)
    TextView mTvServiceContractual;
    @BindView(R.id.tv_privacy_policy)
    TextView mTvPrivacyPolicy;

    /**
     * Key returned with the SMS code. It stays null until a code request succeeds and is sent as
     * is with the registration.
     */
    private String mKey;
    private String mAccess_token;
    private String mJtoken;
    /**
     * Auth value built in registerPhoneSuccess as token type, a space, then access token. It is
     * passed to the user-info request and on to the next screen.
     */
    private String mToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mEtPhone.setFilters(new InputFilter[]{MyUtils.mFilter});
        mEtSmsCode.setFilters(new InputFilter[]{MyUtils.mFilter});

        // Starts disabled because the phone field starts empty and the watcher only reacts to
        // changes.
        mTvGetSmsCode.setEnabled(false);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mTvGetSmsCode.setEnabled(true);
                } else {
                    mTvGetSmsCode.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Starts disabled for the same reason: the code field is empty until the watcher below
        // sees text.
        mLlRegister.setEnabled(false);
        mEtSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    mLlRegister.setEnabled(true);
                } else {
                    mLlRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void getSmsCodeFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getSmsCodeSuccess(Object object) {
        ToastUtils.showCustomToast(getContext(), "短信验证码发送成功！请注意接收");
        // The body arrives as a plain Object, so it is serialized back to JSON and parsed into the
        // typed bean.
        String str = GsonTools.createGsonString(object);
        SmsCodeResultBean smsCodeResultBean = GsonTools.changeGsonToBean(str, SmsCodeResultBean.class);
        // Starts the resend countdown. The key read next is what register() later sends alongside
        // the typed code.
        changeGetSmsCodeStatus();
        mKey = smsCodeResultBean.getKey();
    }

    @Override
    public void getUserMsgFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void getUserMsgSuccess(Object object) {
        String str = GsonTools.createGsonString(object);
        UserInfoBean userInfoBean = GsonTools.changeGsonToBean(str, UserInfoBean.class);

        if (userInfoBean != null) {
            String phone = userInfoBean.getData().getPhone();
            String user_no = userInfoBean.getData().getUser_no();

            // An empty user number ends the flow here with no message, leaving the user on this
            // screen.
            if (!TextUtils.isEmpty(user_no)) {
                Intent intent = new Intent();
                intent.setClass(getContext(), RegisterInfoActivity.class);
                intent.putExtra("user_no", user_no);
                intent.putExtra("register_phone", phone);
                intent.putExtra("token", mToken);
                startActivity(intent);
                // Finishing removes this screen, so going back from the info screen does not
                // return to registration.
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the screen is hidden. stopTimer also resets the label and
        // re-enables the button, so on return the user can request a code at once.
        stopTimer();
    }

    @OnClick({R.id.ll_left_back, R.id.tv_get_sms_code, R.id.ll_register, R.id.tv_service_contractual, R.id.tv_privacy_policy})
    public void onViewClicked(View view) {
        // Shared intent, filled in only by the two web-page cases.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_get_sms_code:
                getSmsCode();
                break;
            case R.id.ll_register:
                register();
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
     * Validates in order: non-empty phone, then phone format via MyUtils.isMobilePhone, then
     * non-empty code. The first failure shows a toast, focuses the field and returns. The phone
     * only gates the request; what is sent is the stored SMS key, the code and the fixed value 1.
     */
    private void register() {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtSmsCode.getText().toString().trim();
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
        if (TextUtils.isEmpty(code)) {
            mEtSmsCode.requestFocus();
            ToastUtils.showCustomToast(getContext(), getString(R.string.tip_code));
            return;
        }
        presenter.registerPhone(mKey, code, 1);
    }

    /**
     * Runs the same phone checks as register(). On success only the request is made; the countdown
     * starts when getSmsCodeSuccess runs.
     */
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
        presenter.getSmsCode(phone);
    }

    private void stopTimer() {
        // Both references are set only once a countdown has started, so before the first code
        // request this does nothing. Cancel may be called again on an already-cancelled Timer or
        // TimerTask, so this also runs after a countdown that ended on its own.
        if (mTimer != null && mTimerTask != null) {
            mTimerTask.cancel();
            mTimer.cancel();
            mTvGetSmsCode.setText("获取验证码");
            total_second = 60;
            mTvGetSmsCode.setEnabled(true);
        }
    }

    /**
     * Seconds left in the resend countdown. It is reset to 60 whenever a countdown ends or is
     * stopped.
     */
    private int total_second = 60;
    /**
     * Timer and task of the current countdown. Each new countdown replaces them after stopTimer
     * has cancelled the old pair.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    private void changeGetSmsCodeStatus() {
        // Cancels any running countdown first, so two timers cannot tick the same counter.
        stopTimer();
        mEtPhone.clearFocus();
        mEtSmsCode.requestFocus();
        // The label shows 60s at once; the first tick comes a second later.
        mTvGetSmsCode.setText("重新获取(" + total_second + "s)");
        mTvGetSmsCode.setEnabled(false);
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the counter and view updates are posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: ticks at 1s, 2s and so on show 59s, 58s and so on. The 60th
                        // tick reaches 0, and the label is reset in the same pass, so 0s is never
                        // drawn.
                        total_second--;
                        mTvGetSmsCode.setText("重新获取(" + total_second + "s)");
                        // Re-disabling on every tick undoes, within a second, any enable from the
                        // phone watcher.
                        mTvGetSmsCode.setEnabled(false);
                        if (total_second == 0) {
                            mTimer.cancel();
                            mTimerTask.cancel();
                            total_second = 60;
                            mTvGetSmsCode.setText("获取验证码");
                            mTvGetSmsCode.setEnabled(true);
                        }
                    }
                });
            }
        };
        // Delay and period are both 1000 ms, giving one tick per second.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    @Override
    public void registerPhoneFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    @Override
    public void registerPhoneSuccess(Object object) {
        String str = GsonTools.createGsonString(object);
        AuthorizationResultBean authorizationResultBean = GsonTools.changeGsonToBean(str, AuthorizationResultBean.class);

        if (authorizationResultBean != null) {
            String token_type = authorizationResultBean.getToken_type();
            mAccess_token = authorizationResultBean.getAccess_token();
            mJtoken = authorizationResultBean.getJtoken();

            // All three values must be non-empty; mJtoken is required here but only stored.
            // Example: token type "T" and access token "A" give mToken "T A".
            if (!TextUtils.isEmpty(token_type) && !TextUtils.isEmpty(mAccess_token) && !TextUtils.isEmpty(mJtoken)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(token_type)
                        .append(" ")
                        .append(mAccess_token);

                mToken = stringBuilder.toString();

                // Continues in getUserMsgSuccess, which decides whether to leave the screen.
                presenter.getUserMsg(mToken);
            }
        }
    }
}
