/*
 * Shows toasts in two styles: plain text toasts through Toast.makeText, and custom toasts inflated
 * from app layouts and either centred or pinned to the top. Only the showMessage calls store their
 * toast in the shared static field, so cancelCurrentToast reaches just the latest of those. Custom
 * toasts live in local variables and run until their duration ends. showLoginExpiredToast keeps
 * one Toast in its own static field and rebuilds only the view on each call.
 */
package com.evribex.qianyin.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evribex.qianyin.R;

public class ToastUtils {
    /**
     * Holds the last toast from any showMessage variant; each call replaces it, and only
     * cancelCurrentToast reads it.
     */
    private static Toast toast = null;
    /**
     * Stays null until the first showLoginExpiredToast call and is shared by all later ones.
     */
    private static Toast sLoginExpiredToast;

    /**
     * 显示一个土司
     *
     * @param context 上下文对象
     * @param resId   要展示的数值，按文本显示
     */
    public static void showMessage(Context context, int resId) {
        showMessage(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, int resId, int duration) {
        // The application context is used so the toast does not reference the calling Activity.
        // Concatenating with "" shows the int itself, so 42 appears as "42".
        toast = Toast.makeText(context.getApplicationContext(), "" + resId, duration);
        toast.show();
    }

    /**
     * 显示一个土司
     *
     * @param context 上下文对象
     * @param msg     要展示的文本内容
     */
    public static void showMessage(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String msg, int duration) {
        // Overwrites the shared field, so an earlier plain toast can no longer be cancelled
        // through cancelCurrentToast.
        toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        toast.show();
    }

    /**
     * 显示一个长土司
     *
     * @param context 上下文对象
     * @param resId   要展示的数值，按文本显示
     */
    public static void showMessageLong(Context context, int resId) {
        // This goes through the int overload, so the number itself is shown rather than a string
        // resource.
        showMessage(context, resId, Toast.LENGTH_LONG);
    }

    /**
     * 显示一个长土司
     *
     * @param context 上下文对象
     * @param msg     要展示的文本内容
     */
    public static void showMessageLong(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_LONG);
    }

    public static void cancelCurrentToast() {
        // This only reaches toasts from showMessage; the custom toasts below use local variables
        // and are not cancelled here.
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * 自定义吐司
     *
     * @param context  上下文对象
     * @param message1 土司信息1
     * @param message2 土司信息2
     */
    public static void showCustomToast(Context context, String message1, String message2) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_custom_toast, null);
        TextView tvToastMsg1 = view.findViewById(R.id.tv_toast_msg_1);
        TextView tvToastMsg2 = view.findViewById(R.id.tv_toast_msg_2);
        // Both texts are set only when both are non-empty; otherwise both views keep whatever the
        // layout defines.
        if (!TextUtils.isEmpty(message1) && !TextUtils.isEmpty(message2)) {
            tvToastMsg1.setText(message1);
            tvToastMsg2.setText(message2);
        }
        //设置屏幕中央
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置土司显示的时长
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void showLoginExpiredToast(Context context, String message1, String message2) {
        // Created once with the application context and reused on every later call. Only the
        // view is rebuilt each time.
        if (sLoginExpiredToast == null) {
            sLoginExpiredToast = new Toast(context.getApplicationContext());
        }
        // The view is inflated fresh on each call, so the shared Toast always shows the latest two
        // messages.
        LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
        View view = inflater.inflate(R.layout.view_custom_toast, null);
        TextView tvToastMsg1 = view.findViewById(R.id.tv_toast_msg_1);
        TextView tvToastMsg2 = view.findViewById(R.id.tv_toast_msg_2);
        if (!TextUtils.isEmpty(message1) && !TextUtils.isEmpty(message2)) {
            tvToastMsg1.setText(message1);
            tvToastMsg2.setText(message2);
        }
        //设置屏幕中央
        sLoginExpiredToast.setGravity(Gravity.CENTER, 0, 0);
        //设置土司显示的时长
        sLoginExpiredToast.setDuration(Toast.LENGTH_SHORT);
        sLoginExpiredToast.setView(view);
        sLoginExpiredToast.show();
    }

    /**
     * 自定义吐司
     * 单排显示文字
     *
     * @param context  上下文对象
     * @param message1 土司信息1
     */
    public static void showCustomToast(Context context, String message1) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_custom_toast_single, null);
        TextView tvToastMsg1 = view.findViewById(R.id.tv_toast_msg_1);
        // An empty or null message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(message1)) {
            tvToastMsg1.setText(message1);
        }
        //设置屏幕中央
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置土司显示的时长
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * 自定义吐司
     * 单排显示文字
     *
     * @param context  上下文对象
     * @param message1 土司信息1
     */
    public static void showCustomToast(Context context, String message1, boolean longTime) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_custom_toast_single, null);
        TextView tvToastMsg1 = view.findViewById(R.id.tv_toast_msg_1);
        if (!TextUtils.isEmpty(message1)) {
            tvToastMsg1.setText(message1);
        }
        //设置屏幕中央
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置土司显示的时长
        toast.setDuration(longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * 自定义吐司，单排显示文字，显示时间根据参数而定
     * <p>
     * param context
     * param message1
     * param time    显示时长
     */
    public static void showDelayCustomToast(Context context, String message1, int time) {
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_custom_toast_single, null);
        TextView tvToastMsg1 = view.findViewById(R.id.tv_toast_msg_1);
        if (!TextUtils.isEmpty(message1)) {
            tvToastMsg1.setText(message1);
        }
        //设置屏幕中央
        toast.setGravity(Gravity.CENTER, 0, 0);
        //设置土司显示的时长
        toast.setDuration(time);
        toast.setView(view);
        toast.show();
    }

    /**
     * 顶部弹出的吐司
     * <p>
     * param context
     * param message
     */
    public static void showTopCustomToast(Context context, String message) {
        //获取当前设备屏幕的宽度
        int w = ScreenUtils.getScreenWidth(context);
        // The text area is sized to the full screen width and the dp_60 dimension's height, in
        // pixels.
        int h = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        Toast toast = new Toast(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_top_custom_toast, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        TextView tvToastMsg1 = view.findViewById(R.id.tv_toast_msg_1);
        if (!TextUtils.isEmpty(message)) {
            tvToastMsg1.setText(message);
        }
        //布局延伸到状态栏下
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        tvToastMsg1.setLayoutParams(layoutParams);
        //设置土司的x，y轴位置
        toast.setGravity(Gravity.TOP, 0, 0);
        //设置土司显示的时长
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
