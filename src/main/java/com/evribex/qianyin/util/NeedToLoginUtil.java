/*
 * Launches LoginActivity from the caller's context with the IS_ENABLE_CLOSE extra set to true;
 * callers need an instance, though it keeps no fields.
 */
package com.evribex.qianyin.util;

import android.content.Context;
import android.content.Intent;

import com.evribex.qianyin.ui.activity.constant.Constant;
import com.evribex.qianyin.ui.activity.login.LoginActivity;

/**
 * Opens the login screen, which the user may close.
 */
public class NeedToLoginUtil {

    public void startLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(Constant.IS_ENABLE_CLOSE, true);
        context.startActivity(intent);
    }
}
