package com.evribex.qianyin.browse_pic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Zoomable picture of the browser: pinch or double tap to zoom, drag to pan; at original size
 * a drag is reported to the OnViewDragListener instead. See PhotoViewAttacher.
 */
public class PhotoView extends ImageView {

    private PhotoViewAttacher mAttacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttacher = new PhotoViewAttacher(this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Null while the super constructor sets an XML src.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    public float getScale() {
        return mAttacher.getScale();
    }

    public void setOnPhotoTapListener(PhotoViewAttacher.OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    public void setOnViewDragListener(PhotoViewAttacher.OnViewDragListener listener) {
        mAttacher.setOnViewDragListener(listener);
    }
}
