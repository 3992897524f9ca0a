/*
 * Gathers static helpers that build the app's dialogs with fixed styles and show them at once.
 * Only the loading dialog and the success-wait dialog are kept in static fields, so the hint
 * methods can hide them later. Every other helper keeps no reference, leaving the new dialog to
 * close itself.
 */
package com.evribex.qianyin.widget.dialog;

import android.content.Context;

import com.evribex.qianyin.R;

public class ProgressDialogUtils{
    /**
     * This field stays set after dismissal. The isShowing checks, not a null reset, keep repeated
     * hint calls harmless.
     */
    private static MyProgressDialog sMyProgressDialog;

    private static SuccessWaitDialog sSuccessWaitDialog;


    /**
     * 显示加载框
     * @param context
     */
    public static void showLoadingDialog(Context context){
        // Each call replaces the held instance; an earlier dialog still on screen is dismissed first.
        if (sMyProgressDialog != null && sMyProgressDialog.isShowing()){
            sMyProgressDialog.dismiss();
        }
        sMyProgressDialog = new MyProgressDialog(context,R.style.DialogSimple);
        sMyProgressDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public static void hintLoadingDialog(){
        if (sMyProgressDialog != null && sMyProgressDialog.isShowing()){
            sMyProgressDialog.dismiss();
        }
    }

    public static void showSuccessWaitDialog(Context context) {
        // Each call builds a new instance with R.style.DialogSimple and stores it for
        // hintSuccessWaitDialog.
        sSuccessWaitDialog = new SuccessWaitDialog(context,R.style.DialogSimple);
        sSuccessWaitDialog.show();
    }

    public static void hintSuccessWaitDialog() {
        if (sSuccessWaitDialog != null && sSuccessWaitDialog.isShowing()) {
            sSuccessWaitDialog.dismiss();
        }
    }

    /**
     * failedIcon and scanResult are passed straight through, so they decide the icon and the event
     * posted on close. A failedIcon of 0 falls back to the success icon.
     */
    public static void showHandleFailedSimpleDialog(Context context,String title, String tips,int failedIcon,String scanResult) {
        HandleSuccessDialog handleSuccessDialog = new HandleSuccessDialog(context, R.style.DialogSuccess,title,tips,failedIcon,scanResult);
        handleSuccessDialog.show();
    }

    public static void showHandleSuccessSimpleDialog(Context context,String title,String tips) {
        HandleSuccessDialog handleSuccessDialog = new HandleSuccessDialog(context, R.style.DialogSuccess,title,tips);
        handleSuccessDialog.show();
    }

    /**
     * fromWhere goes first to match the five-argument HandleSuccessDialog constructor. The value
     * "scan_qrcode" makes the event posted on close a scan success.
     */
    public static void showHandleSuccessDialog(Context context, String fromWhere,String title,String tips) {
        HandleSuccessDialog handleSuccessDialog = new HandleSuccessDialog(context, R.style.DialogSuccess,fromWhere,title,tips);
        handleSuccessDialog.show();
    }

    public static void showAddSuccessDialog(Context context, String buttonText, String title, String tips) {
        AddSuccessDialog addSuccessDialog = new AddSuccessDialog(context,R.style.DialogSuccess,buttonText,title,tips);
        addSuccessDialog.show();
    }

    public static void showAddSuccessDialog(Context context, String buttonText, String title, String tips, int type,int id, boolean isOpenScan) {
        // Takes the same first four values as the shorter overload, plus type, id and isOpenScan,
        // all passed unchanged to AddSuccessDialog.
        AddSuccessDialog addSuccessDialog = new AddSuccessDialog(context,R.style.DialogSuccess,buttonText,title,tips,type,id,isOpenScan);
        addSuccessDialog.show();

    }

    public static void showAppAuthorizeCheck(Context context) {
        AppAuthorizeDialog appAuthorizeDialog = new AppAuthorizeDialog(context);
        appAuthorizeDialog.show();
    }

    public static void showFirstOpenAppGuideDialog(Context context) {
        AppGuideFirstDialog appGuideFirstDialog = new AppGuideFirstDialog(context,R.style.TransparentFullScreenTheme);
        appGuideFirstDialog.show();
    }


}
