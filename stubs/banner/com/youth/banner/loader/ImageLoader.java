package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for banner 1.4's ImageLoader (com.youth.banner.loader): makes a banner page's view and
 * loads one image (whatever the app put in setImages) into it.
 */
public abstract class ImageLoader {

    /** The view of one page. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
