/*
 * Shows a full-screen guide on first launch, with a hand image animated downward over one second
 * and two buttons. The register button opens the login screen through NeedToLoginUtil and then
 * closes the guide; the close button only closes it. Every dismissal cancels the hand animation.
 */
package com.evribex.qianyin.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.evribex.qianyin.R;
import com.evribex.qianyin.util.NeedToLoginUtil;

/**
 * 第一次使用app的指导提示信息
 */

public class AppGuideFirstDialog extends ProgressDialog implements View.OnClickListener {

    /**
     * Kept in a field so dismiss() can cancel the animation it started.
     */
    private Animation mAnimation;

    public AppGuideFirstDialog(Context context) {
        super(context);
    }

    public AppGuideFirstDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initView() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.view_guide_first_open);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        TextView btnClose = (TextView) findViewById(R.id.btn_close);
        ImageView btnRegister = (ImageView) findViewById(R.id.btn_click_register);
        ImageView ivHand = (ImageView) findViewById(R.id.iv_handel_hand);

        // The 1000 ms duration set in code replaces whatever duration the animation resource
        // defines.
        mAnimation = AnimationUtils.loadAnimation(getContext(),R.anim.anim_guide_hand_down);
        mAnimation.setDuration(1000);
        ivHand.setAnimation(mAnimation);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.start();

        btnClose.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
    }


    @Override
    public void dismiss() {
        // Still null when dismiss() runs before onCreate has built the views.
        if (mAnimation != null){
            mAnimation.cancel();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_click_register:
                // Login is started before dismissing, using the dialog's context.
                NeedToLoginUtil needToLoginUtil = new NeedToLoginUtil();
                needToLoginUtil.startLoginActivity(getContext());
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }
}
