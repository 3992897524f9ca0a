/*
 * Records a rectangle's width, height, left and top as plain ints in a Serializable bean, which
 * QBitmapUtils reads for its scale calculation.
 */
package com.evribex.qianyin.browse_pic.bean;

import android.graphics.Rect;

import java.io.Serializable;

public class PictureSizeBean implements Serializable {
    private  int mWidth;
    private  int mHeight;
    private int mLeft;
    private int mTop;

    /**
     * Copies the size and top-left corner from the Rect and returns this for chaining; a null Rect
     * leaves the fields untouched, so a fresh bean stays all zero.
     */
    public PictureSizeBean build(Rect picsize) {
        if (picsize != null) {
            setHeight(picsize.height());
            setWidth(picsize.width());
            setLeft(picsize.left);
            setTop(picsize.top);
        }
        return this;
    }

    public int getHeight() {
        return mHeight;
    }
    public int getLeft() {
        return mLeft;
    }
    public int getTop() {
        return mTop;
    }
    public int getWidth() {
        return mWidth;
    }
    public void setHeight(int height) {
        this.mHeight = height;
    }
    public void setLeft(int left) {
        this.mLeft = left;
    }
    public void setTop(int top) {
        this.mTop = top;
    }
    public void setWidth(int width) {
        this.mWidth = width;
    }
}
