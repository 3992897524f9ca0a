/*
 * Shows the signed-in user's ID, a masked phone number and whether WeChat and Alipay accounts are
 * bound, and lets the user bind or unbind either one. Clicks reach onViewClicked, which records
 * the account type in oauthType and then starts a third-party authorization or asks for unbind
 * confirmation. The presenter answers through the AccountSafeContract.View callbacks, which read
 * oauthType to pick the row to update. WeChat authorization comes back as an EventBus
 * WxOauthEvent, and Alipay authorization runs AuthTask on a worker thread and hands its result to
 * mHandler. Both paths end in presenter.userBinding with the saved token, a platform name and the
 * authorization code.
 */
package com.evribex.qianyin.ui.activity.personal.setting.safe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.login.bean.AliOauthBean;
import com.evribex.qianyin.ui.activity.login.bean.AuthResult;
import com.evribex.qianyin.ui.activity.personal.setting.bean.UserOauthInfoBean;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AccountSafeContract;
import com.evribex.qianyin.ui.activity.personal.setting.mvp.AccountSafeImp;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;
import com.evribex.qianyin.widget.window.BottomPopupOption;
import com.evribex.qianyin.wxapi.WxOauthEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafeActivity extends BaseActivity<AccountSafeImp> implements AccountSafeContract.View{

    private static final String        TAG                 = "AccountSafeActivity";
    /**
     * The message "what" value that marks an Alipay authorization result posted to mHandler;
     * handleMessage ignores every other value.
     */
    private static final int           SDK_AUTH_FLAG       = 1001;
    /**
     * Request code that onRequestPermissionsResult matches to resume the Alipay flow; results with
     * any other code are ignored.
     */
    private static final int           PERMISSIONS_REQUEST_CODE = 1003;
    @BindView(R.id.ll_left_back) LinearLayout mLlLeftBack;
    @BindView(R.id.tv_center_title) TextView mTvCenterTitle;
    @BindView(R.id.tv_user_ID) TextView         mTvUserID;
    @BindView(R.id.tv_phone_number) TextView    mTvPhoneNumber;
    @BindView(R.id.btn_wx_binding) TextView     mBtnWxBinding;
    @BindView(R.id.btn_cancel_wx_bind) TextView mBtnCancelWxBind;
    @BindView(R.id.ll_wx_bound_layout) LinearLayout mLlWxBoundLayout;
    @BindView(R.id.tv_wx_bind_account) TextView mTvWxBindAccount;
    @BindView(R.id.tv_ali_bind_account) TextView mTvAliBindAccount;
    @BindView(R.id.btn_cancel_ali_bind) TextView mBtnCancelAliBind;
    @BindView(R.id.ll_ali_bound_layout) LinearLayout mLlAliBoundLayout;
    @BindView(R.id.btn_ali_binding) TextView mBtnAliBinding;
    /**
     * Created on the first WeChat bind and reused for later ones.
     */
    private IWXAPI mWxapi;
    /**
     * Last account type the user acted on: 1 for WeChat, 2 for Alipay, 0 before any click.
     * bindingSuccess and cancelBindingSuccess treat every value other than 1 as Alipay, so it has
     * to be set before the presenter call whose result they handle.
     */
    private int oauthType = 0;

    /**
     * Receives the Alipay result map from the worker thread started in getAliOauthSuccess, so the
     * presenter call and the toasts run on the thread that created the activity.
     */
    @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // msg.obj holds the map returned by AuthTask.authV2; the unchecked cast relies
                    // on getAliOauthSuccess being where SDK_AUTH_FLAG messages are built.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”代表授权成功
                    if (resultStatus.equals("9000")) {
                        String authCode = authResult.getAuthCode();
                        // The authorization code is sent with the saved login token and the
                        // "alipay" platform name; the answer arrives in bindingSuccess or
                        // bindingFailed.
                        presenter.userBinding(SpUtil.getStringSF(getContext(), "token"), "alipay",authCode);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.showCustomToast(getContext(), "登录失败：用户未授权");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override protected int getLayoutId() { return R.layout.activity_account_safe; }

    @Override protected void initView() {
        // Runs the injection that sets the presenter used by the click handlers and result
        // callbacks.
        activityComponent.inject(this);
    }

    @Override protected void initData() {
        // Registration lets wxOauthSuccessEvent receive WeChat authorization results; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * The five clickable views share this handler. Each bind and unbind branch sets oauthType
     * first so that the later presenter callback updates the matching row.
     */
    @OnClick({ R.id.ll_left_back,R.id.btn_wx_binding, R.id.btn_cancel_wx_bind,
            R.id.btn_ali_binding, R.id.btn_cancel_ali_bind }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.btn_wx_binding:
                oauthType = 1;
                wxBinding();
                break;
            case R.id.btn_cancel_wx_bind: {
                oauthType = 1;
                // The confirmation popup has one item: position 0 sends the WeChat unbind request,
                // and a click on any position dismisses the popup.
                BottomPopupOption popupOption = new BottomPopupOption(getContext(), "确定取消绑定？");
                popupOption.setTitleColor(getResources().getColor(R.color.color_929292));
                popupOption.setColors(Color.RED);
                popupOption.setItemText("取消绑定");
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                // The answer arrives in cancelBindingSuccess or
                                // cancelBindingFailed.
                                presenter.userCancelBinding(SpUtil.getStringSF(getContext(), "token"),
                                        "wechat");
                                break;
                        }
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            }
            case R.id.btn_ali_binding: {
                oauthType = 2;
                aliBinding();
                break;
            }
            case R.id.btn_cancel_ali_bind: {
                oauthType = 2;
                // Same confirmation as the WeChat branch, but the unbind request names "alipay".
                BottomPopupOption popupOption = new BottomPopupOption(getContext(), "确定取消绑定？");
                popupOption.setTitleColor(getResources().getColor(R.color.color_929292));
                popupOption.setColors(Color.RED);
                popupOption.setItemText("取消绑定");
                popupOption.setItemClickListener(new BottomPopupOption.OnPopupWindowItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (position) {
                            case 0:
                                presenter.userCancelBinding(SpUtil.getStringSF(getContext(), "token"),
                                        "alipay");
                                break;
                        }
                        popupOption.dismiss();
                    }
                });
                popupOption.showPopupWindow(R.id.layout_popup_add, R.layout.popup_window_sub_item);
                break;
            }
        }
    }

    /**
     * Asks the presenter for the Alipay sign-in string only when both phone-state and
     * external-storage permissions are already granted. Otherwise it requests both, and
     * onRequestPermissionsResult resumes the flow once every one is granted.
     */
    private void aliBinding() {
        if (ContextCompat.checkSelfPermission(AccountSafeActivity.this, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(AccountSafeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            presenter.getAliOauth();
        } else {
            ActivityCompat.requestPermissions(AccountSafeActivity.this, new String[] {
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Masks names longer than 4 characters by keeping the first two and last two, so "abcdefg"
     * becomes "ab**fg". Names of 4 characters or fewer come back unchanged. Callers check for an
     * empty name first, so name is never null here.
     */
    private String formatName(String name) {
        if (name.length() > 4) {
            StringBuilder nickBuilder = new StringBuilder();
            String start = name.substring(0, 2);
            String end = name.substring(name.length() - 2);
            nickBuilder.append(start).append("**").append(end);
            name = nickBuilder.toString();
        }
        return name;
    }

    /**
     * Fills the header from values saved in SpUtil, then asks the server for the current binding
     * state.
     */
    @Override protected void initListener() {
        mTvCenterTitle.setText(R.string.tip_account_safe);
        // The stored user number is shown unmasked.
        mTvUserID.setText(SpUtil.getStringSF(getContext(), "user_no"));
        String phoneNumber = SpUtil.getStringSF(getContext(), "login_phone");
        // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678". A
        // missing value or one shorter than 4 characters is not shown.
        if (phoneNumber != null && phoneNumber.length() >= 4) {
            String prefix = phoneNumber.substring(0, 3);
            String suffix = phoneNumber.substring(phoneNumber.length() - 4);
            StringBuilder builder = new StringBuilder();
            builder.append(prefix).append("****").append(suffix);
            mTvPhoneNumber.setText(builder.toString());
        }
        // The answer arrives in getAauthInfoSuccess or getAauthInfoFailed.
        presenter.getUserOauthInfo(SpUtil.getStringSF(getContext(), "token"));
    }

    /**
     * Converts data to JSON and back to read it as a UserOauthInfoBean, then updates only the row
     * chosen by oauthType. A bound account shows its layout with the masked name and hides the
     * bind button, and an unbound one does the reverse. A null bean leaves the row as it was.
     */
    @Override public void bindingSuccess(Object data) {
        UserOauthInfoBean userOauthInfoBean = GsonTools
                .changeGsonToBean(GsonTools.createGsonString(data), UserOauthInfoBean.class);
        ToastUtils.showCustomToast(getContext(), "绑定成功");
        if (oauthType == 1) {
            UserOauthInfoBean.WechatBean wechatBean = userOauthInfoBean.getWechat();
            if (wechatBean != null) {
                if (wechatBean.isIs_bound()) {
                    mLlWxBoundLayout.setVisibility(View.VISIBLE);
                    mBtnWxBinding.setVisibility(View.GONE);
                    // An empty name keeps whatever text the label already had.
                    if (!TextUtils.isEmpty(wechatBean.getName())){
                        String name=formatName(wechatBean.getName());
                        mTvWxBindAccount.setText(name);
                    }
                } else {
                    mLlWxBoundLayout.setVisibility(View.GONE);
                    mBtnWxBinding.setVisibility(View.VISIBLE);
                }
            }
        } else {
            UserOauthInfoBean.AlipayBean alipayBean = userOauthInfoBean.getAlipay();
            if (alipayBean != null) {
                if (alipayBean.isIs_bound()) {
                    mLlAliBoundLayout.setVisibility(View.VISIBLE);
                    mBtnAliBinding.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(alipayBean.getName())){
                        String name=formatName(alipayBean.getName());
                        mTvAliBindAccount.setText(name);
                    }
                } else {
                    mLlAliBoundLayout.setVisibility(View.GONE);
                    mBtnAliBinding.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override public void bindingFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * Switches the row chosen by oauthType back to its unbound look without asking the server
     * again.
     */
    @Override public void cancelBindingSuccess() {
        ToastUtils.showCustomToast(getContext(), "解绑成功");
        if (oauthType == 1) {
            mLlWxBoundLayout.setVisibility(View.GONE);
            mBtnWxBinding.setVisibility(View.VISIBLE);
        } else {
            mLlAliBoundLayout.setVisibility(View.GONE);
            mBtnAliBinding.setVisibility(View.VISIBLE);
        }
    }

    @Override public void cancelBindingFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * Unlike bindingSuccess, updates both rows independently. A row whose bean is null keeps its
     * current visibility.
     */
    @Override public void getAauthInfoSuccess(Object data) {
        UserOauthInfoBean userOauthInfoBean = GsonTools
                .changeGsonToBean(GsonTools.createGsonString(data), UserOauthInfoBean.class);
        UserOauthInfoBean.WechatBean weChatBean = userOauthInfoBean.getWechat();
        UserOauthInfoBean.AlipayBean aliBean = userOauthInfoBean.getAlipay();
        if (weChatBean != null) {
            if (weChatBean.isIs_bound()) {
                mLlWxBoundLayout.setVisibility(View.VISIBLE);
                mBtnWxBinding.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(weChatBean.getName())){
                    String name=formatName(weChatBean.getName());
                    mTvWxBindAccount.setText(name);
                }
            } else {
                mLlWxBoundLayout.setVisibility(View.GONE);
                mBtnWxBinding.setVisibility(View.VISIBLE);
            }
        }
        if (aliBean != null) {
            if (aliBean.isIs_bound()) {
                mLlAliBoundLayout.setVisibility(View.VISIBLE);
                mBtnAliBinding.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(aliBean.getName())){
                    String name=formatName(aliBean.getName());
                    mTvAliBindAccount.setText(name);
                }
            } else {
                mLlAliBoundLayout.setVisibility(View.GONE);
                mBtnAliBinding.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override public void getAauthInfoFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * The getData string of the parsed AliOauthBean is the sign-in string for authV2. authV2
     * blocks until the user finishes in Alipay, so it runs on a new thread, and the result map is
     * posted to mHandler as an SDK_AUTH_FLAG message.
     */
    @Override public void getAliOauthSuccess(Object data) {
        AliOauthBean aliOauthBean = GsonTools
                .changeGsonToBean(GsonTools.createGsonString(data), AliOauthBean.class);
        final String authInfo = aliOauthBean.getData();
        Runnable authRunnable = new Runnable() {
            @Override public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(AccountSafeActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Shows a loading dialog and sends a SendAuth request with the "snsapi_userinfo" scope. The
     * answer returns as a WxOauthEvent on EventBus, handled by wxOauthSuccessEvent.
     */
    private void wxBinding() {
        ProgressDialogUtils.showLoadingDialog(getContext());
        if (mWxapi == null) {
            mWxapi = WXAPIFactory.createWXAPI(AccountSafeActivity.this, "YOUR_WECHAT_APP_ID");
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        mWxapi.sendReq(req);
    }

    @Override public void getAliOauthFailed(int code, String msg) {
        CommonErrorUtils.showMsg(getContext(), msg);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread so the presenter call can touch views.
     * A null event or an empty code is ignored. Otherwise the code is bound under "wechat".
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void wxOauthSuccessEvent(WxOauthEvent event) {
        if (event != null) {
            String code = event.getCode();
            if (!TextUtils.isEmpty(code)) {
                presenter.userBinding(SpUtil.getStringSF(getContext(), "token"), "wechat", code);
            }
        }
    }

    /**
     * An empty grantResults array means the request was interrupted and the flow stops with a
     * toast. Otherwise getAliOauth runs only when no entry is PERMISSION_DENIED.
     */
    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                if (grantResults.length == 0) {
                    ToastUtils.showCustomToast(getContext(), "未获取到相关权限");
                } else {
                    for (int grantResult : grantResults) {
                        // A single denial stops the Alipay flow.
                        if (grantResult == PackageManager.PERMISSION_DENIED) {
                            ToastUtils.showCustomToast(getContext(), "您拒绝了部分权限", "暂不可使用");
                            return;
                        }
                    }
                    presenter.getAliOauth();
                }
                break;
            default:
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click listeners through AccountSafeActivity_ViewBinding,
        // which looks the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets EventBus drop its reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
