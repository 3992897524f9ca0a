/*
 * Turns an error response body into user feedback. showMsg parses the JSON into an ErrorBean; code
 * 40100 triggers a full sign-out that clears danmu through an event, logs out of JMessage, removes
 * the stored session keys, signs off analytics, restarts MainActivity in a fresh task, shows a
 * toast and posts a LoginExpiredEvent. Any other code just toasts the server message.
 * showNoPermissionMsg toasts the message and appends the code in brackets only for 40101.
 */
package com.evribex.qianyin.util.error;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;

import com.umeng.analytics.MobclickAgent;
import com.evribex.qianyin.ui.activity.login.bean.LoginExpiredEvent;
import com.evribex.qianyin.ui.activity.main.MainActivity;
import com.evribex.qianyin.ui.fragment.tick.ClearDamuEvent;
import com.evribex.qianyin.util.GsonTools;
import com.evribex.qianyin.util.SpUtil;
import com.evribex.qianyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：通用错误提示工具类
 */
public class CommonErrorUtils {

    /**
     * 通用未登录，登录过期处理
     */
    public static void showMsg(Context context, String json) {
        ErrorBean modle = null;
        // Any RuntimeException from Gson on malformed input is swallowed and treated as no
        // message.
        try {
            modle = GsonTools.changeGsonToBean(json, ErrorBean.class);
        } catch (RuntimeException e) {
            modle = null;
        }
        // An empty body or one that is not JSON, such as a gateway error page, has no message.
        if (modle == null) {
            return;
        }
        //登录过期
        if (modle.getCode() == 40100) {
            ClearDamuEvent clearDamuEvent = new ClearDamuEvent();
            clearDamuEvent.setClearDanmu(true);
            EventBus.getDefault().post(clearDamuEvent);
            JMessageClient.logout();
            // Each stored credential and user key is removed individually, so a key added
            // elsewhere for the session must also be added here to be cleared on expiry.
            SpUtil.removeSF(context, "token");
            SpUtil.removeSF(context, "access_token");
            SpUtil.removeSF(context, "jtoken");
            SpUtil.removeSF(context, "jm_username");
            SpUtil.removeSF(context, "targetAppKey");
            SpUtil.removeSF(context, "signer_id");
            SpUtil.removeSF(context, "signer_no");
            SpUtil.removeSF(context, "current_user_id");
            SpUtil.removeSF(context, "times_bg_url");
            MobclickAgent.onProfileSignOff();
            Intent intent = new Intent();
            intent.setClass(context, MainActivity.class);
            // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK wipes the
            // existing back stack so Back cannot return to screens from the expired session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ToastUtils.showLoginExpiredToast(context,"登录已过期", "请重新登录");
            //登录过期事件
            LoginExpiredEvent loginExpiredEvent = new LoginExpiredEvent();
            loginExpiredEvent.setNeedRelogin(true);
            EventBus.getDefault().post(loginExpiredEvent);
        }else {
            ToastUtils.showMessage(context, modle.getMessage());
        }
    }
    /**
     * 通用无权限处理
     */
    public static void showNoPermissionMsg(Context context, String json) {
        ErrorBean modle = GsonTools.changeGsonToBean(json, ErrorBean.class);
        if (modle.getCode() == 40101) {
            // For code 40101 and message "X" the toast shows "X" with "（40101）" as its second
            // part.
            ToastUtils.showCustomToast(context, modle.getMessage(), "（" + modle.getCode() + "）");
        } else {
            ToastUtils.showCustomToast(context, modle.getMessage());
        }
    }
}
