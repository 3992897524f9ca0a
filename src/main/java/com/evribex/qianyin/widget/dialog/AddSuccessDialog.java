/*
 * Shows a full-screen "added successfully" popup and routes its two buttons by the type code given
 * to the constructor. The action button plays the exit animation and, for types 1 to 3, opens the
 * punch-detail, test or challenge screen with id as the extra, or starts a QR scan when isOpenScan
 * is set. The close button posts the EventBus success event matching the type and then plays the
 * same exit animation. The views exist only after onCreate, so the show animation in show()
 * depends on super.show() having created them first.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import com.evribex.qianyin.entity.ClockSuccessEvent;
import com.evribex.qianyin.entity.PublishChallengeSuccessEvent;
import com.evribex.qianyin.entity.TestSuccessEvent;
import com.evribex.qianyin.ui.activity.personal.my_task.GoChallengeActivity;
import com.evribex.qianyin.ui.activity.personal.my_task.PunchTaskDetailActivity;
import com.evribex.qianyin.ui.activity.test_theme.start_test.StartTestActivity;
import com.evribex.qianyin.util.StartScanQcodeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加任务成功弹窗
 */

public class AddSuccessDialog extends ProgressDialog {

    private Context mContext;
    private LinearLayout mLlDialog;

    private String mBtnText;
    private String target;
    private String content;
    private int type;//0表示什么都不干，1标识去看看打卡详情，2标识开始测试，3表示便可挑战详情
    /**
     * Sent as the int extra of whichever screen type selects; type 0 never reads it.
     */
    private int id;//区分哪一个动作的id

    /**
     * Read only for type 1, where true starts a camera-permission request for scanning instead of
     * opening the detail screen.
     */
    private boolean isOpenScan;

    /**
     * Leaves type at 0 and every text null, so the layout's own texts show and the action button
     * only closes the dialog.
     */
    public AddSuccessDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public AddSuccessDialog(Context context, int themeResId, String buttonText, String target, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.mBtnText = buttonText;
        this.target = target;
        this.content = content;
    }

    public AddSuccessDialog(Context context, int themeResId, String buttonText, String target, String content, int type, int id, boolean isOpenScan) {
        super(context, themeResId);
        this.mContext = context;
        this.mBtnText = buttonText;
        this.target = target;
        this.content = content;
        this.type = type;
        this.id = id;
        this.isOpenScan = isOpenScan;
    }

    /**
     * 隐藏本dialog的动画
     */
    private void closeDialogAnim() {
        // Both buttons call this, and dismissal waits for the end of the dismiss animation so the
        // exit stays visible.
        Animation dismissAnim = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_dismiss);
        mLlDialog.startAnimation(dismissAnim);
        dismissAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips dismiss() if the dialog is no longer showing when the animation ends.
                if (isShowing()){
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initView() {
        // Back presses and outside touches are ignored, so the two buttons are the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_add_success_dialog);
        mLlDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        TextView tvTip = (TextView) findViewById(R.id.tv_tip_add);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvLetusGo = (TextView) findViewById(R.id.tv_let_us_go);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close_dialog);

        // A null or empty text keeps whatever the layout already shows in that view.
        if (!TextUtils.isEmpty(target)) {
            tvTip.setText(target);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(mBtnText)) {
            tvLetusGo.setText(mBtnText);
        }

        tvLetusGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit animation only starts here; the target screen opens at once without
                // waiting for it to finish.
                closeDialogAnim();
                switch (type) {
                    case 0://表示不做任何事
                        break;
                    case 1://跳转到打卡详情
                        Intent intent = new Intent();
                        if (isOpenScan) {
                            // The cast requires that the dialog was built with an Activity
                            // context, otherwise it throws ClassCastException.
                            StartScanQcodeUtil startScanQcodeUtil = new StartScanQcodeUtil((Activity) mContext, "扫码打卡", false, false,true);
                            startScanQcodeUtil.requestCameraPermission();
                        } else {
                            intent.setClass(mContext, PunchTaskDetailActivity.class);
                            intent.putExtra("punch_clock_id", id);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 2://开始测试
                        Intent intent1 = new Intent();
                        intent1.setClass(mContext, StartTestActivity.class);
                        intent1.putExtra("test_id", id);
                        mContext.startActivity(intent1);
                        break;
                    case 3://跳转到挑战详情
                        Intent intent2 = new Intent();
                        intent2.setClass(mContext, GoChallengeActivity.class);
                        intent2.putExtra("challenge_id", id);
                        mContext.startActivity(intent2);
                        break;
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 posts nothing; types 1 to 3 each post one event to the default EventBus
                // before the dialog closes.
                switch (type) {
                    case 1:
                        ClockSuccessEvent clockSuccessEvent = new ClockSuccessEvent();
                        clockSuccessEvent.setClockSuccess(true);
                        EventBus.getDefault().post(clockSuccessEvent);
                        break;
                    case 2:
                        TestSuccessEvent testSuccessEvent = new TestSuccessEvent();
                        testSuccessEvent.setTestSuccess(true);
                        EventBus.getDefault().post(testSuccessEvent);
                        break;
                    case 3://表示刷新挑战页面
                        PublishChallengeSuccessEvent publishChallengeSuccessEvent = new PublishChallengeSuccessEvent();
                        publishChallengeSuccessEvent.setPublishSuccess(true);
                        EventBus.getDefault().post(publishChallengeSuccessEvent);
                        break;
                }
                closeDialogAnim();
            }
        });

        // Stretches the window to the whole screen so the layout's root fills it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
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
        // mLlDialog is assigned in onCreate, which the first super.show() triggers, so the show
        // animation must start after this call.
        super.show();
        Animation show = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_show);
        mLlDialog.startAnimation(show);
    }

}
