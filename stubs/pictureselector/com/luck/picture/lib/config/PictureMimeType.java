package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.2's PictureMimeType, written for this app's callers: the media kinds a
 * picker is opened for, the same numbers LocalMedia.getMimeType() reports (1 image, 2 video).
 */
public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
