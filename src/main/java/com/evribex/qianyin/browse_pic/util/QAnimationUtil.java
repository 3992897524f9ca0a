package com.evribex.qianyin.browse_pic.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import com.evribex.qianyin.browse_pic.bean.PictureSizeBean;

/**
 * Enter and exit animations of the picture browser: the pager grows out of the thumbnail's
 * place on screen and shrinks back into it, while the black background fades.
 */
public class QAnimationUtil {

    private static final long DURATION = 300;

    /**
     * From the thumbnail (scale and position) to full screen.
     */
    public static void startEnterViewScaleAnim(View view, float scale, PictureSizeBean size, Animator.AnimatorListener listener) {
        animate(view, scale, 1f, thumbOffsetX(view, size), 0, thumbOffsetY(view, size), 0, listener);
    }

    /**
     * From wherever the view is now back to the thumbnail.
     */
    public static void startExitViewScaleAnim(View view, float endScale, PictureSizeBean size, Animator.AnimatorListener listener) {
        animate(view, view.getScaleX(), endScale, view.getTranslationX(), thumbOffsetX(view, size),
                view.getTranslationY(), thumbOffsetY(view, size), listener);
    }

    /**
     * Fades the view's black background from alpha startAlpha to opaque, alongside the zoom.
     */
    public static void startEnterViewAlphaAnim(final View view, float startAlpha) {
        ValueAnimator animator = ValueAnimator.ofFloat(startAlpha, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setBackgroundColor(Color.parseColor(QStringUtils.getBlackAlphaBg((float) animation.getAnimatedValue())));
            }
        });
        animator.start();
    }

    private static void animate(View view, float fromScale, float toScale, float fromX, float toX,
                                float fromY, float toY, Animator.AnimatorListener listener) {
        view.setPivotX(QWindowUtil.getWindowWidth(view.getContext()) / 2f);
        view.setPivotY(QWindowUtil.getWindowHeight(view.getContext()) / 2f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale),
                ObjectAnimator.ofFloat(view, "translationX", fromX, toX),
                ObjectAnimator.ofFloat(view, "translationY", fromY, toY));
        set.setDuration(DURATION);
        set.addListener(listener);
        set.start();
    }

    /** Horizontal distance from the window centre to the thumbnail centre. */
    private static float thumbOffsetX(View view, PictureSizeBean size) {
        return size.getLeft() + size.getWidth() / 2f - QWindowUtil.getWindowWidth(view.getContext()) / 2f;
    }

    private static float thumbOffsetY(View view, PictureSizeBean size) {
        return size.getTop() + size.getHeight() / 2f - QWindowUtil.getWindowHeight(view.getContext()) / 2f;
    }
}
