/*
 * Turns views into bitmaps, encodes bitmaps as JPEG bytes, and writes a bitmap or a downloaded
 * image into the media store. Saving keeps one pending item in static fields. saveBitmap or
 * saveImageUrl stores it and clears the other kind, and hasPermission asks for storage access when
 * needed. savePending then runs once access exists, either right away or from
 * onRequestPermissionResult. A bitmap is inserted on the calling thread, while a URL is fetched
 * and inserted on a background thread, with the result toast posted to the main thread.
 */
package com.evribex.qianyin.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;

/**
 * Snapshots views and saves bitmaps or web images into the device's pictures (the media store).
 * Saving asks for the storage permission first; the caller forwards the permission result to
 * onRequestPermissionResult, which finishes the pending save.
 */
public class SaveImageUtil {
    /**
     * onRequestPermissionResult matches this request code, so callers may forward every permission
     * result and only this one is acted on.
     */
    private static final int REQUEST_SAVE_IMAGE = 0x0102;
    private static Bitmap sPendingBitmap;
    private static String sPendingUrl;

    /**
     * The view as drawn now, or null while it has no size.
     */
    public static Bitmap drawBitmapFromView(View view) {
        // Bitmap.createBitmap throws for a zero width or height, which a view has before its first
        // layout.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * A 150 px wide JPEG thumbnail of bitmap (e.g. for a WeChat share); the thumbnail copy is
     * recycled afterwards when needRecycle is true. No bitmap (the detail screens share before
     * their picture has loaded) gives no thumbnail.
     */
    public static byte[] getBitmapBytes(Bitmap bitmap, boolean needRecycle) {
        if (bitmap == null) {
            return null;
        }
        // The height keeps the aspect ratio at width 150, so a 600x400 bitmap gives 400*150/600 =
        // 100. The max calls prevent a division by zero and a zero height: a 3000x10 bitmap gives
        // 0, which is raised to 1.
        int height = Math.max(1, bitmap.getHeight() * 150 / Math.max(1, bitmap.getWidth()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, height, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // createScaledBitmap can return the original when it already has the target size, so the
        // comparison keeps the caller's bitmap from being recycled.
        if (needRecycle && thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }

    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        // Clearing the URL makes a later savePending save this bitmap; any save still waiting for
        // permission is replaced.
        sPendingUrl = null;
        sPendingBitmap = bitmap;
        if (hasPermission(activity)) {
            savePending(activity);
        }
    }

    /**
     * Downloads the image at url and saves it.
     */
    public static void saveImageUrl(Activity activity, String url) {
        sPendingBitmap = null;
        sPendingUrl = url;
        if (hasPermission(activity)) {
            savePending(activity);
        }
    }

    public static void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_SAVE_IMAGE) {
            return;
        }
        // An empty grantResults array means the request was interrupted, and it is treated as a
        // denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            savePending(activity);
        } else {
            ToastUtils.showMessage(activity, "没有存储权限，无法保存图片");
        }
    }

    private static boolean hasPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SAVE_IMAGE);
        return false;
    }

    private static void savePending(final Activity activity) {
        // The pending values are copied and cleared first, so a repeated permission result finds
        // nothing left to save.
        final Bitmap bitmap = sPendingBitmap;
        final String url = sPendingUrl;
        sPendingBitmap = null;
        sPendingUrl = null;
        // The application context outlives the activity, so neither the background download nor
        // the later toast holds the activity.
        final Context context = activity.getApplicationContext();
        if (bitmap != null) {
            showResult(context, insert(context, bitmap));
        } else if (url != null) {
            ThreadUtil.runOnSubThread(new Runnable() {
                @Override
                public void run() {
                    boolean saved;
                    try {
                        // submit().get() blocks until Glide has loaded the image, which is why
                        // this runs off the main thread; any load or insert exception counts as a
                        // failed save.
                        saved = insert(context, Glide.with(context).asBitmap().load(url).submit().get());
                    } catch (Exception e) {
                        e.printStackTrace();
                        saved = false;
                    }
                    final boolean result = saved;
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showResult(context, result);
                        }
                    });
                }
            });
        }
    }

    private static boolean insert(Context context, Bitmap bitmap) {
        String title = "IMG_" + System.currentTimeMillis();
        // insertImage returns the new entry's URI as a string, or null on failure, and that
        // becomes the saved flag.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title) != null;
    }

    private static void showResult(Context context, boolean saved) {
        ToastUtils.showMessage(context, saved ? "图片已保存到相册" : "图片保存失败");
    }
}
