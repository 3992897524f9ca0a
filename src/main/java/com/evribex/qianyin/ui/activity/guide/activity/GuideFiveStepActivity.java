/*
 * Shows a guide screen with an animated hand. Tapping its next-step layout stops the animation and
 * reports step value 4 to the NewUserGuideImp presenter. On success the screen opens
 * GuideSixStepActivity and finishes itself; on failure nothing happens and the user stays here.
 * Views are bound in onCreate and the presenter is injected in initView, and initListener and
 * onViewClicked both depend on these.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideContract;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp;
import com.evribex.qianyin.util.SpUtil;

public class GuideFiveStepActivity extends BaseActivity<NewUserGuideImp> implements NewUserGuideContract.View {
    @BindView(R.id.btn_next_step)
    LinearLayout mBtnNextStep;
    @BindView(R.id.iv_handel_hand)
    ImageView mIvHandelHand;
    private Animation mAnimation;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Duration 1000 ms and accelerate-decelerate easing replace what the animation resource
        // sets; mIvHandelHand must already be bound.
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_guide_hand_up);
        mAnimation.setDuration(1000);
        mIvHandelHand.setAnimation(mAnimation);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_guide_step_five;
    }

    @Override
    protected void initView() {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Stops the hand animation before the request; the null check covers a click that
                // arrives before initListener has run.
                if(null != mAnimation){
                    mAnimation.cancel();
                }
                // Token and guide id come from SpUtil under "token" and "guide_id"; 4 is the step
                // value sent.
                presenter.submitGuideStep(SpUtil.getStringSF(getContext(), "token"), SpUtil.getIntergerSF(getContext(), "guide_id"), 4);
                break;
        }
    }

    @Override
    public void submitStepSuccess() {
        Intent intent = new Intent();
        intent.setClass(getContext(), GuideSixStepActivity.class);
        startActivity(intent);
        // Finishing after startActivity removes this screen, so back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void submitStepFailed(int errcode, String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the Activity's default key handling,
        // including back.
        return false;
    }
}
