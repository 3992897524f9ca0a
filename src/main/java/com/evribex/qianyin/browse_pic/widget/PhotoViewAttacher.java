/*
 * Turns touches on an ImageView into a display matrix. onTouch feeds every event to a scale
 * detector (pinch) and a gesture detector (tap, double tap, pan); both change mSuppMatrix through
 * zoomTo or postTranslate, and applyMatrix then centres or clamps it and shows base followed by
 * supplementary. update refits the picture and resets the zoom whenever the drawable or the view
 * size changes. While zoomed, the parent is kept from intercepting so a pager does not take pans.
 */
package com.evribex.qianyin.browse_pic.widget;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Touch handling of a PhotoView. The picture is fitted to the view (base matrix) and the user's
 * zoom and pan (1x to 3x) are kept in a second matrix. At original size one-finger moves are
 * reported as drags measured from the touch-down point, and every lift as a drag finish.
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * Double tap toggles between 1x and this value; pinch zoom is clamped to the range 1 to
     * MAX_SCALE.
     */
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Reused by every getDrawMatrix call, so its contents are overwritten each time.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnPhotoTapListener mOnPhotoTapListener;
    private OnViewDragListener mOnViewDragListener;
    /**
     * Screen coordinates of the last ACTION_DOWN, the origin of onViewDrag deltas; raw values do
     * not shift when the view itself is moved.
     */
    private float mDownX, mDownY;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // Without the MATRIX scale type the ImageView ignores setImageMatrix.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at 2.5x a pinch factor of 1.5 asks for 3.75, clamped to 3; at 1x a
                // factor of 0.8 asks for 0.8, clamped to 1.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                zoomTo(target, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (mOnPhotoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    mOnPhotoTapListener.onPhotoTap(mImageView, (e.getX() - rect.left) / rect.width(),
                            (e.getY() - rect.top) / rect.height());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x, say at 1.4x, this zooms to 2x around the tap; at 2x or more it returns
                // to 1x.
                zoomTo(getScale() < MID_SCALE ? MID_SCALE : 1f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only when zoomed past 1.01, so scales within a hundredth of 1 count as
                // unzoomed, and not while a pinch is in progress.
                if (getScale() > 1.01f && !mScaleDetector.isInProgress()) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    // At a horizontal edge the pager may take the gesture to change page.
                    RectF rect = getDisplayRect();
                    // Moving right (distanceX < 0) with the left edge already shown, or left with
                    // the right edge shown, counts as at the edge; for example, rect.left of 0 and
                    // a rightward drag lets the parent intercept again.
                    boolean atEdge = rect != null && ((distanceX < 0 && rect.left >= 0)
                            || (distanceX > 0 && rect.right <= mImageView.getWidth()));
                    ViewParent parent = mImageView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(!atEdge);
                    }
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mOnPhotoTapListener = listener;
    }

    public void setOnViewDragListener(OnViewDragListener listener) {
        mOnViewDragListener = listener;
    }

    /**
     * Zoom factor over the fitted size: 1 is the original fit.
     */
    public float getScale() {
        // Reading MSCALE_X alone suffices because zoomTo scales both axes by the same factor and
        // translations leave it unchanged; mBaseMatrix is not included, so 1 means the fitted
        // size.
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // With no drawable the event is not consumed, so the parent and other handlers receive it.
        if (mImageView.getDrawable() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                if (v.getParent() != null) {
                    // Zoomed at touch-down, the parent is told not to intercept from the start so
                    // a pan is not taken as a page swipe; at 1x the parent may intercept.
                    v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Reported only for a single finger at original size, so a pinch or a zoomed pan
                // is never a drag.
                if (mOnViewDragListener != null && ev.getPointerCount() == 1 && getScale() <= 1.01f) {
                    mOnViewDragListener.onViewDrag(ev.getRawX() - mDownX, ev.getRawY() - mDownY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Fires on every lift or cancel, including taps and zoomed pans, so no onViewDrag
                // may have come before it.
                if (mOnViewDragListener != null) {
                    mOnViewDragListener.onDragFinish();
                }
                break;
            default:
                break;
        }
        // Both detectors see every event, including those already reported above, and the method
        // always consumes the event.
        mScaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in size refits; a pure move keeps the user's zoom.
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }

    /**
     * Fits the current drawable into the view, centred, and resets the zoom.
     */
    void update() {
        Drawable drawable = mImageView.getDrawable();
        int viewWidth = mImageView.getWidth();
        int viewHeight = mImageView.getHeight();
        // Reset first so that, without a usable drawable or view size, the base is the identity
        // instead of a stale fit.
        mBaseMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Example: a 400x200 picture in a 1000x1000 view is scaled by 2.5 to 1000x500 and
            // shifted 250 down to be centred.
            mBaseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        mSuppMatrix.reset();
        applyMatrix();
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        // The factor is relative to the current zoom: going from 1.5x to 2x multiplies by about
        // 1.333 around the focus point.
        float factor = scale / getScale();
        mSuppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the picture centred along a side smaller than the view and without gaps along a
     * larger one, then shows it.
     */
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            float viewWidth = mImageView.getWidth();
            float viewHeight = mImageView.getHeight();
            // Example for x with a view 1000 wide: a picture 800 wide at left 50 shifts by 100 -
            // 50 = 50 to centre; one 1500 wide at left 20 shifts by -20 to close the gap; one
            // whose right edge is at 900 shifts by 100.
            float dx = rect.width() <= viewWidth ? (viewWidth - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < viewWidth ? viewWidth - rect.right : 0;
            float dy = rect.height() <= viewHeight ? (viewHeight - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < viewHeight ? viewHeight - rect.bottom : 0;
            mSuppMatrix.postTranslate(dx, dy);
        }
        mImageView.setImageMatrix(getDrawMatrix());
    }

    private Matrix getDrawMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        return mDrawMatrix;
    }

    private RectF getDisplayRect() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        // Mapping the intrinsic bounds through base and zoom gives where the picture is drawn in
        // view coordinates.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    public interface OnPhotoTapListener {
        /**
         * x and y are the tap position as fractions (0..1) of the shown picture.
         */
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnViewDragListener {
        /**
         * Distance moved since the finger went down, at original size only.
         */
        void onViewDrag(float deltaX, float deltaY);

        void onDragFinish();
    }
}
