/*
 * Sends a view intent with a store URI for a package, optionally pinned to one store's package.
 * Each public method only builds the URI and the store package, and start does the launch. When
 * nothing can handle the intent, a toast is shown instead.
 */
package com.evribex.qianyin.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in an app store; when no store answers, a toast says so.
 */
public class GoToMarketUtil {

    public static void goToMarket(Context context, String packageName) {
        start(context, "market://details?id=" + packageName, null);
    }

    /**
     * Xiaomi's own store, for Redmi Note phones.
     */
    public static void goToMarketForNote2(Context context, String packageName) {
        start(context, "market://details?id=" + packageName, "com.xiaomi.market");
    }

    public static void goToLeTVStoreDetail(Context context, String packageName) {
        start(context, "market://details?id=" + packageName, "com.letv.app.appstore");
    }

    public static void goToSamsungappsMarket(Context context, String packageName) {
        start(context, "samsungapps://ProductDetail/" + packageName, "com.sec.android.app.samsungapps");
    }

    private static void start(Context context, String uri, String storePackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (storePackage != null) {
            // Pinned to one package, the intent fails when that store isn't installed, which leads
            // to the toast below.
            intent.setPackage(storePackage);
        }
        // Needed because the context may not be an activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showMessage(context, "未找到应用市场");
        }
    }
}
