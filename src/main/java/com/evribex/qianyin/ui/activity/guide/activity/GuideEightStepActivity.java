/*
 * Shows a guide screen whose button copies the image view mIvQcode into a bitmap, saves it through
 * SaveImageUtil, and reports step value 7 to the NewUserGuideImp presenter. initListener needs the
 * views bound in onCreate, and onViewClicked needs the presenter injected in initView. The
 * presenter answers through submitStepSuccess, which only closes the screen, or through
 * submitStepFailed, which does nothing. Permission results go to SaveImageUtil, and key presses
 * are swallowed.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideContract;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp;
import com.evribex.qianyin.util.SaveImageUtil;
import com.evribex.qianyin.util.SpUtil;

public class GuideEightStepActivity extends BaseActivity<NewUserGuideImp> implements NewUserGuideContract.View {
    @BindView(R.id.btn_next_step)
    ImageView mBtnNextStep;
    @BindView(R.id.iv_handel_hand)
    ImageView mIvHandelHand;
    @BindView(R.id.iv_qcode)
    ImageView mIvQcode;

    private Animation mAnimation;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Loads the hand animation, then overrides its duration to 1000 ms and its easing;
        // mIvHandelHand must already be bound, or setAnimation throws a NullPointerException.
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_guide_hand_up);
        mAnimation.setDuration(1000);
        mIvHandelHand.setAnimation(mAnimation);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_guide_step_eight;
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
                // The bitmap may be null; saving is then skipped, but the step below is still
                // submitted either way.
                Bitmap bitmap = SaveImageUtil.drawBitmapFromView(mIvQcode);
                if(null != bitmap){
                    SaveImageUtil.saveBitmap(this, bitmap);
                }
                // Sends the token and guide id read through SpUtil under the keys "token" and
                // "guide_id", with step value 7; success leads to submitStepSuccess.
                presenter.submitGuideStep(SpUtil.getStringSF(getContext(), "token"), SpUtil.getIntergerSF(getContext(), "guide_id"), 7);
                break;
        }
    }

    @Override
    public void submitStepSuccess() {
        // No next screen is started here; the guide simply closes.
        finish();
    }

    @Override
    public void submitStepFailed(int errcode, String msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the Activity's default key handling, so keys
        // such as back do nothing on this screen.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes every permission result to SaveImageUtil, without calling super.
        SaveImageUtil.onRequestPermissionResult(this, requestCode, permissions, grantResults);
    }
}
