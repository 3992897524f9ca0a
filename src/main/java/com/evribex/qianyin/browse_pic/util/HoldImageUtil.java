/*
 * Opens BrowsePictureActivity for one image or a list, passing the window bounds of the tapped
 * ImageView's drawable for each entry.
 */
package com.evribex.qianyin.browse_pic.util;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;

import com.evribex.qianyin.browse_pic.BrowsePictureActivity;

import java.util.ArrayList;
import java.util.List;

public class HoldImageUtil {
    /**
     * Static list reused by showImage; every call clears it first, so it holds only the latest
     * single URL.
     */
    private static List<String> images = new ArrayList<>();

    public static void showImage(Context context, String imageUrl,
                                 ImageView imageView) {
        images.clear();
        images.add(imageUrl);
        List<Rect> rectList = new ArrayList<>();
        // Runs once because the list holds one URL; getDrawableBoundsInView returns null when the
        // view or its drawable is null, so that entry may be null.
        for (int i = 0; i < images.size(); i++) {
            Rect rect = QMatrixUtil.getDrawableBoundsInView(imageView);
            rectList.add(rect);
        }
        BrowsePictureActivity.start(context, images, 0, rectList);
    }

    public static void startBrowse(Context context, List<String> images,
                             int position, ImageView imageView) {
        List<Rect> rectList = new ArrayList<>();
        // Every entry gets the same rectangle, measured from the one ImageView passed in, so
        // rectList matches images in length but not per image.
        for (int i = 0; i < images.size(); i++) {
            Rect rect = QMatrixUtil.getDrawableBoundsInView(imageView);
            rectList.add(rect);
        }
        BrowsePictureActivity.start(context, images, position, rectList);
    }
}
