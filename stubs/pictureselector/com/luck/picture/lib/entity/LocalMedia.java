package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector 2.2's LocalMedia, written for this app's callers: one picked file. The
 * stand-in neither crops nor compresses, so there is no cut or compressed copy.
 */
public class LocalMedia implements Serializable {

    private final String path;
    private final int mimeType;
    private final String uri;

    /**
     * path: a file the app can read; mimeType: PictureMimeType.ofImage() or ofVideo(); uri: the content
     * uri the file was copied from, or null.
     */
    public LocalMedia(String path, int mimeType, String uri) {
        this.path = path;
        this.mimeType = mimeType;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public String getCutPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }

    public boolean isCut() {
        return false;
    }

    /** 1 for an image, 2 for a video. */
    public int getMimeType() {
        return mimeType;
    }

    /** The content uri the file came from, or null when it was a file already. */
    public String getUri() {
        return uri;
    }
}
