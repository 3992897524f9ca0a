/*
 * Shows a gate screen for one of several publish types and, when the user continues, opens a web
 * page chosen by their signer status and account data. The publish type comes from the
 * "from_where" intent extra and sets the title and reason texts. The same setup asks the presenter
 * for signer auth info, which arrives in getAuthInfoSuccess and is kept in mSignerAuthInfo for the
 * continue button. An UpdateEvent on the EventBus triggers a user-info fetch, whose result writes
 * the is_signer, signer_no and signer_id preferences that the continue button reads. For signers
 * whose company has IM credentials, an IM login runs before the page opens, and a failed login
 * shows a retry dialog.
 */
package com.evribex.qianyin.ui.activity.publish.publish_others;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.personal.person_info.bean.SignerAuthInfoBean;
import com.evribex.qianyin.ui.activity.personal.person_info.edit_info.UpdateEvent;
import com.evribex.qianyin.ui.activity.publish.publish_others.mvp.PublishOthersContract;
import com.evribex.qianyin.ui.activity.publish.publish_others.mvp.PublishOthersImp;
import com.evribex.qianyin.ui.activity.register.bean.UserInfoBean;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.error.CommonErrorUtils;
import com.evribex.qianyin.web_view.WebViewActivity;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, so the auth-info and user-info calls report back through the four
 * callback methods below.
 */
