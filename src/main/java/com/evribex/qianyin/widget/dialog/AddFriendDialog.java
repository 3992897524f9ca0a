/*
 * Shows a full-screen confirmation dialog with fixed texts and plays a show animation on its inner
 * panel each time it is shown. The button and the close icon share one listener that plays a
 * dismiss animation on the panel and dismisses the dialog when it ends. The panel is found in
 * onCreate, which the dialog runs during its first show, so show sets mLlDialog through super.show
 * before animating it.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evribex.qianyin.R;

/**
 * Shown after a friend request is sent: says the request waits for the other side, and closes
 * with an animation from its button or close icon.
 */
public class AddFriendDialog extends ProgressDialog {

    /**
     * Kept so the show and dismiss animations can be loaded after construction.
     */
    private Context mContext;
    private LinearLayout mLlDialog;

    public AddFriendDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_add_success_dialog);
        mLlDialog = (LinearLayout) findViewById(R.id.ll_dialog);
        ((TextView) findViewById(R.id.tv_tip_add)).setText("好友申请已发送");
        ((TextView) findViewById(R.id.tv_content)).setText("等待对方通过后即可开始聊天");
        TextView button = (TextView) findViewById(R.id.tv_let_us_go);
        button.setText("知道了");
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialogAnim();
            }
        };
        button.setOnClickListener(close);
        findViewById(R.id.iv_close_dialog).setOnClickListener(close);
        // Match-parent width and height are applied after setContentView so the window covers the
        // screen instead of wrapping the panel.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        mLlDialog.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_show));
    }

    private void closeDialogAnim() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_dismiss);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Skips the dismiss when the window is already gone, for example after a back
                // press during the animation.
                if (isShowing()) {
                    dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mLlDialog.startAnimation(animation);
    }
}
