/*
 * Shows one screen of the new-user guide: it picks a content image from the stored user_sex value,
 * plays a hand animation, and sends this step to the presenter when the next-step button is
 * clicked. Only submitStepSuccess moves on, to the seven-step screen, and it closes this one. The
 * failure callback does nothing, so the user stays on this screen. onKeyDown skips the activity's
 * default key handling.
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

public class GuideSevenStepActivity extends BaseActivity<NewUserGuideImp> implements NewUserGuideContract.View {


    @BindView(R.id.btn_next_step)
    LinearLayout mBtnNextStep;
    @BindView(R.id.iv_handel_hand)
    ImageView mIvHandelHand;
    @BindView(R.id.iv_content_type)
    ImageView mIvContentType;
    private Animation mAnimation;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Value 1 gets the boy image. Value 2 and every other value, 0 included, get the girl
        // image.
        int sex = SpUtil.getIntergerSF(getContext(),"user_sex");
        if (sex ==  1){
            mIvContentType.setImageResource(R.drawable.ic_seven_step_content_boy);
        }else if (sex ==  2) {
            mIvContentType.setImageResource(R.drawable.ic_seven_step_content_girl);
        }else {
            mIvContentType.setImageResource(R.drawable.ic_seven_step_content_girl);
        }
        // The animation is kept in a field so the click handler can cancel it before submitting.
        // Duration and interpolator are set in code, so they override whatever the animation
        // resource defines.
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_guide_hand_up);
        mAnimation.setDuration(1000);
        mIvHandelHand.setAnimation(mAnimation);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_guide_step_seven;
    }

    @Override
    protected void initView() {
        activityComponent.inject(GuideSevenStepActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields stay null until ButterKnife.bind runs after super.onCreate, so any
        // code that touches them must run after this point.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(GuideSevenStepActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void submitStepFailed(int code, String msg) {

    }

    @Override
    public void submitStepSuccess() {
        Intent intent = new Intent();
        intent.setClass(getContext(),GuideEightStepActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_next_step)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // Cancels the hand animation first. The null check covers a click that arrives
                // before initListener has created the animation.
                if (mAnimation != null){
                    mAnimation.cancel();
                }
                // Sends the stored token and guide_id with the constant 6 (the six-step screen
                // sends 5). The screen changes only if the presenter later calls
                // submitStepSuccess.
                mPresenter.submitGuideStep(SpUtil.getStringSF(getContext(),"token"),SpUtil.getIntergerSF(getContext(),"guide_id"),6);
                break;
            default:
                break;
        }
    }
}
