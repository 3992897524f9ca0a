/*
 * Holds one picture's id, path and pixel size for the online gallery, and is Serializable so it
 * can travel in Intent or Bundle extras. Two instances count as equal when their paths match,
 * whatever their ids or sizes.
 */
package com.evribex.qianyin.browse_pic.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 *
 *在线画廊显示时传递的对象
 */
public class PictureInfo implements Serializable {
    private int picId;          //图片的id
    private String pic_path;    //图片路径
    private int height;         //当前图片的高度
    private int width;          //当前图片的宽度

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object obj) {
        boolean flag = false;
        // Equality rests on pic_path alone through the null-safe TextUtils.equals, so two pictures
        // whose paths are both null are equal, and differing ids or sizes are ignored.
        if(obj!=null && obj instanceof PictureInfo) {
            PictureInfo pictureInfo = (PictureInfo) obj;
            if (pictureInfo != null) {
                if(TextUtils.equals(pictureInfo.getPic_path(),this.getPic_path()))
                    flag = true;
            }
        }
        return flag;
    }

    public int getPicId() {
        return picId;
    }

    public String getPic_path() {
        return pic_path;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
