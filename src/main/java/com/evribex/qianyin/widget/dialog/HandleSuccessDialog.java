/*
 * Shows a full-screen result notice with a heading, optional body text and an icon. It animates in
 * on show() and animates out when the close icon is tapped. The constructor used decides the
 * follow-up: scanResult can post a ScanResultEvent or ClockErrorEvent, and fromWhere a
 * HandleSuccessDialogEvent, all to the default EventBus only after the exit animation ends and the
 * dialog is dismissed. Views are bound in onCreate, so mLlDialog exists only once show() has run.
 * Back press and outside touch are disabled, leaving the close icon as the only exit built in
 * here.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.entity.ClockErrorEvent;
import com.evribex.qianyin.entity.HandleSuccessDialogEvent;
import com.evribex.qianyin.entity.ScanResultEvent;

import org.greenrobot.eventbus.EventBus;

public class HandleSuccessDialog extends ProgressDialog{

    private Context mContext;
    private String target;
    private String content;
    /**
     * Zero selects R.mipmap.ic_success_icon, and only the six-argument constructor can set
     * anything else. Any other value is used as a drawable resource for the icon.
     */
    private int failedIcon;
    private String scanResult;
    private String fromWhere;

    private LinearLayout mLlDialog;

    public HandleSuccessDialog(Context context) {
        super(context);
        mContext = context;
    }

    public HandleSuccessDialog(Context context, int theme,String target , String content) {
        super(context, theme);
        mContext = context;
        this.target = target;
        this.content = content;
    }

    public HandleSuccessDialog(Context context, int theme, String target, String content, int failedIcon, String scanResult) {
        super(context, theme);
        mContext = context;
        this.target = target;
        this.content = content;
        this.failedIcon = failedIcon;
        this.scanResult = scanResult;
    }

    /**
     * fromWhere comes before target and content here, unlike in the four-argument constructor.
     */
    public HandleSuccessDialog(Context context, int theme, String fromWhere,String target , String content) {
        super(context, theme);
        mContext = context;
        this.target = target;
        this.content = content;
        this.fromWhere = fromWhere;
    }


    private void closeDialogAnim() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_dismiss);
        mLlDialog.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The isShowing check keeps a dialog that is already closed from being dismissed
                // again or posting its events a second time.
                if (isShowing()) {
                    dismiss();
                    // The strings are compared exactly. "failed" posts a ScanResultEvent with
                    // backScanResult true, and "clock_error" posts a ClockErrorEvent with
                    // clockError true. Any other text posts neither.
                    if (!TextUtils.isEmpty(scanResult)) {
                        if (scanResult.equals("failed")) {
                            ScanResultEvent event = new ScanResultEvent();
                            event.setBackScanResult(true);
                            EventBus.getDefault().post(event);
                        }
                        if (scanResult.equals("clock_error")) {
                            ClockErrorEvent event = new ClockErrorEvent();
                            event.setClockError(true);
                            EventBus.getDefault().post(event);
                        }
                    }
                    // success is always true. scanSuccess is true only for "scan_qrcode", so
                    // "scan_qrcode" gives (scanSuccess true, success true) and any other non-empty
                    // value gives (false, true). fromWhere is copied into the event either way.
                    if (!TextUtils.isEmpty(fromWhere)) {
                        HandleSuccessDialogEvent event = new HandleSuccessDialogEvent();
                        if (fromWhere.equals("scan_qrcode")) {
                            event.setScanSuccess(true);
                            event.setSuccess(true);
                        } else {
                            event.setScanSuccess(false);
                            event.setSuccess(true);
                        }
                        event.setFromWhere(fromWhere);
                        EventBus.getDefault().post(event);
                    }


                }
            }
        });

    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_handle_success_dialog);

        mLlDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        TextView tvTip = (TextView) findViewById(R.id.tv_tip_add);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close_dialog);
        ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);

        // An empty target keeps the layout's heading text. Empty content hides the body view
        // entirely.
        if (!TextUtils.isEmpty(target)) {
            tvTip.setText(target);
        }
        if (!TextUtils.isEmpty(content)){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(content);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // Example: failedIcon 0 shows the success icon, while a non-zero resource id shows that
        // drawable instead.
        if (failedIcon != 0) {
            ivIcon.setImageResource(failedIcon);
        } else {
            ivIcon.setImageResource(R.mipmap.ic_success_icon);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialogAnim();
            }
        });
        // The window attributes are applied after setContentView so the window covers the full
        // screen.
        WindowManager.LayoutParams lp =  getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);


    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first call, which binds mLlDialog. Starting the
        // animation before it would hit a null field.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_show);
        mLlDialog.startAnimation(animation);
    }
}
