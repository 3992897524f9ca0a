/*
 * Logs the user into JMessage and hands the logged-in UserInfo to an optional listener. A failed
 * login opens a dialog whose retry button calls userLoginIm again with the same credentials.
 * Failure and retry can therefore repeat any number of times, with each failure opening a new
 * dialog.
 */
package com.evribex.qianyin.util;

import android.content.Context;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.evribex.qianyin.R;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;

public class LoginIMUtils {

    private OnUserImLoginSuccessListener mOnUserImLoginSuccessListener;

    private void userLoginJMFailed(Context context, String loginId, String password) {
        // The context comes from userLoginIm, so it must still be able to host a dialog when the
        // asynchronous login callback arrives.
        CustomSelectDialog  dialog = new CustomSelectDialog(context, R.style.DialogSuccess, true);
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
                dialog.dismiss();
                userLoginIm( context,  loginId,  password);

            }
        });
        dialog.show();
    }

    public void setOnUserImLoginSuccessListener(OnUserImLoginSuccessListener mOnUserImLoginSuccessListener) {
        this.mOnUserImLoginSuccessListener = mOnUserImLoginSuccessListener;
    }

    /**
     * 极光Im登录
     *
     * @param context
     * @param loginId
     * @param password
     */
    public void userLoginIm(Context context, String loginId, String password) {
        JMessageClient.login(loginId, password, new BasicCallback() {
            @Override
            public void gotResult(int resultCode, String resultMsg) {
                // Result code 0 means success. Any other code leads to the retry dialog, so the
                // listener hears only about successful logins.
                if (resultCode == 0) {
                    // getMyInfo is read only after a successful login, and the listener receives
                    // whatever it returns.
                    UserInfo mMyInfo = JMessageClient.getMyInfo();
                    if (mOnUserImLoginSuccessListener != null) {
                        mOnUserImLoginSuccessListener.onLoginImSuccess(mMyInfo);
                    }

                } else {
                    userLoginJMFailed( context,  loginId,  password);

                }
            }
        });
    }

    public interface OnUserImLoginSuccessListener {
        void onLoginImSuccess(UserInfo userInfo);
    }

}
