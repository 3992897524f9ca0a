/*
 * Shows a full-screen share panel with two share targets and a close icon, animated in by show().
 * A share tap first checks that the com.tencent.mm package is installed. If it is, the matching
 * OnShareItemClickListener method runs and the dialog dismisses. If not, a toast appears and the
 * dialog stays open. The close icon plays an exit animation and dismisses when it ends. When
 * isRefresh is true, every dismissal posts a ShareRefreshEvent, whether it comes from a share tap,
 * the close icon or a caller.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evribex.qianyin.R;
import com.evribex.qianyin.ui.activity.menu_func.bean.ShareRefreshEvent;
import com.evribex.qianyin.util.SystemUtils;
import com.evribex.qianyin.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ShareDialog extends ProgressDialog implements View.OnClickListener{

    private Context mContext;

    private LinearLayout mLlDialog;
    private ImageView mIvCloseDialog;

    private OnShareItemClickListener mOnShareItemClickListener;
    private String mTargetId;
    /**
     * Only the boolean constructor sets this. The one-argument constructor leaves it false, so its
     * dismissals post nothing.
     */
    private boolean isRefresh;

    public ShareDialog(Context context) {
        this(context,0);
    }

    public ShareDialog(Context context, boolean isRefresh) {
        this(context,0);
        this.isRefresh = isRefresh;
    }

    private ShareDialog(Context context, int theme) {
        // The theme argument is not passed on, so every instance uses R.style.DialogSuccess. Both
        // public constructors pass 0 anyway.
        super(context, R.style.DialogSuccess);
        mContext = context;
    }


    private void initView() {
        // Back press and outside touch are disabled, leaving the share targets and the close icon
        // as the only built-in exits.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_share_target);

        mLlDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        mIvCloseDialog = (ImageView) findViewById(R.id.iv_close_dialog);
        FrameLayout flShareToWxFriend = (FrameLayout) findViewById(R.id.fl_share_wx_friend);
        FrameLayout flShareToMoment = (FrameLayout) findViewById(R.id.fl_share_moments);



        mIvCloseDialog.setOnClickListener(this);
        flShareToWxFriend.setOnClickListener(this);
        flShareToMoment.setOnClickListener(this);
        WindowManager.LayoutParams lp =  getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The event is posted only after super.dismiss(), so the dialog is already closed when it
        // goes out.
        if (isRefresh) {
            ShareRefreshEvent event = new ShareRefreshEvent();
            event.setRefresh(true);
            EventBus.getDefault().post(event);

        }
    }

    @Override
    public void onClick(View v) {
        boolean wxInstalled;
        switch (v.getId()) {
            case R.id.fl_share_wx_friend:
                // Without the package, the listener is not called and the dialog stays open behind
                // the toast.
                wxInstalled = SystemUtils.isApplicationAvilible(mContext,"com.tencent.mm");
                if (wxInstalled) {
                    if (mOnShareItemClickListener != null) {
                        mOnShareItemClickListener.onShareToFriends();
                    }
                    // dismiss() comes after the listener call, so the listener runs while the
                    // dialog is still showing.
                    dismiss();
                } else {
                    ToastUtils.showCustomToast(mContext,"您未安装微信");
                }

                break;
            case R.id.fl_share_moments:
                wxInstalled = SystemUtils.isApplicationAvilible(mContext,"com.tencent.mm");
                if (wxInstalled) {
                    if (mOnShareItemClickListener != null) {
                        mOnShareItemClickListener.onShareToMoments();
                    }
                    dismiss();
                } else {
                    ToastUtils.showCustomToast(mContext,"您未安装微信");
                }
                break;
            case R.id.iv_close_dialog:
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_share_dialog_dismiss);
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
                        // The isShowing guard keeps dismiss, and with it the refresh event, from
                        // running again if this callback fires after the dialog has closed.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        mOnShareItemClickListener = onShareItemClickListener;
    }

    @Override
    public void show() {
        super.show();
        // mLlDialog is bound in onCreate, which super.show() runs on the first call, so the
        // animation has to start after it.
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_share_dialog_show);
        mLlDialog.startAnimation(animation);
    }

    public interface OnShareItemClickListener {
        void onShareToFriends();
        void onShareToMoments();

    }
}
