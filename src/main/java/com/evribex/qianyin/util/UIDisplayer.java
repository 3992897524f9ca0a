/*
 * Relays upload progress and outcome from any thread to the main thread, where a Handler bound to
 * the main Looper drives the supplied ProgressDialog. Callers post messages through
 * updateProgress, uploadComplete and uploadFail, and the handler's switch on msg.what picks the
 * action: show and update, dismiss, or dismiss and toast a failure.
 */
package com.evribex.qianyin.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIDisplayer {
    public static final int UPLOAD_SUCCESS =1;
    public static final int UPLOAD_FAILED = 2;
    public static final int UPDATE_PROGRESS = 3;
    private Activity activity;
    private ProgressDialog progressDialog;
    private final Handler mHandler;
    public UIDisplayer(Activity activity, ProgressDialog progressDialog){
        this.activity = activity;
        this.progressDialog = progressDialog;
        // Binding to the main Looper means the dialog and the toast are only touched on the UI
        // thread, even when the upload callbacks run on a worker thread.
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UPLOAD_SUCCESS:
                        if (progressDialog !=null && progressDialog.isShowing())
                        progressDialog.dismiss();
                        break;
                    case UPLOAD_FAILED:
                        if (progressDialog !=null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        ToastUtils.showCustomToast(UIDisplayer.this.activity,"上传失败");
                        break;
                    // The dialog is shown lazily on the first progress update, so callers need not
                    // show it before starting the upload.
                    case UPDATE_PROGRESS:
                        if (progressDialog != null){
                            if(!progressDialog.isShowing())
                                progressDialog.show();
                            progressDialog.setProgress(msg.arg1);
                        }
                        break;
                }
            }
        };
    }
    public void updateProgress(int progress){
        // Clamps to the 0..100 range the dialog expects, so 120 becomes 100 and -5 becomes 0.
        if (progress > 100){
            progress = 100;
        }else if (progress < 0){
            progress = 0;
        }
        // The value travels both as obj and as arg1, but the handler reads only arg1.
        Message msg = mHandler.obtainMessage(UPDATE_PROGRESS,Integer.valueOf(progress));
        msg.arg1 = progress;
        msg.sendToTarget();
    }
    public void uploadComplete(){
        mHandler.obtainMessage(UPLOAD_SUCCESS).sendToTarget();
    }
    /**
     * Whatever text is passed in, the handler shows its own fixed failure toast.
     */
    public void uploadFail(String msg){
        mHandler.obtainMessage(UPLOAD_FAILED).sendToTarget();
    }

}
