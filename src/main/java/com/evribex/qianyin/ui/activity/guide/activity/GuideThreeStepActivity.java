/*
 * Runs the drag step of the new-user guide. A hand animation plays once. When it ends, the hand is
 * hidden, a tag image is shown, and its layout margins are set from its laid-out position. A touch
 * listener then moves the tag by changing those margins, keeps it inside the screen, shows a
 * stroke and toggles a mask while it moves. On release, a drop fully inside the mAreaSize square
 * at the target view opens the four-step screen and finishes this one. The presenter callbacks do
 * nothing here.
 */
package com.evribex.qianyin.ui.activity.guide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evribex.qianyin.R;
import com.evribex.qianyin.base.BaseActivity;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideContract;
import com.evribex.qianyin.ui.activity.guide.mvp.NewUserGuideImp;
import com.evribex.qianyin.util.LogUtil;

public class GuideThreeStepActivity extends BaseActivity<NewUserGuideImp> implements NewUserGuideContract.View {

    private static final String TAG = "GuideThreeStepActivity";
    @BindView(R.id.iv_guide_move_view)
    ImageView mIvGuideMoveView;
    @BindView(R.id.iv_guide_move_tago)
    ImageView mIvGuideMoveTago;
    @BindView(R.id.ll_area_mongolia)
    LinearLayout mLlAreaMongolia;
    @BindView(R.id.fl_move_parent)
    FrameLayout mFlMoveParent;
    @BindView(R.id.ll_area_stroke)
    LinearLayout mLlAreaStroke;
    @BindView(R.id.iv_move_area)
    ImageView mIvMoveArea;

    private int mTagoTop;//可移动view距离上方的高度
    private int mTagoLeft;//可移动view距离左边的距离
    private int mParentHeight;//屏幕的高
    private int mParentWidth;//屏幕的宽
    /**
     * Read from dp_200 in initListener and used as both the width and the height of the drop
     * square.
     */
    private int mAreaSize;//白名单区域的大小
    private int mMarginLeftTago;//矫正距离
    /**
     * Layout params of the tag, first assigned in the runnable posted when the animation ends. The
     * touch handler edits and reapplies this same object on every move.
     */
    private FrameLayout.LayoutParams mLayoutParams;
    private Animation mAnimation;

    @Override
    protected void initData() {

    }


