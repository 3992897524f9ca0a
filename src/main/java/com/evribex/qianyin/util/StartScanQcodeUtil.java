/*
 * Asks for the camera permission and, once it is granted, opens the QR scanning screen
 * MyCaptureActivity with the options given to the constructor. The constructor only stores the
 * host Activity and the four values, and nothing happens until requestCameraPermission is called.
 * Each answer from the permission request leads to one of three outcomes. The scanner starts, or a
 * dialog explains the need and can ask again, or a toast points the user to the system settings.
 */
package com.evribex.qianyin.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.scan.MyCaptureActivity;
import com.evribex.qianyin.widget.dialog.CustomSelectDialog;

import io.reactivex.functions.Consumer;

public class StartScanQcodeUtil {

    private static final String TAG = StartScanQcodeUtil.class.getSimpleName();

    /**
     * This must be an Activity because RxPermissions is built from it, and it also launches the
     * scanner and hosts the dialog.
     */
    private Activity mContext;
    private String title;
    private boolean isFromH5;
    private boolean isFromOutside;
    private boolean isScanClock;

    public StartScanQcodeUtil(Activity mContext, String title, boolean isFromH5, boolean isFromOutside, boolean isScanClock) {
        this.mContext = mContext;
        this.title = title;
        this.isFromH5 = isFromH5;
        this.isFromOutside = isFromOutside;
        this.isScanClock = isScanClock;
    }

    /**
     * requestEach emits one Permission for each requested name, so with only CAMERA the consumer
     * runs once per call.
     */
    public void requestCameraPermission() {
        //请求相机权限
        new RxPermissions(mContext)
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            //启动扫描二维码页面
                            Intent intent = new Intent();
                            intent.setClass(mContext, MyCaptureActivity.class);
                            // These extra keys and the stored constructor values are what the
                            // scanning screen receives, so renaming a key here changes what it
                            // gets.
                            intent.putExtra("title", title);
                            intent.putExtra("is_from_h5", isFromH5);
                            intent.putExtra("is_from_outside", isFromOutside);
                            intent.putExtra("is_scan_clock", isScanClock);
                            mContext.startActivity(intent);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            final CustomSelectDialog dialog = new CustomSelectDialog(mContext, R.style.DialogSuccess, true);
                            dialog.setTitle("温馨提示");
                            dialog.setContent("如果您拒绝了此权限，打开相机将会失败，请授予");
                            dialog.setConfirmText("授予");
                            dialog.setCancelText("拒绝");
                            dialog.setCancel(false);

                            dialog.setOnDialogSelectListener(new CustomSelectDialog.OnDialogSelectListener() {
                                @Override
                                public void onCancel() {
                                    ToastUtils.showCustomToast(mContext, mContext.getResources().getString(R.string.notifyMsg));
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm() {
                                    dialog.dismiss();
                                    // This restarts the whole request, and the new answer goes
                                    // through this same consumer, so a user can go round the deny
                                    // and confirm loop any number of times.
                                    requestCameraPermission();
                                }
                            });

                            dialog.show();
                        } else {
                            ToastUtils.showCustomToast(mContext, "相机权限获取失败", "请前往设置-权限进行开启");
                        }
                    }
                });
    }

}
