/*
 * Receives WeChat SDK callbacks for login authorization and sharing and turns them into app events
 * or toasts. Each new intent is passed to the shared APP.mWxapi, which calls back onReq or onResp
 * on this activity. A successful login response hides the loading dialog, waits 500 ms on a
 * background thread, then posts a WxOauthEvent carrying the auth code on the UI thread through
 * EventBus. Every other outcome shows a toast. onResp always ends by finishing the activity, so
 * nothing stays on screen.
 */
package com.evribex.qianyin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.evribex.qianyin.base.APP;
import com.evribex.qianyin.util.ThreadUtil;
import com.evribex.qianyin.util.ToastUtils;
import com.evribex.qianyin.widget.dialog.ProgressDialogUtils;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";

    //登录授权的返回类型
    private static final int RETURN_MSG_TYPE_LOGIN = 1;

    /**
     * handleIntent reads the intent currently returned by getIntent(), so callers must update it
     * first.
     */
    private void initWxapi() {
        APP.mWxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWxapi();
        // An empty LinearLayout is the whole UI, since the activity only exists long enough to
        // handle one response.
        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        setContentView(linearLayout);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initWxapi, which reads getIntent(); without it the earlier
        // intent would be handled again.
        setIntent(intent);
        initWxapi();
    }

    @Override
    public void onReq(BaseReq baseReq) { //微信主动请求上来
        Log.i(TAG, "====微信主动请求 " + baseReq.transaction);
    }

    @Override
    public void onResp(BaseResp baseResp) { //微信请求返回
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Any response type other than the login one falls into the share branch.
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    ProgressDialogUtils.hintLoadingDialog();
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    Log.i(TAG, "=====授权回调 " + authResp.code + "\n state " +
                            authResp.state + "\n lang " + authResp.lang + "\n country " + authResp.country);
                    // This returns at once, so finish() below runs before the event is posted;
                    // subscribers get the code about 500 ms later on the UI thread.
                    ThreadUtil.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    WxOauthEvent wxOauthEvent = new WxOauthEvent();
                                    wxOauthEvent.setCode(authResp.code);
                                    EventBus.getDefault().post(wxOauthEvent);
                                }
                            });

                        }
                    });
                } else {
                    ToastUtils.showMessage(this,"分享成功");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    ProgressDialogUtils.hintLoadingDialog();
                    ToastUtils.showMessage(this,"登录失败：用户取消授权");
                } else {
                    ToastUtils.showMessage(this,"分享取消");
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    ProgressDialogUtils.hintLoadingDialog();
                    ToastUtils.showMessage(this,"登录失败：用户拒绝授权");
                } else {
                    ToastUtils.showMessage(this,"分享被拒");
                }
                break;
            // Covers every other error code, for login and share alike, with the same dialog hide
            // and toast.
            default:
                ProgressDialogUtils.hintLoadingDialog();
                ToastUtils.showMessage(this,"分享返回");
                break;
        }
        // Reached on every branch, including login success before its delayed event fires.
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }
}