    /**
     * 移动中，根据View是否处于白名单范围内显示或隐藏蒙层
     */
    private void showMoveAreaMongolia(ImageView view) {
        // Stroke and mask are both shown first. The mask is hidden again when the tag's edges fall
        // outside the square that starts at the target's on-screen position.
        mLlAreaStroke.setVisibility(View.VISIBLE);
        mLlAreaMongolia.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        // Read on every call, so the square follows the target if it moves. location[0] is x and
        // location[1] is y.
        mIvMoveArea.getLocationOnScreen(location);
        int bottomY = location[1] + mAreaSize;
        int rightX = location[0] + mAreaSize;
        // For example, a target at (100, 600) with mAreaSize 400 gives x 100 to 500 and y 600 to
        // 1000. A tag spanning x 150 to 350 and y 650 to 850 is inside.
        if (view.getBottom() <= bottomY && view.getTop() >= location[1] && view.getLeft() >= location[0] && view.getRight() <= rightX) {
            mLlAreaMongolia.setVisibility(View.VISIBLE);
        } else {
            mLlAreaMongolia.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 当抬起View的时候，判断View是否移动到了白名单范围
     */
    private void showUpAreaMongolia(ImageView view) {
        int[] location = new int[2];
        // Here the tag's edges come from getLocationOnScreen plus its width and height, the same
        // screen coordinates as the target.
        mIvMoveArea.getLocationOnScreen(location);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int viewTop = viewLocation[1];
        int viewLeft = viewLocation[0];
        int viewBottom = viewTop + view.getHeight();
        int viewRight = viewLeft + view.getWidth();
        int bottomY = location[1] + mAreaSize;
        int rightX = location[0] + mAreaSize;
        // Same square as in showMoveAreaMongolia, checked against the tag's on-screen edges. Only
        // a drop inside advances, and anything else leaves the user here to drag again.
        if (viewBottom <= bottomY && viewTop >= location[1] && viewLeft >= location[0] && viewRight <= rightX) {
            mLlAreaMongolia.setVisibility(View.VISIBLE);
            Intent intent = new Intent();
            intent.setClass(getContext(), GuideFourStepActivity.class);
            startActivity(intent);
            finish();
        } else {
            mLlAreaMongolia.setVisibility(View.INVISIBLE);
            mLlAreaMongolia.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Screen width and height bound the drag in ACTION_MOVE. mMarginLeftTago is added to the
        // tag's left edge once, when the animation ends.
        mParentHeight = ScreenUtils.getScreenHeight(getContext());
        mParentWidth = ScreenUtils.getScreenWidth(getContext());
        mAreaSize = getResources().getDimensionPixelSize(R.dimen.dp_200);
        mMarginLeftTago = getResources().getDimensionPixelSize(R.dimen.dp_15);

        // Waits 500 ms, then runs 2000 ms. The end listener is attached in this same call on the
        // UI thread, before any frame can run the animation.
        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_guide_hand_move);
        mAnimation.setDuration(2000);
        mAnimation.setStartOffset(500);
        mIvGuideMoveView.setAnimation(mAnimation);
        mAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimation.start();
        mAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Swaps the hand for the tag. The position is read in a posted runnable, so getTop
                // and getLeft are taken after the visibility change has had a chance to lay out.
                mIvGuideMoveView.setVisibility(View.INVISIBLE);
                mIvGuideMoveTago.setVisibility(View.VISIBLE);
                mIvGuideMoveTago.post(new Runnable() {
                    @Override
                    public void run() {
                        // Copies the current top and left, with the left shifted by
                        // mMarginLeftTago, into the margins that later moves add to. For example,
                        // left 40 and a 45-pixel correction give leftMargin 85.
                        mTagoTop = mIvGuideMoveTago.getTop();
                        mTagoLeft = mIvGuideMoveTago.getLeft() + mMarginLeftTago;
                        mLayoutParams = (FrameLayout.LayoutParams) mIvGuideMoveTago.getLayoutParams();
                        mLayoutParams.leftMargin = mTagoLeft;
                        mLayoutParams.topMargin = mTagoTop;
                        mIvGuideMoveTago.setLayoutParams(mLayoutParams);
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mIvGuideMoveTago.setOnTouchListener(new View.OnTouchListener() {
            // Last raw touch point, kept across events by this listener instance. It is reset on
            // DOWN and after each MOVE.
            int startRawX;
            int startRawY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw coordinates are relative to the screen, so the deltas do not shift
                        // as the tag itself moves.
                        startRawX = (int) event.getRawX();
                        startRawY = (int) event.getRawY();
                        mLlAreaStroke.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The movement is measured since the previous event, not since DOWN. For
                        // example, start (500, 800) and event (530, 790) give dx 30 and dy -10, so
                        // a leftMargin of 100 becomes 130.
                        int dx = (int) event.getRawX() - startRawX;
                        int dy = (int) event.getRawY() - startRawY;
                        int newLeft = mLayoutParams.leftMargin + dx;//这里的mLayoutParams的leftMargin  如果肉眼看到的停留的位置不为  0 0  那么我们默认的左边距就要 +肉眼可见的停留位置；
                        int newTop = mLayoutParams.topMargin + dy;

                        LogUtil.i(TAG, "=====移动中的View " + mLayoutParams.leftMargin + "== " + mLayoutParams.topMargin);
                        // newBottom holds the space below the tag (from the height) and newRight
                        // the space to its right (from the width). They are written to
                        // bottomMargin and rightMargin.
                        int newBottom = mParentHeight - newTop - mIvGuideMoveTago.getHeight();
                        int newRight = mParentWidth - newLeft - mIvGuideMoveTago.getWidth();
                        // Pinning to the left edge recomputes newRight from a left of 0, so the
                        // right check below sees the corrected value.
                        if (newLeft < 0) {//控制屏幕左边的边界
                            newLeft = 0;
                            newRight = mParentWidth - mIvGuideMoveTago.getWidth();
                        }
                        // For example, height 1920, a tag 200 high and newTop -30 give newTop 0
                        // and newBottom 1720.
                        if (newTop < 0) {//控制屏幕上边的边界
                            newTop = 0;
                            newBottom = mParentHeight - mIvGuideMoveTago.getHeight();
                        }
                        // For example, with width 1080, a tag 200 wide and newLeft 950, newRight
                        // is -70, so newLeft is clamped to 880.
                        if (newRight < 0) {//控制屏幕右边的边界
                            newLeft = mParentWidth - mIvGuideMoveTago.getWidth();
                            newRight = 0;
                        }
                        if (newBottom < 0) {//控制屏幕下边的边界
                            newTop = mParentHeight - mIvGuideMoveTago.getHeight();
                            newBottom = 0;
                        }
                        mLayoutParams.leftMargin = newLeft;
                        mLayoutParams.topMargin = newTop;
                        mLayoutParams.bottomMargin = newBottom;
                        mLayoutParams.rightMargin = newRight;
                        mIvGuideMoveTago.setLayoutParams(mLayoutParams);
                        // Moving the start point here is what makes the next delta incremental.
                        startRawX = (int) event.getRawX();
                        startRawY = (int) event.getRawY();
                        showMoveAreaMongolia(mIvGuideMoveTago);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Release hides the stroke and runs the drop test, which may open the next
                        // screen.
                        mLlAreaStroke.setVisibility(View.INVISIBLE);
                        showUpAreaMongolia(mIvGuideMoveTago);
                        break;
                    default:
                        break;
                }
                // Returning true for every action, DOWN included, keeps this view receiving the
                // MOVE and UP events of the gesture.
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_guide_step_three;
    }

    @Override
    protected void initView() {
        activityComponent.inject(GuideThreeStepActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(GuideThreeStepActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void submitStepFailed(int code, String msg) {

    }

    @Override
    public void submitStepSuccess() {

    }
}
