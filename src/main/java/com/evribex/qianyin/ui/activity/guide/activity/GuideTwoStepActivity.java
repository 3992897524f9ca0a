/*
 * Second step of the new-user guide: plays the R.anim.anim_guide_hand_up animation on the hand
 * image and waits for a tap on the register button. The tap stops the animation and asks the
 * presenter to submit step 2 with the stored token and guide id. The presenter answers through
 * submitStepSuccess, which opens GuideThreeStepActivity and closes this screen, or through
 * submitStepFailed, which does nothing.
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

public class GuideTwoStepActivity extends BaseActivity<NewUserGuideImp> implements NewUserGuideContract.View {

    @BindView(R.id.btn_click_register)
    LinearLayout mBtnClickRegister;
    @BindView(R.id.iv_handel_hand)
    ImageView mIvHandelHand;
    private Animation mAnimation;

    @Override
    protected int getLayoutId() {
        return R.layout.view_guide_step_two;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_guide_hand_up);
        // Forcing 1000 ms after loading overrides any duration set in the animation resource.
        mAnimation.setDuration(1000);
        // The animation is attached to the hand image before its interpolator is set and before it
        // is started.
        mIvHandelHand.setAnimation(mAnimation);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());//开始前和结束后比中间慢
        mAnimation.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling super, so keys such as Back do not reach the
        // activity's default handling.
        return false;
    }

    @Override
    protected void initView() {
        // The click handler uses presenter, so this injection has to happen before the user can
        // tap the button.
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and the register button's click listener to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_click_register)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_click_register:
                // mAnimation is only assigned in initListener, so it is checked before being
                // cancelled.
                if (null != mAnimation) {
                    mAnimation.cancel();
                }
                // Token and guide_id are read from SpUtil each time the button is tapped. The
                // fixed 2 is the step number sent for this screen.
                presenter.submitGuideStep(SpUtil.getStringSF(getContext(), "token"), SpUtil.getIntergerSF(getContext(), "guide_id"), 2);
                break;
        }
    }

    @Override
    public void submitStepSuccess() {
        Intent intent = new Intent();
        intent.setClass(getContext(), GuideThreeStepActivity.class);
        startActivity(intent);
        // Finishing here keeps this step out of the back stack once the next step is shown.
        finish();
    }

    @Override
    public void submitStepFailed(int code, String errorMsg) {

    }
}
