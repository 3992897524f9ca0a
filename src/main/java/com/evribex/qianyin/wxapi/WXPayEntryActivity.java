/*
 * Receives WeChat SDK results whose response type is 5 and records or shows them. On the first
 * onStart the activity creates its own IWXAPI and hands it the launching intent; later intents
 * come through onNewIntent. onResp maps errCode to a status string. When the shared-preference
 * flag is_from_web_pay is true, it writes that string to web_pay_status and a success flag to
 * web_pay_is_success instead of showing a toast. Otherwise it shows a toast and, on success only,
 * sets app_wx_pay_success. Every type-5 response finishes the activity.
 */
package com.evribex.qianyin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evribex.qianyin.R;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Stays null until the first onStart, which also makes it the flag for whether the launching
     * intent was handled.
     */
    private IWXAPI mWxapi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pay_result);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        setContentView(R.layout.layout_pay_result);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // mWxapi is only created in onStart, so until then this is skipped. The first onStart
        // handles getIntent(), which setIntent above has already updated.
        if (mWxapi != null) {
            mWxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are dropped without finishing the activity.
        if (baseResp.getType() == 5) {
            switch (baseResp.errCode) {
                case -3://支付失败发送失败
                    // The flag chooses where the outcome goes: two preference keys for the web
                    // flow, or a toast for the in-app flow. Each failure branch below follows the
                    // same pattern.
                    if (SpUtil.getBoolean(this, "is_from_web_pay", false)) {
                        SpUtil.SetStringSF(this, "web_pay_status", "支付发送失败");
                        SpUtil.setBoolean(this, "web_pay_is_success", false);
                    } else {
                        ToastUtils.showCustomToast(this, "支付发送失败");
                    }
                    finish();
                    break;
                case -2://用户取消
                    if (SpUtil.getBoolean(this, "is_from_web_pay", false)) {
                        SpUtil.SetStringSF(this, "web_pay_status", "支付取消");
                        SpUtil.setBoolean(this, "web_pay_is_success", false);
                    } else {
                        ToastUtils.showCustomToast(this, "支付取消");
                    }
                    finish();
                    break;
                case -1://错误
                    if (SpUtil.getBoolean(this, "is_from_web_pay", false)) {
                        SpUtil.SetStringSF(this, "web_pay_status", "支付异常");
                        SpUtil.setBoolean(this, "web_pay_is_success", false);
                    } else {
                        ToastUtils.showCustomToast(this, "支付异常");
                    }
                    finish();
                    break;
                // This is the only branch that writes true. In the in-app path it also sets
                // app_wx_pay_success, which no branch here clears.
                case 0:
                    if (SpUtil.getBoolean(this, "is_from_web_pay", false)) {
                        SpUtil.SetStringSF(this, "web_pay_status", "支付成功");
                        SpUtil.setBoolean(this, "web_pay_is_success", true);
                    } else {
                        ToastUtils.showCustomToast(this, "支付成功");
                        SpUtil.setBoolean(this, "app_wx_pay_success", true);
                    }
                    finish();
                    break;
                // Any other error code is reported as a generic failure.
                default:
                    if (SpUtil.getBoolean(this, "is_from_web_pay", false)) {
                        SpUtil.SetStringSF(this, "web_pay_status", "支付失败");
                        SpUtil.setBoolean(this, "web_pay_is_success", false);
                    } else {
                        ToastUtils.showCustomToast(this, "支付失败");
                    }
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The API object is made and the launching intent handled only on the first start;
        // later intents are handled in onNewIntent.
        if (mWxapi == null) {
            mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            mWxapi.handleIntent(this.getIntent(), this);
        }
    }
}
