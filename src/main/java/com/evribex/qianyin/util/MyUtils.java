/*
 * Gathers small static helpers for the soft keyboard, package info, input checks and phone calls.
 * The call helpers share state and need a set order: requestForCallUp stores the number and either
 * dials at once or asks for CALL_PHONE. The activity must then forward its permission result to
 * onRequestCallUpPermissionResult, which dials the stored number.
 */
package com.evribex.qianyin.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evribex.qianyin.base.APP;

/**
 * Small app-wide helpers: keyboard, version and channel, input checks and phone calls.
 */
public class MyUtils {
    /**
     * Pairs the permission request with its result; onRequestCallUpPermissionResult ignores any
     * other code.
     */
    private static final int REQUEST_CALL_UP = 0x0101;
    /**
     * The number from the last requestForCallUp; it is kept for the permission result, and a later
     * call replaces it.
     */
    private static String sCallUpNumber;

    /**
     * Drops spaces and line breaks from typed text.
     */
    public static InputFilter mFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted span is checked. For example, typing "a b\n" keeps "ab", while
            // "ab" comes back unchanged as null.
            String text = source.subSequence(start, end).toString();
            String kept = text.replaceAll("\\s", "");
            // null keeps the input as typed.
            return kept.length() == text.length() ? null : kept;
        }
    };

    /**
     * 隐藏软键盘
     */
    public static void hintKb(Activity activity) {
        // Hiding needs a focused view's window token, so with no focused view nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKb(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles, so if the keyboard is already showing the call may hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns "" rather than null when the package lookup fails.
            return "";
        }
    }

    /**
     * The channel from the manifest meta-data UMENG_CHANNEL, or "" when none is set.
     */
    public static String getAppChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Guards both a missing meta-data bundle and a missing key; both give "".
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The value of a query parameter in url, e.g. ("https://a.b/c?q=12", "q") gives "12"; null if
     * absent.
     */
    public static String getValueByName(String url, String name) {
        // Decoded by Uri; a parameter with no value gives "", and an absent one gives null.
        return Uri.parse(url).getQueryParameter(name);
    }

    public static boolean isMobilePhone(String phone) {
        // Matches only 11 digits where the first is 1 and the second is 3 to 9; null, spaces, a
        // "+86" prefix or any other length fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isInstallMap(String packageName) {
        // Uses the application context, so it needs no activity.
        return SystemUtils.isApplicationAvilible(APP.getAppContext(), packageName);
    }

    /**
     * Calls number, asking for the CALL_PHONE permission first when it is not granted.
     */
    public static void requestForCallUp(Activity activity, String number) {
        sCallUpNumber = number;
        // When the permission is already granted it dials at once; otherwise the dial waits for
        // the permission result.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            callUp(activity);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_UP);
        }
    }

    public static void onRequestCallUpPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Dials only when this request code comes back with the first result granted; a denial or
        // an empty result does nothing.
        if (requestCode == REQUEST_CALL_UP && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callUp(activity);
        }
    }

    private static void callUp(Activity activity) {
        // ACTION_CALL dials without a confirmation screen and uses the number stored by
        // requestForCallUp.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + sCallUpNumber)));
    }
}