public class PublishOthersActivity extends BaseActivity<PublishOthersImp> implements
        PublishOthersContract.View {

    /**
     * The fields below are filled in onCreate by ButterKnife.bind; of these, this class only
     * writes the title and the two reason texts.
     */
    @BindView(R.id.tv_center_title)
    TextView mTvCenterTitle;
    @BindView(R.id.iv_error_icon)
    ImageView mIvErrorIcon;
    @BindView(R.id.tv_reason_1)
    TextView mTvReason1;
    @BindView(R.id.tv_reason_2)
    TextView mTvReason2;
    @BindView(R.id.tv_no_switch)
    TextView mTvNoSwitch;
    @BindView(R.id.tv_yes_switch)
    TextView mTvYesSwitch;
    @BindView(R.id.ll_common_dialog)
    LinearLayout mLlCommonDialog;

    @BindView(R.id.ll_left_back)
    LinearLayout mLlLeftBack;
    @BindView(R.id.iv_error_label_icon)
    ImageView mIvErrorLabelIcon;
    @BindView(R.id.tv_publish_label)
    TextView mTvPublishLabel;
    @BindView(R.id.tv_contact_server)
    TextView mTvContactServer;
    @BindView(R.id.ll_publish_label_dialog)
    LinearLayout mLlPublishLabelDialog;
    /**
     * Publish type read from the intent; it stays 0 when the extra is missing, which matches no
     * case in initListener.
     */
    private int mFromWhere;
    /**
     * Stays null until getAuthInfoSuccess runs, and the continue button treats null the same as
     * having no available account.
     */
    private SignerAuthInfoBean.DataBean mSignerAuthInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_others;
    }

    @Override
    protected void initView() {
        // Injection sets the presenter that initListener and onUpdateUserInfoEvent call.
        activityComponent.inject(PublishOthersActivity.this);
    }

    /**
     * Registers for EventBus events (undone in onDestroy), fills the texts for the publish type,
     * then requests signer auth info with the stored "token" preference, asking for the
     * "available,authorizers" data.
     */
    @Override
    protected void initListener() {
        //订阅
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (null != intent) {
            // With no extra, 0 is used and the switch leaves the texts as the layout defines them.
            mFromWhere = intent.getIntExtra("from_where", 0);
            switch (mFromWhere) {
                case Constant.FROM_PUBLISH_ACTIVITY:
                    //活动
                    mTvCenterTitle.setText(R.string.title_publish_activity);
                    // "%s%s" joins the tip prefix and the type title with no separator between
                    // them, so the type name directly follows the tip.
                    mTvReason1.setText(String.format("%s%s", getString(R.string.tip_reason_1), getString(R.string.title_publish_activity)));
                    mTvReason2.setText(getString(R.string.tip_reason_2));
                    break;
                case Constant.FROM_PUBLISH_PUNCH_CLOCK:
                    //打卡
                    mTvCenterTitle.setText(R.string.title_publish_punch_clock);
                    mTvReason1.setText(String.format("%s%s", getString(R.string.tip_reason_1), getString(R.string.title_publish_punch_clock)));
                    mTvReason2.setText(getString(R.string.tip_reason_2));
                    break;
                case Constant.FROM_PUBLISH_CHALLENGE:
                    //挑战
                    mTvCenterTitle.setText(R.string.title_publish_challenge);
                    mTvReason1.setText(String.format("%s%s", getString(R.string.tip_reason_1), getString(R.string.title_publish_challenge)));
                    mTvReason2.setText(getString(R.string.tip_reason_2));
                    break;
                case Constant.FROM_PUBLISH_TEST:
                    //测试
                    mTvCenterTitle.setText(R.string.title_publish_test);
                    mTvReason1.setText(String.format("%s%s", getString(R.string.tip_reason_1), getString(R.string.title_publish_test)));
                    mTvReason2.setText(getString(R.string.tip_reason_2));
                    break;
                // The label case sets the title last, which gives the same result as the other
                // cases.
                case Constant.FROM_PUBLISH_LABEL:
                    //标签
                    mTvReason1.setText(String.format("%s%s", getString(R.string.tip_reason_1), getString(R.string.title_publish_label)));
                    mTvReason2.setText(getString(R.string.tip_reason_2));
                    mTvCenterTitle.setText(R.string.title_publish_label);
                    break;
                default:
                    break;
            }
        }
        //获取签客授权信息
        presenter.getSignerAuthInfo(SpUtil.getStringSF(getContext(), "token"), "available,authorizers");
    }

    @Override
    protected void initData() {

    }


    /**
     * Views are bound to this activity's window once super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(PublishOthersActivity.this);
    }

    /**
     * Unregisters before super.onDestroy so no further UpdateEvent reaches the activity as it is
     * torn down.
     */
    @Override
    protected void onDestroy() {
        //取消订阅
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Delivered on the main thread, so the presenter call starts from the UI thread; events whose
     * isUpdate() is false do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateUserInfoEvent(UpdateEvent event) {
        //在UI线程(即ANDROID的主线程)
        if (event.isUpdate()) {
            //更新用户信息
            presenter.getUserInfo(SpUtil.getStringSF(getContext(), "token"));
        }
    }


    /**
     * On failure only a message is shown, and mSignerAuthInfo keeps its earlier value, which is
     * null if no call has succeeded.
     */
    @Override
    public void getAuthInfoFailed(int code, String error) {
        CommonErrorUtils.showMsg(getContext(), error);
    }

    @Override
    public void getAuthInfoSuccess(Object obj) {
        // The response is serialised back to JSON and parsed into SignerAuthInfoBean, and each
        // success replaces the stored data.
        String jsonStr = GsonTools.createGsonString(obj);
        SignerAuthInfoBean signerAuthInfoBean = GsonTools.changeGsonToBean(jsonStr, SignerAuthInfoBean.class);
        mSignerAuthInfo = signerAuthInfoBean.getData();
    }

    /**
     * Failures are ignored, so the stored signer preferences keep whatever values they had before.
     */
    @Override
    public void getInfoFailed(int code, String error) {

    }

    @Override
    public void getInfoSuccess(Object obj) {
        String jsonStr = GsonTools.createGsonString(obj);
        UserInfoBean userInfoBean = GsonTools.changeGsonToBean(jsonStr, UserInfoBean.class);
        // Writes is_signer each time. The signer number is "S" plus user_no, so user_no 1024 is
        // stored as "S1024". When the user is not a signer, the old signer_no and signer_id are
        // left as they were.
        SpUtil.setBoolean(getContext(), "is_signer", userInfoBean.getData().isIs_signer());
        //签客号和签客id
        if (userInfoBean.getData().isIs_signer()) {
            //签客号
            SpUtil.SetStringSF(getContext(), "signer_no", "S" + userInfoBean.getData().getUser_no());
            //签客id
            SpUtil.SetIntergerSF(getContext(), "signer_id", userInfoBean.getData().getSigner_id());
        }
    }


    /**
     * The back button and the "no" button both close the screen; only the "yes" button leads
     * anywhere else.
     */
    @OnClick({R.id.ll_left_back, R.id.tv_no_switch, R.id.tv_yes_switch, R.id.tv_contact_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                //左边返回
                finish();
                break;
            case R.id.tv_no_switch:
                //放弃
                finish();
                break;
            // Non-signers go to the nologin page. Signers with an available account log in to IM
            // and open the root page. Signers with no auth info or no available account go to the
            // login page if they have at least one authorizer, and to the nologin page otherwise.
            case R.id.tv_yes_switch:
                //继续
                Intent intent = new Intent();
                //是否签客
                if (SpUtil.getBoolean(getContext(), "is_signer", false)) {
                    //签客
                    if (null != mSignerAuthInfo && null != mSignerAuthInfo.getAvailable()) {
                        //有平台号业务号
                        if (null != mSignerAuthInfo.getAvailable().getCompany().getIm()) {
                            // The IM login runs asynchronously, so the web page opens without
                            // waiting for its result.
                            loginIMAuth(mSignerAuthInfo.getAvailable().getCompany().getIm());
                            intent.setClass(getContext(), WebViewActivity.class);
                            intent.putExtra("web_page_url", "https://h5.publish.example/#/");
                            startActivity(intent);
                        }
                    } else {
                        //没有平台号业务号
                        boolean isAuthorizers = (null != mSignerAuthInfo ? mSignerAuthInfo.getAuthorizers() : null) != null && mSignerAuthInfo.getAuthorizers().size() > 0;
                        if (isAuthorizers) {
                            //有平台权限
                            intent.setClass(getContext(), WebViewActivity.class);
                            intent.putExtra("web_page_url", "https://h5.publish.example/#/login");
                            startActivity(intent);
                        } else {
                            //没有平台权限
                            intent.setClass(getContext(), WebViewActivity.class);
                            intent.putExtra("web_page_url", "https://h5.publish.example/#/nologin");
                            startActivity(intent);
                        }

                    }
                } else {
                    //不是签客去申请
                    intent.setClass(getContext(), WebViewActivity.class);
                    intent.putExtra("web_page_url", "https://h5.publish.example/#/nologin");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /*跳转链接*/
    private void goToSigner(Intent intent, int from) {
        // Sets the target screen, adds a URL chosen by the publish type, then starts it; a type
        // that matches no case starts the web view without a "web_page_url" extra.
        intent.setClass(getContext(), WebViewActivity.class);
        switch (from) {
            case Constant.FROM_PUBLISH_CHALLENGE:
                //挑战[H5链接]
                intent.putExtra("web_page_url", "https://h5.publish.example/#/");
                break;
            case Constant.FROM_PUBLISH_PUNCH_CLOCK:
                //打卡[H5链接]
                intent.putExtra("web_page_url", "https://h5.publish.example/#/");
                break;
            case Constant.FROM_PUBLISH_ACTIVITY:
                //活动[H5链接]
                intent.putExtra("web_page_url", "https://h5.publish.example/#/");
                break;
            case Constant.FROM_PUBLISH_TEST:
                //测试[H5链接]
                intent.putExtra("web_page_url", "https://h5.publish.example/#/");
                break;
            case Constant.FROM_PUBLISH_LABEL:
                //标签[H5链接]
                intent.putExtra("web_page_url", "https://h5.publish.example/#/");
                break;
            default:
                break;
        }
        startActivity(intent);
    }

    /*IM登入接口*/
    private void loginIMAuth(final SignerAuthInfoBean.DataBean.AvailableBean.CompanyBean.ImBean im) {
        //登出IM
        JMessageClient.logout();
        // Logging out first makes this login replace any session already open.
        JMessageClient.login(im.getIm_no(), im.getIm_password(), new BasicCallback() {
            @Override
            public void gotResult(int rspCode, String responseMessage) {
                // A response code of 0 means success, after which the own-user info is fetched;
                // any other code shows the retry dialog.
                if (rspCode == 0) {
                    //登入成功
                    JMessageClient.getMyInfo();
                } else {
                    //登入失败
                    handleLoginJMFailed();
                }
            }
        });
    }

    /*登入失败*/
    private void handleLoginJMFailed() {
        // Opens a dialog offering cancel or retry.
        CustomSelectDialog dialog = new CustomSelectDialog(getContext(), R.style.DialogSuccess, true);
        // The dialog cannot be cancelled, so the user has to choose one of its two buttons.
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
                // Retry dismisses the dialog first, then reads the IM credentials again from
                // mSignerAuthInfo; each further failure opens a new dialog, so the cycle continues
                // until the login succeeds or the user cancels.
                dialog.dismiss();
                //登入IM
                loginIMAuth(mSignerAuthInfo.getAvailable().getCompany().getIm());

            }
        });
        dialog.show();
    }
}
